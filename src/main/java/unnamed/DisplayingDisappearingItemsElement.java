/*
 * Modifier element that carries one animator. create builds a DisplayingDisappearingItemsNode
 * holding it, and update hands a changed animator to an existing node. equals and hashCode depend
 * only on the animator, so hashCode needs it to be non-null.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends ModifierNodeElement3 {
    public final DeviceInfoFactory animator;

    public DisplayingDisappearingItemsElement(DeviceInfoFactory navAnimator) {
        this.animator = navAnimator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        if (!Equality.areEqual(this.animator, ((DisplayingDisappearingItemsElement) obj).animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

    @Override
    public final ModifierNode create() {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = new DisplayingDisappearingItemsNode();
        displayingDisappearingItemsNode.animator = this.animator;
        return displayingDisappearingItemsNode;
    }

    @Override
    public final void update(ModifierNode displayingDisappearingItemsNode) {
        DisplayingDisappearingItemsNode itemsNode = (DisplayingDisappearingItemsNode) displayingDisappearingItemsNode;
        // The animator is only swapped while the node is attached
        if (!Equality.areEqual(itemsNode.animator, this.animator) && itemsNode.node.attached) {
            // The outgoing animator is reset and its listener cleared before the node drops its
            // reference to it.
            itemsNode.animator.reset();
            itemsNode.animator.listener = null;
            // getClass() here only forces a null check, so a null incoming animator throws before
            // the assignment.
            this.animator.getClass();
            itemsNode.animator = this.animator;
        }
    }
}
