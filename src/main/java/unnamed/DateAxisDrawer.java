/*
 * Draws a line chart onto the drawing scope passed to invoke, inside a plot area equal to the
 * scope size minus fixed dp paddings. The value span runs from the first to the last entry of
 * values. Every vertical position comes from computeBarY with that span, and every horizontal
 * position comes from computeBarX with a point's list index. Drawing goes in layers: the optional
 * range band, grid lines with value labels, lines between consecutive days, then point markers
 * with their labels. points, dayIndices and positions are read by the same index, so dayIndices
 * and positions need an entry for each point.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.graphics.DashPathEffect;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DateAxisDrawer implements UnaryFunction {

	/**
	 * Grid values. The first entry sets the bottom of the value span, and the last sets the top
	 * when it is larger.
	 */
	public final List values;

	/**
	 * Optional band; when null, no band is drawn.
	 */
	public final SpringMotion range;

	public final ArrayList points;

	/**
	 * Day number for each point, read at the same index as points. A line joins two points only
	 * when their numbers differ by exactly one.
	 */
	public final ArrayList dayIndices;

	/**
	 * Value for each point that sets its vertical position, read at the same index as points.
	 */
	public final ArrayList positions;

	public final TextLayoutMeasurer textMeasurer;

	/**
	 * Picks the decimal places of grid labels: 0 when it is 1 or more, 1 when it is 0.1 or more,
	 * otherwise 2.
	 */
	public final float precision;

	public final TextStyle labelStyle;

	public final TextStyle headerStyle;

	/**
	 * When true, the axis date shows only the year instead of the year and month.
	 */
	public final boolean showYearOnly;

	/**
	 * Index of the point that gets an extra ring, compared against each point's index while
	 * drawing.
	 */
	public final Counter2 highlight;

	public DateAxisDrawer(List values, SpringMotion range, ArrayList points, ArrayList dayIndices, ArrayList positions, TextLayoutMeasurer textMeasurer, float precision, TextStyle labelStyle, TextStyle headerStyle, boolean showYearOnly, Counter2 highlight) {
		super();
		this.values = values;
		this.range = range;
		this.points = points;
		this.dayIndices = dayIndices;
		this.positions = positions;
		this.textMeasurer = textMeasurer;
		this.precision = precision;
		this.labelStyle = labelStyle;
		this.headerStyle = headerStyle;
		this.showYearOnly = showYearOnly;
		this.highlight = highlight;
	}

	@Override
	public final Object invoke(Object arg) {
		ContainerScaffold scope = (ContainerScaffold) arg;
		float leftPadding = scope.toPx(44.0F);
		float rightPadding = scope.toPx(16.0F);
		float topPadding = scope.toPx(26.0F);
		float bottomPadding = scope.toPx(28.0F);
		// The scope size packs the width's float bits in the high 32 bits and the height's in the
		// low 32. The same layout is used below for every offset and size passed to drawing calls.
		float chartWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - leftPadding - rightPadding;
		float chartHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - topPadding - bottomPadding;
		List values = this.values;
		float minValue = ((Number) CollectionHelpers.first(values)).floatValue();
		Object lastValue = CollectionHelpers.last(values);
		// The last value sets the top only when it is above the first. Otherwise the span is
		// widened to one unit, e.g. values [5, 5] give 5 to 6, which keeps the span from being
		// zero.
		Float upperValue = (Float) (!(((Number) lastValue).floatValue() > minValue) ? null : lastValue);
		float maxValue;
		if (upperValue != null) {
			maxValue = upperValue;
		} else {
			maxValue = minValue + 1.0F;
		}

		// Shaded band for the target range, clamped to the visible value span.
		SpringMotion range = this.range;
		if (range != null) {
			float upperBound = range.decayRate;
			// The band's upper value comes from decayRate and is capped at maxValue, while
			// lowerBound is raised to minValue, so the band stays within the value span.
			float top = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, upperBound > maxValue ? maxValue : upperBound);
			float lowerBound = range.lowerBound;
			float bottom = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, lowerBound < minValue ? minValue : lowerBound);
			// Drawn only when bottom > top, so a band that is empty or inverted after clamping is
			// skipped.
			if (bottom > top) {
				long fillColor = ColorMath.withAlpha(0.1F, Color2.accent);
				long topLeft = (long) Float.floatToRawIntBits(leftPadding) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
				long rectSize = (long) Float.floatToRawIntBits(chartWidth) << 32 | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
				ContainerScaffold.drawRect$default(scope, fillColor, topLeft, rectSize, 0.0F, 120);
			}
		}

		// Horizontal grid lines with their value labels.
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			float value = ((Number) iterator.next()).floatValue();
			float lineY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, value);
			long lineStart = (long) Float.floatToRawIntBits(leftPadding) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
			float lineEndY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, value);
			long lineEnd = Float.floatToRawIntBits(lineEndY) & 0xffffffffL | (long) Float.floatToRawIntBits(leftPadding + chartWidth) << 32;
			// 1dp grid line across the full plot width at the value's height.
			ContainerScaffold.drawLine$default(scope, Color2.gridLine, lineStart, lineEnd, scope.toPx(1.0F), 0, null, 496);
			BigDecimal decimal = new BigDecimal(value);
			float precision = this.precision;
			// Example: precision 0.5 and value 72.25 give one decimal place, and HALF_UP yields
			// the label 72.3. The BigDecimal is built from the float's exact binary value, so
			// rounding works on that value.
			String text = decimal.setScale(precision >= 1.0F ? 0 : precision >= 0.1F ? 1 : 2, RoundingMode.HALF_UP).toPlainString();
			Service2 labelLayout = TextLayoutMeasurer.measure$default(this.textMeasurer, text, this.labelStyle, 0L, 1020);
			long labelSize = labelLayout.size;
			// The label's right edge ends 8dp left of the plot. It is shifted up by half its
			// height so it centers on the line.
			float labelX = leftPadding - (int) (labelSize >> 32) - scope.toPx(8.0F);
			float labelY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, value) - (int) (labelSize & 0xffffffffL) / 2;
			TextDrawer.drawText(scope, labelLayout, (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
		}

		// 6dp dashes separated by 6dp gaps, shared by all dashed segments.
		float[] intervals = {scope.toPx(6.0F), scope.toPx(6.0F)};
		PathEffectWrapper dashEffect = new PathEffectWrapper(new DashPathEffect(intervals, 0.0F));
		ArrayList points = this.points;
		ArrayList positions = this.positions;
		int size = points.size();

		// Connect points of consecutive days; the style depends on the point's level.
		for (int index = 1; index < size; index++) {
			ArrayList dayIndices = this.dayIndices;
			int day = ((Number) dayIndices.get(index)).intValue();
			int previous = index - 1;
			if (day == ((Number) dayIndices.get(previous)).intValue() + 1) {
				// Level ordinal 0 draws a solid 2.5dp line, 1 a dashed 2dp line and 2 no line. Any
				// other ordinal is reported and invoke returns null at once, so nothing after it,
				// markers included, is drawn.
				int ordinal = ((MetricPoint) points.get(index)).getLevel().ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							ErrorReporter.report();
							return null;
						}
					} else {
						float startX = SpringMotionKt.computeBarX(leftPadding, chartWidth, points, previous);
						float startY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, ((Number) positions.get(previous)).floatValue());
						long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
						float endX = SpringMotionKt.computeBarX(leftPadding, chartWidth, points, index);
						float endY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, ((Number) positions.get(index)).floatValue());
						ContainerScaffold.drawLine$default(scope, Color2.dashedLine, start,
								(long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
								scope.toPx(2.0F), 0, dashEffect, 464);
					}
				} else {
					float startX = SpringMotionKt.computeBarX(leftPadding, chartWidth, points, previous);
					float startY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, ((Number) positions.get(previous)).floatValue());
					long start = Float.floatToRawIntBits(startY) & 0xffffffffL | (long) Float.floatToRawIntBits(startX) << 32;
					float endX = SpringMotionKt.computeBarX(leftPadding, chartWidth, points, index);
					float endY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, ((Number) positions.get(index)).floatValue());
					ContainerScaffold.drawLine$default(scope, Color2.solidLine, start,
							(long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
							scope.toPx(2.5F), 1, null, 480);
				}
			}
		}

		// Label about six points along the axis, plus the last one.
		int labelStep = (points.size() + 5) / 6;
		// An empty list gives 0; the floor of 1 keeps the step valid for the modulo below.
		if (labelStep < 1) {
			labelStep = 1;
		}

		int count = points.size();
		int index = 0;
		int cursor = 0;
		while (cursor < count) {
			Object item = points.get(cursor);
			cursor++;
			int nextIndex = index + 1;
			// index only goes negative if the counter wraps past Integer.MAX_VALUE, which is
			// reported as an overflow.
			if (index < 0) {
				IndexHelpers.throwIndexOverflow();
				throw null;
			}

			MetricPoint point = (MetricPoint) item;
			float pointX = SpringMotionKt.computeBarX(leftPadding, chartWidth, points, index);
			float pointY = SpringMotionKt.computeBarY(topPadding, chartHeight, minValue, maxValue, ((Number) positions.get(index)).floatValue());
			long center = (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 0xffffffffL;
			boolean projected = point.getProjected();
			LocalDate date = point.date;
			long pointColor;
			if (projected) {
				pointColor = Color2.projected;
			} else {
				pointColor = Color2.accent;
			}

			// The highlighted point gets an outer 11dp ring with a 2dp stroke. It is drawn before
			// the marker, so the marker sits on top.
			if (index == this.highlight.getIntValue()) {
				ContainerScaffold.drawCircle$default(scope, Color2.solidLine, scope.toPx(11.0F), center, new StrokeStyle(scope.toPx(2.0F), 0.0F, 0, 0, null, 30), 0, 104);
			}

			// An 8dp disc in the background color sits under each marker, separating it from the
			// lines behind.
			ContainerScaffold.drawCircle$default(scope, Color2.pointBackground, scope.toPx(8.0F), center, null, 0, 120);
			float radius;
			int mask;
			StrokeStyle stroke;
			// Measured points are filled 5.5dp discs. Estimated or imputed ones are 5dp rings with
			// a 2dp stroke, in the same color.
			if (!point.estimated && !point.imputed) {
				radius = scope.toPx(5.5F);
				mask = 120;
				stroke = null;
			} else {
				radius = scope.toPx(5.0F);
				stroke = new StrokeStyle(scope.toPx(2.0F), 0.0F, 0, 0, null, 30);
				mask = 104;
			}

			ContainerScaffold.drawCircle$default(scope, pointColor, radius, center, stroke, 0, mask);
			if (index % labelStep == 0 || index == points.size() - 1) {
				String label = point.label;
				long labelColor = point.getProjected() ? Color2.projected : Color2.solidLine;
				// The header style is copied with only its color changed, matching whether the
				// point is projected.
				Service2 labelLayout = TextLayoutMeasurer.measure$default(this.textMeasurer, label, TextStyle2.copy$default(this.headerStyle, labelColor, 0L, null, null, 0L, 0L, null, null, 0, 16777214), 0L, 1020);
				long labelSize = labelLayout.size;
				int centerXBits = (int) (center >> 32);
				float centerX = Float.intBitsToFloat(centerXBits);
				int labelWidth = (int) (labelSize >> 32);
				// Centers the label over the point but clamps it inside the plot. Math.max keeps
				// the upper limit at or above leftPadding when the label is wider than the plot.
				// Example: leftPadding 44, center 50 and width 40 give 30, which is clamped up to
				// 44.
				float labelX = RangeMath.clamp(centerX - labelWidth / 2, leftPadding, Math.max(leftPadding, leftPadding + chartWidth - labelWidth));
				// The label's bottom edge sits 10dp above the point center.
				float labelY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (labelSize & 0xffffffffL) - scope.toPx(10.0F);
				TextDrawer.drawText(scope, labelLayout, (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
				// Year-only mode prints the full year. Otherwise the year modulo 100 and the month
				// number are each followed by their suffix character.
				Service2 dateLayout = TextLayoutMeasurer.measure$default(this.textMeasurer,
						this.showYearOnly ? String.valueOf(date.getYear())
						: StringConcat.join(date.getYear() % 100, "\u5e74", date.getMonthValue(), "\u6708"), this.labelStyle, 0L, 1020);
				// The date is centered under the point, 8dp below the plot bottom. Unlike the
				// value label, it is not clamped to the plot edges.
				float dateX = Float.intBitsToFloat(centerXBits) - (int) (dateLayout.size >> 32) / 2;
				float dateY = scope.toPx(8.0F) + (topPadding + chartHeight);
				TextDrawer.drawText(scope, dateLayout, (long) Float.floatToRawIntBits(dateX) << 32 | Float.floatToRawIntBits(dateY) & 0xffffffffL);
			}

			index = nextIndex;
		}

		return Unit2.INSTANCE;
	}

}
