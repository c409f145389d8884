/*
 * Immutable value holding a font weight adjustment, with equality and hash code defined by that
 * integer alone, so two instances with the same adjustment compare equal.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontWeightAdjustmentInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontWeightAdjustmentInterceptor) && this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) obj).fontWeightAdjustment;
    }

    public int hashCode() {
        return this.fontWeightAdjustment;
    }

    public String toString() {
        // The text is built by Strings.concatIntStrings from the adjustment, the fixed prefix and
        // the closing parenthesis.
        return Strings.concatIntStrings(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
