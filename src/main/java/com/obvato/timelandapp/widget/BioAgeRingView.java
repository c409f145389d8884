/*
 * Draws a gauge ring: a faint full-length track, then a fill arc whose length follows progress
 * from 0 to 100. When the tip is enabled, the last part of the fill is drawn in a second color.
 * Every arc is an 11 dp stroke with round caps, and each setter clamps its value where needed and
 * redraws.
 */
package com.obvato.timelandapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 生物年龄仪表盘环形进度条
 * 弧线从 135° 开始，顺时针 270° 终结于 45°（右下方）
 */
public class BioAgeRingView extends View {

    private static final float START_ANGLE = 135f;
    private static final float MAX_SWEEP = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect    = new RectF();

    private float progress    = 0f;
    private float tipFraction = 0f;
    private boolean tipVisible = false;
    private float strokeWidthPx;

    public BioAgeRingView(Context context) {
        super(context);
        init();
    }

    public BioAgeRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BioAgeRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 11 dp in pixels. At density 3 that is 33 px.
        strokeWidthPx = 11f * getResources().getDisplayMetrics().density;

        for (Paint p : new Paint[]{trackPaint, fillPaint, tipPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidthPx);
            p.setStrokeCap(Paint.Cap.ROUND);
        }

        // The default track uses the fill's hue at alpha 0x30 (48 of 255).
        trackPaint.setColor(0x30B8860B);
        fillPaint.setColor(0xFFB8860B);
        tipPaint.setColor(0xFFFFC107);
    }

    /**
     * 设置主进度弧颜色
     */
    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置尖弧颜色
     */
    public void setTipColor(int color) {
        tipPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置轨道颜色
     */
    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置进度值 (0–100)
     */
    public void setProgress(float value) {
        this.progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public float getProgress() { return progress; }

    public void setTipFraction(float fraction) {
        // Clamped to 0–1. It is the share of the filled arc, not of the whole ring, that takes the
        // tip color.
        this.tipFraction = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    public void setTipVisible(boolean visible) {
        this.tipVisible = visible;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the stroke stays inside the view's bounds.
        float half = strokeWidthPx / 2f;
        arcRect.set(half, half, w - half, h - half);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景轨道（始终绘制）
        canvas.drawArc(arcRect, START_ANGLE, MAX_SWEEP, false, trackPaint);

        // At zero progress only the track is drawn.
        if (progress <= 0f) return;

        // Example: progress 50 gives 135 degrees of the 270.
        float totalSweep = (progress / 100f) * MAX_SWEEP;

        if (tipVisible && tipFraction > 0f) {
            // Example: progress 50 and tipFraction 0.2 give a 27 degree tip and a 108 degree fill,
            // with the tip starting at 243 degrees.
            float tipSweep  = tipFraction * totalSweep;
            float fillSweep = totalSweep - tipSweep;
            // A fill under half a degree is skipped, so a tip that covers nearly all of the arc is
            // not preceded by a round-capped fill arc.
            if (fillSweep > 0.5f) {
                // 主体填充弧
                canvas.drawArc(arcRect, START_ANGLE, fillSweep, false, fillPaint);
            }
            // 尖弧区
            canvas.drawArc(arcRect, START_ANGLE + fillSweep, tipSweep, false, tipPaint);
        } else {
            canvas.drawArc(arcRect, START_ANGLE, totalSweep, false, fillPaint);
        }
    }
}
