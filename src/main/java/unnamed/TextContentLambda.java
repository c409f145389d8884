/*
 * One Function2 class serves as many composable text slots: the id fixed at construction picks
 * which body invoke runs, and every body gets the composer and change flags and draws the stored
 * text. Bodies take one of two shapes. Guarded ones skip the group when shouldExecute refuses, and
 * otherwise call StyledTextField or an icon or status helper with their own styling. Unguarded
 * ones only cast the flags and pass the text to a screen helper along with flags from
 * CollectionsUtil.spreadBits. Any id outside 0 to 28 goes to the default body, and every body
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextContentLambda implements Function2 {
    /**
     * Selects the branch in invoke and is fixed for the life of the instance.
     */
    public final int $id;
    /**
     * The text drawn by whichever branch runs; case 7 also tests it for blankness.
     */
    public final String $text;

    public TextContentLambda(String text, int id) {
        this.$id = id;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        Modifier$Companion modifier$Companion = Modifier$Companion.INSTANCE;
        // Always false, so each test of the form "? true : otherwise" reduces to whether the low
        // two flag bits differ from 2.
        boolean otherwise = false;
        String str = this.$text;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Flags 2 gives false as the second argument, and flags 0, 1 or 3 give true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // Title style: titleLarge copied with the primary text colour.
                        TextStyle style = TextStyles.create(MaterialTheme.typography.titleLarge, HealthActivityState.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16777214);
                        TextField.StyledTextField(this.$text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ProfileScreenKt.caption(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ErrorMessages.errorText(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // The default icon is tinted with the secondary text colour, and the text
                        // goes in as the icon's second argument.
                        IconImage icon = AppIcons.defaultIcon();
                        long tint = HealthActivityState.textSecondary;
                        IconView.icon(icon, this.$text, null, tint, composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This helper gets spreadBits(1), unlike the 7 used in cases 1 and 2.
                    SettingsUiHelpers.captionText(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HintTexts.hint(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // The semantics action is created once per slot and reused: the shared
                        // sentinel comes back only until a value is stored.
                        Object objRememberedValue = composer.rememberedValue();
                        if (objRememberedValue == SharedCacheHolder.sharedCache) {
                            objRememberedValue = new SemanticsAction(6);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Modifier modifier = ActionModifier.withSemantics(modifier$Companion, (Function1) objRememberedValue);
                        TextField.StyledTextField(this.$text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        String text = this.$text;
                        // Blank text, such as only spaces, opens an empty group under its own key
                        // instead of drawing text; both paths close their group just below.
                        if (!StringsKt.isBlank(text)) {
                            composer.startGroup(-327061663);
                            TextField.StyledTextField(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    262142);
                        } else {
                            composer.startGroup(-1548962544);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // Plain text with every styling argument left at its default, the same
                        // call as case 24.
                        TextField.StyledTextField(this.$text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ContentRenderer.render(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // The same plain call, but with a 16 sp value in the fourth argument.
                        long jPackInt2 = TextUnits.sp(16);
                        TextField.StyledTextField(this.$text, null, 0L, jPackInt2, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                                262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Note text with spreadBits(1); the other unguarded cases follow the same
                    // cast-then-delegate shape.
                    HealthComposables.noteText(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Cases 12 to 14 hand the text to three ConsentScreensKt helpers, all with
                    // spreadBits(7).
                    ConsentScreensKt.sectionHeader(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ConsentScreensKt.sectionBody(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ConsentScreensKt.sectionFootnote(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // Full width, bodyMedium, the secondary text colour and a TextAlignment
                        // built from 3.
                        Modifier modifier = SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F);
                        TextStyle style = MaterialTheme.typography.bodyMedium;
                        long color = HealthActivityState.textSecondary;
                        TextAlignment alignment = new TextAlignment(3);
                        TextField.StyledTextField(this.$text, modifier, color, 0L, null, null, 0L, alignment, 0L, 0, false, 0, 0, null, style, composer, 432, 12582912,
                                130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        TextStyle style = MaterialTheme.typography.labelStyle;
                        long color = StatusColors.neutral;
                        // Label style in the neutral status colour with 16 by 9 padding.
                        Modifier modifier = HealthRecordMapper.paddingSymmetric(modifier$Companion, 16.0F, 9.0F);
                        TextField.StyledTextField(this.$text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 48, 12610560,
                                106488);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ListRow.render(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // Both the colour and the style come from ThemeTokens.
                        long color = ThemeTokens.textColor;
                        TextStyle style = ThemeTokens.textStyle;
                        TextField.StyledTextField(this.$text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                                12582912, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Only this helper gets spreadBits(49); every other unguarded case uses 7 or
                    // 1.
                    HeartRateHistoryKt.failureMessage(str, composer, CollectionsUtil.spreadBits(49));
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HomeGuideScreenKt.sectionTitle(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SettingsLabels.label(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // A 14 sp value paired with a 22 sp value in the ninth argument.
                        long jPackInt3 = TextUnits.sp(14);
                        long lineHeight = TextUnits.sp(22);
                        TextField.StyledTextField(this.$text, null, 0L, jPackInt3, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48,
                                260078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Unlike the other guarded cases, this one draws through
                        // SectionStyles.drawStatusText instead of StyledTextField.
                        SectionStyles.drawStatusText(48, 0, composer, str, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        // Identical to case 8.
                        TextField.StyledTextField(this.$text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : otherwise)) {
                        Modifier modifier = SizeModifiers.fillMaxWidth(modifier$Companion, 1.0F);
                        // titleLarge is copied with no colour override; the primary colour goes to
                        // StyledTextField directly, and the text fills the width.
                        TextStyle style = TextStyles.create(MaterialTheme.typography.titleLarge, 0L, 0L, null, null, 0L, 0L, null, null, 0, 16744447);
                        long color = HealthActivityState.textPrimary;
                        TextField.StyledTextField(this.$text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Cases 26 to 28 pick one of three LabelTexts helpers; 26 passes
                    // spreadBits(7), and the other two pass spreadBits(1).
                    LabelTexts.primaryLabel(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LabelTexts.secondaryLabel(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LabelTexts.tertiaryLabel(str, composer, CollectionsUtil.spreadBits(1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeSupport.showLabel(str, composer, CollectionsUtil.spreadBits(7));
                    return unit;
                }
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor, taking the text first and the id
     * last.
     */
    public TextContentLambda(String text, int flags, int id) {
        this.$id = id;
        this.$text = text;
    }
}
