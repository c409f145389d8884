/*
 * A draw-phase modifier node bound to an animator. It draws its content only when the animator has
 * no items, and on release it cancels the animator and detaches its target. Equality and hashing
 * depend on the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawNode {
    public DeviceInfoFactory animator;

    @Override
    public final void drawItems(DrawScope2 drawScope) {
        // The animator's items must be an ArrayList; any other list type fails this cast.
        ArrayList items = (ArrayList) this.animator.items;

        // drawContent is reached only when the item list is empty.
        if (items.size() > 0) {
            TextUtils4.failIfPresent(items.get(0));
            throw null;
        }
        drawScope.drawContent();
    }

    @Override
    public final void onDetach() {
        DeviceInfoFactory oldAnimator = this.animator;
        // Detaching only checks that the animator is not null and does nothing else.
        oldAnimator.getClass();
    }

    @Override
    public final void release() {
        DeviceInfoFactory deviceInfoFactory = this.animator;
        // Cancel runs before the target is cleared, so the animator stops while it still refers to
        // its target.
        deviceInfoFactory.cancel();
        deviceInfoFactory.target = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode that = (DisplayingDisappearingItemsNode) o;
        if (!Objects2.nullSafeEquals(this.animator, that.animator)) {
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
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
