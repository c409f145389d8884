/*
 * Tile styling values: implementers supply colors and border width, while defaults give a corner
 * of 16, a stroke of 2, a packed 48 by 48 minimum size and an unbounded max height.
 */
package unnamed;

public interface TileMetrics {
    public long getBackgroundColor();

    public long getContentColor();

    public float getBorderWidth();

    default public float getCornerRadius() {
        return 16.0f;
    }

    default public float getStrokeWidth() {
        return 2.0F;
    }

    default public long getMinimumSize() {
        return SizePacking.pack(48.0F, 48.0F);
    }

    default public float getMaxHeight() {
        return Float.MAX_VALUE;
    }
}
