/*
 * Adapts a QueryHolder's layout to the ScrollState2 scroll interface, deriving viewport, offsets
 * and padding from layout values and the first visible item. Item count is read through a value
 * built at construction from a LazyLambda over the same state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ScrollStateAdapter implements ScrollState2 {
    public final QueryHolder state;
    public final boolean reverseLayout;
    public final kz1 itemCount;

    public ScrollStateAdapter(QueryHolder state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
        itemCount = lu8.b(new LazyLambda(state, 2));
    }

    @Override
    public final int getViewport() {
        QueryHolder b = this.state;
        // The layout size packs two ints into a long: vertical layouts use the low 32 bits and
        // other orientations the high 32, e.g. 0x0000043800000780 gives 1920 vertically and 1080
        // otherwise.
        return (int) (b.getLayout().orientation == Orientation.Vertical ? b.getLayout().getSize() & 0xffffffffL : b.getLayout().getSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        QueryHolder b = this.state;
        // Each item before the first counts as 500 units: first index 3 with offset 40 gives 1540.
        return b.getFirstIndex() * 500 + b.getFirstOffset();
    }

    @Override
    public final int getContentPadding() {
        QueryHolder b = this.state;
        // Padding is extent minus offset, e.g. extent 200 and offset 50 give 150.
        return -b.getLayout().offset + b.getLayout().extent;
    }

    @Override
    public final float getMaxScrollOffset() {
        QueryHolder b = this.state;
        int h = b.getFirstIndex();
        int i = b.getFirstOffset();
        // A reversed holder adds 100 to the same position-based value that getScrollOffset
        // returns.
        if (b.isReversed()) {
            return h * 500 + i + 100.0F;
        }
        return h * 500 + i;
    }

    @Override
    public final Object scrollToItem(int i, ViewportUtil vu) {
        Object o = QueryHolder.scrollBy(state, i, vu);
        // A suspended scroll passes the marker up so the caller suspends; a finished scroll
        // returns Unit.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final TableSize collectionInfo() {
        boolean c = this.reverseLayout;
        kz1 a = this.itemCount;
        // reverseLayout puts the item count in the first dimension with 1 in the second; otherwise
        // the order is flipped, e.g. 12 items give (12,1) or (1,12).
        if (c) {
            return new TableSize(((Number) a.getValue()).intValue(), 1);
        }
        return new TableSize(1, ((Number) a.getValue()).intValue());
    }
}
