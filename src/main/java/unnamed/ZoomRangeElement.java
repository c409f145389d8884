package unnamed;

/**
 * Modifier element that creates and updates a ZoomRangeNode holding a ZoomRange.
 */
final class ZoomRangeElement extends ModifierNodeElement3 {
    public final ZoomRange state;

    public ZoomRangeElement(ZoomRange state) {
        this.state = state;
    }

    @Override
    public final ModifierNodeBase createNode() {
        ZoomRangeNode node = new ZoomRangeNode();
        node.state = this.state;
        return node;
    }

    @Override
    public final void updateNode(ModifierNodeBase modifierNode) {
        ZoomRangeNode node = (ZoomRangeNode) modifierNode;
        ZoomRange state = node.state;
        ZoomRange tempState = this.state;
        // onStateChanged runs only when the new state differs from the node's current one.
        // Re-applying an equal state triggers no callback.
        if (!Objects2.nullSafeEquals(tempState, state)) {
            node.state = tempState;
            node.onStateChanged();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ZoomRangeElement)) {
            return false;
        }
        ZoomRange otherState = ((ZoomRangeElement) other).state;
        return Objects2.nullSafeEquals(otherState, this.state);
    }

    @Override
    public final int hashCode() {
        // Dereferences state, so state must be non-null here even though equals tolerates null.
        return this.state.hashCode();
    }
}
