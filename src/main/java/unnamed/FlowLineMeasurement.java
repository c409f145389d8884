/*
 * Measures and places one line of child items: the constructor records the tallest item as
 * maxCrossSize, placeItems fills a positions array with two slots per item, and advance later
 * shifts the line along its main axis. Because reversed is set to false in the constructor, the
 * non-reversed branches are the ones that run.
 */
package unnamed;

import java.util.List;

public final class FlowLineMeasurement {
    public final long availableSpace;
    public final int itemCount;
    public final Object key;
    public final List items;
    public final boolean reversed;
    /**
     * Two ints per item: index 2i holds the main-axis offset and 2i+1 the cross-axis offset when
     * not reversed.
     */
    public final int[] positions;
    public final FocusPoint layoutDirection;
    public final int maxCrossSize;
    public final Alignment3 verticalAlignment;
    public int mainAxisPosition;
    /**
     * Holds Integer.MIN_VALUE until placeItems sets it.
     */
    public int crossAxisPosition;

    public FlowLineMeasurement(int itemCount, int index, List measurables, long availableSpace, Object key, Alignment3 verticalAlignment, FocusPoint layoutDirection) {
        this.itemCount = itemCount;
        this.items = measurables;
        this.availableSpace = availableSpace;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reversed = false;
        int first = 0;
        // An empty list leaves maxCrossSize at 0 and positions empty.
        int last = measurables.size();
        for (int i = 0; i < last; i++) {
            DrawingModifier drawingModifier = (DrawingModifier) measurables.get(i);
            int crossSize;
            if (!this.reversed) {
                crossSize = drawingModifier.height;
            } else {
                crossSize = drawingModifier.width;
            }
            first = Math.max(first, crossSize);
        }
        this.maxCrossSize = first;
        this.positions = new int[this.items.size() * 2];
        this.crossAxisPosition = Integer.MIN_VALUE;
    }

    public final void advance(int delta) {
        this.mainAxisPosition = delta + this.mainAxisPosition;
        int[] positions = this.positions;
        int length = positions.length;
        for (int i = 0; i < length; i++) {
            // Shifts only the main-axis slots, the even indices when not reversed, leaving cross
            // offsets intact; e.g. delta 5 turns {10, 2, 30, 0} into {15, 2, 35, 0}.
            if ((this.reversed && i % 2 == 1) || (!this.reversed && i % 2 == 0)) {
                positions[i] = delta + positions[i];
            }
        }
    }

    public final void placeItems(int mainAxisOffset, int width, int crossAxisSize) {
        this.mainAxisPosition = mainAxisOffset;
        this.crossAxisPosition = this.reversed ? crossAxisSize : width;
        List measurables = this.items;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            DrawingModifier drawingModifier = (DrawingModifier) measurables.get(i);
            if (this.reversed) {
                this.positions[i * 2] = Math.round((1.0f + (0.0f * (this.layoutDirection == FocusPoint.Ltr ? 1 : -1))) * ((width - drawingModifier.width) / 2.0f));
                this.positions[(i * 2) + 1] = mainAxisOffset;
                mainAxisOffset += drawingModifier.height;
            } else {
                int index = i * 2;
                // Items are laid end to end: starting at offset 10 with widths 20 and 30, they
                // land at 10 and 30.
                this.positions[index] = mainAxisOffset;
                int next = index + 1;
                Alignment3 verticalAlignment = this.verticalAlignment;
                // A null alignment fails only when there is at least one item to place.
                if (verticalAlignment == null) {
                    throw Strings.illegalState("null verticalAlignment");
                }
                this.positions[next] = verticalAlignment.align(drawingModifier.height, crossAxisSize);
                mainAxisOffset += drawingModifier.width;
            }
        }
    }
}
