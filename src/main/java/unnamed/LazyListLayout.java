/*
 * Layout modifier node for a lazy list that measures its child unchanged and decides whether items
 * past the current interval may be laid out in a given direction code. canLoadBeyondBounds first
 * rejects codes that do not fit the list's orientation. It then asks isForwardDirection whether to
 * test the interval's end against the last item or its start against zero.
 */
package unnamed;

public final class LazyListLayout extends ModifierNode implements IntrinsicsModifier {
    public static final DisabledFlag SAVER = new DisabledFlag();
    public ViewportInfo state;
    public BindCallback itemProvider;
    public Orientation orientation;

    public final LayoutHooks measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 10);
        return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    /**
     * Codes 5 and 6 are refused for a horizontal list and 3 and 4 for a vertical one, while 1 and
     * 2 are accepted for both. E.g. forward with 10 items and interval end 7 gives 7 < 9, true,
     * while backward with start 0 gives false.
     */
    public final boolean canLoadBeyondBounds(Interval interval, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            Preconditions2.fail("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        return isForwardDirection(i) ? interval.end < this.state.getItemCount() - 1 : interval.start > 0;
    }

    public final boolean isForwardDirection(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                // Code 3 counts as forward only when the node's layout direction has ordinal 1;
                // code 4 is the mirror case.
                int ordinal = LayoutNodes.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal == 0) {
                    return false;
                }
                if (ordinal == 1) {
                    return true;
                }
                Unreachable.fail();
                return false;
            case 4:
                int ordinal2 = LayoutNodes.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal2 == 0) {
                    return true;
                }
                if (ordinal2 == 1) {
                    return false;
                }
                Unreachable.fail();
                return false;
            case 5:
                return false;
            case 6:
                return true;
            default:
                Preconditions2.fail("Lazy list does not support beyond bounds layout for the specified direction");
                return false;
        }
    }
}
