/*
 * Positions up to three children along one axis with a fixed pixel gap after a non-empty first
 * child, and mirrors the positions for non-Ltr directions.
 */
package unnamed;

public final class SpacingArrangement implements NestedScrollConsumer {
    public final float averageSpacing;
    public final float endSpacing;
    public final float spacing;

    public SpacingArrangement(float f) {
        this.spacing = f;
        this.endSpacing = f;
        // Both spacings come from the same f, so the average equals f; for example, f = 8 gives 8.
        this.averageSpacing = (f + f) / 2.0f;
    }

    @Override
    public final float getAlpha() {
        return this.averageSpacing;
    }

    @Override
    public final void placeChildren(Density2 density, int totalSize, int[] sizes, Continuation4 direction, int[] outPositions) {
        // An empty sizes array leaves outPositions untouched. Otherwise outPositions needs at
        // least as many slots as sizes.
        if (sizes.length != 0) {
            int spacingPx = density.toPx(this.spacing);
            int endSpacingPx = density.toPx(this.endSpacing);
            int index = 0;
            for (int size : sizes) {
                int next = index + 1;
                int position;
                if (index != 0) {
                    if (index == 1) {
                        int first = sizes[0];
                        // Example: sizes [40, 20, 30], totalSize 200 and 8 px spacing give
                        // positions 0, 48 and 170. In a non-Ltr direction they become 160, 132 and
                        // 0.
                        position = first + (first > 0 ? spacingPx : endSpacingPx);
                    } else if (index == 2) {
                        // The third child is pinned to the end edge, and any child past the third
                        // is placed at 0.
                        position = totalSize - size;
                    } else {
                        position = 0;
                    }
                } else {
                    position = 0;
                }
                // mirror the position for right-to-left layouts
                if (direction != Continuation4.Ltr) {
                    position = totalSize - position - size;
                }
                outPositions[index] = position;
                index = next;
            }
        }
    }
}
