package unnamed;

/**
 * A point found in a scanned image (x, y), as the barcode readers' finder and alignment patterns and gradient stops
 * give it.
 */
public class BoundRange {
    public final float x;
    public final float y;

    public BoundRange(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
