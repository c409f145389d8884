/*
 * Serves as the measure scope for lookahead subcomposition over a shared LookaheadState.
 * subcompose records each slot id in the approach order and composes new content. It also reuses
 * or re-activates nodes already held for that id and returns the node's children. Its keyToNode,
 * composedNodes, approachNodes and approachSlots maps and queue are updated in step with each
 * other. The unit conversions and layout calls are delegated to the state's scope.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LookaheadMeasurePolicy implements SubcomposeScope, MeasureScope {
    public final LookaheadState state;
    public final yn4 scope;

    public LookaheadMeasurePolicy(LookaheadState lookaheadState) {
        this.state = lookaheadState;
        this.scope = lookaheadState.scope;
    }

    @Override
    public final List subcompose(BinaryOperation binaryOperation, Object obj) {
        LookaheadState lookaheadState = this.state;
        ComposeCompositionKey composeCompositionKey = lookaheadState.rootKey;
        ObjectMap objectMap = lookaheadState.keyToNode;
        ComposeCompositionKey composeCompositionKey2 = (ComposeCompositionKey) objectMap.get(obj);
        // Fast path: an id whose node sits before activeCount in the root's slot list is already
        // active, so its children come back at once without touching the approach bookkeeping.
        if (composeCompositionKey2 != null && ((PendingQueue) ((SlotList) composeCompositionKey.getSlots()).queue).indexOf(composeCompositionKey2) < lookaheadState.activeCount) {
            return composeCompositionKey2.getChildren();
        }
        ObjectMap objectMap2 = lookaheadState.approachNodes;
        ObjectMap objectMap3 = lookaheadState.composedNodes;
        PendingQueue pendingQueue = lookaheadState.approachSlots;
        // approachIndex may equal the queue size, meaning the next slot is appended, but it may
        // never exceed it.
        if (pendingQueue.size < lookaheadState.approachIndex) {
            ArgumentChecks.failArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        ComposeCompositionKey composeCompositionKey3 = (ComposeCompositionKey) objectMap.get(obj);
        int i = pendingQueue.size;
        int i2 = lookaheadState.approachIndex;
        // Writes the id at the current approach position. For example, with size 3 and index 1
        // slot 1 is overwritten, while with size 2 and index 2 the id is appended. The index then
        // advances, so repeated calls in one pass fill consecutive positions.
        if (i == i2) {
            pendingQueue.add(obj);
        } else {
            Object[] objArr = pendingQueue.items;
            Object obj2 = objArr[i2];
            objArr[i2] = obj;
        }
        lookaheadState.approachIndex++;
        boolean composed = objectMap3.contains(obj);
        // An id found in neither map is brand new, so its content is composed and its resolved
        // value cached in approachNodes.
        if (!composed && composeCompositionKey3 == null) {
            lookaheadState.composeContent(obj, binaryOperation, false);
            objectMap2.put(obj, lookaheadState.resolveValue(obj));
        } else {
            // A node known only in keyToNode is reused. It is reindexed from its current position
            // using the root's slot count, counted in reuseCount, and moved from keyToNode into
            // composedNodes. If the root is invalidated, the whole state is invalidated as well.
            if (!composed && composeCompositionKey3 != null) {
                lookaheadState.reindex(((PendingQueue) ((SlotList) composeCompositionKey.getSlots()).queue).indexOf(composeCompositionKey3), ((PendingQueue) ((SlotList) composeCompositionKey.getSlots()).queue).size);
                lookaheadState.reuseCount++;
                objectMap.remove(obj);
                objectMap3.put(obj, composeCompositionKey3);
                objectMap2.put(obj, lookaheadState.resolveValue(obj));
                if (composeCompositionKey.isInvalidated()) {
                    lookaheadState.invalidate();
                }
            }
            ComposeCompositionKey composeCompositionKey4 = (ComposeCompositionKey) objectMap3.get(obj);
            ExpandState expandState = composeCompositionKey4 != null ? (ExpandState) lookaheadState.layoutNodes.get(composeCompositionKey4) : null;
            // Any composed node whose layout state is flagged for recompose is recomposed with the
            // given content.
            if (expandState != null && expandState.needsRecompose) {
                lookaheadState.recompose(composeCompositionKey4, obj, false, binaryOperation);
            }
            // A layout state still holding a placeholder is deactivated, with true passed as its
            // second argument.
            if ((expandState != null ? expandState.placeholder : null) != null) {
                lookaheadState.deactivate(expandState, true);
            }
        }
        ComposeCompositionKey composeCompositionKey5 = (ComposeCompositionKey) objectMap3.get(obj);
        // No composed node for the id means there is nothing to return yet, so an empty list is
        // returned.
        if (composeCompositionKey5 == null) {
            return EmptyList.INSTANCE;
        }
        List childList = composeCompositionKey5.layoutNode.children.getChildList();
        SlotList slotList = (SlotList) childList;
        int i3 = ((PendingQueue) slotList.queue).size;
        // Sets the f.b flag to true on each child before the list is handed back.
        for (int i4 = 0; i4 < i3; i4++) {
            ((tn5) slotList.get(i4)).f.b = true;
        }
        return childList;
    }

    @Override
    public final LayoutHooks layout(int i, int i1, Map map, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12) {
        return this.scope.layout(i, i1, map, suspendFunction1, suspendFunction12);
    }

    @Override
    public final int roundToPx(float f) {
        return this.scope.roundToPx(f);
    }

    @Override
    public final float toDp(long j) {
        return this.scope.toDp(j);
    }

    @Override
    public final long toSize(long j) {
        return this.scope.toSize(j);
    }

    @Override
    public final float toPx(long j) {
        return this.scope.toPx(j);
    }

    @Override
    public final long toDpSize(int i) {
        return this.scope.toDpSize(i);
    }

    @Override
    public final LayoutHooks layout(int i, int i1, Map map, SuspendFunction1 suspendFunction1) {
        // The four-argument layout passes null for the extra hook, where the five-argument form
        // passes its own.
        return this.scope.layout(i, i1, map, null, suspendFunction1);
    }

    @Override
    public final long toSp(float f) {
        return this.scope.toSp(f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.scope.toDpFromPx(i);
    }

    @Override
    public final float getDensity() {
        return this.scope.b;
    }

    /**
     * toDp(float) and toPx(float) are computed here from the scope's density instead of being
     * delegated. getDensity, getFontScale and getLayoutDirection read scope fields directly.
     */
    @Override
    public final float toDp(float f) {
        return f / this.scope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.scope.c;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.a;
    }

    @Override
    public final boolean isInLookahead() {
        return this.scope.isInLookahead();
    }

    @Override
    public final float toPx(float f) {
        return this.scope.getDensity() * f;
    }

    @Override
    public final long toSpFromPx(float f) {
        return this.scope.toSpFromPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.scope.toDpSize(j);
    }

    @Override
    public final int roundToPx(long j) {
        return this.scope.roundToPx(j);
    }
}
