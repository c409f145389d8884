/*
 * Draws a one-day chart of timestamped heartRate points when invoked with a PaintScope. It first
 * derives the plot rectangle from label sizes and the canvas size. It then draws in order: a
 * rounded band for values 60 to 100, grid lines with value labels, hour labels along the bottom,
 * segments between close neighbouring points, a dot per point, and a dashed marker with a
 * pill-shaped tooltip for the selected point. The plot's left and right edges are written into the
 * shared pointsBuffer. An empty gridValues list ends in ThrowHelpers.throwNoSuchElement without
 * drawing anything.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

public final class TimelineChartRenderer implements UnaryFunction {
    public final TextLayouter textMeasurer;
    public final LabelStyle textStyle;
    public final List gridValues;
    /**
     * Receives the plot's left and right x in slots 0 and 1 on every draw, so it needs at least
     * two elements.
     */
    public final float[] pointsBuffer;
    /**
     * Together with minValue, gives the value range mapped onto the plot height; both also clamp
     * the 60 to 100 band.
     */
    public final int maxValue;
    public final int minValue;
    public final List points;
    public final long highlightColor;
    public final ZoneId zoneId;
    public final LabelStyle tooltipStyle;
    public final long gridColor;
    /**
     * Start of the day from which StepComponents.dayFraction measures each x position.
     */
    public final Instant dayStart;
    /**
     * Index of the highlighted point; a null or out-of-range value falls back to the last point.
     */
    public final StateHolder selectedIndex;

    public TimelineChartRenderer(TextLayouter textMeasurer, LabelStyle textStyle, List gridValues, float[] pointsBuffer, int maxValue, int minValue, List points, long highlightColor, ZoneId zoneId, LabelStyle tooltipStyle, long gridColor, Instant dayStart, StateHolder selectedIndex) {
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.gridValues = gridValues;
        this.pointsBuffer = pointsBuffer;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.points = points;
        this.highlightColor = highlightColor;
        this.zoneId = zoneId;
        this.tooltipStyle = tooltipStyle;
        this.gridColor = gridColor;
        this.dayStart = dayStart;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawScope = (PaintScope) obj;
        drawScope.getClass();
        // Every dp distance goes through toPx, so at density 2 this padding is 12 px.
        float padding = drawScope.toPx(6.0F);
        TextLayouter textMeasurer = this.textMeasurer;
        LabelStyle textStyle = this.textStyle;
        LayoutResult emptyLabel = TextLayouter.measure(textMeasurer, "", textStyle, 0L, 1020);
        Iterable gridValues = this.gridValues;
        Iterator it = gridValues.iterator();
        // The widest grid value label sets the left margin. The first element seeds the maximum,
        // which is why an empty list cannot be drawn.
        if (it.hasNext()) {
            // Offsets and sizes are packed as two float bit patterns in one long: x (or width) high, y (or height) low
            int maxLabelWidth = (int) (TextLayouter.measure(textMeasurer, String.valueOf(((Number) it.next()).intValue()), textStyle, 0L, 1020).size >> 32);
            while (it.hasNext()) {
                int labelWidth = (int) (TextLayouter.measure(textMeasurer, String.valueOf(((Number) it.next()).intValue()), textStyle, 0L, 1020).size >> 32);
                if (maxLabelWidth < labelWidth) {
                    maxLabelWidth = labelWidth;
                }
            }
            // Layout sizes are read as plain integers, while the canvas size halves are float bit
            // patterns. Example at density 2 on an 800x400 canvas, with a widest label of 30 px
            // (emptyLabel no wider) and a 20 px label height: left 42, right 788, bottom 368, top
            // 16 + 48 = 64.
            float left = Math.max(maxLabelWidth, (int) (emptyLabel.size >> 32)) + padding;
            float right = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - drawScope.toPx(6.0F);
            int labelHeight = (int) (TextLayouter.measure(textMeasurer, "", textStyle, 0L, 1020).size & 0xffffffffL);
            float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - labelHeight - drawScope.toPx(6.0F);
            float tooltipHeight = drawScope.toPx(24.0F);
            // The strip above top is kept free for the tooltip, which is drawn from y = 0.
            float top = drawScope.toPx(8.0F) + tooltipHeight;
            float[] pointsBuffer = this.pointsBuffer;
            pointsBuffer[0] = left;
            pointsBuffer[1] = right;
            int maxValue = this.maxValue;
            // The band spans 60 to 100 clamped into the value range; with min 40 and max 90 it
            // covers 60 to 90.
            int zoneUpper = 100 > maxValue ? maxValue : 100;
            int minValue = this.minValue;
            float zoneTopY = StepComponents.interpolate(bottom, minValue, maxValue, top, zoneUpper);
            float zoneBottomY = StepComponents.interpolate(bottom, minValue, maxValue, top, 60 < minValue ? minValue : 60);
            long zoneColor = Palette.zoneColor;
            int leftBits = Float.floatToRawIntBits(left);
            long zoneTopLeft = Float.floatToRawIntBits(zoneTopY) & 0xffffffffL | (long) leftBits << 32;
            float chartWidth = right - left;
            long chartWidthBits = Float.floatToRawIntBits(chartWidth);
            int zoneHeightBits = Float.floatToRawIntBits(zoneBottomY - zoneTopY);
            float zoneRadius = drawScope.toPx(8.0F);
            long zoneRadiusBits = Float.floatToRawIntBits(zoneRadius);
            // The band is as wide as the plot and as tall as the gap between its two mapped y
            // values; both corner radii go in as one packed pair.
            PaintScope.drawRoundRect(drawScope, zoneColor, zoneTopLeft, zoneHeightBits & 0xffffffffL | chartWidthBits << 32,
                    Float.floatToRawIntBits(zoneRadius) & 0xffffffffL | zoneRadiusBits << 32, null, 240);
            // Each grid value gets a full-width 1 dp line and a label that ends one padding left
            // of the plot, centred vertically on the line.
            for (Number number : (Iterable<Number>) gridValues) {
                int value = number.intValue();
                float lineY = StepComponents.interpolate(bottom, minValue, maxValue, top, value);
                long lineStart = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                float lineEndY = StepComponents.interpolate(bottom, minValue, maxValue, top, value);
                long lineEnd = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(lineEndY) & 0xffffffffL;
                float lineWidth = drawScope.toPx(1.0F);
                PaintScope.drawLine(drawScope, this.gridColor, lineStart, lineEnd, lineWidth, 0, null, 496);
                LayoutResult valueLabel = TextLayouter.measure(textMeasurer, String.valueOf(value), textStyle, 0L, 1020);
                long valueLabelSize = valueLabel.size;
                float labelY = StepComponents.interpolate(bottom, minValue, maxValue, top, value) - (int) (valueLabelSize & 0xffffffffL) / 2.0F;
                TextDrawer.drawText(drawScope, valueLabel,
                        (long) Float.floatToRawIntBits(left - padding - (int) (valueLabelSize >> 32)) << 32
                        | Float.floatToRawIntBits(labelY) & 0xffffffffL);
            }
            // emptyLabel is drawn at the canvas origin.
            TextDrawer.drawText(drawScope, emptyLabel, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
            // Each hour label is centred on hour/24 of the plot width, then clamped between left
            // and the canvas width minus the label width. Example: hour 12, plot width 600, left
            // 40 and label width 30 give x = 300 + 40 - 15 = 325.
            Iterator hourIterator = StepComponents.buildHourLabels(chartWidth, new StringToIntMapper(textMeasurer, textStyle, 0)).iterator();
            while (hourIterator.hasNext()) {
                int hour = ((Number) hourIterator.next()).intValue();
                LayoutResult hourLabel = TextLayouter.measure(textMeasurer, HashUtils.formatWithSuffix(hour, ""), textStyle, 0L, 1020);
                float hourLabelWidth = (int) (hourLabel.size >> 32);
                float hourX = MathUtils.clamp(hour / 24.0F * chartWidth + left - hourLabelWidth / 2.0F, left,
                        Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - hourLabelWidth);
                float hourY = drawScope.toPx(6.0F) + bottom;
                TextDrawer.drawText(drawScope, hourLabel, (long) Float.floatToRawIntBits(hourX) << 32 | Float.floatToRawIntBits(hourY) & 0xffffffffL);
            }
            List points = this.points;
            Instant instant = this.dayStart;
            // Pairs follow list order, so segments join list neighbours rather than points sorted
            // by time.
            Iterator pairIterator = CollectionUtils.pairwise(points).iterator();
            while (pairIterator.hasNext()) {
                ValuePair pair = (ValuePair) pairIterator.next();
                WatchHeartPoint watchHeartPoint = (WatchHeartPoint) pair.first;
                WatchHeartPoint watchHeartPoint2 = (WatchHeartPoint) pair.second;
                Instant from = watchHeartPoint.timestamp;
                Instant to = watchHeartPoint2.timestamp;
                from.getClass();
                to.getClass();
                // Consecutive samples are only connected when at most an hour apart
                if (to.compareTo(from) >= 0 && Duration.between(from, to).toMinutes() <= 60L) {
                    long lineColor = StepComponents.dimColor;
                    float startX = StepComponents.dayFraction(instant, watchHeartPoint.timestamp) * chartWidth + left;
                    float startY = StepComponents.interpolate(bottom, minValue, maxValue, top, watchHeartPoint.heartRate);
                    int startXBits = Float.floatToRawIntBits(startX);
                    int startYBits = Float.floatToRawIntBits(startY);
                    float endX = StepComponents.dayFraction(instant, watchHeartPoint2.timestamp) * chartWidth + left;
                    float endY = StepComponents.interpolate(bottom, minValue, maxValue, top, watchHeartPoint2.heartRate);
                    PaintScope.drawLine(drawScope, lineColor, (long) startXBits << 32 | startYBits & 0xffffffffL,
                            (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            drawScope.toPx(2.5F), 1, null, 480);
                }
            }
            // Dots are drawn after all segments so they sit on top, one 3 dp circle per point,
            // including points with no segment.
            for (WatchHeartPoint watchHeartPoint3 : (List<WatchHeartPoint>) points) {
                long dotColor = StepComponents.dimColor;
                float dotRadius = drawScope.toPx(3.0F);
                float dotX = StepComponents.dayFraction(instant, watchHeartPoint3.timestamp) * chartWidth + left;
                float dotY = StepComponents.interpolate(bottom, minValue, maxValue, top, watchHeartPoint3.heartRate);
                long dotXBits = Float.floatToRawIntBits(dotX);
                PaintScope.drawCircle(drawScope, dotColor, dotRadius, Float.floatToRawIntBits(dotY) & 0xffffffffL | dotXBits << 32, null, 0, 120);
            }
            Number num4 = (Integer) this.selectedIndex.getValue();
            WatchHeartPoint watchHeartPoint4;
            // An unset selection, or an index that getOrNull finds outside the list, falls back to
            // the last point.
            if (num4 == null || (watchHeartPoint4 = (WatchHeartPoint) CollectionUtils.getOrNull(num4.intValue(), points)) == null) {
                watchHeartPoint4 = (WatchHeartPoint) CollectionUtils.last(points);
            }
            Instant selectedTime = watchHeartPoint4.timestamp;
            int selectedRate = watchHeartPoint4.heartRate;
            float selectedX = StepComponents.dayFraction(instant, selectedTime) * chartWidth + left;
            float selectedY = StepComponents.interpolate(bottom, minValue, maxValue, top, selectedRate);
            // The dashed marker runs from the tooltip's bottom edge at tooltipHeight down to the
            // plot bottom, with 3 dp dashes and 3 dp gaps.
            long markerStart = (long) Float.floatToRawIntBits(selectedX) << 32 | Float.floatToRawIntBits(tooltipHeight) & 0xffffffffL;
            long markerEnd = (long) Float.floatToRawIntBits(selectedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            float markerWidth = drawScope.toPx(1.0F);
            float[] fArr = {drawScope.toPx(3.0F), drawScope.toPx(3.0F)};
            PathEffectWrapper dashPathEffect = new PathEffectWrapper(new DashPathEffect(fArr, 0.0F));
            long highlightColor = this.highlightColor;
            PaintScope.drawLine(drawScope, highlightColor, markerStart, markerEnd, markerWidth, 0, dashPathEffect, 464);
            // A white 6 dp disc is drawn first; the stroked highlight ring of the same radius is
            // drawn over it afterwards.
            PaintScope.drawCircle(drawScope, BasicColors.white, drawScope.toPx(6.0F),
                    (long) Float.floatToRawIntBits(selectedX) << 32 | Float.floatToRawIntBits(selectedY) & 0xffffffffL, null, 0, 120);
            float ringRadius = drawScope.toPx(6.0F);
            long selectedXBits = Float.floatToRawIntBits(selectedX);
            PaintScope.drawCircle(drawScope, highlightColor, ringRadius, Float.floatToRawIntBits(selectedY) & 0xffffffffL | selectedXBits << 32,
                    new StrokeStyle(drawScope.toPx(2.5F), 0.0F, 0, 0, null, 30), 0, 104);
            LayoutResult tooltipLabel = TextLayouter.measure(textMeasurer, StepComponents.formatTime(watchHeartPoint4.timestamp, this.zoneId) + "" + selectedRate, this.tooltipStyle, 0L, 1020);
            long tooltipLabelSize = tooltipLabel.size;
            // The tooltip width is the text width plus 20 dp, and the text starts 10 dp in, so
            // both sides get the same padding.
            float tooltipWidth = drawScope.toPx(20.0F) + (int) (tooltipLabelSize >> 32);
            float maxTooltipX = right - tooltipWidth;
            // Centres the tooltip on the selected x and clamps it to the plot. When the tooltip is
            // wider than the plot, using left as the upper bound keeps the range from inverting,
            // so it starts at left. Example: right 788, width 140 and selected x 770 give 648.
            float clamp = MathUtils.clamp(selectedX - tooltipWidth / 2.0F, left, maxTooltipX < left ? left : maxTooltipX);
            long tooltipTopLeft = (long) Float.floatToRawIntBits(clamp) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long tooltipSize = (long) Float.floatToRawIntBits(tooltipWidth) << 32 | Float.floatToRawIntBits(tooltipHeight) & 0xffffffffL;
            // A corner radius of half the height turns the ends into semicircles.
            float tooltipRadius = tooltipHeight / 2.0F;
            long tooltipRadiusBits = Float.floatToRawIntBits(tooltipRadius);
            PaintScope.drawRoundRect(drawScope, highlightColor, tooltipTopLeft, tooltipSize,
                    Float.floatToRawIntBits(tooltipRadius) & 0xffffffffL | tooltipRadiusBits << 32, null, 240);
            // The text is centred vertically in the band from 0 to tooltipHeight.
            TextDrawer.drawText(drawScope, tooltipLabel,
                    (long) Float.floatToRawIntBits(drawScope.toPx(10.0F) + clamp) << 32
                    | Float.floatToRawIntBits((tooltipHeight - (int) (tooltipLabelSize & 0xffffffffL)) / 2.0F) & 0xffffffffL);
            return NoResult.VALUE;
        }
        // Reached only when gridValues is empty, before anything has been drawn.
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
}
