/*
 * Draws a line chart of a numeric series on a canvas. setChartData stores the values, x-axis
 * labels and per-point flags, then invalidates, and onDraw rebuilds the whole picture from those
 * lists on each pass. onDraw first fits a y-range around the non-null values and any non-NaN
 * limit. It then draws grid lines with axis numbers, dashed limit lines, a gradient area under the
 * series, the line itself, and finally each point with its value text and label. Paints get their
 * fixed styles in init and several are recolored inside onDraw, so a color or alignment must be
 * set right before the draw call that relies on it.
 */
package com.obvato.timelandapp.ui.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 指标历史趋势折线图
 *
 * 用法:
 *   chart.setChartData(values, labels, rangeFlags);
 */
public class ReportTrendChartView extends View {

    /* ─── 画笔 ─── */
    public final Paint gridPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint limitPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint trendPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);

    /* ─── 状态 ─── */
    public List<Float>  values      = new ArrayList<>();
    public List<String> labels      = new ArrayList<>();
    /**
     * Matched to values by index: a flag of "high" or "low", in any case, recolors that point.
     * Points past the end of this list keep the default color, and points past the end of labels
     * get no label.
     */
    public List<String> rangeFlags  = new ArrayList<>();
    /**
     * NaN means no limit, so onDraw skips that dashed line and leaves the y-range alone. A set
     * value widens the range, so its line always falls inside the plot.
     */
    public float       upperLimit   = Float.NaN;
    public float       lowerLimit   = Float.NaN;

    /* ─── 颜色 ─── */
    public int lineColor  = 0xFFD6B054;
    /**
     * Copied into labelPaint only in init, while the grid numbers re-derive their color from it on
     * every draw. A later assignment therefore changes the axis numbers but not the x labels.
     */
    public int textColor  = 0xFF6B7280;
    public final int highColor  = 0xFFE53E3E;
    public final int lowColor   = 0xFF3182CE;

    /* ─── 常量 (dp) ─── */
    private static final int   GRID_LINES    = 3;
    /**
     * Insets in dp around the plot area, converted with dp() on every draw. The bottom inset holds
     * the x labels, which are drawn 8dp above the view's bottom edge.
     */
    private static final float PADDING_LEFT  = 40f;
    private static final float PADDING_RIGHT = 16f;
    private static final float PADDING_TOP   = 28f;
    private static final float PADDING_BOTTOM = 32f;
    /**
     * The white ring is drawn first at 5dp with a 2dp stroke, then the 4dp filled dot on top, so a
     * white halo shows around each point.
     */
    private static final float POINT_RADIUS  = 4f;
    private static final float POINT_RING    = 5f;

    public ReportTrendChartView(Context ctx) { super(ctx); init(); }
    public ReportTrendChartView(Context ctx, AttributeSet a) { super(ctx, a); init(); }
    public ReportTrendChartView(Context ctx, AttributeSet a, int d) { super(ctx, a, d); init(); }

    /**
     * Converts dp to pixels with the display density; for example, 40dp at density 2.75 gives
     * 110px.
     */
    public final float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    public final void init() {
        // 网格线
        gridPaint.setColor(Color.argb(25, 120, 120, 120));
        gridPaint.setStrokeWidth(dp(1));

        // 参考范围虚线
        limitPaint.setColor(Color.argb(80, 230, 80, 80));
        limitPaint.setStrokeWidth(dp(1));
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setPathEffect(new DashPathEffect(new float[]{dp(6), dp(4)}, 0));

        // 趋势线
        trendPaint.setColor(lineColor);
        trendPaint.setStrokeWidth(dp(2.5f));
        trendPaint.setStyle(Paint.Style.STROKE);
        trendPaint.setStrokeCap(Paint.Cap.ROUND);
        trendPaint.setStrokeJoin(Paint.Join.ROUND);

        // 数据点
        pointFillPaint.setStyle(Paint.Style.FILL);

        pointRingPaint.setColor(Color.WHITE);
        pointRingPaint.setStyle(Paint.Style.STROKE);
        pointRingPaint.setStrokeWidth(dp(2));

        // X轴标签
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(dp(10));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 数值标签
        valuePaint.setTextSize(dp(10));
        valuePaint.setTextAlign(Paint.Align.CENTER);

        // 轴标签
        axisLabelPaint.setTextSize(dp(9));
        axisLabelPaint.setColor(Color.argb(120, 230, 80, 80));

        // 渐变填充
        gradientPaint.setStyle(Paint.Style.FILL);

        fillPaint.setStyle(Paint.Style.FILL);
    }

    /* ─── 公开API ─── */
    public void setSurfaceColor(int c){ invalidate(); }
    public void setUnit(String u) {  }

    /**
     * Keeps the given lists themselves, so later changes the caller makes to them show on the next
     * redraw. A null argument becomes an empty list, so onDraw never meets a null values or
     * rangeFlags list.
     */
    public final void setChartData(ArrayList<Float> values, ArrayList<String> labels, ArrayList<String> flags) {
        this.values     = values != null ? values : new ArrayList<>();
        this.labels     = labels != null ? labels : new ArrayList<>();
        this.rangeFlags = flags   != null ? flags   : new ArrayList<>();
        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = getWidth(), h = getHeight();
        // Plot rectangle in pixels. Because y grows downward, chartB is the bottom edge, and a
        // value is placed at chartB minus its fraction of chartH.
        float chartL = dp(PADDING_LEFT), chartR = w - dp(PADDING_RIGHT);
        float chartT = dp(PADDING_TOP),   chartB = h - dp(PADDING_BOTTOM);
        float chartW = chartR - chartL, chartH = chartB - chartT;

        // A line needs two points, so zero or one value shows only the centered placeholder text.
        if (values == null || values.size() < 2) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("暂无趋势数据", w / 2f, h / 2f, labelPaint);
            return;
        }

        float minVal = Float.MAX_VALUE, maxVal = -Float.MAX_VALUE;
        // Null entries are left out of the range; they are later drawn at the bottom edge with no
        // value text.
        for (Float v : values) { if (v == null) continue; minVal = Math.min(minVal, v); maxVal = Math.max(maxVal, v); }
        if (!Float.isNaN(upperLimit)) maxVal = Math.max(maxVal, upperLimit);
        if (!Float.isNaN(lowerLimit)) minVal = Math.min(minVal, lowerLimit);
        // Pads both ends by 15% of the span, with a minimum of 0.1. Example: values 4.0 and 6.0
        // give a margin of 0.3, so the axis runs 3.7 to 6.3 with range 2.6. A flat series at 5.0
        // gets 4.9 to 5.1.
        float margin = Math.max(0.1f, (maxVal - minVal) * 0.15f);
        minVal -= margin; maxVal += margin;
        float range = maxVal - minVal;
        if (range < 0.01f) range = 0.01f;

        // ── 网格线 ──
        for (int i = 0; i <= GRID_LINES; i++) {
            // Draws four lines for GRID_LINES = 3, from i = 0 at the bottom to i = 3 at the top.
            // With an axis of 3.7 to 6.3, their labels read 3.7, 4.6, 5.4 and 6.3.
            float y = chartB - chartH * i / (float) GRID_LINES;
            canvas.drawLine(chartL, y, chartR, y, gridPaint);
            // axisLabelPaint is shared with the limit labels, which change its color and
            // alignment, so both are reset before every grid number.
            axisLabelPaint.setColor(Color.argb(100, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
            axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            float val = minVal + range * i / (float) GRID_LINES;
            canvas.drawText(String.format(Locale.getDefault(), "%.1f", val),
                    chartL - dp(4), y + dp(4), axisLabelPaint);
        }

        // ── 参考范围线 ──
        if (!Float.isNaN(upperLimit)) {
            // Uses the same value-to-y mapping as the points, so the line sits level with data at
            // that value. Its label starts 50dp left of the right edge and 4dp above the line.
            float uy = chartB - chartH * ((upperLimit - minVal) / range);
            limitPaint.setColor(Color.argb(80, 230, 80, 80));
            Path lp = new Path(); lp.moveTo(chartL, uy); lp.lineTo(chartR, uy);
            canvas.drawPath(lp, limitPaint);
            axisLabelPaint.setColor(Color.argb(160, 230, 80, 80));
            axisLabelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("上限 " + String.format(Locale.getDefault(), "%.1f", upperLimit), chartR - dp(50), uy - dp(4), axisLabelPaint);
        }
        if (!Float.isNaN(lowerLimit)) {
            // The lower label is placed 12dp below its line, opposite the upper label, which sits
            // above its own line.
            float ly = chartB - chartH * ((lowerLimit - minVal) / range);
            limitPaint.setColor(Color.argb(80, 49, 130, 206));
            Path lp = new Path(); lp.moveTo(chartL, ly); lp.lineTo(chartR, ly);
            canvas.drawPath(lp, limitPaint);
            axisLabelPaint.setColor(Color.argb(160, 49, 130, 206));
            axisLabelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("下限 " + String.format(Locale.getDefault(), "%.1f", lowerLimit), chartR - dp(50), ly + dp(12), axisLabelPaint);
        }

        // Spreads points evenly from edge to edge. For example, five values over 300px give a
        // stepX of 75, with the first point at chartL and the last at chartR.
        float stepX = chartW / (values.size() - 1f);

        // ── 渐变填充 ──
        Path fillPath = new Path(), linePath = new Path();
        for (int i = 0; i < values.size(); i++) {
            float val = values.get(i) != null ? values.get(i) : minVal;
            float x = chartL + i * stepX, y = chartB - chartH * ((val - minVal) / range);
            // The fill path starts on the baseline under the first point and climbs to it, then
            // follows the same points as the line.
            if (i == 0) { linePath.moveTo(x, y); fillPath.moveTo(x, chartB); fillPath.lineTo(x, y); }
            else { linePath.lineTo(x, y); fillPath.lineTo(x, y); }
        }
        // Drops back to the baseline under the last point and closes, so the filled region is
        // bounded by the line and the bottom of the plot.
        fillPath.lineTo(chartL + (values.size() - 1) * stepX, chartB);
        fillPath.close();
        // Vertical gradient in lineColor, running from alpha 50 at the plot top to alpha 5 at the
        // bottom; CLAMP holds those end colors beyond that span.
        LinearGradient shader = new LinearGradient(0, chartT, 0, chartB,
                Color.argb(50, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
                Color.argb(5, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(shader);
        // The area is painted before the line so the fill does not cover the stroke.
        canvas.drawPath(fillPath, gradientPaint);
        // The stroke color is the lineColor that was current when init ran, whereas the gradient
        // and the plain dots read lineColor on every draw.
        canvas.drawPath(linePath, trendPaint);

        // ── 数据点 ──
        for (int i = 0; i < values.size(); i++) {
            float val = values.get(i) != null ? values.get(i) : minVal;
            float x = chartL + i * stepX, y = chartB - chartH * ((val - minVal) / range);
            // Flags are compared case-insensitively. Any other string, or a missing flag, falls
            // back to lineColor.
            boolean isHigh = i < rangeFlags.size() && "high".equalsIgnoreCase(rangeFlags.get(i));
            boolean isLow  = i < rangeFlags.size() && "low".equalsIgnoreCase(rangeFlags.get(i));
            int dotColor = isHigh ? highColor : (isLow ? lowColor : lineColor);
            pointFillPaint.setColor(dotColor);
            canvas.drawCircle(x, y, dp(POINT_RING), pointRingPaint);
            canvas.drawCircle(x, y, dp(POINT_RADIUS), pointFillPaint);
            valuePaint.setColor(dotColor);
            // Null entries get no value text; minVal only gives them a position to draw at.
            if (values.get(i) != null) {
                canvas.drawText(String.format(Locale.getDefault(), "%.1f", val), x, y - dp(10), valuePaint);
            }
            // Labels are centered under their points, 8dp above the view bottom, and are left out
            // where labels is shorter than values.
            if (labels != null && i < labels.size()) {
                canvas.drawText(labels.get(i), x, h - dp(8), labelPaint);
            }
        }
    }

}
