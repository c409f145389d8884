/*
 * Measures a single child along one axis, optionally letting it grow without bound along that
 * axis. The child's size is then clamped back into the incoming constraints to produce the layout.
 * The cross-axis minimum is kept, and the main-axis minimum is dropped to 0.
 */
package unnamed;

public final class OrientedMeasurePolicy extends ModifierNodeBase implements IntrinsicsModifier {
    public LayoutAxis orientation;
    public boolean expand;
    public by2 content;

    @Override
    public LayoutHooks measure(LayoutContext measureScope, ItemModel measurable, long constraints) {
        LayoutAxis vertical = LayoutAxis.Vertical;
        // Horizontal orientation keeps the minimum height and drops the minimum width to 0;
        // vertical does the reverse.
        int minWidth = orientation != vertical ? 0 : UnitConverter.minWidth(constraints);
        LayoutAxis horizontal = LayoutAxis.Horizontal;
        int minHeight = orientation == horizontal ? UnitConverter.minHeight(constraints) : 0;
        // With expand set, horizontal gets an unbounded maximum width and vertical gets an
        // unbounded maximum height.
        final MeasuredItem placeable = measurable.measure(CapacityCalc.of(minWidth, (orientation != vertical && expand) ? Integer.MAX_VALUE : UnitConverter.maxWidth(constraints), minHeight, (orientation == horizontal || !expand) ? UnitConverter.maxHeight(constraints) : Integer.MAX_VALUE));
        // Clamping keeps the reported size within the parent's constraints even when the child
        // measured larger under the unbounded maximum.
        int coerceIn = MathUtils.clamp(placeable.width, UnitConverter.minWidth(constraints), UnitConverter.maxWidth(constraints));
        int coerceIn2 = MathUtils.clamp(placeable.height, UnitConverter.minHeight(constraints), UnitConverter.maxHeight(constraints));
        return measureScope.layout(coerceIn, coerceIn2, ConsentPhase.EMPTY, new LayoutPlacement(this, coerceIn, placeable, coerceIn2, measureScope));
    }
}
