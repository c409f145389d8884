/*
 * Compose content for photo filter settings, with the layout chosen by kind. Kind 0 emits a
 * scrolling column node. The column holds a title whose wording depends on how many items are
 * selected, an explanatory line, and three tagged choice buttons. Each button wraps onSelect in a
 * ChoiceCallback with its own code. Any other kind emits one filter chip for each of 1, 7 and 30,
 * and marks the chip equal to selected. Callbacks are kept in remembered slots and rebuilt only
 * when onSelect or the chip value changes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;

public final class FilterSettingsContent implements ThreeArgFunction {
    public final int kind;
    public final Function1 onSelect;
    /**
     * In kind 0 this is compared against 1 to pick the title wording. Otherwise it is the chip
     * value shown as selected.
     */
    public final int selected;

    /**
     * Arguments come selected first, then kind. Swapping them picks the wrong layout or the wrong
     * selection.
     */
    public FilterSettingsContent(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.selected = i;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        ComposerEmpty composerEmpty = ComposerCompanion.empty;
        Function1 function12 = this.onSelect;
        switch (this.kind) {
            case 0: {
                int iIntValue = ((Integer) obj3).intValue();
                Composer composer = (Composer) obj2;
                // Content is skipped only when the bits masked by 17 equal exactly 16.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The modifier chain is full width, vertical scroll with a remembered scroll
                    // state, symmetric padding (22, 0), and 24 in the last paddingEach slot.
                    Modifier modifierPaddingEach = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ScrollModifiers.rememberScrollState(composer), true, true), 22.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy columnMeasurePolicy2 = ColumnLayout.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.start, composer, 6);
                    int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContextM = composer.currentCompositionLocalMap();
                    Modifier modifierE = ModifierMaterializer.materialize(composer, modifierPaddingEach);
                    composer.startReusableNode();
                    // On first insertion a new node is created; on recomposition the existing one
                    // is reused. Either way the node stays open until composer.end(true) below,
                    // after all children are emitted.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, columnMeasurePolicy2);
                    ComposeNodeSetter.set(ComposeLocals.setLocals, composer, compositionContextM);
                    Integer numValueOf = compoundKeyHash;
                    ComposeNodeSetter.set(ComposeLocals.setKeyHash, composer, numValueOf);
                    ComposeNodeSetter.flushUpdates(composer);
                    ComposeNodeSetter.set(ComposeLocals.setModifier, composer, modifierE);
                    // For example, selected 3 uses the plural title, while 0 or 1 uses the
                    // singular one.
                    String title = this.selected > 1 ? "这几张开过美颜或滤镜吗？" : "这张开过美颜或滤镜吗？";
                    Object semantics = composer.rememberedValue();
                    // The semantics lambda captures nothing, so it is created only when the slot
                    // still holds the empty marker, which is on first composition.
                    if (semantics == composerEmpty) {
                        semantics = new SemanticsLambda(13);
                        composer.updateRememberedValue(semantics);
                    }
                    TextKt.text(title, CardSurface.semantics(modifierCompanion, false, (Function1) semantics), AppTheme.primaryText, ColorKt.sp(24), ColorDefault.titleWeight, AppTheme.titleFont, 0L, null, ColorKt.sp(32), 0, false, 0, 0, null, null, composer, 14180736, 48, 259880);
                    TextKt.text("美颜和滤镜会改颜色。记不清也没关系，颜色相关的内容会更谨慎地看。", null, AppTheme.secondaryText, ColorKt.sp(15), null, null, 0L, null, ColorKt.sp(23), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                    Modifier modifierCTestTag = TestTagModifier.testTag(modifierCompanion, "photo_filter_not_used");
                    // Remembered slots are matched by position, so the three button callbacks must
                    // stay in this order. Each is rebuilt only when the onSelect instance changes.
                    boolean zG = composer.changedInstance(function12);
                    Object objT = composer.rememberedValue();
                    if (zG || objT == composerEmpty) {
                        objT = new ChoiceCallback(17, function12);
                        composer.updateRememberedValue(objT);
                    }
                    Button2.choice(390, 10, (Callback2) objT, composer, modifierCTestTag, "没开", false, false);
                    Modifier modifierCTestTag2 = TestTagModifier.testTag(modifierCompanion, "photo_filter_used");
                    boolean zG2 = composer.changedInstance(function12);
                    Object objT2 = composer.rememberedValue();
                    if (zG2 || objT2 == composerEmpty) {
                        objT2 = new ChoiceCallback(18, function12);
                        composer.updateRememberedValue(objT2);
                    }
                    Button2.choice(390, 10, (Callback2) objT2, composer, modifierCTestTag2, "开过", false, false);
                    Modifier modifierCTestTag3 = TestTagModifier.testTag(modifierCompanion, "photo_filter_unknown");
                    boolean zG3 = composer.changedInstance(function12);
                    Object objT3 = composer.rememberedValue();
                    if (zG3 || objT3 == composerEmpty) {
                        objT3 = new ChoiceCallback(19, function12);
                        composer.updateRememberedValue(objT3);
                    }
                    Button2.choice(390, 10, (Callback2) objT3, composer, modifierCTestTag3, "记不清", false, false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int iIntValue2 = ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // With selected 7 only the middle chip is marked. A value outside 1, 7 and 30
                    // marks none.
                    Iterator iterator = ListUtils.listOf(new Integer[]{1, 7, 30}).iterator();
                    while (iterator.hasNext()) {
                        int i = ((Number) iterator.next()).intValue();
                        boolean z = this.selected == i;
                        // The key also includes i, so each chip's ValueCallback keeps the value of
                        // its own chip.
                        boolean zG4 = composer2.changedInstance(function12) | composer2.changed(i);
                        Object objT4 = composer2.rememberedValue();
                        if (zG4 || objT4 == composerEmpty) {
                            objT4 = new ValueCallback(i, 9, function12);
                            composer2.updateRememberedValue(objT4);
                        }
                        // Each chip is at least 48 tall, and its label lambda is remembered with a
                        // fixed key.
                        Chips.filterChip(z, (Callback2) objT4, ComposableLambdas.rememberLambda(669588459, new LabelLambda(i, 13), composer2), SizeModifiers.heightIn(modifierCompanion, 48.0f, 0.0f, 2), false, null, null, null, null, null, null, null, composer2, 3456, 16368);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
