/*
 * Models a flow-layout overflow setting that has no fields of its own. Every instance equals every
 * other instance. hashCode depends only on the Clip overflow type's hash and zero, and toString
 * always reports Clip with both minimums at zero. Method a turns the packed value l into
 * horizontal constraints, measures each non-null measurable against them, and reads a minimum
 * width at the measured width.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public final void a(IntrinsicMeasurable first, IntrinsicMeasurable second, long l) {
        long ax = AxisUtils.toConstraints(l, Orientation.Horizontal);
        if (first != null) {
            int width = first.measure(Constraints.toInt(ax));
            long l3 = PackedLongPair.pack(width, first.minWidthAt(width));
            new PackedLongPair(l3);
        }
        if (second != null) {
            int width = second.measure(Constraints.toInt(ax));
            long l3 = PackedLongPair.pack(width, second.minWidthAt(width));
            new PackedLongPair(l3);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = IdGenerator.hashCombine(0, OverflowType.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + n;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
