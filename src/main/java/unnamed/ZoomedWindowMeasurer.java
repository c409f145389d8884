/*
 * A lookahead delegate that routes its four intrinsic queries and its main measure through the
 * owner node's style. It passes itself, plus the delegate of the owner's pointer node, as the
 * wrapped measurable. Style and pointer are read from the owner on every call, so changes to them
 * apply to the next query.
 */
package unnamed;

public final class ZoomedWindowMeasurer extends LookaheadDelegate {
    public final StyledNode owner;

    public ZoomedWindowMeasurer(StyledNode styledNode) {
        super(styledNode);
        this.owner = styledNode;
    }

    @Override
    public final int measureStart(int i) {
        StyledNode styledNode = this.owner;
        IntrinsicsModifier intrinsicsModifier = styledNode.style;
        PointerInput zoomLayoutModifierNode = styledNode.pointer;
        LookaheadDelegate delegate = zoomLayoutModifierNode.getDelegate();
        return intrinsicsModifier.intrinsicStart(this, delegate, i);
    }

    @Override
    public final int measureEnd(int i) {
        StyledNode styledNode = this.owner;
        IntrinsicsModifier intrinsicsModifier = styledNode.style;
        PointerInput zoomLayoutModifierNode = styledNode.pointer;
        LookaheadDelegate delegate = zoomLayoutModifierNode.getDelegate();
        return intrinsicsModifier.intrinsicEnd(this, delegate, i);
    }

    @Override
    public final int measureSize(ScopedController scopedController) {
        // SizeCalculator computes the size from this delegate, and CollectionBase.checkSize checks
        // it against the same controller before it is returned.
        int calculate = SizeCalculator.calculate(this, scopedController);
        CollectionBase.checkSize(calculate, scopedController);
        return calculate;
    }

    @Override
    public final int measureOffset(int i) {
        StyledNode styledNode = this.owner;
        IntrinsicsModifier intrinsicsModifier = styledNode.style;
        PointerInput zoomLayoutModifierNode = styledNode.pointer;
        LookaheadDelegate delegate = zoomLayoutModifierNode.getDelegate();
        return intrinsicsModifier.intrinsicOffset(this, delegate, i);
    }

    @Override
    public final int coerceValue(int i) {
        StyledNode styledNode = this.owner;
        IntrinsicsModifier intrinsicsModifier = styledNode.style;
        PointerInput zoomLayoutModifierNode = styledNode.pointer;
        LookaheadDelegate delegate = zoomLayoutModifierNode.getDelegate();
        return intrinsicsModifier.intrinsicCoerce(this, delegate, i);
    }

    @Override
    public final DrawingModifier constrain(long j) {
        // Constraints are recorded before measuring; the style's result is then stored, and this
        // delegate itself is returned.
        setMeasurementConstraints(j);
        new Kind(j);
        StyledNode styledNode = this.owner;
        IntrinsicsModifier intrinsicsModifier = styledNode.style;
        PointerInput zoomLayoutModifierNode = styledNode.pointer;
        LookaheadDelegate delegate = zoomLayoutModifierNode.getDelegate();
        setMeasureResult(intrinsicsModifier.measure(this, delegate, j));
        return this;
    }
}
