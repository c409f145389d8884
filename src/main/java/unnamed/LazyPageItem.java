/*
 * Holds one measured item of a lazy layout: its placeables, key, spacing and sizes, and places
 * those placeables once a position has been set. The constructor takes the widest placeable's
 * width as the item size and packs minOffset and maxOffset into packedSize. positionAt, called
 * directly or through position, must run before placeChildren, which fails while pendingPosition
 * is still Integer.MIN_VALUE. positionAt packs the cross and main offsets into placementOffset,
 * mirroring the cross offset for Rtl. placeChildren then places each placeable at that offset plus
 * contentPadding, notifying itemProvider for each child index.
 */
package unnamed;

import java.util.List;

public final class LazyPageItem implements MeasuredItem {
    public final int beforeContentPadding;
    public final long contentPadding;
    public final Object contentType;
    public final List placeables;
    public final int endSpacing;
    /**
     * Set only by markAnimationFinished and never cleared in this class.
     */
    public boolean isAnimationFinished;
    public final DeviceInfoFactory itemProvider;
    public final Object key;
    public final int layoutDirection;
    public final int maxOffset;
    public final int minOffset;
    public final int baseOffset;
    public final int offset;
    /**
     * Cross offset in the high 32 bits and main offset in the low 32; 0 until positionAt runs.
     */
    public long placementOffset;
    public final long packedSize;
    /**
     * Both pending indices stay -1 until positionAt supplies them, and position() always passes
     * -1.
     */
    public int pendingEndIndex;
    /**
     * Integer.MIN_VALUE marks an item that has not been positioned yet.
     */
    public int pendingPosition;
    public int pendingStartIndex;
    public final int size;
    public final int spacing;
    public final Continuation4 verticalRadius;

    public LazyPageItem(final int offset, final Object key, final int layoutDirection, final int spacing, final Continuation4 verticalRadius, final int extraStart, final int extraEnd, final List placeables, final long contentPadding, final Object contentType, final DeviceInfoFactory itemProvider, final long extraPacked, final int endSpacing, final int beforeContentPadding) {
        this.offset = offset;
        this.key = key;
        this.layoutDirection = layoutDirection;
        this.verticalRadius = verticalRadius;
        this.placeables = placeables;
        this.contentPadding = contentPadding;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.endSpacing = endSpacing;
        this.beforeContentPadding = beforeContentPadding;
        this.pendingPosition = Integer.MIN_VALUE;
        final int size = placeables.size();
        int largest = 0;
        // Example: placeables 40, 120 and 80 wide give size and maxOffset 120; an empty list gives
        // 0.
        for (int j = 0; j < size; ++j) {
            largest = Math.max(largest, ((Placeable) placeables.get(j)).width);
        }
        this.size = largest;
        this.spacing = spacing;
        this.maxOffset = this.size;
        // minOffset copies the layoutDirection argument, and positionAt also subtracts that field
        // when mirroring.
        this.minOffset = this.layoutDirection;
        this.baseOffset = 0;
        // maxOffset is masked to 32 bits so it cannot sign-extend over minOffset in the high half.
        this.packedSize = (long) this.minOffset << 32 | (maxOffset & 0xFFFFFFFFL);
        this.placementOffset = 0L;
        this.pendingStartIndex = -1;
        this.pendingEndIndex = -1;
    }

    @Override
    public final int getBaseOffset() {
        return this.baseOffset;
    }

    @Override
    public final int getBeforeContentPadding() {
        return this.beforeContentPadding;
    }

    @Override
    public final int getMaxOffset() {
        return this.maxOffset;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final int getSpacing() {
        return this.spacing;
    }

    @Override
    public final void position(final int mainOffset, final int layoutWidth, final int pendingPosition) {
        // Passes cross offset 0 and -1 for both pending indices.
        this.positionAt(mainOffset, 0, layoutWidth, pendingPosition, -1, -1);
    }

    @Override
    public final long getOffset(final int index) {
        // The index is ignored, so every index reports the same item offset.
        return this.placementOffset;
    }

    @Override
    public final int getIndex() {
        return this.offset;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getEndSpacing() {
        return this.endSpacing;
    }

    @Override
    public final int getMinOffset() {
        return this.minOffset;
    }

    @Override
    public final void markAnimationFinished() {
        this.isAnimationFinished = true;
    }

    public final int getSizeWithSpacing() {
        // Example: maxOffset 120 and spacing 8 give 128.
        return this.maxOffset + this.spacing;
    }

    public final void placeChildren(final PlaceableOffsetPainter lambda) {
        if (this.pendingPosition == Integer.MIN_VALUE) {
            Require.fail("position() should be called first");
        }
        final List placeables = this.placeables;
        for (int size = placeables.size(), i = 0; i < size; ++i) {
            final Placeable placeable = (Placeable) placeables.get(i);
            final int width = placeable.width;
            final long placementOffset = this.placementOffset;
            // onPlace runs before each child is placed, receiving the child index and this item's
            // key.
            this.itemProvider.onPlace(i, this.getKey());
            // PackedIntPair.plus adds contentPadding to the packed placement offset, so every
            // child shares the same position.
            PlaceableOffsetPainter.place(lambda, placeable, PackedIntPair.plus(placementOffset, this.contentPadding));
        }
    }

    public final void positionAt(final int mainOffset, final int crossOffset, final int layoutWidth, final int pendingPosition, final int pendingStartIndex, final int pendingEndIndex) {
        // Example: layoutWidth 400, crossOffset 10 and a layoutDirection field of 100 give a cross
        // offset of 290 under Rtl and 10 otherwise, with mainOffset in the low half.
        this.pendingPosition = pendingPosition;
        // Mirrors the cross-axis offset for right-to-left layouts.
        this.placementOffset = (long) (this.verticalRadius == Continuation4.Rtl ? layoutWidth - crossOffset - this.layoutDirection : crossOffset) << 32 | mainOffset & 0xFFFFFFFFL;
        this.pendingStartIndex = pendingStartIndex;
        this.pendingEndIndex = pendingEndIndex;
    }
}
