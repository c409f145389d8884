/*
 * Adapts Android view drag events to one drop-target tree and a set of listeners. A drag-start
 * event walks the `dropTarget` tree to find out whether anything accepts the drag, then tells
 * every listener. Later events go straight to `dropTarget`, and the drag-end event also empties
 * `listeners`, so each drag starts with no listeners carried over.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragHandler implements View.OnDragListener, p62 {
    public final q62 dropTarget = new q62(null, 3);
    public final fz listeners = new fz(0);
    public final gh dragHelper = new gh(this);

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        k62 event = new k62(dragEvent);
        int action = dragEvent.getAction();
        fz listeners = this.listeners;
        q62 dropTarget = this.dropTarget;
        switch (action) {
            // `ACTION_DRAG_STARTED`: the visitor records acceptance in `accepted`, and that flag
            // becomes the return value, which tells Android whether this view wants the rest of
            // the drag's events.
            case 1: {
                zo7 accepted = new zo7();
                w2 visitor = new w2(event, dropTarget, accepted, 19);
                // The descendants are visited only when the visitor, applied to the root target,
                // asks to continue traversal.
                if (visitor.g(dropTarget) == el9.ContinueTraversal) {
                    wsb.f(dropTarget, visitor);
                }
                boolean result = accepted.a;
                az iterator = new az(listeners);
                while (iterator.hasNext()) {
                    ((r62) iterator.next()).y0(event);
                }
                return result;
            }
            case 2:
                dropTarget.A0(event);
                return false;
            // `ACTION_DROP` is the only action whose return value comes from the target; the
            // others return false.
            case 3:
                return dropTarget.U0(event);
            // `ACTION_DRAG_ENDED`: clearing the listeners here ties their registration to a single
            // drag.
            case 4:
                dropTarget.H(event);
                listeners.clear();
                return false;
            case 5:
                dropTarget.x(event);
                return false;
            case 6:
                dropTarget.p0(event);
                return false;
            default:
                return false;
        }
    }
}
