/*
 * Pointer-driven navigation node that reacts only to pointers whose id the subclass accepts
 * through matchesKey, and moves through navigateTo, which the subclass also supplies. Gesture type
 * 4 arms pendingExit and then navigates to a parent target, unless a same-type node in the subtree
 * vetoes it. Gesture type 5, onReset and onCancelled all go through exitToAncestor. exitToAncestor
 * acts only while pendingExit is armed and hands off to the nearest same-type ancestor when there
 * is one. Ancestor and subtree lookups use ComposeSupport3 visitors that report back through small
 * holder objects.
 */
package unnamed;

import java.util.List;

public abstract class FocusableNavigator extends ModifierNode implements ValueHolder, PointerEventHandler, SheetListener {

    public Anchor anchor;
    public LruCache3 parent;
    /**
     * Armed by gesture type 4 and cleared by the next exitToAncestor, whether or not the node is
     * attached, so one arming yields at most one exit.
     */
    public boolean pendingExit;

    public FocusableNavigator(LruCache3 value, Anchor anchor) {
        this.anchor = anchor;
        this.parent = value;
    }

    public abstract void navigateTo(DefaultsHolder3 home);

    public abstract boolean matchesKey(int value);

    @Override
    public final void onPointerEvent(PointerEventData eventData, Phase pass, long bounds) {
        // Only the Main pass is examined. The first pointer whose id matchesKey accepts decides
        // the outcome and any later pointers are ignored. When no pointer matches, nothing
        // happens.
        if (pass == Phase.Main) {
            List records = eventData.pointers;
            int i = 0;
            int size = records.size();
            while (true) {
                if (i >= size) {
                    return;
                }
                int pointerId = ((PointerRecord) records.get(i)).id;
                if (matchesKey(pointerId)) {
                    int gestureType = eventData.gestureType;
                    if (gestureType == 4) {
                        this.pendingExit = true;
                        navigateIfAllowed();
                        return;
                    } else if (gestureType == 5) {
                        exitToAncestor();
                        return;
                    } else {
                        return;
                    }
                }
                i++;
            }
        }
    }

    /**
     * Reset and cancel take the same exit path as gesture type 5.
     */
    @Override
    public final void onReset() {
        exitToAncestor();
    }

    @Override
    public final void onCancelled() {
        exitToAncestor();
    }

    /**
     * Uses the parent of the same-type ancestor that the visit leaves in source.value. If there is
     * no such ancestor, or its parent is null, it falls back to this node's own parent, which may
     * itself be null.
     */
    public final void popToParent() {
        LruCache3 ancestor;
        MutableHolder source = new MutableHolder();
        ComposeSupport3.visitAncestorsOfSameType(this, new ActionHandler(source));
        FocusableNavigator visitor = (FocusableNavigator) source.value;
        if (visitor == null || (ancestor = visitor.parent) == null) {
            ancestor = this.parent;
        }
        navigateTo(ancestor);
    }

    /**
     * allowed starts true, so popToParent runs unless the subtree visit clears it.
     */
    public final void navigateIfAllowed() {
        FlagHolder2 allowed = new FlagHolder2();
        allowed.value = true;
        ComposeSupport3.visitSubtreeOfSameType(this, new FlagVisitor(allowed, 0));
        if (allowed.value) {
            popToParent();
        }
    }

    /**
     * pendingExit is cleared before the attachment check, so a second reset or cancel is a no-op
     * even on a detached node. When attached, the work is deferred to the nearest same-type
     * ancestor's popToParent; when there is none, the node navigates to null.
     */
    public final void exitToAncestor() {
        if (this.pendingExit) {
            this.pendingExit = false;
            if (this.isAttached) {
                MutableHolder source = new MutableHolder();
                ComposeSupport3.visitAncestorsOfSameType(this, new AncestorVisitor(source, 2));
                FocusableNavigator nearest = (FocusableNavigator) source.value;
                if (nearest != null) {
                    nearest.popToParent();
                    return;
                }
                navigateTo(null);
            }
        }
    }

    /**
     * With an anchor, 10, 40, 10 and 40 dp are each rounded to pixels and packed into one long in
     * that order; at density 2 this gives 20, 80, 20 and 80. Without an anchor the result is
     * SizeDefaults.ZERO.
     */
    @Override
    public final long getInsets() {
        if (this.anchor != null) {
            Density2 density = ChipStyle.nodeOf(this).density;
            int tinyDisplacementInPx = SizeDefaults.UNSPECIFIED;
            int top = density.roundToPx(10.0f);
            int start = density.roundToPx(40.0f);
            int bottom = density.roundToPx(10.0f);
            return ListUtils.packIntsToLong(top, start, bottom, density.roundToPx(40.0f));
        }
        return SizeDefaults.ZERO;
    }
}
