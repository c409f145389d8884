/*
 * Plots three tongue-derived series as coloured lines over a shared date axis, on a four-level
 * grid from 风险 at the bottom to 正常 at the top. Callers fill the public series lists and
 * dateLabels. onDraw derives the plot area from fixed dp paddings and draws the legend, grid, axis
 * labels and date labels. It then hands each series to drawSeriesLine for the polyline and to
 * setSeriesColor for the dots. Both place points through pointX and pointY, which repeat onDraw's
 * padding constants, so all four must change together. Point i of every series lands over date i,
 * and values are levels from 0 to 3.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 舌像派生指标折线图。
 */
public class TongueTrendChartView extends View {

    /**
     * The three series paints use the same colours as the legend array in onDraw and the dot
     * colours passed to setSeriesColor, so a colour change must be made in all three places.
     */
    public final Paint tongueColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint coatColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint coatThicknessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint legendFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint legendTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 舌色序列
    public final ArrayList tongueColorSeries = new ArrayList<>();
    // 苔色序列
    public final ArrayList coatColorSeries = new ArrayList<>();
    // 苔厚序列
    public final ArrayList coatThicknessSeries = new ArrayList<>();
    // 横轴日期标签
    public final ArrayList<String> dateLabels = new ArrayList<>();

    public TongueTrendChartView(Context context) {
        super(context);
        initPaints();
    }

    public TongueTrendChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TongueTrendChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Runs from every constructor; sizes are in dp, multiplied by the screen density.
     */
    public final void initPaints() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        float density = getResources().getDisplayMetrics().density;

        tongueColorPaint.setStyle(Paint.Style.STROKE);
        tongueColorPaint.setStrokeWidth(2.5F * density);
        tongueColorPaint.setColor(0xFFE53935);
        tongueColorPaint.setStrokeCap(Paint.Cap.ROUND);
        tongueColorPaint.setStrokeJoin(Paint.Join.ROUND);

        coatColorPaint.setStyle(Paint.Style.STROKE);
        coatColorPaint.setStrokeWidth(2.5F * density);
        coatColorPaint.setColor(0xFFFFA726);
        coatColorPaint.setStrokeCap(Paint.Cap.ROUND);
        coatColorPaint.setStrokeJoin(Paint.Join.ROUND);

