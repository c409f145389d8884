/*
 * Emits one fixed text label through ComposeStyles.StyledTextField, with the label and style
 * picked by the variant given at construction. Each invoke casts its three arguments to a
 * receiver, a Composer and an int of change bits, then either draws the label or, when
 * Composer.shouldExecute returns false, calls skipToGroupEnd instead. Variants 0 to 5 draw three
 * labels twice over in labelSmall: 0 and 3, 1 and 4, and 2 and 5 give the same output. Variant 6
 * draws the no-step-records message in a muted labelMedium, and any other variant draws the
 * confirm-and-analyse label in a recoloured caption style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ActionDialogFunction implements Function3 {
    /**
     * Picks the branch in invoke; 0 to 6 have their own cases, and every other value, 7 included,
     * falls to the default case.
     */
    public final int variant;
    /**
     * Supplies every text style used by invoke; the styles are looked up from it on each call
     * rather than stored here.
     */
    public final AppTypography typography;

    public ActionDialogFunction(AppTypography appTypography, int i) {
        this.variant = i;
        this.typography = appTypography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.variant) {
            case 0: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                // getClass is called only for its side effect: a null receiver throws
                // NullPointerException here before anything is drawn.
                confirmButton.getClass();
                // The second argument is false only when bit 4 of the change bits is set and bit 0
                // is clear: 16 & 17 is 16, which gives false, while 0, 1 and 17 give true.
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("重新检查", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, because Function3 must return an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("帮助", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("退出应用", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("重新检查", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("帮助", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeStyles.StyledTextField("退出应用", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, this.typography.labelSmall, $composer, 6, 12582912, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike the other branches, the receiver is not cast to ScrollAdjuster, so any
                // non-null object is accepted.
                Object equalHeightContent = obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                equalHeightContent.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle equalWidthContent = this.typography.labelMedium;
                    int n = 390;
                    // ActionTextDefaults.MUTED goes in the third slot, where the other branches
                    // pass 0L, and the last mask is 131066 instead of 131070.
                    ComposeStyles.StyledTextField("还没有步数记录", null, ActionTextDefaults.MUTED, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, equalWidthContent, $composer, n, 12582912, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScrollAdjuster confirmButton = (ScrollAdjuster)obj;
                Composer $composer = (Composer)obj2;
                intValue = (Integer)obj3;
                confirmButton.getClass();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The caption style is copied with ColorDefault.STRONG. The copy leaves the
                    // original typography unchanged.
                    TextStyle style = TextStyles.copy(this.typography.caption, 0L, 0L, ColorDefault.STRONG, null, 0L, 0L, null, null, 0, 16777211);
                    // Here a TextLayout2(3) fills the eighth slot, and the style is the caption
                    // copy built just above.
                    ComposeStyles.StyledTextField("确认并开始分析", null, 0L, 0L, null, null, 0L, new TextLayout2(3),
                            0L, 0, false, 0, 0, null, style, $composer, 6, 0, 130046);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
