/*
 * Composes a padded column with up to three optional header slots (leading, title and trailing),
 * followed by a required content area aligned to the end. Each present slot gets its own color and
 * text style through SharedFlowSupport.provide. A shared compact flag shrinks both the page
 * padding and the title style. A null slot leaves an empty group, so the group structure stays
 * stable.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ThreeSlotContent implements Function2 {

    public final Function2 leadingSlot;
    public final Function2 titleSlot;
    public final Function2 trailingSlot;
    /**
     * Colors for the leading background, the title, the trailing slot and the content area, in
     * that order.
     */
    public final long leadingColor;
    public final long titleColor;
    public final long trailingColor;
    public final long contentColor;
    public final ComposableLambda content;

    public ThreeSlotContent(Function2 a, Function2 b, Function2 c, long d, long e, long f, long g, ComposableLambda h) {
        leadingSlot = a;
        titleSlot = b;
        trailingSlot = c;
        leadingColor = d;
        titleColor = e;
        trailingColor = f;
        contentColor = g;
        this.content = h;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Skips to the group end only when bits 0x3 of the flags equal exactly 0x2; otherwise the
        // whole column is rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FlagState compactFlag = SharedFlags.sharedFlag;
            float padding;
            // Compact mode uses 20 on all four sides instead of 24.
            if ((Boolean) compactFlag.getValue()) {
                padding = 20.0F;
            } else {
                padding = 24.0F;
            }
            PaddingValues2 pagePadding = new PaddingValues2(padding, padding, padding, padding);
            Modifier paddedModifier = Padding2.paddingWithValues(ModifierCompanion.INSTANCE, pagePadding);
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(Alignments.columnArrangement,
                    AlignmentCompanion.startAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // Standard node setup: create the node while inserting, otherwise reuse it, then set
            // policy, locals, key hash and modifier; end(true) at the bottom closes it.
            Modifier materialized = ComposeUtils.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer num = compositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, num);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Function2 leading = leadingSlot;
            // Null and non-null slots use neighbouring group keys, so switching between them
            // replaces the group instead of reusing its contents.
            if (leading == null) {
                composer.startReplaceGroup(346092326);
                composer.end(false);
            } else {
                composer.startReplaceGroup(346092327);
                Shape shape = ShapeDefaults.DEFAULT;
                // Leading content is drawn on a background of leadingColor with the default shape.
                EmptyStyle.render(Outlines.backgroundOf(leadingColor, shape),
                        ComposableLambdas.composableLambda(-1128150638, new SlotContent(0, leading), composer),
                        composer, 56);
                composer.end(false);
            }

            Function2 title = titleSlot;
            if (title == null) {
                composer.startReplaceGroup(346408309);
                composer.end(false);
            } else {
                composer.startReplaceGroup(346408310);
                TextStyle titleStyle;
                // The compact title style is the theme's body style copied with 20 sp and 26 sp
                // overrides; otherwise the style at index 8 is used.
                if ((Boolean) compactFlag.getValue()) {
                    composer.startReplaceGroup(1812109189);
                    titleStyle = TextStyles.copyDefault(
                            ((ThemeSnapshot) composer.consume(LocalColors.local)).typography.body,
                            0L, TextUnits.sp(20), null, null,
                            0L, TextUnits.sp(26), null, null,
                            0, 16646141);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1812321322);
                    titleStyle = TextStyles.byIndex(8, composer);
                    composer.end(false);
                }
                ComposableLambda titleContent = ComposableLambdas.composableLambda(71284337,
                        new ContentLambda(3, leading, title), composer);
                SharedFlowSupport.provide(titleColor, titleStyle, titleContent, composer, 384);
                composer.end(false);
            }

            Function2 trailing = trailingSlot;
            if (trailing == null) {
                composer.startReplaceGroup(347551589);
                composer.end(false);
            } else {
                composer.startReplaceGroup(347551590);
                // Trailing text uses style index 1 together with trailingColor.
                TextStyle trailingStyle = TextStyles.byIndex(1, composer);
                ComposableLambda trailingContent = ComposableLambdas.composableLambda(705583346,
                        new SlotContent(1, trailing), composer);
                SharedFlowSupport.provide(trailingColor, trailingStyle, trailingContent, composer, 384);
                composer.end(false);
            }

            Alignment endAlignment = AlignmentCompanion.endAlignment;
            // The content box is wrapped so that it sits at the end alignment inside the column.
            SizedItemsKey alignedModifier = new SizedItemsKey(endAlignment);
            MeasurePolicy boxPolicy = ColumnScope2.measurePolicy(AlignmentCompanion.defaultBoxAlignment, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposeUtils.materializeModifier(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentLocalMap);
            NodeSetterOutline.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            // Content gets style index 9 and contentColor, with flags 0 for this call.
            TextStyle contentStyle = TextStyles.byIndex(9, composer);
            SharedFlowSupport.provide(contentColor, contentStyle,
                    content, composer, 0);
            // Closes the content box node, then the outer column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
