/*
 * Holds an id, an offset array and two BoundRange stops, built from the second and third
 * constructor ints, each paired with the fourth int as a float. Equality and hash use only the id.
 */
package unnamed;

public final class GradientStops {
  public final int id;
  public final int[] offsets;
  public final BoundRange[] stops;

  public GradientStops(int i, int i2, int i3, int i4, int[] gradientOffsets) {
    this.id = i;
    this.offsets = gradientOffsets;
    this.stops =
        new BoundRange[] {new BoundRange(i2, (float) i4), new BoundRange(i3, (float) i4)};
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof GradientStops)) {
      return false;
    }
    GradientStops gradientStops = (GradientStops) obj;
    return this.id == gradientStops.id;
  }

  @Override
  public final int hashCode() {
    return this.id;
  }
}
