/*
 * Holds two composable lambdas built once at class load, plus three helpers. One computes a
 * uniform scale factor from two packed sizes. One finds a view's parent, falling back to a tag.
 * One registers snapshot-read observation for a modifier node.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.obvato.timelandapp.R;

public abstract class ComposeUtils2 {
    public static final ComposableLambda10 composableLambda17;
    public static final ComposableLambda10 composableLambda18;

    // Both longs pack a float pair: high 32 bits width, low 32 bits height.
    public static final float scaleFactor(final long source, final long target) {
        // Taking the smaller of the width and height ratios fits the source inside the target
        // without changing its aspect; e.g. source 200x100 into target 100x100 gives min(0.5, 1.0)
        // = 0.5.
        return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
    }

    public static final ViewParent findViewTreeParent(final View view) {
        final ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // With no real parent, the view may carry one under the view_tree_disjoint_parent tag; an
        // absent tag, or one that is not a ViewParent, yields null.
        final Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        ViewParent viewParent;
        if (tag instanceof ViewParent) {
            viewParent = (ViewParent)tag;
        }
        else {
            viewParent = null;
        }
        return viewParent;
    }

    public static final void observeWithSnapshot(final ModifierNode node, final Callback2 block) {
        ObserverHolder observerHolder = node.observer;
        // The holder is created lazily and stored on the node, so repeated calls reuse the same
        // holder as the observation key.
        if (observerHolder == null) {
            observerHolder = new ObserverHolder((ObserverNode)node);
            node.observer = observerHolder;
        }
        final SnapshotObserverHolder snapshotObserver = ((Owner3)LayoutNodes.owner(node)).getSnapshotObserver();
        final ReadCallback onChange = ObserverHolder.ON_CHANGE;
        // Reads made while block runs are recorded against the holder, and ON_CHANGE is the
        // callback used for changes to them.
        snapshotObserver.observer.observeReads(observerHolder, onChange, block);
    }

    static {
        final IndexedComposable first = new IndexedComposable(17);
        composableLambda17 = new ComposableLambda10(-2130302913, false, first);
        final IndexedComposable second = new IndexedComposable(18);
        composableLambda18 = new ComposableLambda10(1402816872, false, second);
    }
}
