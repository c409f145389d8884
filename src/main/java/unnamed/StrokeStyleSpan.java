/*
 * Character span that applies a StyleBase to the TextPaint at draw time and does nothing for a
 * null paint. FillStyle sets the FILL style. StrokeStyle sets STROKE plus width, miter, join, cap
 * and path effect, mapping its integer codes to Paint enums. Any other style type goes to
 * ErrorReporter.unexpectedBranch.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final StyleBase style;

    public StrokeStyleSpan(StyleBase style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Cap cap;
        Paint.Join join;
        if (textPaint != null) {
            StyleBase style = this.style;
            // FillStyle is compared as a single instance, so only that object selects fill.
            if (Objects2.areEqual(style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof StrokeStyle) {
                StrokeStyle strokeStyle = (StrokeStyle) style;
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                // Join codes: 0 gives MITER, 1 ROUND and 2 BEVEL; any other value falls back to
                // MITER.
                int i = strokeStyle.join;
                if (i == 0) {
                    join = Paint.Join.MITER;
                } else if (i == 1) {
                    join = Paint.Join.ROUND;
                } else if (i != 2) {
                    join = Paint.Join.MITER;
                } else {
                    join = Paint.Join.BEVEL;
                }
                textPaint.setStrokeJoin(join);
                // Cap codes: 0 gives BUTT, 1 ROUND and 2 SQUARE; any other value falls back to
                // BUTT.
                int i2 = strokeStyle.cap;
                if (i2 == 0) {
                    cap = Paint.Cap.BUTT;
                } else if (i2 == 1) {
                    cap = Paint.Cap.ROUND;
                } else if (i2 != 2) {
                    cap = Paint.Cap.BUTT;
                } else {
                    cap = Paint.Cap.SQUARE;
                }
                textPaint.setStrokeCap(cap);
                PathEffectWrapper pathEffectWrapper = strokeStyle.pathEffect;
                // A missing pathEffect sets null, which clears any effect left on the paint.
                textPaint.setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.pathEffect : null);
                return;
            }
            ErrorReporter.unexpectedBranch();
        }
    }
}
