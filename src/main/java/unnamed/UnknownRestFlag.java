/*
 * An immutable value holding one canRest flag, which canRest() returns as is. Equality and
 * hashCode depend only on that flag, so any two instances built with the same boolean are equal,
 * and toString gives text such as Unknown(canRest=true).
 */
package unnamed;

public final class UnknownRestFlag implements Dismissible2 {
    public final boolean canRest;

    public UnknownRestFlag(final boolean canRest) {
        this.canRest = canRest;
    }

    @Override
    public boolean canRest() {
        return this.canRest;
    }

    @Override
    public boolean equals(final Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof UnknownRestFlag) || this.canRest != ((UnknownRestFlag)object).canRest) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.canRest);
    }

    @Override
    public String toString() {
        return "Unknown(canRest=" + this.canRest + ")";
    }
}
