/*
 * Holds one integer type fixed at construction and serves as a three-argument composable content
 * function. invoke casts its arguments to a ColumnScope, a Composer and an Integer change mask. It
 * then draws the fixed content that the type selects: mostly single Chinese labels such as
 * History, Add photo, Agree and continue and Back, plus a few multi-part groups. Each branch asks
 * composer.W with two values taken from the mask, and either draws its content or calls
 * skipToGroupEnd. Each branch then returns Unit.
 */
package unnamed;



import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PhotoPageAction implements ThreeArgFunction {
    /**
     * Picks the switch branch in invoke. Values 0 to 28 have their own case. Any other value,
     * negative ones included, uses default, because the constructor accepts any int without a
     * check.
     */
    public final int type;

    public PhotoPageAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.type;
        // Only cases 17 and 26 use this companion, as the base for the sized and padded modifiers
        // they build.
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // Each branch returns this same Unit instance, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // Each type renders one fixed piece of content; when nothing changed the group is skipped.
        switch (i) {
            // History label in PhotoReportUi.colorBrand at packed size 16.
            case 0: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The result is discarded. getClass throws NullPointerException on a null scope,
                // so a null scope fails before anything is drawn.
                columnScopeContent.getClass();
                // The first argument is the low bit of changedArg. The second is true unless the
                // bits under mask 17 are exactly 16. For example, changedArg 16 gives (0, false),
                // 18 also gives (0, false) because 18 & 17 is 16, and 17 gives (1, true).
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // The only call here that passes 1 rather than 0 as the twelfth argument.
                    Text.StyledTextField("历史", null, PhotoReportUi.colorBrand, FontSizes.packInt(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24966, 27648, 237546);
                } else {
                    // The else arm emits nothing and calls skipToGroupEnd in its place. Each case
                    // has this same pair, so a new case needs both arms.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Got it label with each style slot left at its zero or null default. Cases 4 to 16
            // and 27 use this same argument shape with other strings.
            case 1: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Add photo in the brand color at default size. Case 3 differs only in its text and in
            // using colorAccent.
            case 2: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("添加照片", null, PhotoReportUi.colorBrand, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete this one, the only label here drawn in PhotoReportUi.colorAccent.
            case 3: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("删除这张", null, PhotoReportUi.colorAccent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Previous label, the counterpart of case 6, Next.
            case 4: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("上一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Remove label with default styling.
            case 5: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Next label, the counterpart of case 4, Previous.
            case 6: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("下一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Move page earlier label. Case 8 is the matching Move page later.
            case 7: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("页序前移", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Move page later label, the counterpart of case 7.
            case 8: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("页序后移", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Continue shooting label.
            case 9: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("继续拍摄", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Add from album label.
            case 10: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("从相册添加", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Add recent updates label.
            case 11: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("补充最近的情况", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlink from last observation label.
            case 12: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("取消关联上次观察", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Change time label.
            case 13: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("修改时间", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel reminder label. Case 15 is Confirm adding reminder.
            case 14: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("取消提醒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Confirm adding reminder label, the counterpart of case 14.
            case 15: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("确认加入提醒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A bare Cancel label, separate from the reminder-specific cancel in case 14.
            case 16: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon and text group: a camera ContentFooter, a padding node, then the Scan
            // activation code by photo text.
            case 17: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the ActionType.CAMERA footer at size 24 in ThemeColors.color. It comes
                    // first, so it appears before the text.
                    ComposeUtilsKt.ContentFooter(ActionType.CAMERA, SizeModifiers.sized(modifierCompanion, 24.0f), null, ThemeColors.color, false, composer, 3126, 20);
                    // A padded(8) node placed between the icon and the text. Moving it changes
                    // where the gap falls.
                    ComposableHelpersKt.updateNode(composer, SizeModifiers.padded(modifierCompanion, 8.0f));
                    // Passes DefaultTimeouts.timeoutInterceptor.style in the style slot, so it
                    // differs from the default labels in the two trailing integers.
                    Text.StyledTextField("拍照识别激活码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.timeoutInterceptor.style, composer, 6, 12582912, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Switch to manual entry label in ThemeColors.color, with the same style that case 17
            // uses.
            case 18: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // Reading the style into a local first gives the same value as case 17's
                    // inline read.
                    TextStyle style = DefaultTimeouts.timeoutInterceptor.style;
                    Text.StyledTextField("改为手动输入", null, ThemeColors.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 12582912, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Single status line, The record comes from the source you just chose, drawn through
            // SectionStyles.drawStatusText instead of a text field.
            case 19: {
                // Cases 19, 20, 28 and the default cast the scope to ColumnScope rather than
                // ColumnScopeContent. Calling them with the other scope throws ClassCastException.
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    SectionStyles.drawStatusText(6, 2, composer, "记录来自你刚才选择的来源。", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Three status lines in fixed order. First: only the one selected record and its
            // current content are used. Second: no general personalization, watch trends,
            // automatic long-term memory, external AI or contact notification is authorized this
            // time. Third: use can be cancelled in the record details, and deleting the original
            // record is a separate step.
            case 20: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    SectionStyles.drawStatusText(6, 2, composer, "只使用这次选中的一条记录及其当前内容。", false);
                    SectionStyles.drawStatusText(6, 2, composer, "本次不授权通用个性化、手表趋势、自动长期记忆、外部 AI 或联系人通知。", false);
                    SectionStyles.drawStatusText(6, 2, composer, "可在记录详情中取消使用。删除原始记录需另行操作。", false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Look again label at packed size 16 with the default color.
            case 21: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("再看看", null, 0L, FontSizes.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Exit label in PaletteColors.textColor at size 16, with the size held in a local
            // before the call.
            case 22: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    long fontSize = FontSizes.packInt(16);
                    Text.StyledTextField("退出", null, PaletteColors.textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Agree and continue at size 17. It is the only call here that puts ColorDefault.bold
            // in the fifth slot.
            case 23: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("同意并继续", null, 0L, FontSizes.packInt(17), ColorDefault.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Don't agree for now in PaletteColors.textColor at size 15, with AlignmentValue(3) in
            // the eighth slot. Case 25 passes the same value there.
            case 24: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    long fontSize = FontSizes.packInt(15);
                    Text.StyledTextField("暂不同意", null, PaletteColors.textColor, fontSize, null, null, 0L, new AlignmentValue(3), 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261098);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Browse the community first at size 15, with AlignmentValue(3) and the default color.
            case 25: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("先看看社区", null, 0L, FontSizes.packInt(15), null, null, 0L, new AlignmentValue(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261102);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Back control: a ‹ glyph at size 28 with line height 32, a padded(4) node, then Back
            // at size 16. Both texts use PaletteColors.backgroundColor.
            case 26: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    long fontSize = FontSizes.packInt(28);
                    long lineHeight = FontSizes.packInt(32);
                    long color = PaletteColors.backgroundColor;
                    // On the first pass the slot holds SharedCacheHolder.sharedCache, so an
                    // IndexedLambda(25) is created and stored. Later passes reuse that same
                    // instance, which keeps the modifier built by ArrowIcons.icon stable between
                    // compositions.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new IndexedLambda(25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The only text here that fills the second slot with a modifier and the ninth
                    // slot with a line height. The modifier is built by ArrowIcons.icon from the
                    // remembered lambda.
                    Text.StyledTextField("‹", ArrowIcons.icon(modifierCompanion, (nx2) rememberedValue), color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 260072);
                    // The 4-unit padding sits between the glyph and the label, in the same way
                    // case 17 spaces its icon from its text.
                    ComposableHelpersKt.updateNode(composer, SizeModifiers.padded(modifierCompanion, 4.0f));
                    // Uses a fresh packInt(16) value instead of the glyph's 28, so the label is
                    // smaller than the arrow.
                    Text.StyledTextField("返回", null, color, FontSizes.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Read the policy built into this version label.
            case 27: {
                ColumnScope columnScopeContent = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScopeContent.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("阅读本版本内置政策", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Section title See changes over these years, followed by a Members only badge.
            case 28: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle subtitle = ReportComposables.textStyles.subtitle;
                    // The value is unused. getClass throws NullPointerException if
                    // ReportComposables.colors is null, so a missing colors object fails before
                    // anything is drawn.
                    ReportComposables.colors.getClass();
                    Text.StyledTextField("看这几年的变化", null, ThemeColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 390, 12582912, 131066);
                    // The badge comes after the title, tagged with UserTier.MEMBER.
                    ReportUiKt.StatusBadge("会员专享", UserTier.MEMBER, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Taken by any type outside 0 to 28. It draws three ReportHeader title and body pairs,
            // separated by LoadingIndicator(0) calls. The first says supplementary reports only
            // store their values and use no interpretation quota. The second says interpretation
            // can be asked for later and then uses one count. The third says capture works as
            // usual, with at most 6 photos, and that owner and exam date are confirmed before
            // saving.
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    ReportComposables.ReportHeader("只存数据，不做解读", "补录的报告只读出数值存进档案，不占用报告解读的次数。", composer, 54);
                    ReportUiKt.LoadingIndicator(0, composer);
                    ReportComposables.ReportHeader("以后想看解读也可以", "读完整的补录报告，之后可以再让它解读，那时才占用一次报告解读次数。", composer, 54);
                    ReportUiKt.LoadingIndicator(0, composer);
                    ReportComposables.ReportHeader("拍法和平时一样", "一次最多 6 张。存入前会请你确认是不是本人的报告和检查日期。", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
