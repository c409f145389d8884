/*
 * Draws a small line chart of integer counts with a faint area fill and a dot at each point, and
 * redraws each rising segment over it in a stronger, thicker stroke. Data comes in through setData
 * or updateValuesAndLabels. onDraw maps the data onto the padded view area, and touch events pick
 * the nearest point through updateSelection. Changes to the selection fade a tooltip bubble in or
 * out by animating tooltipAlpha, which onDraw reads on each frame. The selection, the tooltip
 * alpha and the single animator are shared state between the touch path, the animator callback and
 * drawing.
 */
package com.obvato.timelandapp.ui.companion;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * 迷你数量折线图（折线 + 面积 + 端点 + 逐段递增点亮 + 悬浮气泡标签 Tooltip）。
 * 适用于任务完成数量统计。
 */
public class MiniTrendChartView extends View {

    public static final int DEFAULT_STATE = 0;

    /**
     * setLineColor recolours the chart paints below and applyColors recolours the tooltip paints;
     * initPaints sets only their styles and widths.
     */
    public final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tooltipFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tooltipStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tooltipTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null entries are accepted and are drawn, measured and shown in the tooltip as 0.
     */
    public final java.util.ArrayList<Integer> values = new java.util.ArrayList<>();
    /**
     * Labels are matched to values by index; a point without a label is shown as "D" plus its
     * 1-based position.
     */
    public final java.util.ArrayList<String> labels = new java.util.ArrayList<>();
    public int selectedIndex = -1;
    public int lineColor = 0xFF4A90E2;
    /**
     * Runs from 0 to 1 and scales the tooltip's alphas; onDraw skips the tooltip while it is at or
     * below 0.01.
     */
    public float tooltipAlpha = 0f;
    /**
     * At most one animator at a time; animateTooltip cancels the previous one before replacing it.
     */
    public ValueAnimator animator;

    public MiniTrendChartView(Context context) {
        super(context);
        initPaints();
    }

    public MiniTrendChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MiniTrendChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Widths and text size are in dp, converted with the display density. applyColors runs after
     * setLineColor because it builds the tooltip colours from the current lineColor.
     */
    public final void initPaints() {
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);
        curvePaint.setStrokeJoin(Paint.Join.ROUND);
        curvePaint.setStrokeWidth(dpToPx(2));

        segmentPaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStrokeCap(Paint.Cap.ROUND);
        segmentPaint.setStrokeJoin(Paint.Join.ROUND);
        segmentPaint.setStrokeWidth(dpToPx(2.4f));

        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStyle(Paint.Style.FILL);
        selectedCenterPaint.setStyle(Paint.Style.FILL);

        selectedRingPaint.setStyle(Paint.Style.STROKE);
        selectedRingPaint.setStrokeWidth(dpToPx(1.6f));
        selectedRingPaint.setColor(ColorUtils.setAlphaComponent(lineColor, 180));

        tooltipFillPaint.setStyle(Paint.Style.FILL);
        tooltipStrokePaint.setStyle(Paint.Style.STROKE);
        tooltipStrokePaint.setStrokeWidth(dpToPx(1));
        tooltipTextPaint.setTextSize(dpToPx(10f));

