/*
 * Measured layout result that forwards every LayoutHooks call to source and keeps sizes, offsets,
 * items and main-axis bounds. shiftBy applies a scroll delta by moving each item's packed offset
 * in place and returns a new instance sharing those items. It returns null when any item is
 * already placed, would cross offset zero, or would reach or pass the minSize or maxSize bound, so
 * the caller must measure again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public final class ScrollableLayout implements LayoutHooks {
    public final ScrollAlignment alignment;
    public final Density2 arrangement;
    public final CoroutineScope crossAxis;
    public final int[] sizes;
    public final int[] offsets;
    public final float weight;
    public final LayoutHooks source;
    public final float spacing;
    public final boolean wrap;
    public final boolean vertical;
    public final boolean fixed;
    public final Canvas2 scrollState;
    public final int count;
    public final List items;
    public final long seed;
    public final int minSize;
    public final int maxSize;
    public final int padding;
    public final int offset;
    public final yd6 orientation;
    public final int extra;

    public ScrollableLayout(int[] iArr, int[] iArr2, float f, LayoutHooks layoutHooks, float f2, boolean z, boolean z2, boolean z3, ScrollAlignment scrollAlignment, Canvas2 canvas2, Density2 density2, int i, List list, long j, int i2, int i3, int i4, int i5, int i6, CoroutineScope routeHolder) {
        this.sizes = iArr;
        this.offsets = iArr2;
        this.weight = f;
        this.source = layoutHooks;
        this.spacing = f2;
        this.wrap = z;
        this.vertical = z2;
        this.fixed = z3;
        this.alignment = scrollAlignment;
        this.scrollState = canvas2;
        this.arrangement = density2;
        this.count = i;
        this.items = list;
        this.seed = j;
        this.minSize = i2;
        this.maxSize = i3;
        this.padding = i4;
        this.offset = i5;
        this.extra = i6;
        this.crossAxis = routeHolder;
        this.orientation = z2 ? yd6.Vertical : yd6.Horizontal;
    }

    /**
     * All LayoutHooks methods here forward unchanged to source.
     */
    @Override // unnamed.LayoutHooks
    public final void dispose() {
        this.source.dispose();
    }

    @Override // unnamed.LayoutHooks
    public final Map getChildren() {
        return this.source.getChildren();
    }

    @Override // unnamed.LayoutHooks
    public final int getHeight() {
        return this.source.getHeight();
    }

    @Override // unnamed.LayoutHooks
    public final nx2 getMeasureHook() {
        return this.source.getMeasureHook();
    }

    @Override // unnamed.LayoutHooks
    public final nx2 getPlacementHook() {
        return this.source.getPlacementHook();
    }

    @Override // unnamed.LayoutHooks
    public final BinaryOperation getRemeasureHook() {
        return this.source.getRemeasureHook();
    }

    @Override // unnamed.LayoutHooks
    public final int getWidth() {
        return this.source.getWidth();
    }

    /**
     * Returns a layout shifted by delta i, or null when the shift cannot be applied this way; z
     * also rebinds every placeable of each moved item. No packed offset changes until every item
     * passes the checks, so a null result leaves items as they were.
     */
    public final ScrollableLayout shiftBy(int i, boolean z) {
        if (this.fixed) {
            return null;
        }
        List list = this.items;
        if (list.isEmpty() || this.sizes.length == 0 || this.offsets.length == 0) {
            return null;
        }
        int i2 = this.maxSize;
        int i3 = this.offset;
        // Items whose far edge reaches maxSize minus offset get the end-bound check below.
        int i4 = i2 - i3;
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            LazyPlaceholderItem lazyPlaceholderItem = (LazyPlaceholderItem) list.get(i5);
            if (lazyPlaceholderItem.markedPlaced) {
                return null;
            }
            boolean z2 = lazyPlaceholderItem.getMainAxisOffset() <= 0;
            // Rejects a delta moving an item's offset across zero: offset 5 with i = -5 goes to 0,
            // so null; i = -4 leaves 1 and passes.
            if ((lazyPlaceholderItem.getMainAxisOffset() + i <= 0) != z2) {
                return null;
            }
            int mainAxisOffset = lazyPlaceholderItem.getMainAxisOffset();
            int i6 = this.minSize;
            // For items starting at or before minSize, a negative delta fails once totalSize +
            // offset - minSize is at most -i, and a non-negative one fails once i reaches minSize
            // - offset. Example: minSize 0, offset -30, size 50, i = -20 gives 20 <= 20, so null.
            if (mainAxisOffset <= i6) {
                if (i < 0) {
                    if ((lazyPlaceholderItem.getTotalSize() + lazyPlaceholderItem.getMainAxisOffset()) - i6 <= (-i)) {
                        return null;
                    }
                } else {
                    if (i6 - lazyPlaceholderItem.getMainAxisOffset() <= i) {
                        return null;
                    }
                }
            }
            // Same test against maxSize: maxSize 100, offset 80 and i = 20 give 100 - 80 <= 20, so
            // null.
            if (lazyPlaceholderItem.getTotalSize() + lazyPlaceholderItem.getMainAxisOffset() >= i4) {
                if (i < 0) {
                    if ((lazyPlaceholderItem.getTotalSize() + lazyPlaceholderItem.getMainAxisOffset()) - i2 <= (-i)) {
                        return null;
                    }
                } else {
                    if (i2 - lazyPlaceholderItem.getMainAxisOffset() <= i) {
                        return null;
                    }
                }
            }
        }
        boolean z3 = this.vertical;
        int[] iArr = this.sizes;
        int[] iArr2 = this.offsets;
        int size2 = list.size();
        for (int i7 = 0; i7 < size2; i7++) {
            LazyPlaceholderItem lazyPlaceholderItem2 = (LazyPlaceholderItem) list.get(i7);
            boolean z4 = lazyPlaceholderItem2.isVertical;
            if (!lazyPlaceholderItem2.markedPlaced) {
                long j = lazyPlaceholderItem2.packedOffset;
                // vertical items move along y, horizontal ones along x
                int i8 = z4 ? (int) (j >> 32) : ((int) (j >> 32)) + i;
                int i9 = z4 ? ((int) (j & 4294967295L)) + i : (int) (j & 4294967295L);
                // y is masked to its low 32 bits so a negative value cannot overwrite x by sign
                // extension. Example: x 3, y 10, vertical, i = -4 packs x 3 and y 6.
                lazyPlaceholderItem2.packedOffset = (((long) i8) << 32) | (i9 & 4294967295L);
                if (z) {
                    int size3 = lazyPlaceholderItem2.placeables.size();
                    for (int i10 = 0; i10 < size3; i10++) {
                        lazyPlaceholderItem2.itemProvider.bindItem(i10, lazyPlaceholderItem2.key);
                    }
                }
            }
        }
        // Builds a new offsets array, each entry reduced by i, leaving this instance's array
        // unchanged; [10, 40] with i = 5 becomes [5, 35].
        int length = iArr2.length;
        int[] iArr3 = new int[length];
        for (int i11 = 0; i11 < length; i11++) {
            iArr3[i11] = iArr2[i11] - i;
        }
        // sizes and the item list are shared, and items were already moved in place, so the old
        // instance sees the shift too. The delta fills the weight slot, and wrap becomes true for
        // any positive delta.
        return new ScrollableLayout(iArr, iArr3, i, this.source, this.spacing, this.wrap || i > 0, z3, this.fixed, this.alignment, this.scrollState, this.arrangement, this.count, list, this.seed, this.minSize, this.maxSize, this.padding, this.offset, this.extra, this.crossAxis);
    }
}
