/*
 * Describes one item of a lazy layout: its index, key and placeables, sizes derived from them, and
 * a mutable position packed into one long. The constructor scans the placeables for their largest
 * main-axis and cross-axis extents. It stores those extents and the spacing in start and end
 * fields whose roles swap with orientation. position and setOffsets write packedOffset and
 * currentOffset, and getMainAxisOffset reads the main-axis half back out of packedOffset.
 */
package unnamed;

import java.util.List;

public final class LazyPlaceholderItem implements LazyItem {
    public final Object contentType;
    public final int crossAxisSize;
    public final int endOffset;
    public final int endSpacing;
    public final boolean isVertical;
    public final StateHolder4 itemProvider;
    public final Object key;
    public final int mainAxisSize;
    public long packedOffset;
    public final long packedSizes;
    public final List placeables;
    public final int startOffset;
    public final int startSpacing;
    public final int index;
    public final int maxSize;
    public boolean isInitialized;
    public boolean markedPlaced;
    public int currentOffset;

    public LazyPlaceholderItem(int index, Object key, List placeables, boolean isVertical, int spacing, int crossAxisSize, int mainAxisSize, int leadingExtra, int trailingExtra, Object contentType, StateHolder4 itemProvider, long packedSizes) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisSize = mainAxisSize;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.isInitialized = true;

        int maxSize;
        // Main-axis maximum: the tallest height when vertical, the widest width otherwise, and 0
        // for an empty list. For example, vertical heights 10, 24 and 16 give 24.
        if (placeables.isEmpty()) {
            maxSize = 0;
        } else {
            Placeable placeable = (Placeable) placeables.get(0);
            maxSize = isVertical ? placeable.height : placeable.width;
            int lastIndex = placeables.size() - 1;
            // The loop covers indices 1 through lastIndex inclusive and is skipped for a single
            // placeable.
            if (1 <= lastIndex) {
                int currentSize = 1;
                while (true) {
                    Placeable nextPlaceable = (Placeable) placeables.get(currentSize);
                    int nextSize = isVertical ? nextPlaceable.height : nextPlaceable.width;
                    if (nextSize > maxSize) {
                        maxSize = nextSize;
                    }
                    if (currentSize == lastIndex) {
                        break;
                    }
                    currentSize++;
                }
            }
        }
        this.maxSize = maxSize;

        int maxCrossAxisSize;
        // Same scan on the other dimension, giving the largest cross-axis extent.
        if (placeables.isEmpty()) {
            maxCrossAxisSize = 0;
        } else {
            Placeable placeable = (Placeable) placeables.get(0);
            maxCrossAxisSize = isVertical ? placeable.width : placeable.height;
            int lastIndex = placeables.size() - 1;
            if (1 <= lastIndex) {
                int currentSize = 1;
                while (true) {
                    Placeable nextPlaceable = (Placeable) placeables.get(currentSize);
                    int nextSize = isVertical ? nextPlaceable.width : nextPlaceable.height;
                    if (nextSize > maxCrossAxisSize) {
                        maxCrossAxisSize = nextSize;
                    }
                    if (currentSize == lastIndex) {
                        break;
                    }
                    currentSize++;
                }
            }
        }

        // Integer.MIN_VALUE is the value before any position or setOffsets call.
        this.currentOffset = Integer.MIN_VALUE;
        // When vertical, startOffset holds the main-axis maximum and the spacing sits at the
        // start. When horizontal, the two extents swap and the spacing sits at the end.
        if (isVertical) {
            this.startSpacing = spacing;
            this.startOffset = this.maxSize;
            this.endOffset = maxCrossAxisSize;
            this.endSpacing = 0;
        } else {
            this.startSpacing = 0;
            this.startOffset = maxCrossAxisSize;
            this.endOffset = this.maxSize;
            this.endSpacing = spacing;
        }

        // Packs two ints into one long. The high 32 bits hold the cross extent when vertical and
        // the main extent otherwise. The low value is masked so a negative int cannot sign-extend
        // over the high half. For example, vertical with main 24 and cross 100 gives (100 << 32) |
        // 24.
        this.packedSizes = isVertical ?
                ((long) maxCrossAxisSize << 32) | ((long) this.maxSize & 0xFFFFFFFFL) :
                ((long) this.maxSize << 32) | ((long) maxCrossAxisSize & 0xFFFFFFFFL);
        this.packedOffset = 0L;
    }

    @Override
    public final int getCrossAxisSize() {
        return crossAxisSize;
    }

    @Override
    public final int getEndOffset() {
        return endOffset;
    }

    @Override
    public final int getEndSpacing() {
        return endSpacing;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getMainAxisSize() {
        return mainAxisSize;
    }

    /**
     * Both orientations give the main-axis maximum plus the spacing, clamped at 0. For example, 24
     * with spacing -30 gives -6, which returns 0.
     */
    public final int getMainAxisSizeWithSpacings() {
        int size;
        int spacing;
        if (isVertical) {
            size = startOffset;
            spacing = startSpacing;
        } else {
            size = endOffset;
            spacing = endSpacing;
        }
        int includeSpacings = size + spacing;
        return includeSpacings < 0 ? 0 : includeSpacings;
    }

    @Override
    public final long getPackedOffset(int slot) {
        // The slot argument is not read, so every slot gets the same packed offset.
        return packedOffset;
    }

    @Override
    public final List getPlaceables() {
        return placeables;
    }

    @Override
    public final int getStartOffset() {
        return startOffset;
    }

    @Override
    public final int getStartSpacing() {
        return startSpacing;
    }

    public final int getMainAxisOffset() {
        int packedOffsetInt;

        // Reads the half where setOffsets stored the main-axis offset: the low 32 bits when
        // vertical, the high 32 bits otherwise.
        if (isVertical) {
            packedOffsetInt = (int) (packedOffset & 0xFFFFFFFFL);
        } else {
            packedOffsetInt = (int) (packedOffset >> 32);
        }
        return packedOffsetInt;
    }

    @Override
    public final void markPlaced() {
        markedPlaced = true;
    }

    @Override
    public final void position(int offset, int horizontalValue, int verticalValue) {
        int mainAxisValue;

        if (isVertical) {
            mainAxisValue = verticalValue;
        } else {
            mainAxisValue = horizontalValue;
        }
        // offset becomes the main-axis offset, the cross-axis offset is 0, and the orientation's
        // value becomes currentOffset.
        setOffsets(offset, 0, mainAxisValue);
    }

    public final void setOffsets(int mainAxisOffset, int crossAxisOffset, int currentOffset) {
        this.currentOffset = currentOffset;
        if (isVertical) {
            // Vertical keeps the cross offset in the high half and the main offset in the masked
            // low half; horizontal reverses them.
            packedOffset = ((long) crossAxisOffset << 32) | ((long) mainAxisOffset & 0xFFFFFFFFL);
        } else {
            packedOffset = ((long) crossAxisOffset & 0xFFFFFFFFL) | ((long) mainAxisOffset << 32);
        }
    }
}
