/*
 * Holds two boolean flags as an immutable value, with equality, hashing and a readable string
 * built from both fields.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationCriteria)) {
            return false;
        }
        ValidationCriteria validationCriteria = (ValidationCriteria) obj;
        if (this.checkBack != validationCriteria.checkBack) {
            return false;
        }
        return this.checkFront == validationCriteria.checkFront;
    }

    @Override
    public final int hashCode() {
        // checkBack is weighted by 31 so swapped flags hash differently: back true, front false
        // gives 1231*31+1237 = 39398, while the reverse gives 39578.
        return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationCriteria(checkBack=");
        sb.append(this.checkBack);
        sb.append(", checkFront=");
        return Strings.appendAndFinish(sb, this.checkFront, ')');
    }
}
