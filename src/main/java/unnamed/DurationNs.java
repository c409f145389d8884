/*
 * Wraps a single long value, with value equality and a three-way comparison helper.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Returns -1, 0 or 1 by comparing the longs directly, so unlike subtraction it cannot
     * overflow; for example, (5, 9) gives -1 and (9, 9) gives 0.
     */
    public static final int compareDurations(long first, long second) {
        if (first == second) {
            return 0;
        }
        if (first < second) {
            return -1;
        }
        return 1;
    }

    public final boolean equals(Object other) {
        if (other instanceof DurationNs) {
            long otherValue = ((DurationNs)other).value;
            return this.value == otherValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}
