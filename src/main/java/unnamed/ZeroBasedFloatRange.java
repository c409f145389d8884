/*
 * Closed float range from 0 to endInclusive. It is empty when the end is below zero or NaN. Every
 * empty range equals every other and hashes to -1.
 */
package unnamed;

public final class ZeroBasedFloatRange implements FloatBoundedRange {
    public final float endInclusive;

    public ZeroBasedFloatRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return 0.0f;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public final boolean lessThanOrEqual(Comparable first, Comparable second) {
        // Both arguments are cast to Number, so any other Comparable throws ClassCastException.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroBasedFloatRange) {
            // Two empty ranges are equal whatever their ends. Otherwise the ends must match under
            // ==, so ends of -1 and 5 are not equal.
            if (!isEmpty() || !((ZeroBasedFloatRange) obj).isEmpty()) {
                ZeroBasedFloatRange zeroBasedFloatRange = (ZeroBasedFloatRange) obj;
                if (this.endInclusive != zeroBasedFloatRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty hash is 31 * hash(0.0f) + hash(end); the start term is constant.
        int startHash = Float.hashCode(0.0f) * 31;
        return Float.hashCode(this.endInclusive) + startHash;
    }

    @Override
    public final boolean isEmpty() {
        // Written as !(0 <= end) so a NaN end counts as empty, since every comparison with NaN is
        // false.
        return !(0.0f <= this.endInclusive);
    }

    @Override
    public final String toString() {
        // For an end of 2.5 this gives "0.0..2.5".
        return "0.0.." + this.endInclusive;
    }
}
