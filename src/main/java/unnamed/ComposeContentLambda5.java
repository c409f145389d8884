/*
 * Renders one of twelve small Compose fragments, chosen by screenId. useAlternateText switches the
 * text, colour or icon inside the chosen fragment. invoke receives the Composer and an Integer of
 * changed bits. Cases 0, 2, 6 and 8 pass the flag on to another composable. The other cases first
 * call W, and when W returns false they call Z so that nothing is emitted. Cases 7 and 9 and the
 * default build a layout node inline and fill it with StyledTextField calls.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeContentLambda5 implements BinaryOperation {
    /**
     * Selects the switch branch. Any value other than 0 to 10, negatives included, reaches
     * default.
     */
    public final int screenId;
    public final boolean useAlternateText;

    public ComposeContentLambda5(boolean useAlternateText, int screenId) {
        this.screenId = screenId;
        this.useAlternateText = useAlternateText;
    }

    @Override
    public final Object invoke(Object composer, Object modifier) {
        return switch (this.screenId) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) modifier).getClass();
                // The changed bits above are only null-checked. The callee gets
                // BitOps.spreadBits(1) instead.
                ChatUiKt.showThinkingIndicator(BitOps.spreadBits(1), composer2, this.useAlternateText);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer3 = (Composer) composer;
                int i = (Integer) modifier;
                // W gets changed & 1 and whether the low two bits differ from 2. For i = 2 the
                // second argument is false; for i = 3 it is true. When W returns false, Z runs
                // instead of the body.
                if (composer3.W(i & 1, (i & 3) != 2)) {
                    // In alternate mode the text uses ThemeTokens.e and ThemeTokens.r. Otherwise
                    // it uses ThemeTokens.g copied with 0.6, and ThemeTokens.C. The modifier
                    // passes 12 as the fourth padding value.
                    ComposeStyles.StyledTextField(
                            this.useAlternateText ? "再稳一会儿" : "目标 25″", HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), this.useAlternateText ? ThemeTokens.e : Color2.copy(0.6F, ThemeTokens.g), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.useAlternateText ? ThemeTokens.r : ThemeTokens.C, composer3, 48, 0, 131064);
                } else {
                    composer3.Z();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer4 = (Composer) composer;
                ((Integer) modifier).getClass();
                // Delegates like case 0, giving the flag to DetailHintText.
                DetailScreens.DetailHintText(BitOps.spreadBits(1), composer4, this.useAlternateText);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer5 = (Composer) composer;
                int i2 = (Integer) modifier;
                if (composer5.W(i2 & 1, (i2 & 3) != 2)) {
                    // Uses the same skip rule as case 1. Only the label text depends on the flag.
                    ComposeStyles.StyledTextField(
                            this.useAlternateText ? "只看未读" : "全部消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.Z();
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Composer composer6 = (Composer) composer;
                int i3 = (Integer) modifier;
                if (composer6.W(i3 & 1, (i3 & 3) != 2)) {
                    // Draws a back-icon footer. Only the colour passed to it depends on the flag.
                    ComposeUtilsKt.ContentFooter(IconType.BACK, null, null, this.useAlternateText ? ActionTextDefaults.C : ActionTextDefaults.f, false, composer6, 6, 22);
                } else {
                    composer6.Z();
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Composer composer7 = (Composer) composer;
                int i4 = (Integer) modifier;
                if (composer7.W(i4 & 1, (i4 & 3) != 2)) {
                    ComposeStyles.StyledTextField(
                            this.useAlternateText ? "补充说明" : "描述遇到的问题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.Z();
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                Composer composer8 = (Composer) composer;
                ((Integer) modifier).getClass();
                // Delegates like case 0, giving the flag to keepScreenOn.
                SleepContent.keepScreenOn(BitOps.spreadBits(1), composer8, this.useAlternateText);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                Composer composer9 = (Composer) composer;
                int i6 = (Integer) modifier;
                if (composer9.W(i6 & 1, (i6 & 3) != 2)) {
                    // Builds a layout node by hand. The measure policy, scope state, key hash and
                    // materialized modifier are gathered first. Then i0 starts the node, and S
                    // decides whether l creates it or r0 reuses it.
                    MeasurePolicy columnPolicy = Layout2.a(new uy(10.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer9, 6);
                    int intHashCode = Long.hashCode(composer9.T);
                    ComposeScopeState composeScopeState = composer9.m();
                    Modifier materialized = ComposeRememberHelper.e(composer9, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer9.i0();
                    if (composer9.S) {
                        composer9.l(ComposeCompositionKey.S);
                    } else {
                        composer9.r0();
                    }
                    // The setters run only after the create-or-reuse choice, so they act on the
                    // node just started. h sits between the key hash and the modifier here, as in
                    // case 9 and default.
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer9, columnPolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer9, composeScopeState);
                    Integer keyHash = intHashCode;
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer9, keyHash);
                    ComposeNodeSetter.h(composer9);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer9, materialized);
                    // Three fixed notes about the heart-rate views appear in both modes.
                    ComposeStyles.StyledTextField("这里显示手表记下的心率，只做记录展示，不判断高低，也不能代替医生的诊断。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    ComposeStyles.StyledTextField("每个点都是一次实际读数，点一下可看时间和心率。相邻读数按整分钟计算间隔，超过 60 分钟处留空。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    ComposeStyles.StyledTextField("周视图里竖条是当天最低到最高，上方数字是平均值；“—”表示这天没有记录。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    // f0 gets a different key in each branch. The single q(false) after the if
                    // closes whichever group was opened, so opens and closes stay paired.
                    if (this.useAlternateText) {
                        composer9.f0(-859944741);
                        ComposeStyles.StyledTextField(
                                "手机不在手表旁时，手表仍会保存记录。重新连接后，这些记录会按手表时间显示并计入日、周统计；时间可能与手机有小幅偏差。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    } else {
                        composer9.f0(-915448791);
                    }
                    composer9.q(false);
                    // q(true) ends the node started by i0.
                    composer9.q(true);
                } else {
                    composer9.Z();
                }
                yield Unit.INSTANCE;
            }
            case 8 -> {
                Composer composer10 = (Composer) composer;
                ((Integer) modifier).getClass();
                // Delegates like case 0, giving the flag to showRefreshHint.
                HealthReportUiKt.showRefreshHint(BitOps.spreadBits(1), composer10, this.useAlternateText);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                Composer composer11 = (Composer) composer;
                int i7 = (Integer) modifier;
                if (composer11.W(i7 & 1, (i7 & 3) != 2)) {
                    // The box is padded with 16 and 12 and centres its single label.
                    Modifier paddedModifier = HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 12.0f);
                    MeasurePolicy rowMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int intHashCode2 = Long.hashCode(composer11.T);
                    ComposeScopeState composeScopeState2 = composer11.m();
                    Modifier materialized = ComposeRememberHelper.e(composer11, paddedModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer11.i0();
                    if (composer11.S) {
                        composer11.l(ComposeCompositionKey.S);
                    } else {
                        composer11.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer11, rowMeasurePolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer11, composeScopeState2);
                    Integer keyHash = intHashCode2;
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer11, keyHash);
                    ComposeNodeSetter.h(composer11);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer11, materialized);
                    // The label is Color2.White in alternate mode and ButtonStyleDefaults.d
                    // otherwise. It also passes packInt(15) and packInt(22).
                    ComposeStyles.StyledTextField(
                            "连接", null, this.useAlternateText ? Color2.White : ButtonStyleDefaults.d, ReportComposables2.packInt(15), FontWeights.h, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer11, 1597446, 48, 260010);
                    // Only q(true) is needed, because no conditional group was opened inside this
                    // node.
                    composer11.q(true);
                } else {
                    composer11.Z();
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                Composer composer12 = (Composer) composer;
                int i5 = (Integer) modifier;
                if (composer12.W(i5 & 1, (i5 & 3) != 2)) {
                    // The icon model is SETTINGS in alternate mode and INFO otherwise. The tint
                    // comes from the Boolean read through darkThemeLocal: ButtonStyleDefaults.b
                    // when false, ActionTextDefaults.C when true. The size modifier uses 21.
                    WatchUiKt.DeviceIcon(
                            useAlternateText ? WatchModel.SETTINGS
                                    : WatchModel.INFO,
                            AnimationSpecs2.p(EmptyModifier.INSTANCE, 21.0f), (!((Boolean) composer12.k(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ButtonStyleDefaults.b : ActionTextDefaults.C), 0.0f, composer12, 48, 8);
                } else {
                    composer12.Z();
                }
                yield Unit.INSTANCE;
            }
            // Any screenId not matched above lands here and renders the column of sleep notes.
            default -> {
                Composer composer13 = (Composer) composer;
                int i8 = (Integer) modifier;
                if (composer13.W(i8 & 1, (i8 & 3) != 2)) {
                    MeasurePolicy columnPolicy = Layout2.a(new uy(10.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer13, 6);
                    int intHashCode3 = Long.hashCode(composer13.T);
                    ComposeScopeState composeScopeState3 = composer13.m();
                    Modifier materialized = ComposeRememberHelper.e(composer13, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer13.i0();
                    if (composer13.S) {
                        composer13.l(ComposeCompositionKey.S);
                    } else {
                        composer13.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer13, columnPolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer13, composeScopeState3);
                    Integer keyHash = intHashCode3;
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer13, keyHash);
                    ComposeNodeSetter.h(composer13);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer13, materialized);
                    // Four fixed notes about the sleep views appear in both modes.
                    ComposeStyles.StyledTextField("这里显示手表记下的睡眠，只做记录展示，不评价睡得好坏，也不能代替医生的诊断。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    ComposeStyles.StyledTextField("睡眠时长不含清醒；深睡、浅睡、快速眼动的时长取自手表的汇总。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    ComposeStyles.StyledTextField("睡眠过程图按手表返回的分段画出，没有返回的时间留空。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    ComposeStyles.StyledTextField("近 7 天按醒来那天归到日期；没有记录的日子留空，不算作 0。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    if (useAlternateText) {
                        composer13.f0(-1625186400);
                        ComposeStyles.StyledTextField(
                                "部分记录早于本 App 给手表校时，这些记录的时间按手表上的时间显示，可能与实际略有出入。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    } else {
                        composer13.f0(1127624151);
                    }
                    // The conditional group is closed before the last note, so that note follows
                    // the optional one in both modes.
                    composer13.q(false);
                    ComposeStyles.StyledTextField(
                            "这里只统计这次从手表读到的记录。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    // Ends the node started by i0.
                    composer13.q(true);
                } else {
                    composer13.Z();
                }
                yield Unit.INSTANCE;
            }
        };
    }

    public ComposeContentLambda5(boolean useAlternateText, int extra, int screenId) {
        this.screenId = screenId;
        this.useAlternateText = useAlternateText;
    }
}
