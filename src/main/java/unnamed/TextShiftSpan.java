/*
 * Metric-affecting span with two modes. Each mode makes the same change in updateDrawState and
 * updateMeasureState, so measured text matches drawn text. Mode 0 adds ceil(ascent × scale) to the
 * baseline shift, and any other mode adds scale to the horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float scale;

    public TextShiftSpan(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (this.mode) {
            case 0:
                // Paint.ascent is negative, so a positive scale moves the baseline up. Example:
                // ascent −21 and scale 0.5 give ceil(−10.5) = −10. The shift adds to any earlier
                // shift.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * this.scale);
                return;
            default:
                // Adds to the existing skew, so stacked spans accumulate.
                paint.setTextSkewX(paint.getTextSkewX() + this.scale);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.scale);
                return;
        }
    }
}
