/*
 * Measures its child with the scroll axis unbounded and clamps its own size to the incoming
 * constraints. It then writes the overflow, viewport size and content size into state, and places
 * the child through a DrawAction that carries the overflow. Intrinsic queries give the child an
 * unbounded value for the scroll-axis dimension and pass the cross-axis value through. Semantics
 * publish a ScrollAxisRange built from two ScrollValueSuppliers tied to this node.
 */
package unnamed;

/**
 * Node that measures its content unbounded along the scroll axis and reports the scroll
 * axis range to semantics.
 */
public final class OrientedScrollNode extends ModifierNodeBase
        implements IntrinsicsModifier, EventListener2 {
    public boolean vertical;
    /**
     * Written on every measure pass: trimTo gets the overflow, reserved the viewport length,
     * pending the content length, and active is set to false.
     */
    public SheetOptions state;

    @Override
    public int minIntrinsicWidth(LayoutScope intrinsicMeasureScope, ItemModel measurable, int h) {
        return measurable.minIntrinsicWidth(vertical ? Integer.MAX_VALUE : h);
    }

    @Override
    public void applySemantics(ScreenState2 screenState2) {
        StateActions.prepare(screenState2);
        ScrollAxisRange range = new ScrollAxisRange(
                new ScrollValueSupplier(this, 0),
                new ScrollValueSupplier(this, 1));
        // The vertical case sets verticalScrollAxisRange directly; the horizontal case hands the
        // range to StateActions.apply.
        if (vertical) {
            SemanticsKey key = SemanticsKeys.verticalScrollAxisRange;
            screenState2.set(key, range);
            return;
        }
        StateActions.apply(screenState2, range);
    }

    @Override
    public int maxIntrinsicWidth(LayoutScope intrinsicMeasureScope, ItemModel measurable, int h) {
        return measurable.maxIntrinsicWidth(vertical ? Integer.MAX_VALUE : h);
    }

    @Override
    public LayoutHooks measure(
            LayoutContext measureScope, ItemModel measurable, long constraints) {
        ScrollChecks.checkConstraints(constraints, vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Despite its name, this is the child's maximum height: unbounded when scrolling
        // vertically, otherwise the incoming maximum height.
        int maxIntrinsicWidth = vertical ? Integer.MAX_VALUE : UnitConverter.maxHeight(constraints);
        DrawingModifier placeable = measurable.measure(
                UnitConverter.copy(
                        constraints, 0, vertical ? UnitConverter.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxIntrinsicWidth, 5));
        int width = placeable.width, coerced = Math.min(width, UnitConverter.maxWidth(constraints));
        int height = placeable.height, coerced2 = Math.min(height, UnitConverter.maxHeight(constraints));
        // Overflow along the scroll axis. Example: vertical scrolling, constraints of at most
        // 300x500, and a child of 300x1200 give a size of 300x500 and a maxValue of 700.
        int maxValue = placeable.height - coerced2;
        int maxValue2 = placeable.width - coerced;
        if (!vertical) maxValue = maxValue2;
        // state.trimTo receives the overflow before the sizes are stored. In the example it gets
        // 700, then reserved gets 500 and pending gets 1200.
        state.trimTo(maxValue);
        SheetOptions scrollerState = state;
        int i7 = vertical ? coerced2 : coerced;
        scrollerState.reserved.setIntValue(i7);
        SheetOptions scrollerState2 = state;
        int i8 = vertical ? placeable.height : placeable.width;
        scrollerState2.pending.setIntValue(i8);
        state.active.setValue(Boolean.FALSE);
        return measureScope.layout(
                coerced, coerced2, ConsentPhase.EMPTY, new DrawAction(this, maxValue, placeable, 6));
    }

    @Override
    public int minIntrinsicHeight(LayoutScope intrinsicMeasureScope, ItemModel measurable, int w) {
        return measurable.minIntrinsicHeight(!vertical ? Integer.MAX_VALUE : w);
    }

    @Override
    public int maxIntrinsicHeight(LayoutScope intrinsicMeasureScope, ItemModel measurable, int w) {
        return measurable.maxIntrinsicHeight(!vertical ? Integer.MAX_VALUE : w);
    }
}
