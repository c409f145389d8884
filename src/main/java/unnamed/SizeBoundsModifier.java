/*
 * Gives a wrapped layout a minimum width and height, where NaN means no minimum. measure raises
 * the incoming minimum only when the parent's is zero, clamping the rounded pixel value into
 * 0..max, measures the child with the original maxima and takes the child's size; the intrinsic
 * queries report the larger of the child's intrinsic size and the rounded minimum.
 */
package unnamed;

public final class SizeBoundsModifier extends ModifierNode implements IntrinsicsModifier {
    public float minWidth;

    public float minHeight;

    @Override
    public final MeasureScopeResult measure(LayoutMeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
        int boundedMinWidth;
        int boundedMinHeight;
        // A nonzero minimum from the parent wins over this one; otherwise, if roundToPx gives 96
        // and the max width is 80, the bound becomes 80, and a negative result becomes 0.
        if (Float.isNaN(this.minWidth) || PackedConstraints.minWidth(constraints) != 0) {
            boundedMinWidth = PackedConstraints.minWidth(constraints);
        } else {
            int roundedWidth = measureScope.roundToPx(this.minWidth);
            int maxWidth = PackedConstraints.maxWidth(constraints);
            if (roundedWidth < 0) {
                roundedWidth = 0;
            }
            if (roundedWidth > maxWidth) {
                roundedWidth = maxWidth;
            }
            boundedMinWidth = roundedWidth;
        }
        int maxWidth = PackedConstraints.maxWidth(constraints);
        if (Float.isNaN(this.minHeight) || PackedConstraints.minHeight(constraints) != 0) {
            boundedMinHeight = PackedConstraints.minHeight(constraints);
        } else {
            int roundedHeight = measureScope.roundToPx(this.minHeight);
            int maxHeight = PackedConstraints.maxHeight(constraints);
            if (roundedHeight < 0) {
                roundedHeight = 0;
            }
            if (roundedHeight > maxHeight) {
                roundedHeight = maxHeight;
            }
            boundedMinHeight = roundedHeight;
        }
        // Only the minima change; both maxima pass through unchanged, and the layout takes the
        // child's measured size.
        final MeasuredLayout placeable = measurable.measure(ConstraintsFactory.create(boundedMinWidth, maxWidth, boundedMinHeight, PackedConstraints.maxHeight(constraints)));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 21);
        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, placementBlock);
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density, LayoutMeasurable measurable, int i) {
        int intrinsicWidth = measurable.minIntrinsicWidth(i);
        // Unlike measure, intrinsics neither look at the parent's minimum nor clamp to a maximum:
        // a child width of 30 with a 40 px minimum reports 40, and NaN counts as 0.
        int minWidthPx = !Float.isNaN(this.minWidth) ? density.roundToPx(this.minWidth) : 0;
        if (intrinsicWidth >= minWidthPx) {
            return intrinsicWidth;
        }
        return minWidthPx;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutMeasurable measurable, int i) {
        int intrinsicHeight = measurable.minIntrinsicHeight(i);
        // Height follows the same rule: the larger of the child's value and the rounded minimum,
        // with NaN counting as 0.
        int minHeightPx = !Float.isNaN(this.minHeight) ? density.roundToPx(this.minHeight) : 0;
        if (intrinsicHeight >= minHeightPx) {
            return intrinsicHeight;
        }
        return minHeightPx;
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density, LayoutMeasurable measurable, int i) {
        int intrinsicWidth = measurable.maxIntrinsicWidth(i);
        int minWidthPx = !Float.isNaN(this.minWidth) ? density.roundToPx(this.minWidth) : 0;
        if (intrinsicWidth >= minWidthPx) {
            return intrinsicWidth;
        }
        return minWidthPx;
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutMeasurable measurable, int i) {
        int intrinsicHeight = measurable.maxIntrinsicHeight(i);
        int minHeightPx = !Float.isNaN(this.minHeight) ? density.roundToPx(this.minHeight) : 0;
        if (intrinsicHeight >= minHeightPx) {
            return intrinsicHeight;
        }
        return minHeightPx;
    }
}
