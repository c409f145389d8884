/*
 * Layout node that measures its single child, then derives scroll anchors and a target value from
 * the child's size and constraints through sizeCache. When the anchors in the shared ScrollConfig
 * differ, it stores the new ones. It then tries the dispatcher lock to move the offset to the
 * target's position and record the target as current and settled. If the lock is taken, the target
 * is kept as pending instead. The measured flag limits lookahead passes to one anchor computation
 * until reset clears it.
 */
package unnamed;

public final class SizedLayoutNode
extends ModifierNodeBase
implements IntrinsicsModifier {
    public Function2 sizeCache;
    public ScrollConfig stateHolder;
    public Orientation measurer;
    public boolean measured;

    @Override
    public final LayoutHooks measure(LayoutContext layoutContext, ItemModel itemModel, long l2) {
        MeasuredItem measuredItem = itemModel.measure(l2);
        boolean bl = layoutContext.isLookingAhead();
        // Non-lookahead passes always recompute; a lookahead pass recomputes only while measured
        // is false.
        if (!bl || !this.measured) {
            // Packs width and height into a single size value.
            long l3 = (long)measuredItem.width << 32 | measuredItem.height & 0xFFFFFFFFL;
            Pair2 pair2 = (Pair2)this.sizeCache.invoke(new FloatUtils(l3), new UnitConverter(l2));
            AnchorSet anchorSet = (AnchorSet)pair2.first;
            Object object = pair2.second;
            ScrollConfig scrollConfig = this.stateHolder;
            AnchorSet currentAnchors = scrollConfig.getAnchors();
            MutableLiveValue pendingTarget = (MutableLiveValue)scrollConfig.pendingTarget;
            if (!GrowList.areEqual(currentAnchors, anchorSet)) {
                ((MutableLiveValue)scrollConfig.anchorsState).setValue(anchorSet);
                EventDispatcher eventDispatcher = (EventDispatcher)scrollConfig.eventDispatcher;
                PrefixLogger lock = eventDispatcher.lock;
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        ScrollController scrollController = (ScrollController)scrollConfig.offset;
                        float f = scrollConfig.getAnchors().positionOf(object);
                        // NaN means the target has no anchor position, so the offset and pending
                        // target are left alone.
                        if (!Float.isNaN(f)) {
                            ScrollController.applyOffset(scrollController, f);
                            pendingTarget.setValue(null);
                        }
                        ((MutableLiveValue)scrollConfig.currentValue).setValue(object);
                        ((MutableLiveValue)scrollConfig.settledValue).setValue(object);
                    }
                    finally {
                        // Releasing in finally frees the lock even if applying the offset throws.
                        lock.unlock(null);
                    }
                }
                // Could not take the lock: remember the target for later.
                if (!locked) {
                    pendingTarget.setValue(object);
                }
            }
            this.measured = true;
        }
        this.measured = layoutContext.isLookingAhead() || this.measured;
        int n4 = measuredItem.width;
        int n = measuredItem.height;
        Act act = new Act(layoutContext, this, measuredItem, 20);
        // The node reports the child's own size, so it changes anchors but not layout dimensions.
        return layoutContext.layout(n4, n, ConsentPhase.INSTANCE, act);
    }

    @Override
    public final void reset() {
        this.measured = false;
    }
}
