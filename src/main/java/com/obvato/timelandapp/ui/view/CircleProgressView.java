/*
 * Custom view that draws a circular progress ring: a full track circle and, over it, a clockwise
 * arc starting at the top whose sweep is progress percent of 360 degrees. The setters change a
 * paint color, the stroke width or the progress and then call invalidate. onDraw works out the
 * stroke width and geometry again from the current size on every draw.
 */
package com.obvato.timelandapp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int progress = 0;
    /**
     * Stroke width in dp, turned into pixels with the display density on each draw.
     */
    private float strokeDp = 9f;

    public CircleProgressView(Context c) {
        super(c);
        init();
    }

    public CircleProgressView(Context c, AttributeSet attrs) {
        super(c, attrs);
        init();
    }

    public CircleProgressView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init();
    }

    /**
     * Both paints use round caps, so the ends of the progress arc are rounded.
     */
    private void init() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float density = getResources().getDisplayMetrics().density;
        float strokePx = strokeDp * density;
        trackPaint.setStrokeWidth(strokePx);
        progressPaint.setStrokeWidth(strokePx);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the stroke stays inside the view. For a 200x100 px view at
        // density 2: stroke 18 px, center (100, 50), radius 50 − 9 = 41.
        float radius = Math.min(cx, cy) - strokePx / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, trackPaint);

        if (progress > 0) {
            // A start angle of −90 is 12 o'clock; progress 25 gives a 90° arc running clockwise to
            // 3 o'clock.
            float sweep = 360f * progress / 100f;
            canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        }
    }

    public void setProgress(int p) {
        // Clamped to 0..100, so 150 becomes 100 and −5 becomes 0.
        progress = Math.max(0, Math.min(100, p));
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setStrokeDp(float dp) {
        strokeDp = dp;
        invalidate();
    }
}
