/*
 * Text span that sets either font feature settings (kind 0, with a String value) or a Typeface
 * (any other kind) on the paint. Drawing and measuring apply the same change, so the measured
 * width matches what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        int kind = this.kind;
        Object value = this.value;
        // A value of the wrong type for its kind fails here with a ClassCastException.
        switch(kind) {
            case 0:
                paint.setFontFeatureSettings((String)value);
                break;
            default:
                paint.setTypeface((Typeface)value);
        }

    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        int kind = this.kind;
        Object value = this.value;
        switch(kind) {
            case 0:
                paint.setFontFeatureSettings((String)value);
                break;
            default:
                paint.setTypeface((Typeface)value);
        }

    }
}
