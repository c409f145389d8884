/*
 * Turns a child's intrinsic width into a size constraint. intrinsicMode chooses whether the
 * child's min or max intrinsic width is asked for, and that one choice drives both intrinsic-width
 * overrides and measureConstraints; enabled reports whether the node applies at all.
 */
package unnamed;

public final class IntrinsicHeightNode extends IntrinsicNode {
    public IntrinsicMode intrinsicMode;
    public boolean enabled;

    @Override
    public final int minIntrinsicWidth(final Density density, final IntrinsicMeasurable intrinsicMeasurable, final int n) {
        if (this.intrinsicMode == IntrinsicMode.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(n);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(n);
    }

    @Override
    public final long measureConstraints(final IntrinsicMeasurable intrinsicMeasurable, final long n) {
        // Queries at the height that Constraints.heightOf reads from the incoming constraints and
        // clamps a negative answer to 0, so a reported -5 becomes 0. It then passes that size as
        // both bounds of the second pair to constraintsOf and leaves the first pair open from 0 to
        // Integer.MAX_VALUE.
        int n2;
        if (this.intrinsicMode == IntrinsicMode.Min) {
            n2 = intrinsicMeasurable.minIntrinsicWidth(Constraints.heightOf(n));
        }
        else {
            n2 = intrinsicMeasurable.maxIntrinsicWidth(Constraints.heightOf(n));
        }
        int n3;
        if ((n3 = n2) < 0) {
            n3 = 0;
        }
        if (n3 < 0) {
            Preconditions5.failIllegalArgument("height must be >= 0");
        }
        return Constraints2.constraintsOf(0, Integer.MAX_VALUE, n3, n3);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int maxIntrinsicWidth(final Density density, final IntrinsicMeasurable intrinsicMeasurable, final int n) {
        if (this.intrinsicMode == IntrinsicMode.Min) {
            return intrinsicMeasurable.minIntrinsicWidth(n);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(n);
    }

    public IntrinsicHeightNode(final int n) {
        super(n);
    }
}
