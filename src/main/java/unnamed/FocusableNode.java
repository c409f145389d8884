/*
 * On each focus event, marks the target focusable only while attached and while its view holds
 * something focusable, and passes the focused child's bounds relative to that view.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends ModifierNode implements EventListener {
    @Override // unnamed.EventListener
    public final void onEvent(FocusTarget focusTarget) {
        View view = NodeViews.requireView(this);
        focusTarget.setCanFocus(node.isAttached && NodeViews.requireView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            focusTarget.setFocusRect(FocusGeometry.relativeBounds(focused, view));
        }
    }
}
