/*
 * Adds a float weight and an int color to the two-float BoundRange built by the super constructor.
 */
package unnamed;

public final class ShapeParams extends BoundRange {
    public final float weight;
    public final int color;

    public ShapeParams(float primary, float secondary, float intensity, int surface) {
        super(primary, secondary);
        this.weight = intensity;
        this.color = surface;
    }
}
