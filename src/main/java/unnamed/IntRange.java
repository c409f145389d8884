/*
 * Closed integer range over first..last with value equality. Every empty range counts as one
 * value.
 */
package unnamed;

public class IntRange extends IntProgression implements ClosedRange {
    /**
     * Start 1 and end 0 give first > last, so this shared instance is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public Comparable getStart() {
        return this.first;
    }

    @Override
    public Comparable getEndInclusive() {
        return this.last;
    }

    /**
     * Only the bounds are checked; the step is ignored, so 3 is inside 1..5 for any step.
     */
    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds. For example, 1..0 equals 5..2.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals. A non-empty
        // range such as 2..5 hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
