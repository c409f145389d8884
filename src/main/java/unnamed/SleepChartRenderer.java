/*
 * Draws a sleep chart on the DrawingScope passed to invoke: a labelled dashed line per stage in
 * entries, a stepped outline and a rounded bar per segment in events, and an hour-ticked time axis
 * from startInstant up to endInstant. Text is measured first because the widest stage label fixes
 * the plot's left edge and a sample time label fixes the bottom padding and row height. Every x
 * position then comes from SleepScreenKt.timeToOffset with left, right, startInstant and scale,
 * and every row's y from SleepScreenKt.stageX with the row height.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.graphics.DashPathEffect;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SleepChartRenderer implements UnaryFunction {

    /**
     * Segments to plot, in order; each segment's predecessor in this list decides whether the
     * outline joins it or starts anew.
     */
    public final List events;
    public final long startTime;
    public final long endTime;
    public final float scale;
    public final java.time.Instant startInstant;
    public final java.time.ZoneId zone;
    public final java.time.Instant endInstant;
    public final TextStyle labelPaint;

    /**
     * Stages giving one row each; must be non-empty or invoke ends in throwNoSuchElement.
     */
    public final ArrayList entries;
    public final TextMeasuring textMeasurer;
    public final TextStyle labelStyle;
    public final boolean showLabels;

    public SleepChartRenderer(ArrayList entries, TextMeasuring textMeasurer, TextStyle labelStyle, List events, long startTime, long endTime, float scale, java.time.Instant startInstant, java.time.ZoneId zone, java.time.Instant endInstant, TextStyle labelPaint, boolean showLabels) {
        this.entries = entries;
        this.textMeasurer = textMeasurer;
        this.labelStyle = labelStyle;
        this.events = events;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.startInstant = startInstant;
        this.zone = zone;
        this.endInstant = endInstant;
        this.labelPaint = labelPaint;
        this.showLabels = showLabels;
    }

    // Offsets and sizes are packed as two float bit patterns in one long (x or width high, y or height low).
    @Override
    public final Object invoke(Object argument) {
        DrawingScope scope = (DrawingScope) argument;
        float labelGap = scope.toPx(8.0F);
        ArrayList stages = this.entries;
        Iterator iterator = stages.iterator();
        if (iterator.hasNext()) {
            String firstLabel = SleepScreenKt.stageLabel((SleepStage) iterator.next());
            TextMeasuring measurer = this.textMeasurer;
            TextStyle stageStyle = this.labelPaint;
            // Width is the high half of the packed size; the loop keeps the widest stage label,
            // which sets the left edge of every row line, outline and bar.
            int labelWidth = (int) (TextMeasuring.measure(measurer, firstLabel, stageStyle, 0L, 1020).size >> 32);
            while (iterator.hasNext()) {
                int width = (int) (TextMeasuring.measure(measurer, SleepScreenKt.stageLabel((SleepStage) iterator.next()), stageStyle, 0L, 1020).size >> 32);
                if (labelWidth < width) {
                    labelWidth = width;
                }
            }
            float left = labelWidth + labelGap;
            float right = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scope.toPx(4.0F);
            TextStyle timeStyle = this.labelStyle;
            long timeLabelSize = TextMeasuring.measure(measurer, "00:00", timeStyle, 0L, 1020).size;
            // Room under the rows is 10 dp plus the height of a sample time label, so axis labels
            // fit below. The rest of the height splits evenly, e.g. 300 px tall, 40 px padding and
            // 4 stages give 65 px rows.
            float bottomPadding = scope.toPx(10.0F) + (int) (timeLabelSize & 0xffffffffL);
            float rowHeight = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - bottomPadding) / stages.size();
            float dashOn = scope.toPx(2.0F);
            float dashOff = scope.toPx(4.0F);
            float[] intervals = new float[2];
            int index = 0;
            intervals[0] = dashOn;
            intervals[1] = dashOff;
            // Dash pattern of 2 dp drawn and 4 dp skipped, used for the row guide lines.
            PathEffectWrapper dashEffect = new PathEffectWrapper(new DashPathEffect(intervals, 0.0F));
            int size = stages.size();
            int position = 0;
            long gridColor;
            while (true) {
                // The endTime field is passed as the color of the row lines and the time axis.
                gridColor = this.endTime;
                if (position >= size) {
                    break;
                }
                Object item = stages.get(position);
                position++;
                SleepStage stage = (SleepStage) item;
                LayoutResult layout = TextMeasuring.measure(measurer, SleepScreenKt.stageLabel(stage), stageStyle, 0L, 1020);
                // Each label is centred vertically on its row's y from stageX and drawn at x 0,
                // left of the plot.
                float labelY = SleepScreenKt.stageX(stages, rowHeight, stage) - (int) (layout.size & 0xffffffffL) / 2.0F;
                long zeroBits = Float.floatToRawIntBits(0.0F);
                TextDrawing.drawText(scope, layout, Float.floatToRawIntBits(labelY) & 0xffffffffL | zeroBits << 32);
                float lineStartY = SleepScreenKt.stageX(stages, rowHeight, stage);
                long lineStart = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                float lineEndY = SleepScreenKt.stageX(stages, rowHeight, stage);
                long rightBits = Float.floatToRawIntBits(right);
                DrawingScope.drawLine(scope, gridColor, lineStart, Float.floatToRawIntBits(lineEndY) & 0xffffffffL | rightBits << 32, scope.toPx(1.0F), 0, dashEffect, 464);
            }

            DrawPath path = PathFactory.create();
            List segments = this.events;
            Iterator segmentIterator = segments.iterator();
            float scale;
            Instant start;
            while (true) {
                boolean hasNext = segmentIterator.hasNext();
                scale = this.scale;
                start = this.startInstant;
                if (!hasNext) {
                    break;
                }
                Object item = segmentIterator.next();
                int nextIndex = index + 1;
                // index can only turn negative by int overflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SleepSegment segment = (SleepSegment) item;
                long segmentStart = segment.start.getEpochSecond();
                float y = SleepScreenKt.stageX(stages, rowHeight, segment.stage);
                SleepSegment previous = (SleepSegment) CollectionUtils.getOrNull(index - 1, segments);
                if (previous != null) {
                    long previousStart = previous.start.getEpochSecond();
                    // Gap is the seconds from the previous segment's end to this start; e.g. a
                    // previous start of 1000 with 600 s duration ends at 1600, so a start at 1630
                    // gives 30 and is joined, while 1700 gives 100 and begins a new subpath.
                    long gap = segmentStart - (previous.durationSeconds + previousStart);
                    // Segments within a minute of each other are joined with a vertical step.
                    if (-60L <= gap && gap < 61L) {
                        // A joined step first runs at the previous row's height to this start
                        // time, then moves vertically to this row.
                        path.lineTo(SleepScreenKt.timeToOffset(left, start, scale, right, segmentStart), SleepScreenKt.stageX(stages, rowHeight, previous.stage));
                        path.lineTo(SleepScreenKt.timeToOffset(left, start, scale, right, segmentStart), y);
                    } else {
                        path.moveTo(SleepScreenKt.timeToOffset(left, start, scale, right, segmentStart), y);
                    }
                } else {
                    path.moveTo(SleepScreenKt.timeToOffset(left, start, scale, right, segmentStart), y);
                }
                path.lineTo(SleepScreenKt.timeToOffset(left, start, scale, right, segment.durationSeconds + segmentStart), y);
                index = nextIndex;
            }

            ArcStyle stroke = new ArcStyle(scope.toPx(1.5F), 0.0F, 0, 0, null, 30);
            // The outline is stroked 1.5 dp wide in the color held by the startTime field.
            DrawingScope.drawPath(scope, path, this.startTime, 0.0F, stroke, 52);
            float barHeight = scope.toPx(14.0F);
            for (SleepSegment segment : (List<SleepSegment>) segments) {
                Instant segmentStart = segment.start;
                SleepStage stage = segment.stage;
                float x = SleepScreenKt.timeToOffset(left, start, scale, right, segmentStart.getEpochSecond());
                // Bars never go narrower than 4 dp for AWAKE or 2 dp for other stages, so very
                // short segments stay visible; longer ones take their time span.
                float width = scope.toPx(stage == SleepStage.AWAKE ? 4.0F : 2.0F);
                long startSecond = segment.start.getEpochSecond();
                float span = SleepScreenKt.timeToOffset(left, start, scale, right, segment.durationSeconds + startSecond) - x;
                if (!(span < width)) {
                    width = span;
                }
                long color = SleepScreenKt.stageColor(stage, this.showLabels);
                float top = SleepScreenKt.stageX(stages, rowHeight, stage) - barHeight / 2.0F;
                long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                long barSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                // Bars are 14 dp tall, centred on the stage row; corners round to 4 dp, reduced to
                // half the width for narrow bars so the radius never exceeds the shape.
                float radius = Math.min(scope.toPx(4.0F), width / 2.0F);
                long radiusBits = Float.floatToRawIntBits(radius);
                DrawingScope.drawRoundRect(scope, color, topLeft, barSize, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 240);
            }

            float axisBase = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - bottomPadding;
            float axisY = scope.toPx(4.0F) + axisBase;
            long leftBits = Float.floatToRawIntBits(left);
            long axisStart = Float.floatToRawIntBits(axisY) & 0xffffffffL | leftBits << 32;
            long rightBits = Float.floatToRawIntBits(right);
            DrawingScope.drawLine(scope, gridColor, axisStart, Float.floatToRawIntBits(axisY) & 0xffffffffL | rightBits << 32, scope.toPx(1.0F), 0, null, 496);
            // Label every 4 hours when 2-hour labels would not fit.
            long stepHours = (right - left) * 7200.0F / scale < (int) (timeLabelSize >> 32) * 1.4F ? 4L : 2L;
            // The step test compares (right - left) * 7200 / scale with 1.4 times the time label
            // width; e.g. 700 px and scale 28800 give 175, so a 60 px label (84) keeps 2-hour
            // steps while a 130 px label (182) switches to 4.
            ZonedDateTime time = start.atZone(this.zone).truncatedTo(ChronoUnit.HOURS);
            if (time.toInstant().isBefore(start)) {
                time = time.plusHours(1L);
            }
            // First tick is the first whole hour at or after start, in zone, that divides by the
            // step; e.g. start 22:17 with a 2-hour step goes 22:00, then 23:00, then 00:00.
            for (; time.getHour() % stepHours != 0L; time = time.plusHours(1L)) {}
            // Ticks continue while not after endInstant, so a tick exactly at the end is drawn.
            for (; !time.toInstant().isAfter(this.endInstant); time = time.plusHours(stepHours)) {
                float x = SleepScreenKt.timeToOffset(left, start, scale, right, time.toEpochSecond());
                float tickTop = axisY - scope.toPx(3.0F);
                long tickStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(tickTop) & 0xffffffffL;
                float tickBottom = scope.toPx(3.0F) + axisY;
                DrawingScope.drawLine(scope, gridColor, tickStart, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(tickBottom) & 0xffffffffL,
                        scope.toPx(1.0F), 0, null, 496);
                String text = SleepScreenKt.timeFormatter.format(time);
                LayoutResult layout = TextMeasuring.measure(measurer, text, timeStyle, 0L, 1020);
                float textWidth = (int) (layout.size >> 32);
                // Each label is centred on its tick but clamped between left and the canvas width
                // minus its own width, keeping edge labels on the canvas.
                float textX = MathUtils.coerceIn(x - textWidth / 2.0F, left, Float.intBitsToFloat((int) (scope.getSize() >> 32)) - textWidth);
                float textY = scope.toPx(5.0F) + axisY;
                long textXBits = Float.floatToRawIntBits(textX);
                TextDrawing.drawText(scope, layout, Float.floatToRawIntBits(textY) & 0xffffffffL | textXBits << 32);
            }
            return UnitValue.INSTANCE;
        }
        // Reached only when entries is empty, since the widest-label search needs a first stage.
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
}
