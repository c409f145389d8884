/*
 * Focus-enter callback for a node backed by an Android View. Kind 0 asks the view to take focus
 * when neither it nor a descendant has it, passing the mapped direction and the bounds of the
 * active focus target, shifted from root-view into view coordinates, and cancels the event when
 * the view refuses. Other kinds only resolve the view. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;

public final class FocusRectAdjuster implements Lambda1 {
    public final ViewFocusNode targetView;

    public final int kind;

    @Override
    public final Object invoke(Object event) {
        Unit result = UnitValue.INSTANCE;
        FocusEnterEvent request = (FocusEnterEvent) event;
        switch (kind) {
            case 0:
                View view = NodeViews.requireView(this.targetView);
                // When the view or a descendant already holds focus, nothing is requested and the
                // event stays uncancelled.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwnerHandle focusOwner =
                            ((AndroidOwnerView) NodeOwners.requireOwner(this.targetView)).getFocusOwner();
                    View rootView = NodeRoots.rootViewOf(this.targetView);
                    Integer direction = FocusInterop.toViewDirection(request.direction);
                    int[] rootViewCoordinate = new int[] { 0, 0 };
                    rootView.getLocationOnScreen(rootViewCoordinate);
                    int[] viewCoordinate = new int[] { 0, 0 };
                    view.getLocationOnScreen(viewCoordinate);
                    FocusTarget focusedTarget = FocusSearch.findActive(((DefaultFocusOwner) focusOwner).rootFocusNode);
                    // With no active focus target the rect stays null and the request carries no
                    // previous-focus rect.
                    FloatRect bounds = focusedTarget != null ? FocusSearch.boundsOf(focusedTarget) : null;
                    Rect focusRectInRoot = null;
                    // Bounds are truncated to int before the shift; e.g. root at screen (0, 100),
                    // view at (20, 150) and bounds left 30.7, top 40 give left 10, top -10.
                    if (bounds != null) {
                        // Move the focused bounds from root coordinates into this view's coordinates.
                        focusRectInRoot =
                                new Rect(
                                        (int) bounds.left + rootViewCoordinate[0] - viewCoordinate[0],
                                        (int) bounds.top + rootViewCoordinate[1] - viewCoordinate[1],
                                        (int) bounds.right + rootViewCoordinate[0] - viewCoordinate[0],
                                        (int) bounds.bottom + rootViewCoordinate[1] - viewCoordinate[1]);
                    }
                    boolean isApplied = FocusInterop.requestViewFocus(view, direction, focusRectInRoot);
                    if (!isApplied) {
                        request.cancelled = true;
                    }
                }
                break;

            default:
                NodeViews.requireView(this.targetView);
                break;
        }
        return result;
    }

    public FocusRectAdjuster(ViewFocusNode targetView, int kind) {
        this.kind = kind;
        this.targetView = targetView;
    }
}
