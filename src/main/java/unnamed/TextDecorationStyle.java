/*
 * Character span that sets underlining and strike-through on the TextPaint each time the text it
 * covers is drawn, using the two flags fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationStyle extends CharacterStyle {
    public final boolean underlined;
    public final boolean struckThrough;

    public TextDecorationStyle(boolean underlined, boolean struckThrough) {
        this.underlined = underlined;
        this.struckThrough = struckThrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Both flags are written on every call, so a false value clears that decoration even if an
        // earlier style set it.
        tp.setUnderlineText(this.underlined);
        tp.setStrikeThruText(this.struckThrough);
    }
}
