/*
 * Adapts a HorizontalBiasAlignment to ReadCallback by passing the edge, the upper 32 bits of the
 * packed value and attr to align. Equality compares the alignments, while hashCode uses only the
 * bias.
 */
package unnamed;

public final class HorizontalAlignmentModifier implements ReadCallback {
    public final HorizontalBiasAlignment alignment;

    public HorizontalAlignmentModifier(HorizontalBiasAlignment next) {
        this.alignment = next;
    }

    @Override
    public final int read(MeasureResult key, long value, int edge, Continuation4 attr) {
        // The shift keeps the upper half: (5L << 32) | 7 gives 5.
        return this.alignment.align(edge, (int)(value >> 32), attr);
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof HorizontalAlignmentModifier)) {
            return false;
        }
        return this.alignment.equals(((HorizontalAlignmentModifier)any).alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ")";
    }
}
