/*
 * Groups LazyPageItem parts under one index. The largest main-axis size plus offset becomes the
 * group's extent, and each part is placed at a slot position taken from GridSlots.
 */
package unnamed;

import java.util.List;

public final class PartitionLayout {
    public final int index;
    public final GridSlots owner;
    public final int maxSize;
    public final int offset;
    public final LazyPageItem[] parts;
    public final int totalSize;
    public final List items;

    public PartitionLayout(int i, LazyPageItem[] parts, GridSlots slots, List list, int i2) {
        this.index = i;
        this.parts = parts;
        this.owner = slots;
        this.items = list;
        this.offset = i2;
        int i3 = 0;
        int i4 = 0;
        // maxSize is the largest mainAxisSize, or 0 for an empty array; for example, sizes 10, 30
        // and 20 give 30.
        for (LazyPageItem cp : parts) {
            i4 = Math.max(i4, cp.mainAxisSize);
        }
        this.maxSize = i4;
        int i5 = this.maxSize + this.offset;
        // A negative sum is clamped to 0: maxSize 30 with offset -5 gives 25, while offset -40
        // gives 0.
        this.totalSize = i5 >= 0 ? i5 : i3;
    }

    public final LazyPageItem[] layoutParts(int i, int i2, int i3) {
        LazyPageItem cp;
        LazyPageItem[] parts = this.parts;
        int i4 = 0;
        // i4 is the running start slot. Spans 1, 2 and 1 place the parts at positions[0],
        // positions[1] and positions[3]. items needs one entry per part, and positions must cover
        // every start slot.
        for (int i5 = 0; i5 < parts.length; i5++) {
            int i6 = (int) ((GridItemSpan) this.items.get(i5)).packedValue;
            cp = parts[i5];
            cp.setPlacement(i, this.owner.positions[i4], i2, i3, this.index, i4);
            i4 += i6;
        }
        return parts;
    }
}
