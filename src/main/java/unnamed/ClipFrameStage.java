/*
 * Measures one child at a size read from the type value, choosing fixed or flexible measuring by
 * the selector's kind. A zero size lays out an empty 0 by 0 frame. Any other size measures the
 * child under constraints built from j and that size, then lays it out at the child's width and
 * that size. updateInsets rebuilds type from second and the default insets, which is the value
 * createFrame reads.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class ClipFrameStage extends InsetsConsumingNode implements IntrinsicsModifier {
    public Modifier second;
    public SideSelector sideSelector;
    public Modifier type;

    @Override
    public final LayoutHooks createFrame(final MeasuringScope measureScope, final ChildMeasurable intrinsicMeasurable, long j) {
        SideSelector selector = this.sideSelector;
        Modifier type2 = this.type;
        int size;
        // the selector's kind decides which side of the insets gives the height
        switch (selector.kind) {
            case 5:
                // Only kind 5 uses measureFixed; every other kind falls to measureFlexible.
                size = type2.measureFixed(measureScope);
                break;
            default:
                size = type2.measureFlexible(measureScope);
                break;
        }
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // A zero size skips measuring the child entirely and places nothing.
        if (size == 0) {
            return measureScope.layout(0, 0, emptyMap, new EmptyPlacementBlock(15));
        }
        final MeasuredChild placeable = intrinsicMeasurable.measure(LayoutConstraints.constraintsOf(j, 0, 0, size, size, 3));
        return measureScope.layout(placeable.width, size, emptyMap, new PlacementBlock(placeable, 5));
    }

    @Override
    public final Modifier consumeInsets(Modifier modifier) {
        return modifier;
    }

    @Override
    public final void updateInsets() {
        // type is recomputed as the NonNegativeDifference of second and defaultInsets before the
        // base update and the cleanup registration run.
        this.type = new NonNegativeDifference(this.second, this.defaultInsets);
        super.updateInsets();
        ShopIconsKt.onCleanup(this);
    }
}
