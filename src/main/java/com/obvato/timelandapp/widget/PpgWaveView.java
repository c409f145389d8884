/*
 * Draws a scrolling line of up to 180 samples, each clamped to 0..1, over a horizontal centre
 * line. addPoint and clearWave change the sample queue and request a redraw, and onDraw rebuilds
 * one path from the whole queue on each draw, with the oldest sample at the left.
 */
package com.obvato.timelandapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * PPG 實時波形視圖，使用 Canvas + View 繪製折線。
 * 樣本即時顯示，不做逐次標準化。
 */
public class PpgWaveView extends View {

    /**
     * Both the queue capacity and the divisor for horizontal spacing, so the line reaches the
     * right edge only once the queue is full.
     */
    private static final int MAX_POINTS = 180;

    private final Deque<Float> points = new ArrayDeque<>(MAX_POINTS);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PpgWaveView(Context context) {
        super(context);
        init();
    }

    public PpgWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PpgWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(0.7f));
        gridPaint.setAlpha(60);
    }

    /**
     * 新增一個 PPG 取樣點（數值限制在 0~1 之間）。
     */
    public void addPoint(float value) {
        // Clamping keeps every point inside the view, with 0 at the bottom edge and 1 at the top.
        value = Math.max(0f, Math.min(1f, value));

        // Dropping the oldest sample keeps the queue at most MAX_POINTS long, which makes the wave
        // scroll left.
        if (points.size() >= MAX_POINTS) {
            points.removeFirst();
        }
        points.addLast(value);
        invalidate();
    }

    /**
     * 清除所有資料並重新繪製為空。
     */
    public void clearWave() {
        points.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) return;

        float cy = height / 2f;
        canvas.drawLine(0, cy, width, cy, gridPaint);

        // A single point cannot form a segment, so only the centre line shows until a second
        // sample arrives.
        if (points.size() < 2) return;

        path.reset();
        // Spacing depends on capacity, not on sample count: a 358 px view gives 2 px steps, so 90
        // samples cover about half the width.
        float stepX = width / (float) (MAX_POINTS - 1);
        int i = 0;
        for (Float v : points) {
            float x = i * stepX;
            // Flips the value so larger samples sit higher; 0.25 on a 200 px view gives y 150.
            float y = height - v * height;

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            i++;
        }
        canvas.drawPath(path, linePaint);
    }

    /**
     * 設定波形顏色
     */
    public void setWaveColor(int color) {
        linePaint.setColor(color);
        gridPaint.setColor(color);
        invalidate();
    }
}
