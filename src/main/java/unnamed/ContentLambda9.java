/*
 * Renders one of three small composable pieces for an ItemSelection, picked by the kind fixed at
 * construction. Kind 0 draws a chat icon beside the comment count. Kind 1 draws a heart icon
 * beside the like count, with styling that follows the liked state. Any other kind draws a divider
 * followed by a header built from the comment count. Each branch casts the three raw arguments to
 * a scope, a Composer and boxed int flags, and emits content only when composer.W returns true;
 * otherwise it calls composer.Z, and it returns Unit either way.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda9 implements ThreeArgFunction {
    public final ItemSelection state;

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the divider-and-header
     * branch.
     */
    public final int kind;

    public ContentLambda9(ItemSelection selection, int kind) {
        this.kind = kind;
        this.state = selection;
    }

    @Override
    public final Object invoke(Object panelScopeRaw, Object composerRaw, Object flagsRaw) {

        Unit unit;
        TextStyle textStyle;

        int kind = this.kind;
        unit = Unit.INSTANCE;
        // composer.W receives this false value only when flags & 17 equals 16, that is, bit 4 set
        // and bit 0 clear; for example flags 16 gives false, while 0 or 17 gives true.
        boolean forced = false;
        ItemSelection state = this.state;
        switch (kind) {
            case 0: {
                ColumnScope panelScope = (ColumnScope) panelScopeRaw;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;

                // Throws NullPointerException for a null scope before anything is drawn.
                panelScope.getClass();
                if (composer.W(flags & 1, (flags & 17) != 16 ? true : forced)) {

                    EmptyModifier mod = ModifierCompanion.INSTANCE;
                    Modifier iconSlot = SizeModifiers.size(mod, 19.0F);
                    // The same token goes to both the icon and the count text, so in this branch
                    // they share one setting.
                    long textSize = TypographyTokens.labelFontSize;
                    BloodPressureScreens.showMeasurementIcon(IconType2.CHAT, iconSlot, textSize, composer, 438);

                    textStyle = TypographyTokens.displayStyle;
                    int padLeft = 5;
                    Modifier textSlot = HealthRecordMapper.paddingWithDefaults(mod, padLeft, 0, 0, 0, 14);
                    String text = String.valueOf(state.getCommentCount());
                    Text.StyledTextField(text, textSlot, textSize, 0L, null, null, 0L,
                            null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 432, 12582912, 131064);
                } else {
                    composer.Z();
                }

                return unit;
            }
            case 1: {
                ColumnScope panelScope = (ColumnScope) panelScopeRaw;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;

                panelScope.getClass();
                if (composer.W(flags & 1, (flags & 17) != 16 ? true : forced)) {

                    EmptyModifier mod = ModifierCompanion.INSTANCE;
                    Modifier iconSlot = SizeModifiers.size(mod, 19.0F);
                    // Uses bodyFontSize when the item is liked and labelFontSize otherwise; the
                    // text value below repeats the same choice, so the icon and the count always
                    // change together.
                    long textSize = state.isLiked() ? TypographyTokens.bodyFontSize : TypographyTokens.labelFontSize;
                    NamedIcons.show("heart", iconSlot, textSize, composer, 54, 0);

                    textStyle = TypographyTokens.displayStyle;
                    long textColor = state.isLiked() ? TypographyTokens.bodyFontSize : TypographyTokens.labelFontSize;
                    int leftGap = 5;
                    Modifier textSlot = HealthRecordMapper.paddingWithDefaults(mod, leftGap, 0, 0, 0, 14);
                    String text = String.valueOf(state.getLikeCount());
                    Text.StyledTextField(text, textSlot, textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 48, 12582912, 131064);
                } else {
                    composer.Z();
                }

                return unit;
            }
            default: {
                // This branch casts the scope to PanelScope rather than ColumnScope, so the first
                // argument must be of that type here.
                PanelScope panelScope = (PanelScope) panelScopeRaw;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;

                panelScope.getClass();
                if (composer.W(flags & 1, (flags & 17) != 16 ? true : forced)) {

                    EmptyModifier mod = ModifierCompanion.INSTANCE;
                    Modifier hoursSlot = HealthRecordMapper.paddingSymmetricWithDefaults(mod, 20.0F, 0.0F, 2);
                    float thickness = 0;
                    long lineColor = Color2.dividerColor;
                    Divider2.show(hoursSlot, thickness, lineColor, composer, 390, 2);

                    // Header text is derived from the comment count through
                    // IdGenerator.concatLong, not from the like count.
                    String headerText = IdGenerator.concatLong(state.getCommentCount(), "");
                    textStyle = TypographyTokens.titleStyle;
                    long headerSize = TypographyTokens.titleFontSize;
                    int pad = 20;
                    float padVert = 18;
                    Modifier headerSlot = HealthRecordMapper.paddingSymmetric(mod, pad, padVert);
                    Text.StyledTextField(headerText, headerSlot, headerSize, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 432, 12582912, 131064);
                } else {
                    composer.Z();
                }

                return unit;
            }
        }
    }
}
