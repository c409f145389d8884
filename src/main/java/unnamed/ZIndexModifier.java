/*
 * Measures its single child with the incoming constraints and reports the child's own width and
 * height. Placement is handed to a ContinuationImpl4 block that is given the placeable and this
 * node.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements IntrinsicsModifier {
    public float zIndex;

    @Override
    public final LayoutHooks measure(MeasureScope2 measureScope, IntrinsicMeasurable2 intrinsicMeasurable, long constraints) {
        Placeable2 placeable = intrinsicMeasurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, EmptyMap2.EMPTY, new ContinuationImpl4(26, placeable, this));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
