/*
 * Renders one text item whose look depends on a selected flag, with kind choosing among five
 * branches inside the three-argument callback d. Each branch first passes the flags in obj3 to W,
 * and if that returns false it calls Z instead of drawing. Case 3 instead shows step titles,
 * adding the middle step with the label as its subtitle only when selected. d returns Unit on
 * every path.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class LabelledToggle implements cy2 {
    /**
     * Picks the branch in d: 0 to 3 select their own case, and any other value falls to the last
     * branch.
     */
    public final int kind;
    public final String label;
    public final boolean selected;

    /**
     * Sets kind to 1, so objects built here always render the 15sp text whose unselected colour is
     * the primary colour passed through Color2.copy with 0.45.
     */
    public LabelledToggle(String label, boolean selected) {
        this.kind = 1;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.selected;
        String str = this.label;
        switch (i) {
            case 0:
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // getClass throws NullPointerException for a null first argument before anything
                // is drawn.
                scrollAdjuster.getClass();
                // W gets the low flag bit and whether bits 0 and 4 differ from bit 4 alone: flags
                // 16 or 18 give (0, false), and flags 1 gives (1, true).
                if (composer.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    TextStyle textStyle = TypographyTokens.labelStyle;
                    // Selected picks the body font size over the label font size, and the style is
                    // always labelStyle.
                    ComposeStyles.text(str, null, z ? TypographyTokens.bodyFontSize : TypographyTokens.labelFontSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
                } else {
                    composer.Z();
                }
                break;
            case 1:
                ScrollAdjuster scrollAdjuster2 = (ScrollAdjuster) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                scrollAdjuster2.getClass();
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    ComposeStyles.text(str, null, z ? PhotoUiComponents.colorSecondary : Color2.copy(0.45f, PhotoUiComponents.colorPrimary), TextUnitUtils.sp(15), null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 261098);
                } else {
                    composer2.Z();
                }
                break;
            case 2:
                ScrollAdjuster scrollAdjuster3 = (ScrollAdjuster) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                scrollAdjuster3.getClass();
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    ComposeStyles.text(str, null, z ? SectionStyles.accentColor : ButtonStyleDefaults.mutedColor, TextUnitUtils.sp(16), null, null, 0L, new TextLayout2(3), TextUnitUtils.sp(24), 0, false, 0, 0, null, null, composer3, 24576, 48, 259050);
                } else {
                    composer3.Z();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                ((ComposeModifier) obj).getClass();
                if (composer4.W(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    MeasureScreenKt.showTitleAndSubtitle("戴好手表", "贴合手腕，松紧舒适。", WatchModel.WATCH, composer4, 438);
                    if (z) {
                        // Both branches call f0, with different numbers, so exactly one f0 comes
                        // before the shared q(false) on either path.
                        composer4.f0(886661838);
                        MeasureScreenKt.showTitleAndSubtitle("轻触电极", str, WatchModel.LINK, composer4, 390);
                    } else {
                        composer4.f0(1708410443);
                    }
                    composer4.q(false);
                    MeasureScreenKt.showTitleAndSubtitle("放松，保持静止", "给自己片刻安静。", WatchModel.ACTIVITY, composer4, 438);
                } else {
                    composer4.Z();
                }
                break;
            default:
                ScrollAdjuster scrollAdjuster4 = (ScrollAdjuster) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                scrollAdjuster4.getClass();
                if (composer5.W(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The last branch adds semi-bold weight and switches between the active and
                    // inactive action colours.
                    ComposeStyles.text(str, null, z ? ActionTextDefaults.activeColor : ActionTextDefaults.inactiveColor, TextUnitUtils.sp(16), FontWeights.SEMI_BOLD, null, 0L, new TextLayout2(3), TextUnitUtils.sp(24), 0, false, 0, 0, null, null, composer5, 1597440, 48, 258986);
                } else {
                    composer5.Z();
                }
                break;
        }
        return unit;
    }

    /**
     * Takes the flag first and the label second, the reverse of the other constructor, and the
     * caller chooses kind.
     */
    public LabelledToggle(boolean selected, String label, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.label = label;
    }
}
