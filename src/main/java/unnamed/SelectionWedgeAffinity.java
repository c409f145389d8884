/*
 * Value pair of start and end AnchorSide used as a selection affinity, with equality by field
 * identity and a matching hash.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final AnchorSide endAffinity;
    public final AnchorSide startAffinity;

    public SelectionWedgeAffinity(AnchorSide anchorSide, AnchorSide anchorSide2) {
        this.startAffinity = anchorSide;
        this.endAffinity = anchorSide2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity) obj;
        // Fields are compared with ==, so two instances are equal only when they hold the same
        // AnchorSide objects.
        return this.startAffinity == selectionWedgeAffinity.startAffinity && this.endAffinity == selectionWedgeAffinity.endAffinity;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; a null field throws NullPointerException here,
        // though the constructor accepts nulls.
        return (this.startAffinity.hashCode() * 31) + this.endAffinity.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ")";
    }
}
