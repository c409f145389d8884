/*
 * Adapts an Alignment to AlignmentPolicy along the vertical axis. align ignores the measure result
 * and passes the offset plus the low 32 bits of the packed constraints to Alignment.align. Two
 * instances are equal when their wrapped alignments are equal, and the hash uses only the
 * alignment's bias.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlignment implements AlignmentPolicy {
    public final Alignment alignment;

    public VerticalAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(MeasureResult result, long constraints, int offset) {
        // The mask keeps the low half of constraints; a packed value whose low 32 bits hold 200
        // passes 200 as the second argument.
        return this.alignment.align(offset, (int) (constraints & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalAlignment that) {
                if (this.alignment.equals(that.alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals only while equal alignments share the same bias.
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ")";
    }
}
