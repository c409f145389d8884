/*
 * Wraps a single float multiplier with value equality.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public final boolean equals(Object other) {
        if (other instanceof BaselineShift) {
            float otherMultiplier = ((BaselineShift)other).multiplier;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // agrees with the bit-based Float.hashCode used below.
            return Float.compare(this.multiplier, otherMultiplier) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
