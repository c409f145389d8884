/*
 * Measures one lazy-layout item per call: it fetches the item and its content type from the
 * provider, turns a packed slot range into a clamped start slot and span over the slot-size table,
 * builds constraints that fix the cross-axis size, measures through the layout scope, and wraps
 * the result with snapshot data in a placeholder item.
 */
package unnamed;

public final class LazyPlaceableProvider extends ItemMeasurer {
    public final LayoutSnapshot snapshot;
    public final boolean isVertical;
    public final ItemProvider2 callback;
    public final LayoutScope layer;
    public final SlotSizes header;

    public LazyPlaceableProvider(LayoutSnapshot layoutSnapshot, boolean isVertical, ItemProvider2 itemProvider, LayoutScope layer, SlotSizes slotSizes) {
        super(2);
        this.snapshot = layoutSnapshot;
        this.isVertical = isVertical;
        this.callback = itemProvider;
        this.layer = layer;
        this.header = slotSizes;
    }

    public final LazyPlaceholderItem measureChild(int i, long slotRange) {
        Object item = this.callback.getItem(i);
        Object contentType = this.callback.source.getContentType(i);
        SlotSizes slotSizes = this.header;
        int length = slotSizes.sizes.length;
        // Start slot in the high 32 bits, end slot in the low 32 bits.
        int requestedStart = (int) (slotRange >> 32);
        int startSlot = requestedStart;
        // Start is clamped to the last slot, so a start past the table still reads a real entry.
        if (startSlot > length - 1) {
            startSlot = length - 1;
        }
        // Span is end minus the requested start, then cut so it cannot run past the table.
        // Example: 4 slots, range 2..6 gives start 2, span 4 cut to 2, end 4.
        int span = ((int) (slotRange & 4294967295L)) - requestedStart;
        if (span > length - startSlot) {
            span = length - startSlot;
        }
        int endSlot = span + startSlot;
        int slotSize = slotSizes.sizes[startSlot];
        // A multi-slot size runs from the first slot's start to the last slot's end, so gaps
        // between slots count. Example: starts {0,50,100}, sizes {40,40,40}, range 0..3 gives 100
        // + 40 - 0 = 140.
        if (span != 1) {
            slotSize = slotSizes.starts[endSlot - 1] + slotSizes.sizes[endSlot - 1] - slotSizes.starts[startSlot];
        }
        long constraints;
        // Vertical layouts fix the width to the slot size and leave height unbounded; horizontal
        // layouts fix the height instead.
        if (this.isVertical) {
            if (slotSize < 0) {
                ArgumentChecks.failArgument("width must be >= 0");
            }
            constraints = Constraints2.create(slotSize, slotSize, 0, Integer.MAX_VALUE);
        } else {
            if (slotSize < 0) {
                ArgumentChecks.failArgument("height must be >= 0");
            }
            constraints = Constraints2.create(0, Integer.MAX_VALUE, slotSize, slotSize);
        }
        // The span handed on is the clamped endSlot - startSlot, not the requested range.
        return new LazyPlaceholderItem(i, item, measure(this.layer, i, constraints), this.snapshot.flag, this.snapshot.endIndex, startSlot, endSlot - startSlot, this.snapshot.lineCount, this.snapshot.startIndex, contentType, this.snapshot.layoutState.stateTable, constraints);
    }
}
