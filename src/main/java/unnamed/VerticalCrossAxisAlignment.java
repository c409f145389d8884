/*
 * Cross-axis alignment that delegates to a Compose Alignment.Vertical, with equality, hash and
 * string form taken from that alignment alone.
 */
package unnamed;


import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
public final class VerticalCrossAxisAlignment extends o1c {
    public final Alignment.Vertical alignment;

    public VerticalCrossAxisAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(int size, int crossAxisLayoutSize, LayoutDirection layoutDirection, a37 measurable, int index) {
        // Only size and crossAxisLayoutSize matter, and they are passed to the alignment in
        // swapped order, layout size first; layoutDirection, measurable and index are ignored.
        return this.alignment.a(crossAxisLayoutSize, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment other2 = (VerticalCrossAxisAlignment) other;
        // Two instances are equal when their alignments are equal, so equal wrappers share the
        // hashCode below.
        if (!Intrinsics.areEqual(this.alignment, other2.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ")";
    }
}
