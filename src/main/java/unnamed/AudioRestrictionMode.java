/*
 * Wraps one int as a value object: equality, hashing and the text form depend only on that int, so
 * two instances holding the same value are interchangeable as map keys.
 */
package unnamed;

public final class AudioRestrictionMode {
    public final int value;

    public AudioRestrictionMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AudioRestrictionMode obj) {
            if (this.value == obj.value) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + this.value + ")";
    }
}
