/*
 * Stands in for an IntrinsicMeasurable during measuring. Every intrinsic query and parentData pass
 * straight through to the delegate, while measure never measures the delegate and instead returns
 * a FixedSizePlaceable sized from the delegate's intrinsics. variant picks which pair of enum
 * types dimension and intrinsicSize hold (0: IntrinsicDimension and IntrinsicExtremum; 1:
 * Dimension and IntrinsicSize; otherwise Dimension2 and Extremum), and it is passed on to the
 * placeable. The three measure branches use the same arithmetic and differ only in those enum
 * types.
 */
package unnamed;

public final class MeasurePolicyAdapter implements IntrinsicMeasurable {
  public final int variant;
  public final IntrinsicMeasurable delegate;
  /**
   * Must be an instance of the axis enum that variant expects, or measure throws
   * ClassCastException.
   */
  public final Enum dimension;
  /**
   * Must likewise match the extremum enum for the variant. Any value other than Max selects the
   * min intrinsic.
   */
  public final Enum intrinsicSize;

  public MeasurePolicyAdapter(
      IntrinsicMeasurable delegate, Enum intrinsicSize, Enum dimension, int variant) {
    this.variant = variant;
    this.delegate = delegate;
    this.intrinsicSize = intrinsicSize;
    this.dimension = dimension;
  }

  /**
   * Every variant returns the delegate's parent data unchanged, so a parent that reads it cannot
   * tell the wrapper is there.
   */
  @Override
  public final Object parentData() {
    switch (this.variant) {
      case 0:
        return this.delegate.parentData();
      case 1:
        return this.delegate.parentData();
      default:
        return this.delegate.parentData();
    }
  }

  /**
   * Each intrinsic query returns the delegate's answer for the same argument, whatever the
   * variant.
   */
  @Override
  public final int minIntrinsicHeight(int i) {
    switch (this.variant) {
      case 0:
        return this.delegate.minIntrinsicHeight(i);
      case 1:
        return this.delegate.minIntrinsicHeight(i);
      default:
        return this.delegate.minIntrinsicHeight(i);
    }
  }

  @Override
  public final int maxIntrinsicHeight(int i) {
    switch (this.variant) {
      case 0:
        return this.delegate.maxIntrinsicHeight(i);
      case 1:
        return this.delegate.maxIntrinsicHeight(i);
      default:
        return this.delegate.maxIntrinsicHeight(i);
    }
  }

  @Override
  public final int minIntrinsicWidth(int i) {
    switch (this.variant) {
      case 0:
        return this.delegate.minIntrinsicWidth(i);
      case 1:
        return this.delegate.minIntrinsicWidth(i);
      default:
        return this.delegate.minIntrinsicWidth(i);
    }
  }

  @Override
  public final int maxIntrinsicWidth(int i) {
    switch (this.variant) {
      case 0:
        return this.delegate.maxIntrinsicWidth(i);
      case 1:
        return this.delegate.maxIntrinsicWidth(i);
      default:
        return this.delegate.maxIntrinsicWidth(i);
    }
  }

  /**
   * The chosen axis gets the delegate's min or max intrinsic size, computed against the other
   * axis's constraint maximum. The other axis is pinned to its constraint maximum, or to 32767
   * when that axis is unbounded.
   */
  @Override
  public final Placeable measure(long constraints) {
    int minWidth;
    int minHeight;
    IntrinsicMeasurable delegate = this.delegate;
    switch (this.variant) {
      case 0:
        {
          IntrinsicDimension axis = (IntrinsicDimension) this.dimension;
          IntrinsicExtremum extremum = (IntrinsicExtremum) this.intrinsicSize;
          // Example: Width with Max under a bounded max height of 100 gives a width of
          // delegate.maxIntrinsicWidth(100) and a height of 100. With unbounded height, the height
          // becomes 32767.
          if (axis == IntrinsicDimension.Width) {
            if (extremum == IntrinsicExtremum.Max) {
              minWidth = delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints));
            } else {
              minWidth = delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
            }
            if (Constraints.hasBoundedHeight(constraints)) {
              minHeight = Constraints.maxHeight(constraints);
            } else {
              minHeight = 32767;
            }
          } else {
            // The height axis mirrors the width branch: the intrinsic height is asked at the max
            // width, and the width falls back to 32767 when unbounded.
            if (extremum == IntrinsicExtremum.Max) {
              minHeight = delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints));
            } else {
              minHeight = delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
            }
            if (Constraints.hasBoundedWidth(constraints)) {
              minWidth = Constraints.maxWidth(constraints);
            } else {
              minWidth = 32767;
            }
          }
          // The third argument repeats this branch's variant number.
          return new FixedSizePlaceable(minWidth, minHeight, 0);
        }
      case 1:
        {
          // Same computation as variant 0, but it reads Dimension and IntrinsicSize enums.
          Dimension axis = (Dimension) this.dimension;
          IntrinsicSize extremum = (IntrinsicSize) this.intrinsicSize;
          if (axis == Dimension.Width) {
            if (extremum == IntrinsicSize.Max) {
              minWidth = delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints));
            } else {
              minWidth = delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
            }
            if (Constraints.hasBoundedHeight(constraints)) {
              minHeight = Constraints.maxHeight(constraints);
            } else {
              minHeight = 32767;
            }
          } else {
            if (extremum == IntrinsicSize.Max) {
              minHeight = delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints));
            } else {
              minHeight = delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
            }
            if (Constraints.hasBoundedWidth(constraints)) {
              minWidth = Constraints.maxWidth(constraints);
            } else {
              minWidth = 32767;
            }
          }
          return new FixedSizePlaceable(minWidth, minHeight, 1);
        }
      default:
        {
          // Same computation again, reading Dimension2 and Extremum enums. Any variant other than
          // 0 or 1 lands here.
          Dimension2 axis = (Dimension2) this.dimension;
          Extremum extremum = (Extremum) this.intrinsicSize;
          if (axis == Dimension2.Width) {
            if (extremum == Extremum.Max) {
              minWidth = delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints));
            } else {
              minWidth = delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
            }
            if (Constraints.hasBoundedHeight(constraints)) {
              minHeight = Constraints.maxHeight(constraints);
            } else {
              minHeight = 32767;
            }
          } else {
            if (extremum == Extremum.Max) {
              minHeight = delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints));
            } else {
              minHeight = delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
            }
            if (Constraints.hasBoundedWidth(constraints)) {
              minWidth = Constraints.maxWidth(constraints);
            } else {
              minWidth = 32767;
            }
          }
          return new FixedSizePlaceable(minWidth, minHeight, 2);
        }
    }
  }
}
