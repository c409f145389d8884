/*
 * Intrinsic-size layout node whose sizeMode picks the measurable's min or max intrinsic width,
 * both for intrinsic queries and for the width reported by l1.
 */
package unnamed;

public final class fg4 extends IntrinsicNode {
    public IntrinsicMode sizeMode;
    public boolean enforceBounds;

    public fg4(int i) {
        super(i);
    }

    /**
     * E0 and j answer the same way, passing i straight to minWidthFor or maxWidthFor; a null
     * sizeMode is not Min, so it takes the max branch.
     */
    @Override
    public final int E0(k25 density, pn5 intrinsicMeasurable, int i) {
        if (this.sizeMode == IntrinsicMode.Min) {
            return intrinsicMeasurable.minWidthFor(i);
        }
        return intrinsicMeasurable.maxWidthFor(i);
    }

    @Override
    public final int j(k25 density, pn5 intrinsicMeasurable, int i) {
        if (this.sizeMode == IntrinsicMode.Min) {
            return intrinsicMeasurable.minWidthFor(i);
        }
        return intrinsicMeasurable.maxWidthFor(i);
    }

    @Override
    public final boolean getEnforceBounds() {
        return this.enforceBounds;
    }

    @Override
    public final long l1(pn5 intrinsicMeasurable, long j) {
        int s;
        if (this.sizeMode == IntrinsicMode.Min) {
            s = intrinsicMeasurable.minWidthFor(kk1.maxHeightOf(j));
        } else {
            s = intrinsicMeasurable.maxWidthFor(kk1.maxHeightOf(j));
        }
        // A negative measured width is raised to 0. For example, a width of 40 gives
        // Constraints2.create(40, 40, 0, Integer.MAX_VALUE), with the width passed as both of the
        // first two arguments.
        int i = 0;
        if (s >= 0) {
            i = s;
        }
        if (i < 0) {
            Preconditions5.failIllegalArgument("width must be >= 0");
        }
        return Constraints2.create(i, i, 0, Integer.MAX_VALUE);
    }
}
