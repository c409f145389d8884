/*
 * Sizes its child to a fraction of the incoming maximum width, height or both, depending on
 * direction. Any axis the modifier fixes is pinned to a single value, and any other axis passes
 * through unchanged. The child takes the resulting size exactly and is placed through a
 * PlacementBlock.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode implements IntrinsicsModifier {
    public FillDirection direction;
    public float fraction;

    @Override
    // unnamed.IntrinsicsModifier
    public final LayoutHooks measure(final MeasureScope nodeCoordinator, final pn5 measurable, final long j) {
        int i;
        int iMaxWidth;
        int i2;
        int iMaxHeight;
        int iMaxWidth2;
        int iRound;
        // The width is fixed only when a bounded maximum exists and the direction is not
        // vertical-only. An unbounded maximum has no size to take a fraction of.
        if (Constraints.hasBoundedWidth(j) && this.direction != FillDirection.Vertical) {
            iRound = Math.round(Constraints.maxWidth(j) * this.fraction);
            int iMinWidth = Constraints.minWidth(j);
            iMaxWidth = Constraints.maxWidth(j);
            // Clamps the rounded width into [minWidth, maxWidth]. For example, max 300 with
            // fraction 0.5 gives 150, and a min of 200 raises it to 200. A fraction above 1 is
            // capped at max. Min and max then both hold that value, so the child gets a tight
            // width.
            if (iRound >= iMinWidth) {
                iMinWidth = iRound;
            }
            if (iMinWidth <= iMaxWidth) {
                iMaxWidth = iMinWidth;
            }
            i = iMaxWidth;
        } else {
            // A width the modifier does not fix keeps the parent's min and max as they are.
            i = Constraints.minWidth(j);
            iMaxWidth = Constraints.maxWidth(j);
        }
        // Same rule for height. It is skipped when the direction is horizontal-only.
        if (Constraints.hasBoundedHeight(j) && this.direction != FillDirection.Horizontal) {
            iRound = Math.round(Constraints.maxHeight(j) * this.fraction);
            int iMinHeight = Constraints.minHeight(j);
            iMaxHeight = Constraints.maxHeight(j);
            if (iRound >= iMinHeight) {
                iMinHeight = iRound;
            }
            if (iMinHeight <= iMaxHeight) {
                iMaxHeight = iMinHeight;
            }
            i2 = iMaxHeight;
        } else {
            i2 = Constraints.minHeight(j);
            iMaxHeight = Constraints.maxHeight(j);
        }
        final Placeable placeableMeasure = measurable.u(Constraints2.create(i, iMaxWidth, i2, iMaxHeight));
        iMaxWidth2 = placeableMeasure.width;
        iMaxHeight = placeableMeasure.height;
        // The layout reports the child's measured size, which can differ from the computed values
        // if the child ignores its constraints.
        return nodeCoordinator.layout(iMaxWidth2, iMaxHeight, EmptyMap.INSTANCE, new PlacementBlock(placeableMeasure, 6));
    }
}
