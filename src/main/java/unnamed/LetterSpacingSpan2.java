/*
 * Span that applies a fixed letter spacing to both drawing and measuring by converting it into the
 * em units Paint expects.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan2(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero effective size leaves the paint unchanged rather than dividing by zero.
        if (textSize == 0.0f) {
            return;
        }
        // Spacing is divided by the text size times scale X; 2 with size 16 and scale 1 gives
        // 0.125 em.
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }
}
