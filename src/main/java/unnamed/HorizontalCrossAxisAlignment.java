/*
 * Adapts a single alignment strategy to the HealthSampleUtils size contract, and bases equality,
 * hashing and the text form solely on that strategy.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends HealthSampleUtils {
    public final AlignmentStrategy alignment;

    public HorizontalCrossAxisAlignment(HorizontalBiasAlignment2 horizontalBiasAlignment2) {
        this.alignment = horizontalBiasAlignment2;
    }

    @Override // unnamed.HealthSampleUtils
    public final int computeSize(int size, int space, Continuation4 continuation4, Placeable placeable, int lineValue) {
        return this.alignment.align(space, size, continuation4);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        // Two instances are equal when their wrapped alignments compare equal.
        return Objects2.nullSafeEquals(this.alignment, horizontalCrossAxisAlignment.alignment);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
