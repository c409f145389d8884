/*
 * Runs a stored measurePolicy in either the measure scope or the approach scope of a
 * LayoutNodeState, then wraps the resulting LayoutHooks, the state and the index the call leaves
 * behind in a ScopedRunnable.
 */
package unnamed;

import java.util.List;

public final class MeasuringLayoutNode extends NamedMeasurePolicy
{
    public final LayoutNodeState intrinsicsPolicy;
    public final Function2 measurePolicy;
    
    public MeasuringLayoutNode(final LayoutNodeState intrinsicsPolicy, final Function2 measurePolicy, final String s) {
        super(s);
        this.intrinsicsPolicy = intrinsicsPolicy;
        this.measurePolicy = measurePolicy;
    }
    
    @Override
    public final LayoutHooks measure(final LayoutContext layoutContext, final List list, final long n) {
        final LayoutNodeState intrinsicsPolicy = this.intrinsicsPolicy;
        final MeasureScopeImpl h = intrinsicsPolicy.measureScope;
        // Only the measure scope's direction, density and font scale are refreshed from the
        // context, on every call and before either branch.
        h.layoutDirection = layoutContext.getLayoutDirection();
        h.density = layoutContext.density();
        h.fontScale = layoutContext.fontScale();
        ScopedRunnable scopedRunnable;
        // A lookahead pass, or a tree whose root has no lookahead root, uses the measure scope
        // with flag 1; any other pass uses the approach scope with flag 0.
        if (layoutContext.isLookingAhead() || intrinsicsPolicy.root.lookaheadRoot == null) {
            // Resetting the counter first means the value read after invoke counts only what this
            // call did to it.
            intrinsicsPolicy.measureIndex = 0;
            final LayoutHooks vn = (LayoutHooks)this.measurePolicy.invoke(h, new UnitConverter(n));
            final int d = intrinsicsPolicy.measureIndex;
            scopedRunnable = new ScopedRunnable(vn, intrinsicsPolicy, d, vn, 1);
        }
        else {
            intrinsicsPolicy.approachIndex = 0;
            final LayoutHooks vn2 = (LayoutHooks)this.measurePolicy.invoke(intrinsicsPolicy.approachScope, new UnitConverter(n));
            final int e = intrinsicsPolicy.approachIndex;
            scopedRunnable = new ScopedRunnable(vn2, intrinsicsPolicy, e, vn2, 0);
        }
        return scopedRunnable;
    }
}
