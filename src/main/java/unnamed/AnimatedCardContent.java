/*
 * Lays out a product card inside a box-with-constraints scope and picks one of two arrangements
 * from the available height. The constructor captures every value the content needs, and invoke
 * reads them each time it runs as the composable body. Both arrangements emit the device status
 * and the range metric for the same presentation. The first is taken only when $enabled is false
 * and enough height remains: it nests the status in an inner layout node and puts the metric
 * beside it, sized to the card width, under an outer node with a row measure policy. The fallback
 * puts both in one node and caps the metric width at 248.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AnimatedCardContent implements Function3 {
    public final WatchProductPresentation $content;
    public final boolean $enabled;
    public final float $variablePartScrollOffset;
    public final TextStyle $variableTint;
    public final Supplier $watchfacePaletteShape;
    public final WatchfacePalette $watchfacePaletteShape2;
    public final Supplier $lbRadius;
    public final boolean $watchfaceSelected;

    public AnimatedCardContent(boolean z, float f, WatchfacePalette palette, WatchProductPresentation watchProductPresentation, TextStyle textStyle, Supplier supplier2, Supplier supplier3, boolean z2) {
        this.$enabled = z;
        this.$variablePartScrollOffset = f;
        this.$watchfacePaletteShape2 = palette;
        this.$content = watchProductPresentation;
        this.$variableTint = textStyle;
        this.$watchfacePaletteShape = supplier2;
        this.$lbRadius = supplier3;
        this.$watchfaceSelected = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When the caller left both low change bits unset, they are filled from whether the scope
        // object changed: 4 if it did, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        int i = iIntValue;
        // The second argument is false only when (i & 19) equals exactly 18; in that case
        // shouldExecute decides whether the body runs or the group is skipped below.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            float maxHeight = BoxWithConstraints.maxHeight();
            // Card width: 54% of the available height, at most 236.
            Dp cardWidth = new Dp(0.54f * maxHeight);
            Dp maxCardWidth = new Dp(236.0f);
            // Example: maxHeight 300 gives 162, which is kept; maxHeight 500 gives 270, which is
            // replaced by 236.
            if (cardWidth.compareTo(maxCardWidth) > 0) {
                cardWidth = maxCardWidth;
            }
            Modifier companion = Modifier.Companion;
            boolean z = this.$enabled;
            WatchfacePalette palette = this.$watchfacePaletteShape2;
            WatchProductPresentation watchProductPresentation = this.$content;
            TextStyle textStyle = this.$variableTint;
            Supplier supplier2 = this.$watchfacePaletteShape;
            Supplier supplier3 = this.$lbRadius;
            boolean z2 = this.$watchfaceSelected;
            // With $enabled true the height test is never made, so the single-node arrangement
            // below is always used.
            if (!z) {
                float fCoerceIn = cardWidth.value;
                // Side-by-side layout only when the remaining height leaves enough room.
                if (Dp.compare(maxHeight - fCoerceIn, this.$variablePartScrollOffset + 4.0f) >= 0) {
                    // This key marks the row arrangement; the endGroup(false) before the early
                    // return closes it.
                    composer.startReplaceableGroup(246108032);
                    Modifier modifierFillFraction = AnimationSpecs2.fillFraction(companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rememberRowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, RecordHelper.VERTICAL_TOP, composer, 48);
                    int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState compositionCtx22 = composer.currentCompositionContext();
                    Modifier borderBrush$default2 = ComposeRememberHelper.materialize(composer, modifierFillFraction);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Every layout node here follows the same pattern: start a reusable node,
                    // create it while the composer is inserting or reuse the existing one
                    // otherwise, then set its measure policy, composition context, key hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, rowMeasurePolicy);
                    ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, compositionCtx22);
                    StringUtil.setCompositeKeyHash(iHashCode2, composer, NodeSetters.zeroCounter, composer);
                    Modifier weightedModifier = StringUtil.setModifierWithWeight(composer, borderBrush$default2, NodeSetters.scoreFactory27, 1.0f, true);
                    MeasurePolicy measurePolicyRememberMeasurePolicy2 = DateFormatter2.rememberMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, RecordHelper.HORIZONTAL_CENTER, composer, 0);
                    int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState compositionCtx3 = composer.currentCompositionContext();
                    Modifier borderBrush$default3 = ComposeRememberHelper.materialize(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, measurePolicyRememberMeasurePolicy2);
                    ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, compositionCtx3);
                    StringUtil.setCompositeKeyHash(iHashCode3, composer, NodeSetters.zeroCounter, composer);
                    ComposeNodeSetter.update(NodeSetters.scoreFactory27, composer, borderBrush$default3);
                    // Emitted inside the inner node, which the next endGroup(true) closes.
                    DeviceDetailScreen.drawDeviceStatus(palette, watchProductPresentation, textStyle, supplier2, supplier3, composer, 0);
                    composer.endGroup(true);
                    // The metric is a sibling of the inner node inside the row, with the card
                    // width computed above.
                    WatchUiKt.RangeMetric(watchProductPresentation, z2, AnimationSpecs2.width(companion, fCoerceIn), composer, 0);
                    // This closes the row node and then the replaceable group; the return stops
                    // the fallback below from also running.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
            }
            // Fallback arrangement, used when $enabled is true or the height test fails.
            composer.startReplaceableGroup(246099921);
            Modifier fillModifier = AnimationSpecs2.fillFraction(companion, 1.0f);
            MeasurePolicy measurePolicyRememberMeasurePolicy = DateFormatter2.rememberMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, RecordHelper.HORIZONTAL_CENTER, composer, 0);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState compositionCtx2 = composer.currentCompositionContext();
            Modifier borderBrush$default = ComposeRememberHelper.materialize(composer, fillModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, measurePolicyRememberMeasurePolicy);
            ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, compositionCtx2);
            StringUtil.setCompositeKeyHash(iHashCode, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.update(NodeSetters.scoreFactory27, composer, borderBrush$default);
            DeviceDetailScreen.drawDeviceStatus(palette, watchProductPresentation, textStyle, supplier2, supplier3, composer, 0);
            Dp heightDp = new Dp(maxHeight);
            Dp maxWidthDp = new Dp(248.0f);
            // Here the metric width is the full max height capped at 248, not the 54% card width:
            // maxHeight 200 gives 200, and 300 gives 248.
            Modifier modifier2Width2 = AnimationSpecs2.width(companion, (heightDp.compareTo(maxWidthDp) > 0 ? maxWidthDp : heightDp).value);
            WatchUiKt.RangeMetric(watchProductPresentation, z2, modifier2Width2.then(new ValueElement(RecordHelper.HORIZONTAL_ITEM_ALIGNMENT)), composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Nothing relevant changed, so the content composed earlier is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
