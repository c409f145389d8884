/*
 * Derives approximate scroll metrics from the owner's layout info and scroll position, counting
 * each item index as a fixed 500 units plus the offset within the item. Item scrolls are started
 * through the owner's scroll call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class LayoutMetricsProvider implements ScrollState2 {
    public final Provider2 owner;

    public LayoutMetricsProvider(final Provider2 owner) {
        this.owner = owner;
    }
    @Override
    public final int getViewportSize() {
        // viewportSize packs two 32-bit values into one long; a vertical layout uses the low half
        // and any other orientation uses the high half.
        return (int)((owner.getLayoutInfo().orientation == Orientation.Vertical) ? (owner.getLayoutInfo().viewportSize & 0xFFFFFFFFL) : (owner.getLayoutInfo().viewportSize >> 32));
    }

    @Override
    public final float getScrollOffset() {
        // For example, index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return ((IntHolder) owner.scrollPosition.index).getIntValue() * 500 + ((IntHolder) owner.scrollPosition.scrollOffset).getIntValue();
    }

    @Override
    public final int getContentPadding() {
        return owner.getLayoutInfo().beforeContentPadding + owner.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final float getMaxScrollOffset() {
        int i = ((IntHolder) owner.scrollPosition.index).getIntValue();
        int i2 = ((IntHolder) owner.scrollPosition.scrollOffset).getIntValue();
        // While the owner can scroll forward, the maximum sits 100 units past the current offset.
        // Otherwise the maximum equals the current offset.
        if (owner.canScrollForward()) {
            return (i * 500) + i2 + 100.0F;
        }
        return (i * 500) + i2;
    }

    @Override
    public final Object scrollToItem(final int n, final BackgroundJobContinuation backgroundJobContinuation) {
        ReaderHandle defaultHandle = Provider2.DEFAULT_HANDLE;
        UserInputMode magnifier = UserInputMode.Default;
        ScopedTask backgroundJob = new ScopedTask(owner, n, null, 29);
        final Provider2 owner = this.owner;

        Object result = owner.scroll(magnifier, backgroundJob, backgroundJobContinuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by Unit, so callers see either
        // the marker or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final TableSize collectionInfo() {
        return new TableSize(-1, -1);
    }
}