        setLineColor(lineColor);
        applyColors(0xFF1F2937, 0xFFFFFFFF);
    }

    public void setData(java.util.List<Integer> list) {
        updateValuesAndLabels(list, null);
    }

    /**
     * Copies both lists, so later changes to the caller's lists do not reach the chart. It clears
     * the selection and hides the tooltip, because an old index may not fit the new data.
     */
    public final void updateValuesAndLabels(
            java.util.List<Integer> list,
            java.util.ArrayList<String> lbs) {
        values.clear();
        if (list != null) {
            values.addAll(list);
        }
        labels.clear();
        if (lbs != null) {
            labels.addAll(lbs);
        }
        selectedIndex = -1;
        tooltipAlpha = 0f;
        invalidate();
    }

    /**
     * Only the chart paints follow this colour; the tooltip fill and stroke keep the lineColor
     * that was set when applyColors last ran.
     */
    public void setLineColor(int color) {
        lineColor = color;
        curvePaint.setColor(ColorUtils.setAlphaComponent(color, 80));
        segmentPaint.setColor(color);
        fillPaint.setColor(ColorUtils.setAlphaComponent(color, 40));
        pointPaint.setColor(color);
        selectedCenterPaint.setColor(color);
        selectedRingPaint.setColor(ColorUtils.setAlphaComponent(color, 170));
        invalidate();
    }

    public final void applyColors(int textColor, int tooltipBg) {
        tooltipTextPaint.setColor(textColor);
        tooltipFillPaint.setColor(ColorUtils.blendARGB(tooltipBg, ColorUtils.setAlphaComponent(lineColor, 18), 0.18f));
        tooltipStrokePaint.setColor(ColorUtils.setAlphaComponent(lineColor, 110));
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two points are needed, because x positions divide by n - 1.
        if (values.size() < 2) return;

        float w = getWidth();
        float h = getHeight();
        float paddingX = dpToPx(6);
        float paddingY = dpToPx(8);
        float left = paddingX;
        float right = w - paddingX;
        float top = paddingY;
        float bottom = h - paddingY;

        // max starts at 1 and range is at least 1, so flat data never divides by zero. For
        // example, [3, 3] gives range max(1, 0) = 1 and puts both points on the bottom edge.
        int max = 1;
        int min = Integer.MAX_VALUE;
        for (Integer nValue : values) {
            int safe = nValue == null ? 0 : nValue;
            max = Math.max(max, safe);
            min = Math.min(min, safe);
        }
        if (min == Integer.MAX_VALUE) {
            min = 0;
        }
        final float range = Math.max(1f, max - min);
        final int n = values.size();
        final float[] xs = new float[n];
        final float[] ys = new float[n];

        Path fillPath = new Path();
        Path linePath = new Path();

        for (int i = 0; i < n; i++) {
            float x = left + (right - left) * i / (n - 1f);
            int vi = values.get(i) == null ? 0 : values.get(i);
            // Scales min..max onto bottom..top. For [2, 5, 3] the range is 3: value 2 lands on
            // bottom, value 5 on top, and value 3 one third of the way up.
            float y = bottom - (bottom - top) * ((vi - min) / range);
            xs[i] = x;
            ys[i] = y;
            if (i == 0) {
                linePath.moveTo(x, y);
                fillPath.moveTo(x, bottom);
                fillPath.lineTo(x, y);
            } else {
                linePath.lineTo(x, y);
                fillPath.lineTo(x, y);
            }
        }

        // The last x equals right, so this drops straight down to the baseline, and close()
        // returns to the first point's baseline, which encloses the area under the line.
        fillPath.lineTo(right, bottom);
        fillPath.close();

        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(linePath, curvePaint);

        // Only segments whose value goes up are drawn again with the opaque, 2.4dp segmentPaint;
        // flat and falling segments keep just the faint 2dp curve.
        for (int i = 1; i < n; i++) {
            int prev = values.get(i - 1) == null ? 0 : values.get(i - 1);
            int cur = values.get(i) == null ? 0 : values.get(i);
            if (cur > prev) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], segmentPaint);
            }
        }

        for (int i = 0; i < n; i++) {
            if (i == selectedIndex) {
                canvas.drawCircle(xs[i], ys[i], dpToPx(5), selectedRingPaint);
                canvas.drawCircle(xs[i], ys[i], dpToPx(3.3f), selectedCenterPaint);
            } else {
                canvas.drawCircle(xs[i], ys[i], dpToPx(2.2f), pointPaint);
            }
        }

        // The bounds check guards against a selection left over from data of a different size.
        if (selectedIndex >= 0 && selectedIndex < n && tooltipAlpha > 0.01f) {
            float tx = xs[selectedIndex];
            float ty = ys[selectedIndex];

            String label = selectedIndex < labels.size() ? labels.get(selectedIndex) : ("D" + (selectedIndex + 1));
            int val = values.get(selectedIndex) == null ? 0 : values.get(selectedIndex);
            String text = label + "  完成 " + val + " 次";

            float textWidth = tooltipTextPaint.measureText(text);
            float bubbleHorizontalPadding = dpToPx(6);
            float bubbleHeight = dpToPx(16);
            float arrowHalfWidth = dpToPx(3.2f);
            float arrowSize = dpToPx(4.2f);
            float edgePadding = dpToPx(2);
            float arrowInset = dpToPx(9);
            float bubbleWidth = textWidth + bubbleHorizontalPadding * 2f;

            float bubbleLeft = tx - bubbleWidth / 2f;
            float bubbleRight = tx + bubbleWidth / 2f;
            // The bubble's top sits 22dp above the point, and its 16dp height leaves 6dp for the
            // arrow to reach down toward the point.
            float bubbleTop = ty - dpToPx(22);
            float bubbleBottom = bubbleTop + bubbleHeight;

            // Shifts the bubble sideways so it stays 2dp inside the view's edges. If the bubble is
            // wider than the view, only the left edge is kept in.
            if (bubbleLeft < edgePadding) {
                float delta = edgePadding - bubbleLeft;
                bubbleLeft += delta;
                bubbleRight += delta;
            } else if (bubbleRight > getWidth() - edgePadding) {
                float delta = bubbleRight - (getWidth() - edgePadding);
                bubbleLeft -= delta;
                bubbleRight -= delta;
            }

            boolean putAbove = true;
            // When there is no room above, the bubble flips to 10dp below the point, and the arrow
            // then points up.
            if (bubbleTop < edgePadding) {
                putAbove = false;
                bubbleTop = ty + dpToPx(10);
                bubbleBottom = bubbleTop + bubbleHeight;
            }
            RectF bubbleRect = new RectF(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);

            float radius = dpToPx(8);
            // The fill and text reach full opacity at alpha 1, while the stroke tops out at 220.
            // The clamps keep the values in 0..255.
            int fillAlpha = Math.max(0, Math.min(255, Math.round(255f * tooltipAlpha)));
            int strokeAlpha = Math.max(0, Math.min(255, Math.round(220f * tooltipAlpha)));
            int txtAlpha = Math.max(0, Math.min(255, Math.round(255f * tooltipAlpha)));
            tooltipFillPaint.setAlpha(fillAlpha);
            tooltipStrokePaint.setAlpha(strokeAlpha);
            tooltipTextPaint.setAlpha(txtAlpha);

            canvas.drawRoundRect(bubbleRect, radius, radius, tooltipFillPaint);
            canvas.drawRoundRect(bubbleRect, radius, radius, tooltipStrokePaint);

            // Keeps the arrow 9dp inside each end of the bubble, clear of the 8dp corner radius,
            // even when the bubble was shifted away from the point.
            float arrowMinX = bubbleRect.left + arrowInset;
            float arrowMaxX = bubbleRect.right - arrowInset;
            float arrowX = tx;
            if (arrowX < arrowMinX) {
                arrowX = arrowMinX;
            }
            if (arrowX > arrowMaxX) {
                arrowX = arrowMaxX;
            }

            Path arrowPath = new Path();
            if (putAbove) {
                arrowPath.moveTo(arrowX - arrowHalfWidth, bubbleRect.bottom - 0.5f);
                arrowPath.lineTo(arrowX + arrowHalfWidth, bubbleRect.bottom - 0.5f);
                arrowPath.lineTo(arrowX, bubbleRect.bottom + arrowSize);
            } else {
                arrowPath.moveTo(arrowX - arrowHalfWidth, bubbleRect.top + 0.5f);
                arrowPath.lineTo(arrowX + arrowHalfWidth, bubbleRect.top + 0.5f);
                arrowPath.lineTo(arrowX, bubbleRect.top - arrowSize);
            }
            arrowPath.close();
            canvas.drawPath(arrowPath, tooltipFillPaint);
            canvas.drawPath(arrowPath, tooltipStrokePaint);

            // Subtracting half of (descent + ascent) centres the text's glyph box on the bubble's
            // vertical centre.
            float textBaseline = bubbleRect.centerY()
                    - (tooltipTextPaint.descent() + tooltipTextPaint.ascent()) / 2f;
            canvas.drawText(text, bubbleRect.left + bubbleHorizontalPadding, textBaseline, tooltipTextPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With fewer than two points the chart does not take the touch, so the default View
        // handling applies.
        if (values.size() < 2) return super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateSelection(event.getX(), event.getY());
                return true;
            // Lifting the finger keeps the last selection and its tooltip; only a cancel, or a
            // touch outside the chart area, clears it.
            case MotionEvent.ACTION_UP:
                super.performClick();
                updateSelection(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                tooltipAlpha = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Repeats onDraw's padding, so a change to the paddings in onDraw must be made here too.
     */
    public final void updateSelection(float x, float y) {
        int oldIndex = selectedIndex;
        int newIndex = -1;

        if (values.size() >= 2) {
            float left = dpToPx(6);
            float right = getWidth() - dpToPx(6);
            float top = dpToPx(8);
            float bottom = getHeight() - dpToPx(8);
            float clickableTop = top - dpToPx(10);
            float clickableBottom = bottom + dpToPx(10);

            // Touches up to 12dp beyond either side and 10dp above or below the plot still select;
            // anything farther clears the selection.
            if (x < left - dpToPx(12) || x > right + dpToPx(12)
                    || y < clickableTop || y > clickableBottom) {
                newIndex = -1;
            } else {
                // Picks the nearest point. For example, at density 3 on a 1080px-wide view with 5
                // values, left is 18, step is 261, and x = 150 gives round(132 / 261) = 1.
                float step = (right - left) / (values.size() - 1f);
                int rawIndex = Math.round((x - left) / step);
                if (rawIndex < 0) rawIndex = 0;
                if (rawIndex >= values.size()) rawIndex = values.size() - 1;
                newIndex = rawIndex;
            }
        }

        // Showing fades in over 170ms, and hiding fades out from the current alpha over 120ms.
        // Moving between two points sets alpha to 1 at once without animating.
        if (newIndex != oldIndex) {
            boolean wasHidden = oldIndex < 0;
            boolean willHide = newIndex < 0;
            selectedIndex = newIndex;
            if (wasHidden && !willHide) {
                animateTooltip(0f, 1f, 170L);
            } else if (!wasHidden && willHide) {
                animateTooltip(tooltipAlpha, 0f, 120L);
            } else {
                tooltipAlpha = willHide ? 0f : 1f;
                invalidate();
            }
        }
    }

    /**
     * Each frame writes tooltipAlpha and invalidates, so onDraw follows the fade.
     */
    public final void animateTooltip(float from, float to, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(anim -> {
            tooltipAlpha = (float) anim.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the animator from invalidating the view after it has left the window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
