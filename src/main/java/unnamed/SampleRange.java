/*
 * Immutable pair of ints, validated on construction, compared and hashed by both fields.
 */
package unnamed;

public final class SampleRange {
    public final int start;
    public final int end;

    public SampleRange(int start, int end) {
        this.start = start;
        this.end = end;
        // Allows 0 <= start <= end <= 480000: (3, 3) and (0, 480000) pass, while (5, 2), (-1, 4)
        // and (0, 480001) fail.
        if (start < 0 || start > end || end >= 480001) {
            Preconditions2.require("Failed requirement.");
            // Should require return, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleRange)) {
            return false;
        }
        SampleRange sampleRange = (SampleRange) other;
        return this.start == sampleRange.start && this.end == sampleRange.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals start times 31 plus end, since Integer.hashCode returns the value itself: (2, 5)
        // gives 67.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.formatFields(this.start, this.end, "SampleSpan(start=", ", end=", ")");
    }
}
