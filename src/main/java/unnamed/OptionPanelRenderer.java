/*
 * Composable content with three arguments that lays out two child slots in one of two
 * arrangements. It picks the arrangement from the available height and the font scale. With too
 * little height, or a font scale above 1.25, both slots go straight into one layout node.
 * Otherwise they go into two child boxes of one layout node, each box weighted 1. kind picks the
 * numbers: 300 as the height limit for kind 0, 260 for any other kind, and different spacing
 * values per branch. Every node is emitted by hand through the composer in the same
 * create-or-reuse, set-properties, emit-children, close order.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OptionPanelRenderer implements Function3 {
    /**
     * 0 selects the first variant; every other value selects the default variant.
     */
    public final int kind;
    /**
     * firstSlot is always emitted before secondSlot in both layouts, which fixes their order as
     * children.
     */
    public final ComposableLambda10 firstSlot;
    public final ComposableLambda10 secondSlot;

    public OptionPanelRenderer(ComposableLambda10 firstSlot, ComposableLambda10 secondSlot, int i) {
        this.kind = i;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int top;
        int top2;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeFactory = ComposeCompositionKey.NODE_PROVIDER;
        ComposableLambda10 composableLambda10 = this.secondSlot;
        ComposableLambda10 composableLambda102 = this.firstSlot;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (i) {
            case 0:
                NodeSetter healthContentLambda = NodeSetters.scoreFactory27;
                NodeSetter actionReducer = NodeSetters.zeroCounter;
                NodeSetter healthContentLambda2 = NodeSetters.scoreFactory28;
                NodeSetter healthContentLambda3 = NodeSetters.scoreFactory29;
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The slots get changed flags of 0, so they receive no change information from
                // here.
                Integer num = 0;
                boxConstraintsScope.getClass();
                // If the scope slot (bits 1-2) is zero, the composer is asked whether the scope
                // changed, giving 4 for changed or 2 for unchanged.
                int i2 = (intValue & 6) == 0 ? (composer.changed(boxConstraintsScope) ? 4 : 2) | intValue : intValue;
                // 19 masks bit 0, the scope slot and the bit worth 16. The body may be skipped
                // only when these read 18: scope unchanged plus bit 16, with bit 0 clear.
                if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    // Short panels and large font scales stack the two slots vertically
                    if (Dp.compareFloats(boxConstraintsScope.maxHeight(), 300.0f) < 0) {
                        // Each branch opens and closes its own keyed replaceable group, so the
                        // composer keeps their slots apart when the branch taken changes.
                        composer.startReplaceableGroup(-73126039);
                        composer.endGroup(false);
                        top = 1;
                    } else {
                        composer.startReplaceableGroup(-1942020901);
                        // Heights of 300 or more defer to the font scale: 1.3 sets top to 1, while
                        // exactly 1.25 leaves it 0 because the test is strict.
                        top = ((Density2) composer.consume(LocalKeys.density)).fontScale() > 1.25f ? 1 : 0;
                        composer.endGroup(false);
                    }
                    if (top != 0) {
                        composer.startReplaceableGroup(-1942019560);
                        // In this branch both slots become direct children of a single node. Its
                        // policy is built from a uy value with 12 and top alignment.
                        BoxLayoutResult measure = MeasureSupport.measure(new uy(12.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                        // The key hash, local scope and materialized modifier are read before the
                        // node starts, then written onto it once it exists.
                        int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materialize = ComposeRememberHelper.materialize(composer, emptyModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting. On
                        // recomposition the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters write the measure policy, local scope, composite key and
                        // modifier onto the current node. They must come after createNode/useNode
                        // so they target this node and not its parent.
                        ComposeNodeSetter.set(healthContentLambda3, composer, measure);
                        ComposeNodeSetter.set(healthContentLambda2, composer, currentCompositionLocalScope);
                        Preconditions.updateCompositeKey(hashCodeLong, composer, actionReducer, composer);
                        ComposeNodeSetter.set(healthContentLambda, composer, materialize);
                        composableLambda102.invoke(composer, num);
                        composableLambda10.invoke(composer, num);
                        // endGroup(true) closes the node opened by startReusableNode, and
                        // endGroup(false) then closes the replaceable group. Dropping either
                        // leaves the groups unbalanced.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1942016143);
                        // This branch builds a parent node, using a uy value with 16 and start
                        // alignment, that holds two weighted boxes.
                        MeasurePolicy measureResult = DateFormatter2.measure(new uy(16.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
                        int hashCodeLong2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                        Modifier materialize2 = ComposeRememberHelper.materialize(composer, emptyModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda3, composer, measureResult);
                        ComposeNodeSetter.set(healthContentLambda2, composer, currentCompositionLocalScope2);
                        Preconditions.updateCompositeKey(hashCodeLong2, composer, actionReducer, composer);
                        ComposeNodeSetter.set(healthContentLambda, composer, materialize2);
                        // With a literal weight of 1 the check passes and the clamp keeps 1. Both
                        // boxes get the same weight, so they take equal shares of the space the
                        // parent divides by weight.
                        if (!(1.0f > 0.0d)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement shareTextOptions = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        Alignment easingType = Alignments.TOP_START;
                        // Each box uses a top-start box policy built with false as its second
                        // argument. The same alignment is reused for the second box.
                        MeasurePolicy brushSpecViaTransform = BoxLayout.measurePolicy(easingType, false);
                        int hashCodeLong3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                        // The modifier is materialized from the weight element, so the weight
                        // belongs to this box node.
                        Modifier materialize3 = ComposeRememberHelper.materialize(composer, shareTextOptions);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda3, composer, brushSpecViaTransform);
                        ComposeNodeSetter.set(healthContentLambda2, composer, currentCompositionLocalScope3);
                        Preconditions.updateCompositeKey(hashCodeLong3, composer, actionReducer, composer);
                        ComposeNodeSetter.set(healthContentLambda, composer, materialize3);
                        // Only firstSlot goes in the first box. endGroup(true) closes that box
                        // before the second one opens, so the two boxes are siblings.
                        composableLambda102.invoke(composer, num);
                        composer.endGroup(true);
                        if (!(1.0f > 0.0d)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement shareTextOptions2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        MeasurePolicy brushSpecViaTransform2 = BoxLayout.measurePolicy(easingType, false);
                        int hashCodeLong4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                        Modifier materialize4 = ComposeRememberHelper.materialize(composer, shareTextOptions2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda3, composer, brushSpecViaTransform2);
                        ComposeNodeSetter.set(healthContentLambda2, composer, currentCompositionLocalScope4);
                        Preconditions.updateCompositeKey(hashCodeLong4, composer, actionReducer, composer);
                        ComposeNodeSetter.set(healthContentLambda, composer, materialize4);
                        // Only secondSlot goes in the second box.
                        composableLambda10.invoke(composer, num);
                        // Three closes in a row: the second box node, the parent node, then the
                        // replaceable group.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing changed, so the previously emitted nodes are kept as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same structure as kind 0, with three differences. The height limit is 260, not 300.
            // The shared-node layout uses Arrangements.ROW_SPACING_ARRANGEMENT. The weighted
            // layout passes 12 where kind 0 passes 16.
            default:
                NodeSetter healthContentLambda4 = NodeSetters.scoreFactory27;
                NodeSetter actionReducer2 = NodeSetters.zeroCounter;
                NodeSetter healthContentLambda5 = NodeSetters.scoreFactory28;
                NodeSetter healthContentLambda6 = NodeSetters.scoreFactory29;
                BoxConstraintsScope boxConstraintsScope2 = (BoxConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Integer num2 = 0;
                boxConstraintsScope2.getClass();
                int i3 = (intValue2 & 6) == 0 ? (composer2.changed(boxConstraintsScope2) ? 4 : 2) | intValue2 : intValue2;
                if (composer2.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
                    // Example: a maxHeight of 280 puts both slots in one node under kind 0,
                    // because it is below 300. Here it does not, because 280 is not below 260,
                    // unless the font scale is above 1.25.
                    if (Dp.compareFloats(boxConstraintsScope2.maxHeight(), 260.0f) < 0) {
                        composer2.startReplaceableGroup(-323272729);
                        composer2.endGroup(false);
                        top2 = 1;
                    } else {
                        composer2.startReplaceableGroup(266667165);
                        top2 = ((Density2) composer2.consume(LocalKeys.density)).fontScale() > 1.25f ? 1 : 0;
                        composer2.endGroup(false);
                    }
                    if (top2 != 0) {
                        composer2.startReplaceableGroup(266668435);
                        BoxLayoutResult measure2 = MeasureSupport.measure(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.VERTICAL_TOP, composer2, 0);
                        int hashCodeLong5 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope5 = composer2.currentCompositionLocalScope();
                        Modifier materialize5 = ComposeRememberHelper.materialize(composer2, emptyModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.startReusableNode();
                        // Same create-or-reuse step as in kind 0.
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda6, composer2, measure2);
                        ComposeNodeSetter.set(healthContentLambda5, composer2, currentCompositionLocalScope5);
                        Preconditions.updateCompositeKey(hashCodeLong5, composer2, actionReducer2, composer2);
                        ComposeNodeSetter.set(healthContentLambda4, composer2, materialize5);
                        composableLambda102.invoke(composer2, num2);
                        composableLambda10.invoke(composer2, num2);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(266669907);
                        MeasurePolicy measureResult2 = DateFormatter2.measure(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer2, 6);
                        int hashCodeLong6 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope6 = composer2.currentCompositionLocalScope();
                        Modifier materialize6 = ComposeRememberHelper.materialize(composer2, emptyModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda6, composer2, measureResult2);
                        ComposeNodeSetter.set(healthContentLambda5, composer2, currentCompositionLocalScope6);
                        Preconditions.updateCompositeKey(hashCodeLong6, composer2, actionReducer2, composer2);
                        ComposeNodeSetter.set(healthContentLambda4, composer2, materialize6);
                        if (!(1.0f > 0.0d)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement shareTextOptions3 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        Alignment easingType2 = Alignments.TOP_START;
                        MeasurePolicy brushSpecViaTransform3 = BoxLayout.measurePolicy(easingType2, false);
                        int hashCodeLong7 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope7 = composer2.currentCompositionLocalScope();
                        Modifier materialize7 = ComposeRememberHelper.materialize(composer2, shareTextOptions3);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda6, composer2, brushSpecViaTransform3);
                        ComposeNodeSetter.set(healthContentLambda5, composer2, currentCompositionLocalScope7);
                        Preconditions.updateCompositeKey(hashCodeLong7, composer2, actionReducer2, composer2);
                        ComposeNodeSetter.set(healthContentLambda4, composer2, materialize7);
                        // firstSlot fills the first weighted box and secondSlot the second, as in
                        // kind 0.
                        composableLambda102.invoke(composer2, num2);
                        composer2.endGroup(true);
                        if (!(1.0f > 0.0d)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement shareTextOptions4 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        MeasurePolicy brushSpecViaTransform4 = BoxLayout.measurePolicy(easingType2, false);
                        int hashCodeLong8 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionContext currentCompositionLocalScope8 = composer2.currentCompositionLocalScope();
                        Modifier materialize8 = ComposeRememberHelper.materialize(composer2, shareTextOptions4);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(healthContentLambda6, composer2, brushSpecViaTransform4);
                        ComposeNodeSetter.set(healthContentLambda5, composer2, currentCompositionLocalScope8);
                        Preconditions.updateCompositeKey(hashCodeLong8, composer2, actionReducer2, composer2);
                        ComposeNodeSetter.set(healthContentLambda4, composer2, materialize8);
                        composableLambda10.invoke(composer2, num2);
                        composer2.endGroup(true);
                        // Closes the parent node and then the replaceable group, after the second
                        // box closed above.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
