/*
 * Layout modifier node that insets its child by four paddings read from paddingValues. It measures
 * the child in the reduced space and reports a size that adds the paddings back, coerced into the
 * incoming constraints.
 */
package unnamed;

public final class PaddingNode extends ModifierNode implements IntrinsicsModifier {
    public ZoomRange paddingValues;

    @Override
    public final LayoutHooks measure(MeasureScope measureScope, Measurable measurable, long j) {
        float f = this.paddingValues.getFocusOffsetX(measureScope.getLayoutDirection());
        float f2 = this.paddingValues.getMaxZoom();
        float f3 = this.paddingValues.getFocusOffsetY(measureScope.getLayoutDirection());
        float f4 = this.paddingValues.getMinZoom();
        // The non-short-circuit & evaluates all four comparisons; if any padding is below zero,
        // Checks.require is called with the message.
        if (!(((Dp.compareFloats(f, 0.0f) >= 0) & (Dp.compareFloats(f2, 0.0f) >= 0) & (Dp.compareFloats(f3, 0.0f) >= 0) & (Dp.compareFloats(f4, 0.0f) >= 0)))) {
            Checks.require("Padding must be non-negative");
        }
        int start = measureScope.roundToPx(f);
        // horizontal sums the start value and the value read through getFocusOffsetY; vertical
        // likewise sums the values from getMaxZoom and getMinZoom.
        int horizontal = measureScope.roundToPx(f3) + start;
        int top = measureScope.roundToPx(f2);
        int vertical = measureScope.roundToPx(f4) + top;
        // For example, 4 and 6 px horizontally and 8 and 2 px vertically shrink the constraints by
        // 10 each way; a 100x50 child then reports 110x60, coerced into j.
        Placeable placeable = measurable.measure(Constraints2.offset(-horizontal, -vertical, j));
        return measureScope.layout(Constraints2.constrainWidth(placeable.width + horizontal, j), Constraints2.constrainHeight(placeable.height + vertical, j), EmptyMap.INSTANCE, new CenteredDrawLambda(placeable, start, top, 2));
    }
}
