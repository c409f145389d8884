/*
 * Holds one measured layout: visible, before and after item lines, sizes, viewport bounds and
 * scroll position. The layout hooks (children, measure, remeasure, placement, size, dispose) are
 * forwarded to a wrapped delegate. scrollBy lets a small scroll reuse this measurement by
 * advancing every item line and returning a copy with the new offset, or returns null when a fresh
 * measure is needed. The short constructor builds an empty horizontal layout.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public final class MeasuredPage implements LayoutHooks {
    public final List visibleItems;
    public final int itemSize;
    public final int spacing;
    public final int trailingPadding;
    public final Orientation orientation;
    public final int viewportStart;
    public final int viewportEnd;
    public final int extraItemCount;
    public final FlowLineMeasurement firstItem;
    public final FlowLineMeasurement currentItem;
    public final float offsetFraction;
    public final int scrollOffset;
    public final boolean canScrollForward;
    public final Loader2 loader;
    public final LayoutHooks delegate;
    /**
     * When true, scrollBy always returns null.
     */
    public final boolean remeasureNeeded;
    public final List itemsBefore;
    public final List itemsAfter;
    public final CoroutineScope scope;
    public final Density density;
    public final long constraints;

    public MeasuredPage(List list, int i, int i2, int i3, Orientation orientation, int i4, int i5, int i6, FlowLineMeasurement flowLineMeasurement, FlowLineMeasurement flowLineMeasurement2, float f, int i7, boolean z, Loader2 loader2, LayoutHooks layoutHooks, boolean z2, List list2, List list3, CoroutineScope coroutineScope3, Density density, long j) {
        this.visibleItems = list;
        this.itemSize = i;
        this.spacing = i2;
        this.trailingPadding = i3;
        this.orientation = orientation;
        this.viewportStart = i4;
        this.viewportEnd = i5;
        this.extraItemCount = i6;
        this.firstItem = flowLineMeasurement;
        this.currentItem = flowLineMeasurement2;
        this.offsetFraction = f;
        this.scrollOffset = i7;
        this.canScrollForward = z;
        this.loader = loader2;
        this.delegate = layoutHooks;
        this.remeasureNeeded = z2;
        this.itemsBefore = list2;
        this.itemsAfter = list3;
        this.scope = coroutineScope3;
        this.density = density;
        this.constraints = j;
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final Map getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final nx2 getMeasureHook() {
        return this.delegate.getMeasureHook();
    }

    @Override
    public final by2 getRemeasureHook() {
        return this.delegate.getRemeasureHook();
    }

    @Override
    public final nx2 getPlacementHook() {
        return this.delegate.getPlacementHook();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    // Height in the high 32 bits, width in the low 32 bits.
    public final long packedSize() {
        // Width is masked to 32 bits so a negative width cannot spill sign bits into the height
        // half; for example, height 2 and width 3 pack to 0x0000000200000003.
        return ((long) getHeight() << 32) | (getWidth() & 4294967295L);
    }

    // Shifts the current layout by a small scroll delta in place; returns null when a full remeasure is needed.
    public final MeasuredPage scrollBy(int i) {
        // i2 is one item plus spacing. The new offset must stay within one such step: with
        // itemSize 100, spacing 10 and offset 30, a delta of 20 gives 10 and is accepted, while 40
        // gives -10 and returns null.
        int i2 = this.itemSize + this.spacing;
        if (!this.remeasureNeeded) {
            List list = this.visibleItems;
            if (!list.isEmpty() && this.firstItem != null) {
                int i3 = this.scrollOffset - i;
                if (i3 >= 0 && i3 < i2) {
                    // The delta is also turned into a fraction of a step and subtracted from
                    // offsetFraction. A result of 0.5 or more, or -0.5 or less, returns null, as
                    // does a missing current item. A zero step gives fraction 0.
                    float f = i2 != 0 ? (float) i / i2 : 0.0f;
                    float f2 = this.offsetFraction - f;
                    if (this.currentItem != null && !(f2 >= 0.5f) && !(f2 <= -0.5f)) {
                        FlowLineMeasurement flowLineMeasurement = (FlowLineMeasurement) CollectionUtils.first(list);
                        FlowLineMeasurement flowLineMeasurement2 = (FlowLineMeasurement) CollectionUtils.last(list);
                        int end = this.viewportEnd;
                        int start = this.viewportStart;
                        // For a positive delta, both the start edge minus the first line's offset
                        // and the end edge minus the last line's offset must exceed it. For a
                        // negative delta, both distances measured from offset plus step must
                        // exceed its magnitude. Otherwise null is returned.
                        if (i < 0
                                ? Math.min(flowLineMeasurement.offset + i2 - start, flowLineMeasurement2.offset + i2 - end) > -i
                                : Math.min(start - flowLineMeasurement.offset, end - flowLineMeasurement2.offset) > i) {
                            // advance is called on every line of all three lists, and the returned
                            // copy holds these same list objects rather than new ones.
                            for (int i4 = 0; i4 < list.size(); i4++) {
                                ((FlowLineMeasurement) list.get(i4)).advance(i);
                            }
                            for (int i5 = 0; i5 < this.itemsBefore.size(); i5++) {
                                ((FlowLineMeasurement) this.itemsBefore.get(i5)).advance(i);
                            }
                            for (int i6 = 0; i6 < this.itemsAfter.size(); i6++) {
                                ((FlowLineMeasurement) this.itemsAfter.get(i6)).advance(i);
                            }
                            // canScrollForward becomes true after any positive delta and otherwise
                            // keeps its value.
                            return new MeasuredPage(this.visibleItems, this.itemSize, this.spacing, this.trailingPadding, this.orientation, this.viewportStart, this.viewportEnd, this.extraItemCount, this.firstItem, this.currentItem, f2, i3, this.canScrollForward || i > 0, this.loader, this.delegate, this.remeasureNeeded, this.itemsBefore, this.itemsAfter, this.scope, this.density, this.constraints);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Empty layout: no items, horizontal orientation, zero offset and fraction, no first or
     * current item, so scrollBy on it always returns null.
     */
    public MeasuredPage(int i, int i2, int i3, int i4, int i5, int i6, Loader2 loader2, LayoutHooks layoutHooks, CoroutineScope coroutineScope3, Density density, long j) {
        this(EmptyList.INSTANCE, i, i2, i3, Orientation.Horizontal, i4, i5, i6, null, null, 0.0f, 0, false, loader2, layoutHooks, false, EmptyList.INSTANCE, EmptyList.INSTANCE, coroutineScope3, density, j);
    }
}
