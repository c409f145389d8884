/*
 * Holds the arguments of a text-label composable call so that by2.n can run the call again with a
 * given Composer. Variant 0 casts the stored CharSequence to String and calls
 * SettingsUiHelpers.TextLabel. Any other variant casts it to yo and calls
 * SettingsUiHelpers.RichTextLabel. The CharSequence type lets one class carry either kind of text,
 * but the cast throws ClassCastException if the variant does not match the stored text. The field
 * named modifier holds a TextStyle and the one named textStyle holds a Modifier, and they are
 * passed to the label functions in that order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeTextRenderer implements by2 {
    public final int variant;
    public final CharSequence text;
    public final TextStyle modifier;
    public final Modifier textStyle;
    /**
     * A long value that is passed through unchanged to both label functions.
     */
    public final long sizeSp;
    public final float scale;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeTextRenderer(CharSequence text, TextStyle modifier, Modifier textStyle, long sizeSp, float scale, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.sizeSp = sizeSp;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Re-invokes the label composable with the captured arguments on recomposition.
    @Override
    public final Object n(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        CharSequence text = this.text;
        switch (variant) {
            case 0: {
                String str = (String) text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag step as the other branch: bit 0 is set before vcc.m, so 4 becomes 5
                // and 5 stays 5.
                int updatedFlags = vcc.m(changedFlags | 1);
                SettingsUiHelpers.TextLabel(str, this.modifier, this.textStyle, this.sizeSp, this.scale, composer, updatedFlags, this.defaultFlags);
                return unit;
            }
            default: {
                yo annotatedText = (yo) text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = vcc.m(changedFlags | 1);
                SettingsUiHelpers.RichTextLabel(annotatedText, this.modifier, this.textStyle, this.sizeSp, this.scale, composer, updatedFlags, this.defaultFlags);
                return unit;
            }
        }
    }
}
