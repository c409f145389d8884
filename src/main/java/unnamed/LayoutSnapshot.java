/*
 * Holds the inputs of one lazy staggered-layout measurement pass: provider, index list, item
 * provider, lane sizes, constraints, orientation, padding, spacing, scope and items. The
 * constructor derives a LazyPlaceableProvider that receives this snapshot, takes the download
 * source from the provider and the lane count from the slot size array. spanRange turns an item's
 * span into a packed pair of start and end lane indexes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class LayoutSnapshot {
    public final Provider2 provider;
    public final t36 indexList;
    public final ItemProvider2 itemProvider;
    public final SlotSizes slots;
    public final long constraints;
    public final boolean vertical;
    public final ItemPlacement placement;
    public final int itemCount;
    public final long offset;
    public final int beforePadding;
    public final int afterPadding;
    public final int spacing;
    public final CoroutineScope routeHolder;
    public final boolean reverse;
    public final List items;
    public final LazyPlaceableProvider placeableProvider;
    public final DownloadSource downloadSource;
    public final int laneCount;

    public LayoutSnapshot(Provider2 provider2, t36 intList, ItemProvider2 itemProvider2, SlotSizes slotSizes, long j, boolean z, ItemPlacement itemPlacement, int i, long j2, int i2, int i3, int i4, CoroutineScope routeHolder, boolean z2, List list, SessionHolder4 sessionHolder4) {
        this.provider = provider2;
        this.indexList = intList;
        this.itemProvider = itemProvider2;
        this.slots = slotSizes;
        this.constraints = j;
        this.vertical = z;
        this.placement = itemPlacement;
        this.itemCount = i;
        this.offset = j2;
        this.beforePadding = i2;
        this.afterPadding = i3;
        this.spacing = i4;
        this.routeHolder = routeHolder;
        this.reverse = z2;
        this.items = list;
        // This call runs before downloadSource and laneCount are assigned, so those two still hold
        // null and 0 if read during this construction.
        this.placeableProvider = new LazyPlaceableProvider(this, z, itemProvider2, itemPlacement, slotSizes);
        this.downloadSource = provider2.downloadSource;
        // One lane per entry in slots.sizes; spanRange uses it as the width of a full-span item.
        this.laneCount = slotSizes.sizes.length;
    }

    // packs the start lane into the high 32 bits and the end lane into the low 32 bits
    public final long spanRange(ItemProvider2 itemProvider2, int i, int i2) {
        // A full-span item covers every lane from lane 0; any other item covers exactly one lane
        // starting at the given lane i2.
        boolean fullSpan = itemProvider2.content.spans.isFullSpan(i);
        int i3 = fullSpan ? this.laneCount : 1;
        if (fullSpan) {
            i2 = 0;
        }
        // Masking with 4294967295L stops the int end value from sign-extending into the high half.
        // With 3 lanes, a full-span item packs to (0 << 32) | 3, and a single-lane item at lane 2
        // packs to (2 << 32) | 3.
        return (((long) i2) << 32) | ((i3 + i2) & 4294967295L);
    }
}
