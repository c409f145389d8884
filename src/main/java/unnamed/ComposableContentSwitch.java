/*
 * Draws one small piece of Compose-style UI chosen by a fixed selector, as a three-argument
 * callback that takes a receiver object, a Composer and an int of flags. The constructor stores
 * the selector once, and each invoke switches on it. Every branch casts the three arguments and
 * asks the Composer through shouldExecute whether to run. It then either emits its content through
 * helpers such as ComposeStyles.StyledTextField or calls skipCurrentGroup. Most branches emit one
 * text element that differs only in its literal, color, size or style; a few emit rows, captions,
 * a back button or a colored box, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ComposableContentSwitch implements TernaryOperation {
    /**
     * Chooses the branch of invoke and is fixed at construction, so one instance always draws the
     * same content. Values 0 to 28 have their own branch, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;

    public ComposableContentSwitch(int i) {
        this.selector = i;
    }

    /**
     * Argument types depend on the selector: most branches cast the first argument to
     * ScrollAdjuster, case 2 casts it to ContextMenuColors, and cases 25 onward keep it as Object.
     * The second argument is always cast to Composer and the third is unboxed from Integer, so a
     * wrong type fails with ClassCastException and a null third argument fails with
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        Unit unit = UnitValue.INSTANCE;
        // Stays false throughout, so each "cond ? true : z" below is just the comparison itself.
        boolean z = false;
        switch (i) {
            case 0:
                // Cases 0, 1, 4, 6, 8, 10, 11, 14, 15 and 18 are identical: one StyledTextField
                // with an empty text, every optional argument zero, null or false, flags 6 and
                // mask 262142.
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Called only for its effect: a null first argument throws NullPointerException
                // here, before anything is emitted.
                scrollAdjuster.getClass();
                // The first argument to shouldExecute is bit 0 of the flags. The second is false
                // only when bit 4 is set and bit 0 is clear: flags 16 give 16 & 17 = 16, so false,
                // while flags 17 or 0 give true. How the two are combined is decided inside
                // shouldExecute.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // The flags 6 and the mask 262142 (bits 1 to 17 set) go with this all-default
                    // call; branches that pass more values change both numbers, as traced below.
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // When shouldExecute returns false, nothing is emitted and the group is
                    // skipped instead; the branch still returns UnitValue.INSTANCE.
                    composer.skipCurrentGroup();
                    break;
                }
            case 1:
                ScrollAdjuster scrollAdjuster2 = (ScrollAdjuster) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scrollAdjuster2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
            case 2:
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Unlike the other branches, case 2 fills in bits 1–2 itself when the caller left
                // them clear: 4 if the Composer reports that the colors object changed, 2 if not.
                // A caller that already set either bit keeps its value.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed((Object) contextMenuColors) ? 4 : 2;
                }
                // The mask is 19 here because bits 1–2 now carry the change state. Example: flags
                // 16 with unchanged colors become 18, and 18 & 19 = 18, so the second argument is
                // false. With changed colors they become 20, and 20 & 19 = 16, so it is true.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The modifier chain is built inside out from EmptyModifier. First comes
                    // paddingSymmetric with 0 and verticalPadding, then fillFraction 1.0f, then
                    // requiredSize with SpacingTokens.height. withBackground comes last, using the
                    // colors' iconColor, before the chain goes to BoxLayout.box.
                    BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.requiredSize(AnimationSpecs2.fillFraction(HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0f, SpacingTokens.verticalPadding, 1), 1.0f), SpacingTokens.height), contextMenuColors.iconColor, EmptyStyle.instance), composer3, 0);
                    break;
                } else {
                    composer3.skipCurrentGroup();
                    break;
                }
            case 3:
                ScrollAdjuster scrollAdjuster3 = (ScrollAdjuster) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scrollAdjuster3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : z)) {
                    // Cases 3, 12, 13, 16 and 20 repeat the all-default call with a fixed
                    // non-empty literal in place of the empty text; the flags and mask are
                    // unchanged.
                    ComposeStyles.StyledTextField("查看或更改应用权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipCurrentGroup();
                    break;
                }
            case 4:
                ScrollAdjuster scrollAdjuster4 = (ScrollAdjuster) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scrollAdjuster4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipCurrentGroup();
                    break;
                }
            case 5:
                ScrollAdjuster scrollAdjuster5 = (ScrollAdjuster) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scrollAdjuster5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : z)) {
                    // Passing a color and a packInt(16) size raises the flags from 6 to 24966.
                    // That is 6 + 384 (binary 11 shifted left 7) + 24576 (binary 11 shifted left
                    // 13), so each added value comes with one more two-bit group. The mask drops
                    // to 262122, which is 262142 with bits 2 and 4 cleared. Cases 21 and 22 make
                    // the same call with Color2.White in place of
                    // HealthSummaryScreens.accentColor.
                    ComposeStyles.StyledTextField("", null, HealthSummaryScreens.accentColor, ReportComposables2.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 24966, 0, 262122);
                    break;
                } else {
                    composer6.skipCurrentGroup();
                    break;
                }
            case 6:
                ScrollAdjuster scrollAdjuster6 = (ScrollAdjuster) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scrollAdjuster6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipCurrentGroup();
                    break;
                }
            case 7:
                ScrollAdjuster scrollAdjuster7 = (ScrollAdjuster) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scrollAdjuster7.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : z)) {
                    // Cases 7, 9 and 17 pass only the accent color: flags 390 = 6 + 384, and mask
                    // 262138, which is 262142 with bit 2 cleared.
                    ComposeStyles.StyledTextField("", null, HealthSummaryScreens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 390, 0, 262138);
                    break;
                } else {
                    composer8.skipCurrentGroup();
                    break;
                }
            case 8:
                ScrollAdjuster scrollAdjuster8 = (ScrollAdjuster) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scrollAdjuster8.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    break;
                } else {
                    composer9.skipCurrentGroup();
                    break;
                }
            case 9:
                ScrollAdjuster scrollAdjuster9 = (ScrollAdjuster) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scrollAdjuster9.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, HealthSummaryScreens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 390, 0, 262138);
                    break;
                } else {
                    composer10.skipCurrentGroup();
                    break;
                }
            case 10:
                ScrollAdjuster scrollAdjuster10 = (ScrollAdjuster) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scrollAdjuster10.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipCurrentGroup();
                    break;
                }
            case 11:
                ScrollAdjuster scrollAdjuster11 = (ScrollAdjuster) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scrollAdjuster11.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipCurrentGroup();
                    break;
                }
            case 12:
                ScrollAdjuster scrollAdjuster12 = (ScrollAdjuster) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                scrollAdjuster12.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("查看更早的日报", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipCurrentGroup();
                    break;
                }
            case 13:
                ScrollAdjuster scrollAdjuster13 = (ScrollAdjuster) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scrollAdjuster13.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("回到最近日报", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipCurrentGroup();
                    break;
                }
            case 14:
                ScrollAdjuster scrollAdjuster14 = (ScrollAdjuster) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scrollAdjuster14.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipCurrentGroup();
                    break;
                }
            case 15:
                ScrollAdjuster scrollAdjuster15 = (ScrollAdjuster) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scrollAdjuster15.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                    break;
                } else {
                    composer16.skipCurrentGroup();
                    break;
                }
            case 16:
                ScrollAdjuster scrollAdjuster16 = (ScrollAdjuster) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                scrollAdjuster16.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("打开系统通知设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipCurrentGroup();
                    break;
                }
            case 17:
                ScrollAdjuster scrollAdjuster17 = (ScrollAdjuster) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scrollAdjuster17.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, HealthSummaryScreens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 390, 0, 262138);
                    break;
                } else {
                    composer18.skipCurrentGroup();
                    break;
                }
            case 18:
                ScrollAdjuster scrollAdjuster18 = (ScrollAdjuster) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scrollAdjuster18.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    composer19.skipCurrentGroup();
                    break;
                }
            case 19:
                ScrollAdjuster scrollAdjuster19 = (ScrollAdjuster) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scrollAdjuster19.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16 ? true : z)) {
                    // Case 19 draws a back button instead of text, with
                    // FeedbackComposables.bodyColor and flags 3120; PayloadCipher.create() is
                    // called again on every execution of this branch.
                    BackButton.show(PayloadCipher.create(), "", null, FeedbackComposables.bodyColor, composer20, 3120, 4);
                    break;
                } else {
                    composer20.skipCurrentGroup();
                    break;
                }
            case 20:
                ScrollAdjuster scrollAdjuster20 = (ScrollAdjuster) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                scrollAdjuster20.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("不使用这张图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipCurrentGroup();
                    break;
                }
            case 21:
                ScrollAdjuster scrollAdjuster21 = (ScrollAdjuster) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                scrollAdjuster21.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, Color2.White, ReportComposables2.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 24966, 0, 262122);
                    break;
                } else {
                    composer22.skipCurrentGroup();
                    break;
                }
            case 22:
                ScrollAdjuster scrollAdjuster22 = (ScrollAdjuster) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                scrollAdjuster22.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16 ? true : z)) {
                    ComposeStyles.StyledTextField("", null, Color2.White, ReportComposables2.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 24966, 0, 262122);
                    break;
                } else {
                    composer23.skipCurrentGroup();
                    break;
                }
            case 23:
                ScrollAdjuster scrollAdjuster23 = (ScrollAdjuster) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                scrollAdjuster23.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16 ? true : z)) {
                    TextStyle textStyle = TypographyTokens.bodyTextStyle;
                    // With a text style, the second flags int becomes 12582912 (binary 11 shifted
                    // left 22) instead of 0. The mask drops to 131066, which is 262142 with bits 2
                    // and 17 cleared, matching the extra color passed alongside the style.
                    ComposeStyles.StyledTextField("", null, ColorTokens2.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer24, 390, 12582912, 131066);
                    break;
                } else {
                    composer24.skipCurrentGroup();
                    break;
                }
            case 24:
                ScrollAdjuster scrollAdjuster24 = (ScrollAdjuster) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scrollAdjuster24.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16 ? true : z)) {
                    // Only the caption style differs from the all-default call here, so the flags
                    // stay 6 while the mask is 131070, which is 262142 with just bit 17 cleared.
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.captionTextStyle, composer25, 6, 12582912, 131070);
                    break;
                } else {
                    composer25.skipCurrentGroup();
                    break;
                }
            case 25:
                // From case 25 on, the first argument is kept as Object; getClass() still rejects
                // null with NullPointerException.
                Object composeModifier = obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                composeModifier.getClass();
                // Cases 25 and 28 test the comparison directly, which gives the same result as the
                // "? true : z" form used elsewhere.
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Three rows are emitted in call order, with a VerticalSpacer between each
                    // pair. Flags 438 are 6 + 48 + 384, three two-bit groups at bits 1, 4 and 7.
                    ConsentScreensKt.IconTitleRow(IconType.REPORT, "", "你输入的问题，和你主动选定的资料", composer26, 438);
                    ConsentScreensKt.VerticalSpacer(0, composer26);
                    ConsentScreensKt.IconTitleRow(IconType.SYNC, "", "", composer26, 438);
                    ConsentScreensKt.VerticalSpacer(0, composer26);
                    ConsentScreensKt.IconTitleRow(IconType.SETTINGS, "", "不保存聊天，也不开启长期记忆", composer26, 438);
                    break;
                } else {
                    composer26.skipCurrentGroup();
                    break;
                }
            case 26:
                Object composeModifier2 = obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                composeModifier2.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16 ? true : z)) {
                    // Case 26 reads its style from DefaultTimeouts.timeoutInterceptor on each run.
                    // It emits a titled text with ActionTextDefaults.textColor and then a Caption
                    // on the same Composer, in that order.
                    TextStyle textStyle2 = DefaultTimeouts.timeoutInterceptor.style;
                    ComposeStyles.StyledTextField("人工支持暂未开放", null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer27, 390, 12582912, 131066);
                    ConsentScreensKt.Caption("开放后，可以在这里选择接收人和记录。已有的共享仍可在下面管理。", composer27, 6);
                    break;
                } else {
                    composer27.skipCurrentGroup();
                    break;
                }
            case 27:
                Object composeModifier3 = obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                composeModifier3.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16 ? true : z)) {
                    // Case 27 and the default branch each emit one showCaption with a fixed
                    // literal and a null second argument.
                    HealthUiKt.showCaption("完成设备确认后，可查看记录", null, composer28, 6);
                    break;
                } else {
                    composer28.skipCurrentGroup();
                    break;
                }
            case 28:
                Object composeModifier4 = obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                composeModifier4.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Case 28 emits an ItemLabel with two fixed literals, HealthPlanArt.PLAN and a
                    // null fourth argument, and then a showPlaceholder with an empty text, in that
                    // order.
                    ComposeUtils.ItemLabel("正在确认是否已开始", "请稍候，确认后会显示当前安排", HealthPlanArt.PLAN, null, composer29, 438, 8);
                    HealthUiKt.showPlaceholder(6, 0, composer29, "");
                    break;
                } else {
                    composer29.skipCurrentGroup();
                    break;
                }
            // Reached by selector 29 and by any value outside 0 to 28.
            default:
                Object composeModifier5 = obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                composeModifier5.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16 ? true : z)) {
                    HealthUiKt.showCaption("今天没有要做的事", null, composer30, 6);
                    break;
                } else {
                    composer30.skipCurrentGroup();
                    break;
                }
        }
        // Every branch breaks out to here, so invoke returns the same UnitValue.INSTANCE whether
        // content was drawn or skipped.
        return unit;
    }
}
