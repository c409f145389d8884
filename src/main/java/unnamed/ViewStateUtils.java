/*
 * Static layout helpers. computeScrollDelta chooses a scroll amount from a start..end span and an
 * offset. findSavedStateOwner walks up the view tree to the first Owner2 tag. requestRect
 * registers a rect-change callback for a modifier node and then commits the rect manager.
 * defaultLambda is built once when the class loads.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.obvato.timelandapp.R;

public abstract class ViewStateUtils {
    public static final ComposableLambda10 defaultLambda;

    static {
        ComposableLambdaBody2 composableLambdaBody2 = new ComposableLambdaBody2(2);
        defaultLambda = new ComposableLambda10(723916491, false, composableLambdaBody2);
    }

    /**
     * Example with reverse false and offset 100: start 40, end 70 gives 60; start 150, end 170
     * gives 0 because the span of 20 fits; start 150, end 300 gives 100. An empty or inverted span
     * gives 0 when reverse is true, and end − start otherwise.
     */
    public static final int computeScrollDelta(boolean reverse, int offset, int start, int end) {
        if (start >= end) {
            return reverse ? 0 : end - start;
        }
        if (reverse) {
            if (end - start > offset) {
                return offset;
            }
            return start > offset ? end - start : offset - start;
        }
        if (start <= offset) {
            return offset - start;
        }
        return end - start <= offset ? 0 : offset;
    }

    /**
     * Returns null when no ancestor carries an Owner2 tag; the walk stops at a parent that is not
     * a View, and getClass makes a null starting view throw.
     */
    public static final Owner2 findSavedStateOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            Owner2 owner2 = tag instanceof Owner2 ? (Owner2) tag : null;
            if (owner2 != null) {
                return owner2;
            }
            ViewParent findViewTreeParent = ComposeUtils2.findViewTreeParent(view);
            view = findViewTreeParent instanceof View ? (View) findViewTreeParent : null;
        }
        return null;
    }

    public static final DrawableNode requestRect(ModifierNode modifierNode, SuspendFunction1 onRectChanged) {
        ComposeCompositionKey nodeOf = LayoutNodes.nodeOf(modifierNode);
        int id = nodeOf.id;
        Layout3 rectManager = ((DrawTraverser) LayoutNodeHelper.requireOwner(nodeOf)).getRectManager();
        RectManagerCache rectManagerCache = rectManager.rectCache;
        rectManagerCache.getClass();
        DefaultCore defaultCore = rectManagerCache.core;
        DrawableNode drawableNode = new DrawableNode(rectManagerCache, id, modifierNode, onRectChanged);
        // The first callback for an id goes straight into the cache; later ones are linked after
        // it, so one layout node can hold several callbacks.
        Object existing = defaultCore.get(id);
        if (existing == null) {
            defaultCore.put(id, drawableNode);
            existing = drawableNode;
        }
        DrawableNode lastNode = (DrawableNode) existing;
        if (lastNode != drawableNode) {
            // append the new entry to the end of the chain already registered for this id
            while (true) {
                DrawableNode next = lastNode.next;
                if (next == null) {
                    break;
                }
                lastNode = next;
            }
            lastNode.next = drawableNode;
        }
        ComposeCompositionKey coordinatorNode = LayoutNodes.nodeOf(modifierNode.coordinator);
        if (coordinatorNode.flags != -4) {
            DownloadSource downloadSource = rectManager.bits;
            int indexOf = rectManager.indexOf(coordinatorNode);
            long[] words = (long[]) downloadSource.words;
            int index = indexOf + 2;
            // mark the node's entry updated (bit 60) and as having callbacks (bit 63)
            words[index] = words[index] & 0x6fffffffffffffffL | 0x9000000000000000L;
        }
        rectManager.dirty = true;
        rectManager.commitRects();
        return drawableNode;
    }
}
