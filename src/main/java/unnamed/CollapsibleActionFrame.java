/*
 * Wraps a view in a FrameLayout built on that view's context and adds the view as its child. A
 * view that does not implement CollapsibleActionView fails the cast with ClassCastException before
 * it is added.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements ActionViewContainer {
    public final CollapsibleActionView actionView;
    public CollapsibleActionFrame(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView)view;
        this.addView(view);
    }
}
