/*
 * Line chart that plots up to four series of levels against a list of dates. onDraw lays out a
 * padded chart area and draws four dashed grid lines, labelled from 风险 at the bottom to 正常 at the
 * top. It then adds date labels along the bottom, each series as a polyline, and finally each
 * series' dots, with pointX and pointY giving the shared placement. Callers fill the public lists
 * directly; nothing is drawn while dates is empty, and point i of any series sits over date i.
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

public class PalmTrendChartView extends View {

    public final Paint primaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tertiaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint quaternaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Data series
    public final ArrayList primarySeries = new ArrayList();
    public final ArrayList secondarySeries = new ArrayList();
    public final ArrayList tertiarySeries = new ArrayList();
    public final ArrayList quaternarySeries = new ArrayList();
    /**
     * Each entry sets one x position. Labels drop the first five characters, so a "yyyy-MM-dd"
     * string shows as "MM-dd".
     */
    public final ArrayList<String> dates = new ArrayList();

    public PalmTrendChartView(Context context) {
        super(context);
        initPaints();
    }

    public PalmTrendChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PalmTrendChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        float density = getResources().getDisplayMetrics().density;

        primaryLinePaint.setStyle(Paint.Style.STROKE);
        primaryLinePaint.setStrokeWidth(2.5f * density);
        primaryLinePaint.setColor(0xFFE53935); // Red

        secondaryLinePaint.setStyle(Paint.Style.STROKE);
        secondaryLinePaint.setStrokeWidth(2.5f * density);
        secondaryLinePaint.setColor(0xFF43A047); // Green

        tertiaryLinePaint.setStyle(Paint.Style.STROKE);
        tertiaryLinePaint.setStrokeWidth(2.5f * density);
        tertiaryLinePaint.setColor(0xFFFFA726);

        quaternaryLinePaint.setStyle(Paint.Style.STROKE);
        quaternaryLinePaint.setStrokeWidth(2.5f * density);
        quaternaryLinePaint.setColor(0xFF5C6BC0);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * density);
        gridPaint.setColor(0x3380CBC4);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{6f * density, 4f * density}, 0));

        labelPaint.setTextSize(10f * density);
        labelPaint.setColor(0xFF80CBC4);

        dotPaint.setStyle(Paint.Style.FILL);
    }

    public final void drawSeries(Canvas canvas, ArrayList series, Paint paint) {
        // One point cannot make a line, so a series with fewer than two points draws no line,
        // though applyDotColor still draws its dots.
        if (series.size() < 2) return;
        Path linePath = new Path();
        for (int i = 0; i < series.size(); i++) {
            float x = pointX(i);
            float y = pointY(((Number) series.get(i)).floatValue());
            // The first point starts the path and each later one adds a straight segment, so the
            // result is a plain polyline with no smoothing.
            if (i == 0) linePath.moveTo(x, y);
            else linePath.lineTo(x, y);
        }
        canvas.drawPath(linePath, paint);
    }

    /**
     * Draws a dot of the given color on each point of the series, where drawSeries puts it.
     */
    public final void applyDotColor(Canvas canvas, int color, ArrayList series) {
        dotPaint.setColor(color);
        Iterator iterator = series.iterator();
        // The index is counted alongside the iterator so that dot i lands at pointX(i), the same x
        // that drawSeries uses.
        for (int i = 0; iterator.hasNext(); i++) {
            float value = ((Number) iterator.next()).floatValue();
            canvas.drawCircle(pointX(i), pointY(value), 4f * getResources().getDisplayMetrics().density, dotPaint);
        }
    }

    /** Where point i sits across onDraw's chart area: over date i. */
    private float pointX(int i) {
        float density = getResources().getDisplayMetrics().density;
        float padLeft = 40f * density;
        // Example: a view 360 px wide at density 2 gives padLeft 80 and a right pad of 40, so with
        // 5 dates point 2 sits at 80 + 240 × 2 / 4 = 200.
        return padLeft + (getWidth() - padLeft - 20f * density) * i / (dates.size() - 1);
    }

    /**
     * Where a value sits up onDraw's chart area: a level from 0 (风险, the bottom grid line) to 3
     * (正常, the top one).
     */
    private float pointY(float value) {
        float density = getResources().getDisplayMetrics().density;
        float padTop = 20f * density;
        float chartH = getHeight() - padTop - 40f * density;
        // Example: a height of 300 px at density 1 gives padTop 20 and chartH 240, so value 3 maps
        // to 20, 0 maps to 260 and 1.5 maps to 140.
        return padTop + chartH - chartH * value / 3f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dates.isEmpty()) return;

        float density = getResources().getDisplayMetrics().density;
        float padLeft = 40f * density;
        float padTop = 20f * density;
        // These are the same paddings as in pointX and pointY (40 dp left, 20 dp right and top, 40
        // dp bottom), so change them all together.
        float chartW = getWidth() - padLeft - 20f * density;
        float chartH = getHeight() - padTop - 40f * density;

        // Draw grid (from bottom to top)
        String[] gridLabels = {"风险", "注意", "偏弱", "正常"};
        for (int i = 0; i <= 3; i++) {
            float y = padTop + chartH - chartH * i / 3f;
            canvas.drawLine(padLeft, y, padLeft + chartW, y, gridPaint);
            // Labels sit at the left edge, with the baseline 4 dp below the line so the text is
            // roughly level with it.
            canvas.drawText(gridLabels[i], 2f * density, y + 4f * density, labelPaint);
        }

        // Draw date labels
        int n = dates.size();
        // With a single date there is no span to divide, so no date labels are drawn.
        if (n > 1) {
            for (int i = 0; i < n; i++) {
                float x = padLeft + chartW * i / (n - 1);
                String shortDate = dates.get(i).length() > 5 ? dates.get(i).substring(5) : dates.get(i);
                float textWidth = labelPaint.measureText(shortDate);
                // Each label is centered on its x and placed 16 dp below the chart's bottom line,
                // inside the 40 dp bottom padding.
                canvas.drawText(shortDate, x - textWidth / 2, padTop + chartH + 16f * density, labelPaint);
            }
        }

        // Draw series
        drawSeries(canvas, primarySeries, primaryLinePaint);
        drawSeries(canvas, secondarySeries, secondaryLinePaint);
        drawSeries(canvas, tertiarySeries, tertiaryLinePaint);
        drawSeries(canvas, quaternarySeries, quaternaryLinePaint);

        // Draw dots
        applyDotColor(canvas, primaryLinePaint.getColor(), primarySeries);
        applyDotColor(canvas, secondaryLinePaint.getColor(), secondarySeries);
        applyDotColor(canvas, tertiaryLinePaint.getColor(), tertiarySeries);
        applyDotColor(canvas, quaternaryLinePaint.getColor(), quaternarySeries);
    }
}
