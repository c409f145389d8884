/*
 * A layout node that pads its child by how much insets exceed defaultInsets on each side. measure
 * shrinks the constraints by those extra amounts and grows the reported size back by the same
 * amounts. updateInsets passes this node to ShopIconsKt.requestRemeasure after the superclass
 * update.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public class PaddingModifier extends InsetsConsumingNode implements IntrinsicsModifier {
    public Modifier modifier;

    public PaddingModifier(Modifier modifier2) {
        this.modifier = modifier2;
    }

    // Measures the child inside the difference between both insets and places it at the left and top difference.
    @Override
    public final LayoutHooks measure(MeasureContext scope, MeasurableChild measurable, long j) {
        int left = insets.getLeft(scope, scope.getLayoutDirection()) - defaultInsets.getLeft(scope, scope.getLayoutDirection());
        int top = insets.getTop(scope) - defaultInsets.getTop(scope);
        int horizontal = (insets.getRight(scope, scope.getLayoutDirection()) - defaultInsets.getRight(scope, scope.getLayoutDirection())) + left;
        int vertical = (insets.getBottom(scope) - defaultInsets.getBottom(scope)) + top;
        // Example: left 10 and right 6 give a horizontal extra of 16. The child is measured 16
        // narrower, the layout is 16 wider (clamped to the constraints), and the child is placed
        // at x = 10.
        PlacedChild placeable = measurable.measure(Constraints2.offset(-horizontal, -vertical, j));
        int width = placeable.width + horizontal;
        int height = placeable.height + vertical;
        return scope.layout(Constraints2.constrainWidth(width, j), Constraints2.constrainHeight(height, j), EmptyMapHolder.INSTANCE, new CenteredDrawLambda(placeable, left, top, 0));
    }

    @Override
    public final Modifier consumeInsets(Modifier modifier2) {
        // Wraps the incoming modifier together with the modifier stored on this node.
        return new ModifierWrapper(modifier2, modifier);
    }

    @Override
    public final void updateInsets() {
        super.updateInsets();
        ShopIconsKt.requestRemeasure(this);
    }
}
