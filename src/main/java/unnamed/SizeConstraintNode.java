package unnamed;

/// Measures the child with a fixed width/height taken from the given states, scaled by a factor;
/// an absent state or Integer.MAX_VALUE keeps the incoming constraints for that axis.
public final class SizeConstraintNode extends s16 implements in4 {
    public ValueProvider3 minSize;
    public ValueProvider3 maxSize;
    public float density;

    @Override
    public final vn5 e(wn5 measureScope, pn5 intrinsicMeasurable, long j) {

        final ValueProvider3 l = this.minSize;
        final int minPx;
        if (l != null && ((Number) l.getValue()).intValue() != Integer.MAX_VALUE) {
            minPx = Math.round(((Number) l.getValue()).floatValue() * this.density);
        } else {
            minPx = Integer.MAX_VALUE;
        }
        final ValueProvider3 l2 = this.maxSize;
        final int maxPx;
        if (l2 != null && ((Number) l2.getValue()).intValue() != Integer.MAX_VALUE) {
            maxPx = Math.round(((Number) l2.getValue()).floatValue() * this.density);
        } else {
            maxPx = Integer.MAX_VALUE;
        }
        final int minWidth = minPx != Integer.MAX_VALUE ? minPx : kk1.j(j);
        final int minHeight = maxPx != Integer.MAX_VALUE ? maxPx : kk1.i(j);
        final a37 placeable = intrinsicMeasurable.u(lk1.a(minWidth, minPx == Integer.MAX_VALUE ? kk1.h(j) : minPx, minHeight,
                maxPx == Integer.MAX_VALUE ? kk1.g(j) : maxPx));

        return measureScope.Q(placeable.a, placeable.b, ic2.a, new PlacementBlock(placeable, 12));
    }

}