        coatThicknessPaint.setStyle(Paint.Style.STROKE);
        coatThicknessPaint.setStrokeWidth(2.5F * density);
        coatThicknessPaint.setColor(0xFF5C6BC0);
        coatThicknessPaint.setStrokeCap(Paint.Cap.ROUND);
        coatThicknessPaint.setStrokeJoin(Paint.Join.ROUND);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.0F * density);
        gridPaint.setColor(0x3380CBC4);
        // Grid lines alternate 6dp dashes with 4dp gaps.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));

        axisTextPaint.setTextSize(10 * density);
        axisTextPaint.setColor(0xFF80CBC4);

        legendFillPaint.setStyle(Paint.Style.FILL);
        legendTextPaint.setTextSize(10 * density);
        legendTextPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without dates nothing is drawn, not even the legend or the grid.
        if (dateLabels.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float rightPadding = 20 * density;
        float leftPadding = 44 * density;
        float chartRight = getWidth() - rightPadding;
        float topPadding = 24 * density;
        float bottomPadding = 40 * density;
        float chartBottom = getHeight() - bottomPadding;
        float chartWidth = chartRight - leftPadding;
        // 绘图区顶部位于外边距（与右边距同宽）和图例行之下
        float chartHeight = chartBottom - (rightPadding + topPadding);
        // A view too small for the paddings draws nothing beyond the super call.
        if (chartWidth <= 0 || chartHeight <= 0) {
            return;
        }

        float dotRadius = 4 * density;
        float legendGap = 12 * density;
        // Legend dots centre 4dp below the 24dp top padding, at 28dp.
        float legendY = topPadding + dotRadius;
        String[] legendLabels = {"舌色", "苔色", "苔厚"};
        int[] legendColors = {0xFFE53935, 0xFFFFA726, 0xFF5C6BC0};
        // 先累加图例总宽度，再整体居中
        float legendWidth = 0;
        for (int i = 0; i < legendLabels.length; i++) {
            // Each item takes a 12dp dot area, its text width and a 12dp gap.
            legendWidth += dotRadius * 2 + dotRadius + legendTextPaint.measureText(legendLabels[i]) + legendGap;
        }
        // The trailing gap is dropped before centring; with chartWidth 300dp and items totalling
        // 150dp, the legend starts at 44 + (300 - 138) / 2 = 125dp.
        float legendStartX = leftPadding + (chartWidth - (legendWidth - legendGap)) / 2F;
        for (int i = 0; i < legendLabels.length; i++) {
            legendFillPaint.setColor(legendColors[i]);
            canvas.drawCircle(legendStartX + dotRadius, legendY, dotRadius, legendFillPaint);
            legendTextPaint.setColor(legendColors[i]);
            // The text baseline sits at the bottom edge of the dot.
            canvas.drawText(legendLabels[i], legendStartX + dotRadius * 2 + dotRadius, legendY + dotRadius, legendTextPaint);
            legendStartX += dotRadius * 2 + dotRadius + legendTextPaint.measureText(legendLabels[i]) + legendGap;
        }

        String[] axisLabels = {"风险", "注意", "偏弱", "正常"};
        for (int i = 0; i < axisLabels.length; i++) {
            // 第 0 条在底部，第 3 条在顶部
            float y = chartBottom - i * chartHeight / (axisLabels.length - 1F);
            canvas.drawLine(leftPadding, y, chartRight, y, gridPaint);
            // Labels start 2dp from the left edge, inside the 44dp left padding, and are nudged
            // 4dp down to sit near their line.
            canvas.drawText(axisLabels[i], 2 * density, y + dotRadius, axisTextPaint);
        }

        int count = dateLabels.size();
        // With a single date the spacing divisor would be zero, so no date labels are drawn.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                float x = leftPadding + i * chartWidth / (count - 1F);
                String label = dateLabels.get(i);
                // Labels longer than 5 characters keep everything after the fifth, so a
                // 10-character label shows its last 5; shorter ones appear whole.
                if (label.length() > 5) {
                    label = label.substring(5);
                }
                // Each label is centred on its point's x, with its baseline 16dp below the plot
                // bottom.
                canvas.drawText(label, x - axisTextPaint.measureText(label) / 2F,
                        chartBottom + 16 * density, axisTextPaint);
            }
        }

        // Lines are drawn before dots so the dots sit on top of them.
        drawSeriesLine(canvas, tongueColorSeries, tongueColorPaint);
        drawSeriesLine(canvas, coatColorSeries, coatColorPaint);
        drawSeriesLine(canvas, coatThicknessSeries, coatThicknessPaint);

        setSeriesColor(canvas, 0xFFE53935, tongueColorSeries);
        setSeriesColor(canvas, 0xFFFFA726, coatColorSeries);
        setSeriesColor(canvas, 0xFF5C6BC0, coatThicknessSeries);
    }

    public final void drawSeriesLine(Canvas canvas, ArrayList series, Paint paint) {
        // A single point draws no line, though setSeriesColor still draws its dot.
        if (series.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < series.size(); i++) {
            // x depends only on the index and dateLabels' size, so a series longer than dateLabels
            // runs past chartRight.
            float x = pointX(i);
            float y = pointY(((Number) series.get(i)).floatValue());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a dot of the given color on each point of the series, where drawSeriesLine puts it.
     */
    public final void setSeriesColor(Canvas canvas, int color, ArrayList series) {
        // Reuses the legend paint and overwrites its colour; the legend has already been drawn by
        // the time this runs.
        legendFillPaint.setColor(color);
        Iterator iterator = series.iterator();
        for (int i = 0; iterator.hasNext(); i++) {
            float value = ((Number) iterator.next()).floatValue();
            // Dots share the legend dot's 4dp radius.
            canvas.drawCircle(pointX(i), pointY(value), 4 * getResources().getDisplayMetrics().density,
                    legendFillPaint);
        }
    }

    /** Where point i sits across onDraw's plot area: over date i. */
    private float pointX(int i) {
        float density = getResources().getDisplayMetrics().density;
        float leftPadding = 44 * density;
        // Repeats onDraw's 44dp left and 20dp right paddings; with 5 dates over a 300dp plot,
        // points fall 75dp apart.
        return leftPadding + i * (getWidth() - 20 * density - leftPadding) / (dateLabels.size() - 1F);
    }

    /**
     * Where a value sits up onDraw's plot area: a level from 0 (风险, the bottom grid line) to 3
     * (正常, the top one).
     */
    private float pointY(float value) {
        float density = getResources().getDisplayMetrics().density;
        float chartBottom = getHeight() - 40 * density;
        // Repeats onDraw's 40dp bottom and 44dp top offsets; with a 156dp plot, a value of 1.5
        // sits 78dp above the bottom, and values outside 0 to 3 fall beyond the grid.
        return chartBottom - value * (chartBottom - (20 * density + 24 * density)) / 3F;
    }
}
