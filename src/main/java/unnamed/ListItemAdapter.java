/*
 * Modifier element that hands out its DragHandler's dropTarget as the node and changes nothing
 * when a node is bound.
 */
package unnamed;

public final class ListItemAdapter extends ModifierNodeElement3 {
    public final DragHandler source;

    public ListItemAdapter(DragHandler source) {
        this.source = source;
    }

    @Override
    public final ModifierNode getItem() {
        return this.source.dropTarget;
    }

    @Override
    public final void bindItem(ModifierNode node) {
        // Only asserts the node type; nothing is updated.
        ViewNode viewNode = (ViewNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity, so two adapters over one source never compare equal; hashCode
        // still agrees with equals.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.source.dropTarget.hashCode();
    }
}
