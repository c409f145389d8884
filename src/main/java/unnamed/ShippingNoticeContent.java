/*
 * A composable content lambda with two bodies chosen by variant. Variant 0 fills a settings group
 * for a product: when the product is not a showcase and has options, it shows the chosen option
 * with the quantity, a shipping-fee row and dividers. The service row follows in every case. Any
 * other variant fills a card with a caption and label/value step rows, showing only the first
 * count rows until the expanded state is true, plus a toggle button when there are more rows than
 * count. The three Object slots are cast to different types per variant, so callers must pass
 * types that match the variant.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ShippingNoticeContent implements ThreeArgFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int count;
    public final Object third;

    /**
     * The constructor takes count before variant, unlike the field order, so check argument order
     * at call sites.
     */
    public ShippingNoticeContent(int count, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        int count = this.count;
        Object second = this.second;
        Object first = this.first;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0:
                ProductDto shippingNoticeDto = (ProductDto) first;
                MallOption outsideSpec = (MallOption) second;
                Callback2 onOutsidePick = (Callback2) third;
                ColumnScope SettingsGroup = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int composerInt = (Integer) changedArg;
                SettingsGroup.getClass();
                // The body is skipped with skipToGroupEnd when changedArg & 17 equals 16 and the
                // composer also allows skipping for bit 0.
                if (!composer.shouldExecute(composerInt & 1, (composerInt & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Each branch opens a replace group with its own key so composition keeps the
                    // two layouts apart; both groups are closed by the end(false) after the
                    // branch.
                    if (!CardHelpers.isShowcase(shippingNoticeDto) && !shippingNoticeDto.getOptions().isEmpty()) {
                        composer.startReplaceGroup(-580000281);
                        // A null option, or an option with a null label, falls back to the fixed
                        // prompt string.
                        String label = outsideSpec != null ? outsideSpec.getLabel() : null;
                        if (label == null) {
                            label = "请选择规格";
                        }
                        // The label and the count with " 件" appended are joined with "，"; for a
                        // label "Red" and count 2 the row reads "Red，2 件". Clicks go to the third
                        // constructor argument.
                        Launcher.SettingsRow(6, 4, onOutsidePick, composer, null, "已选", CollectionUtils.joinToString(ArrayUtils.toList(new String[]{label, HashCombiner.concat(count, " 件")}), "，", null, null, null, 62));
                        Modifier paddingSymmetric = Padding2.paddingSymmetric(modifierCompanion, 14.0f, 0.0f, 2);
                        long dividerColor = ColorTokens2.DIVIDER_COLOR;
                        Divider2.Divider(paddingSymmetric, 0.0f, dividerColor, composer, 390, 2);
                        Launcher.SettingsRow(54, 12, null, composer, null, "运费", "下单时按收货地址计算");
                        Divider2.Divider(Padding2.paddingSymmetric(modifierCompanion, 14.0f, 0.0f, 2), 0.0f, dividerColor, composer, 390, 2);
                    } else {
                        composer.startReplaceGroup(-598490014);
                    }
                    composer.end(false);
                    // The service row appears in both branches; for showcase products its text
                    // omits the after-sale part.
                    Launcher.SettingsRow(6, 12, null, composer, null, "服务", CardHelpers.isShowcase(shippingNoticeDto) ? "官方自营" : "官方自营 · 支持售后申请");
                }
                return unit;
            default:
                String kickerText = (String) first;
                ArrayList stepsList = (ArrayList) second;
                MutableState expanded$delegate = (MutableState) third;
                ColumnScope VCard = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int composerInt2 = (Integer) changedArg;
                VCard.getClass();
                if (!composer2.shouldExecute(composerInt2 & 1, (composerInt2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    StepComponents.Caption(kickerText, composer2, 0);
                    composer2.startReplaceGroup(-366903293);
                    // Collapsed, only count rows are drawn; expanded, all rows are. For example,
                    // with five steps and count 3, the card shows three rows until expanded
                    // becomes true.
                    for (Pair pair : (List<Pair>) CollectionUtils.take(stepsList, ((Boolean) expanded$delegate.getValue()).booleanValue() ? stepsList.size() : count)) {
                        String stepLabel = (String) pair.first;
                        String stepValue = (String) pair.second;
                        // Each step is an inlined Row node at full width and at least 44 dp tall.
                        // The node is created while inserting and reused otherwise, then gets its
                        // measure policy, locals and key hash before its modifier.
                        Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 44.0f, 0.0f, 2);
                        Alignment.Horizontal alignment = AlignmentCompanion.HORIZONTAL_CENTER;
                        MeasurePolicy composeState = BoxLayout2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer2, 48);
                        int hash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionContext compositionContext = composer2.currentCompositionLocalMap();
                        Modifier created = ComposeUtils.materializeModifier(composer2, rowModifier);
                        ComposeUINode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(ComposeNodeFactory.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer2, composeState);
                        ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer2, compositionContext);
                        Integer boxedHash = hash;
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer2, boxedHash);
                        ComposeNodeSetter.finish(composer2);
                        // Only the label gets the weight-1 modifier, so it takes the free width
                        // and the value follows it on the same row.
                        LayoutWeightElement padding = CollectionsUtil.applyModifierWithWeight(composer2, created, ComposeLocals.SET_MODIFIER, 1.0f, true);
                        AppTypography typography = MaterialTheme.typography;
                        TextStyle textStyle2 = typography.labelSmall;
                        CompositionLocal compositionLocal = MessageText.darkThemeLocal;
                        // Label and value colors switch on darkThemeLocal, which is read from the
                        // composition for each text.
                        Text.StyledTextField(stepLabel, padding, ((Boolean) composer2.consume(compositionLocal)).booleanValue() ? Color2.LABEL_DARK : ColorDefaults2.LABEL_LIGHT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 12582912, 131064);
                        Text.StyledTextField(stepValue, null, ((Boolean) composer2.consume(compositionLocal)).booleanValue() ? Color2.VALUE_DARK : ColorDefaults2.VALUE_LIGHT, 0L, ColorDefault.LIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, typography.headlineLarge, composer2, 1572864, 12582912, 131002);
                        // end(true) closes the reusable node opened for this row, so each pass of
                        // the loop balances its own start.
                        composer2.end(true);
                    }
                    composer2.end(false);
                    if (stepsList.size() > count) {
                        composer2.startReplaceGroup(-366889690);
                        // The click lambda is rebuilt only when expanded$delegate changed or
                        // nothing is cached yet, which the sharedCache sentinel marks. Otherwise
                        // the remembered instance is reused across recompositions.
                        boolean changed = composer2.changed(expanded$delegate);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == SharedCacheHolder.sharedCache) {
                            remembered = new ClickLambda(18, expanded$delegate);
                            composer2.updateRememberedValue(remembered);
                        }
                        ConfirmButton.TextButton((Callback2) remembered, SizeModifiers.heightIn(modifierCompanion, 48.0f, 0.0f, 2), false, null, null, null, null, ComposableLambdas.rememberLambda(-1801831138, new ContentLambda(stepsList, expanded$delegate, 1), composer2), composer2, 805306416, 508);
                    } else {
                        composer2.startReplaceGroup(1467682924);
                    }
                    composer2.end(false);
                }
                return unit;
        }
    }
}
