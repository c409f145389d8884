/*
 * Static drawing defaults: a shape, a stroke width of 3 and symmetric horizontal padding.
 */
package unnamed;

public abstract class SizeConstants {
  public static final ViewFlags DefaultShape = new ViewFlags(true, 30);
  public static final float DefaultStrokeWidth = 3f;
  public static final ng6 DefaultPadding;

  static {
    HealthRecordMapper.insetsOf(12f, 0f, 4f, 0f, 10);
    // The padding is 12 on left and right and 0 on top and bottom.
    DefaultPadding = new ng6(12f, 0f, 12f, 0f);
  }
}
