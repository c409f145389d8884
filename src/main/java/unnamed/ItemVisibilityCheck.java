/*
 * Answers whether the item at a fixed index may be loaded beyond the visible bounds by asking the
 * layout with the holder's current interval.
 */
package unnamed;

public final class ItemVisibilityCheck implements ItemCheck {
    public final LazyListLayout layout;
    public final MutableHolder holder;
    public final int index;

    public ItemVisibilityCheck(LazyListLayout lazyListLayout, MutableHolder mutableHolder, int i) {
        this.layout = lazyListLayout;
        this.holder = mutableHolder;
        this.index = i;
    }

    @Override
    public final boolean isVisible() {
        // The interval is read from the holder on every call, so later updates to the holder are
        // seen.
        Interval interval = (Interval) this.holder.value;
        int i = this.index;
        return this.layout.canLoadBeyondBounds(interval, i);
    }
}
