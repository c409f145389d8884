/*
 * Draws a tongue-shaped outline from four cubic curves, scaled from a 600-unit design square and
 * centred horizontally at 45% of the height. A thick translucent glow stroke is drawn under a thin
 * outline. `setActive` runs an endless animator that changes the glow alpha and redraws on each
 * frame. Detaching the view stops that animator.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 舌头轮廓引导覆盖层：绘制半透明舌形轮廓，引导用户伸舌对位；激活时光晕呼吸。
 */
public class TongueGuideOverlayView extends View {

    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path tonguePath = new Path();
    /** Glow opacity; breathes between 0.25 and 0.6 while active. */
    public float glowAlpha = 0.4f;
    /**
     * This is null whenever the glow is inactive; `setActive(false)` resets it to null so the next
     * activation builds a new animator.
     */
    public ValueAnimator glowAnimator;

    public TongueGuideOverlayView(Context context) {
        this(context, null);
    }

    public TongueGuideOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        outlinePaint.setColor(Color.argb(180, 0xFF, 0x8A, 0x80));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(12f);
        // The alpha set here is overwritten on every draw from `glowAlpha`; only the RGB part of
        // this colour lasts.
        glowPaint.setColor(Color.argb(60, 0xFF, 0x8A, 0x80));
    }

    /** Starts or stops the breathing glow. */
    public void setActive(boolean active) {
        if (active) {
            // Prevents a second animator from stacking on a running one when `setActive(true)` is
            // called again.
            if (glowAnimator != null && glowAnimator.isRunning()) return;
            // Goes from 0.25 to 0.6 in 2 s, then back again, without end and at a steady rate.
            glowAnimator = ValueAnimator.ofFloat(0.25f, 0.6f);
            glowAnimator.setDuration(2000);
            glowAnimator.setRepeatCount(ValueAnimator.INFINITE);
            glowAnimator.setRepeatMode(ValueAnimator.REVERSE);
            glowAnimator.setInterpolator(new LinearInterpolator());
            glowAnimator.addUpdateListener(animation -> {
                // Each frame stores the new alpha and redraws, so `onDraw` always uses the latest
                // value.
                glowAlpha = (float) animation.getAnimatedValue();
                invalidate();
            });
            glowAnimator.start();
        } else if (glowAnimator != null) {
            glowAnimator.cancel();
            glowAnimator = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator when the view leaves the window, so it does not keep asking
        // for redraws.
        setActive(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        float cx = w / 2f;
        float cy = h * 0.45f;
        // Design units on a 600 px square.
        float s = Math.min(w, h) / 600f;
        Path p = tonguePath;
        p.reset();
        // Root across the top, sides bowing out, rounded tip at the bottom.
        p.moveTo(cx - 120f * s, cy - 150f * s);
        p.cubicTo(cx - 60f * s, cy - 170f * s, cx + 60f * s, cy - 170f * s, cx + 120f * s, cy - 150f * s);
        p.cubicTo(cx + 150f * s, cy - 40f * s, cx + 140f * s, cy + 90f * s, cx + 80f * s, cy + 160f * s);
        p.cubicTo(cx + 40f * s, cy + 200f * s, cx - 40f * s, cy + 200f * s, cx - 80f * s, cy + 160f * s);
        p.cubicTo(cx - 140f * s, cy + 90f * s, cx - 150f * s, cy - 40f * s, cx - 120f * s, cy - 150f * s);
        p.close();
        // For example, glowAlpha 0.4 becomes alpha 102 out of 255.
        glowPaint.setAlpha((int) (glowAlpha * 255));
        // The glow goes first so the thin outline is painted on top of it.
        canvas.drawPath(p, glowPaint);
        canvas.drawPath(p, outlinePaint);
    }
}
