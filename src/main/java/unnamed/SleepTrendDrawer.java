/*
 * Draws a day chart on a ContainerScaffold: horizontal grid lines with value labels on the left, a
 * unit label, hour labels along the bottom, and one vertical bar with end markers for each record.
 * The left margin comes from measuring every value in hourLabels. The plot's left and right edges
 * are written into the shared chartPoints array. Values map to y through
 * HealthRecordComposablesKt.interpolate between minValue and maxValue, and times map to x through
 * fractionOfDay from startTime. A selected record leaves every other record drawn in a muted
 * colour. hourLabels must be non-empty.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.graphics.DashPathEffect;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public final class SleepTrendDrawer implements UnaryFunction {
    public final TextMeasurer textMeasurer;
    public final long strokeColor;
    public final TextStyle textStyle;
    public final MutableState selectedIndex;
    public final Instant startTime;
    public final List segments;
    public final int maxValue;
    public final int minValue;
    public final List hourLabels;
    public final float[] chartPoints;

    public SleepTrendDrawer(TextMeasurer textMeasurer, TextStyle textStyle, List list, float[] fArr, List list2, long j, int i, int i2, MutableState mutableState, Instant instant) {
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.hourLabels = list;
        this.chartPoints = fArr;
        this.segments = list2;
        this.strokeColor = j;
        this.minValue = i;
        this.maxValue = i2;
        this.selectedIndex = mutableState;
        this.startTime = instant;
    }

    @Override
    public final Object invoke(Object obj) {
        ContainerScaffold containerScaffold = (ContainerScaffold) obj;
        // This 8 px gap separates the value labels from the plot and is added to the left margin.
        float pxFloat = containerScaffold.toPx(8.0f);
        Service2 unitLabel = TextMeasurer.measure(this.textMeasurer, "mmHg", this.textStyle, 0L, 1020);
        Iterator it = this.hourLabels.iterator();
        if (it.hasNext()) {
            // The first label's width seeds the maximum, and the loop keeps the widest. Width is
            // the high 32 bits of packedSize and height is the low 32 bits.
            int size = (int) (TextMeasurer.measure(this.textMeasurer, String.valueOf(((Number) it.next()).intValue()), this.textStyle, 0L, 1020).packedSize >> 32);
            while (it.hasNext()) {
                int size2 = (int) (TextMeasurer.measure(this.textMeasurer, String.valueOf(((Number) it.next()).intValue()), this.textStyle, 0L, 1020).packedSize >> 32);
                if (size < size2) {
                    size = size2;
                }
            }
            // The left edge is the wider of the widest value label and the unit label, plus the
            // gap. With value labels up to 30 px, a unit label of 40 px and an 8 px gap, it is 48.
            float fMax = Math.max(size, (int) (unitLabel.packedSize >> 32)) + pxFloat;
            float size3 = Float.intBitsToFloat((int) (containerScaffold.getSize() >> 32)) - containerScaffold.toPx(8.0f);
            // The plot bottom is the height minus the height of a sample hour label minus 6 px,
            // which leaves room for the hour labels below.
            float size4 = Float.intBitsToFloat((int) (containerScaffold.getSize() & 4294967295L)) - ((int) (TextMeasurer.measure(this.textMeasurer, "0\u65f6", this.textStyle, 0L, 1020).packedSize & 4294967295L)) - containerScaffold.toPx(6.0f);
            float pxFloat2 = containerScaffold.toPx(8.0f);
            float[] fArr = this.chartPoints;
            // Each draw overwrites indexes 0 and 1 with the left and right plot edges, so any
            // holder of the same array sees the latest bounds; the array needs at least two
            // elements.
            fArr[0] = fMax;
            fArr[1] = size3;
            // Dashes of 4 px on and 4 px off are used for every grid line except the first.
            float[] fArr2 = {containerScaffold.toPx(4.0f), containerScaffold.toPx(4.0f)};
            PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(new DashPathEffect(fArr2, 0.0f));
            int i = 0;
            for (Object obj2 : this.hourLabels) {
                int i2 = i + 1;
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                int iIntValue = ((Number) obj2).intValue();
                // The start and end y are computed from the same value, so each grid line is
                // horizontal and runs from the left edge to the right edge.
                float startY = HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, iIntValue);
                long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(fMax) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                float endY = HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, iIntValue);
                long jFloatToRawIntBits2 = ((long) Float.floatToRawIntBits(size3) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
                float pxFloat3 = containerScaffold.toPx(1.0f);
                // The first grid line is solid, the others dashed.
                PathEffectWrapper lineEffect = i == 0 ? null : pathEffectWrapper;
                ContainerScaffold.drawLine(containerScaffold, this.strokeColor, jFloatToRawIntBits, jFloatToRawIntBits2, pxFloat3, 0, lineEffect, 464);
                Service2 valueLabel = TextMeasurer.measure(this.textMeasurer, String.valueOf(iIntValue), this.textStyle, 0L, 1020);
                long packedSize = valueLabel.packedSize;
                // The label is centred on its line by subtracting half its height. Its x
                // right-aligns it one gap to the left of the plot. With a left edge of 48, a gap
                // of 8 and a width of 20, x is 20.
                float fInterpolate = HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, iIntValue) - (((int) (packedSize & 4294967295L)) / 2.0f);
                TextDrawer.drawText(containerScaffold, valueLabel, ((long) Float.floatToRawIntBits(fMax - pxFloat - (int) (packedSize >> 32)) << 32) | (Float.floatToRawIntBits(fInterpolate) & 4294967295L));
                i = i2;
            }
            float fPx = containerScaffold.toPx(6.0f) + size4;
            // The unit label sits at x 0 on the same baseline row as the hour labels, below the
            // plot.
            TextDrawer.drawText(containerScaffold, unitLabel, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(fPx) & 4294967295L));
            float f = size3 - fMax;
            // f is the plot width. StepComponents.buildHourLabels supplies the hours to label,
            // given f and a StringToIntMapper over the same measurer and style.
            Iterator hourIterator = StepComponents.buildHourLabels(f, new StringToIntMapper(this.textMeasurer, this.textStyle, 2)).iterator();
            while (hourIterator.hasNext()) {
                int iIntValue2 = ((Number) hourIterator.next()).intValue();
                Service2 hourLabel = TextMeasurer.measure(this.textMeasurer, HashCombiner.append(iIntValue2, "\u65f6"), this.textStyle, 0L, 1020);
                float packedSize2 = (int) (hourLabel.packedSize >> 32);
                // Hour h is centred at leftEdge + h/24 * f, then clamped to stay between the left
                // edge and the canvas width minus the label width. With a left edge of 48, f of
                // 300 and a 20 px label, hour 12 gives x 188. Hour 24 would give 338, which is
                // clamped to 336 on a 356 px canvas.
                float fClamp = MathUtils.clamp(((iIntValue2 / 24.0f) * f) + fMax - (packedSize2 / 2.0f), fMax, Float.intBitsToFloat((int) (containerScaffold.getSize() >> 32)) - packedSize2);
                float labelY = containerScaffold.toPx(6.0f) + size4;
                TextDrawer.drawText(containerScaffold, hourLabel, ((long) Float.floatToRawIntBits(fClamp) << 32) | (Float.floatToRawIntBits(labelY) & 4294967295L));
            }
            Number number = (Integer) this.selectedIndex.getValue();
            // A null selectedIndex means no record is selected.
            HeartRateRecord orNull = number != null ? (HeartRateRecord) CollectionUtils.getOrNull(number.intValue(), this.segments) : null;
            for (final HeartRateRecord heartRateRecord : (List<HeartRateRecord>) this.segments) {
                boolean z = false;
                // z is true only when some other record is selected, which makes this one dimmed.
                if (orNull != null && orNull != heartRateRecord) {
                    z = true;
                }
                long jCopy = z ? ColorConstants.copy(0.5f, HealthRecordComposablesKt.colorMuted) : HealthRecordComposablesKt.colorSoft;
                // The marker colour is muted for dimmed records and soft otherwise. The bar colour
                // is a ColorConstants.copy of the marker colour with 0.5 for dimmed records and
                // 0.45 otherwise.
                long jCopy2 = ColorConstants.copy(z ? 0.5f : 0.45f, jCopy);
                // Both bar ends share the x of the record's fraction of the day times the plot
                // width, plus the left edge; the high value gives the top y and the low value
                // gives the bottom y.
                long jFloatToRawIntBits3 = ((long) Float.floatToRawIntBits((HealthRecordComposablesKt.fractionOfDay(this.startTime, heartRateRecord.instant) * f) + fMax) << 32) | (Float.floatToRawIntBits(HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, heartRateRecord.high)) & 4294967295L);
                long jFloatToRawIntBits4 = ((long) Float.floatToRawIntBits((HealthRecordComposablesKt.fractionOfDay(this.startTime, heartRateRecord.instant) * f) + fMax) << 32) | (Float.floatToRawIntBits(HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, heartRateRecord.low)) & 4294967295L);
                float pxFloat4 = containerScaffold.toPx(6.0f);
                ContainerScaffold.drawLine(containerScaffold, jCopy2, jFloatToRawIntBits3, jFloatToRawIntBits4, pxFloat4, 1, null, 480);
                float pxFloat5 = containerScaffold.toPx(4.0f);
                long jFloatToRawIntBits5 = ((long) Float.floatToRawIntBits((HealthRecordComposablesKt.fractionOfDay(this.startTime, heartRateRecord.instant) * f) + fMax) << 32) | (Float.floatToRawIntBits(HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, heartRateRecord.high)) & 4294967295L);
                // A filled circle in the marker colour marks the high end. The low end gets a
                // white circle and then a marker-colour circle drawn over it with a DrawStyle of
                // toPx(2).
                ContainerScaffold.drawCircle(containerScaffold, jCopy, pxFloat5, jFloatToRawIntBits5, null, 0, 120);
                ContainerScaffold.drawCircle(containerScaffold, ColorConstants.White, containerScaffold.toPx(4.0f), ((long) Float.floatToRawIntBits((HealthRecordComposablesKt.fractionOfDay(this.startTime, heartRateRecord.instant) * f) + fMax) << 32) | (Float.floatToRawIntBits(HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, heartRateRecord.low)) & 4294967295L), null, 0, 120);
                ContainerScaffold.drawCircle(containerScaffold, jCopy, containerScaffold.toPx(4.0f), ((long) Float.floatToRawIntBits((HealthRecordComposablesKt.fractionOfDay(this.startTime, heartRateRecord.instant) * f) + fMax) << 32) | (Float.floatToRawIntBits(HealthRecordComposablesKt.interpolate(size4, this.minValue, this.maxValue, pxFloat2, heartRateRecord.low)) & 4294967295L), new DrawStyle(containerScaffold.toPx(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
            }
            return UnitValue.INSTANCE;
        }
        // Reached only when hourLabels is empty; no drawing happens in that case.
        Logger4.throwNoSuchElement();
        return null;
    }
}
