/*
 * Renders a ButtonItem's status row in one of two variants: kind 0, or any other value. Both
 * variants draw a status item from the item's label and state using shared typography. When the
 * item has a title, both then add padded text under it. Variant 0 uses labelSmall and picks its
 * colour from the dark-theme composition local. The other variant uses bodySmall with a fixed
 * muted colour. The integer third argument decides whether the body runs or is skipped.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ShopButtonContent implements cy2 {
    public final int kind;
    public final ButtonItem item;

    /**
     * The arguments come in the order item, then kind.
     */
    public ShopButtonContent(ButtonItem item, int n) {
        this.kind = n;
        this.item = item;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        ButtonItem buttonItem = this.item;
        switch (n) {
            case 0:
                Object composeModifier = obj;
                Composer composer = (Composer) obj2;
                // getClass serves as a null check: a null first argument throws
                // NullPointerException.
                composeModifier.getClass();
                // The second argument to W is false only when bits 0 and 4 of the flags are
                // exactly 16. For example, flags 16 gives false, while 17 or 0 give true. When W
                // returns false, the body is skipped through Z.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String text = ProgressIndicator.getLabel(buttonItem);
                    AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                    Components.renderStatusItem(text, appTypography, null, ProgressIndicator.getState(buttonItem), composer, 48, 4);
                    String str = buttonItem.title;
                    // Each branch passes its own key to f0, and the q(false) after the if runs on
                    // both paths, so the paired calls stay balanced whether or not a title exists.
                    if (str == null) {
                        composer.f0(-647398951);
                    } else {
                        composer.f0(-647398950);
                        // The only nonzero padding value is the second one, 8, which offsets the
                        // title from the status item.
                        Modifier paddingEach = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        TextStyle textStyle = appTypography.labelSmall;
                        long textColor;
                        // The theme local is read through the composer, so darkText is used in
                        // dark theme and defaultText otherwise.
                        if (((Boolean) composer.k(MessageText.darkThemeLocal)).booleanValue()) {
                            textColor = ActionTextDefaults.darkText;
                        } else {
                            textColor = ButtonStyleDefaults.defaultText;
                        }
                        ComposeStyles.StyledTextField(str, paddingEach, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 12582912, 131064);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            // Handles every kind other than 0.
            default:
                Object composeModifier2 = obj;
                Composer composer2 = (Composer) obj2;
                composeModifier2.getClass();
                if (composer2.W(intValue & 1, (intValue & 17) != 16)) {
                    String text2 = ProgressIndicator.getLabel(buttonItem);
                    AppTypography appTypography2 = DefaultTimeouts.timeoutInterceptor;
                    Components.renderStatusItem(text2, appTypography2, null, ProgressIndicator.getState(buttonItem), composer2, 48, 4);
                    String str2 = buttonItem.title;
                    if (str2 == null) {
                        composer2.f0(-1364269989);
                    } else {
                        composer2.f0(-1364269988);
                        Modifier paddingEach2 = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        TextStyle textStyle2 = appTypography2.bodySmall;
                        // Differs from kind 0 only in the bodySmall style, the fixed mutedText
                        // colour and the value 432 where kind 0 passes 48.
                        ComposeStyles.StyledTextField(str2, paddingEach2, ActionTextDefaults.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 432, 12582912, 131064);
                    }
                    composer2.q(false);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
