/*
 * One-argument callback whose variant picks the behaviour for a view owner. Variant 0 forwards an
 * accessibility event to the parent of the owner's view and returns whether the parent accepted
 * it. Any other variant re-observes snapshot reads for a selectable item with the owner's
 * invalidate lambda and returns the unit result.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallback implements UnaryFunction {

    public final int variant;

    public final ViewOwner view;

    public ViewCallback(ViewOwner viewOwner, int i) {
        this.variant = i;
        this.view = viewOwner;
    }

    @Override
    public final Object invoke(Object value) {
        int i2 = this.variant;
        ViewOwner viewOwner = this.view;
        switch (i2) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) value;
                View ownerView = viewOwner.view;
                return Boolean.valueOf(ownerView.getParent().requestSendAccessibilityEvent(ownerView, accessibilityEvent));
            default:
                SelectableItem2 selectableItem2 = (SelectableItem2) value;
                // Items no longer in their registry are skipped, so no read observation is set up
                // for them.
                if (selectableItem2.registry.contains(selectableItem2)) {
                    viewOwner.view.getSnapshotObserver().observer.observeReads(selectableItem2, viewOwner.invalidateLambda,
                            new ObserveLambda(5, selectableItem2, viewOwner));
                }
                return UnitResult.INSTANCE;
        }
    }
}
