/*
 * Implements nx2.g as one of three behaviours picked by kind, which each constructor fixes. Kinds
 * 0 and 1 cast target to e82 and issue its drawing calls, while kind 2 takes a Long time and
 * builds and stores an animation object. Each constructor puts its arguments into the shared
 * Object fields and width, and g casts them back to that constructor's types, so what a field
 * holds depends on kind. Points and sizes handed to the e82 calls are two floats packed into one
 * long, with the first float in the high 32 bits. Kind 0 reuses the paths held in a CheckPathCache
 * on every call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import android.graphics.DashPathEffect;
import android.graphics.PathMeasure;

import java.util.Iterator;
import java.util.List;

// Draws a framed animated path (kind 0) or a value chart (kind 1), or runs an animation step (other kinds)
public final class ChartDrawFunction implements nx2 {
    /**
     * Fixed by the constructor used and read on each call to g; any value other than 0 or 1 runs
     * the animation branch.
     */
    public final int kind;
    /**
     * Holds the stroke width for kind 0, the revealed fraction of the axis width for kind 1
     * (clamped to 0..1 there), and the start value passed to h15.n for kind 2.
     */
    public final float width;
    /**
     * Untyped slots whose content depends on kind; the casts at the start of each branch in g show
     * what each one holds.
     */
    public final Object first;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0: first gives the fraction of the path to draw, second the blend factor for the path's
     * shape, third, fourth and fifth the three colours, and sixth the paths that are reused.
     */
    public ChartDrawFunction(float width, NumberState first, NumberState second, CheckPathCache sixth, ValueState third,
                             ValueState fourth, ValueState fifth) {
        this.kind = 0;
        this.width = width;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1: first is the list of SizedItem values, width the fraction of the axis that is
     * revealed, and fourth and fifth the labels under the start and the end of the axis.
     */
    public ChartDrawFunction(List first, he9 second, TextStyle third, float width, String fourth, String fifth, Pair2 sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.width = width;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 2: initialVelocity is stored in width and later passed to h15.n as the start value;
     * input goes into second and is handed on to the lo constructor.
     */
    public ChartDrawFunction(MutableHolder first, Object input, TargetAnimation third, FloatSeries fourth, no fifth,
                             float initialVelocity, nx2 flow) {
        this.kind = 2;
        this.first = first;
        this.second = input;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.width = initialVelocity;
        this.sixth = flow;
    }

    /**
     * Returns Unit.INSTANCE after drawing or storing; target must match the kind, an e82 for kinds
     * 0 and 1 and a Long for kind 2.
     */
    @Override
    public final Object g(Object target) {
        switch (kind) {
            case 0:
                // Draws the frame, then the part of the path given by the animated fraction
                ValueState lengthState = (ValueState) first;
                ValueState shapeState = (ValueState) second;
                CheckPathCache cache = (CheckPathCache) sixth;
                ValueState frameColorState = (ValueState) third;
                ValueState borderColorState = (ValueState) fourth;
                ValueState markColorState = (ValueState) fifth;
                final float strokeWidth = width;
                e82 chartBarScope = (e82) target;
                long color1 = ((Color2) frameColorState.getValue()).value;
                long color2 = ((Color2) borderColorState.getValue()).value;
                float gap = chartBarScope.o0(2.0f);
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                float halfB = strokeWidth / 2.0f;
                // Reads the float in the high 32 bits of h(); this one value sets both sides of
                // everything in this branch, so the frame and the path fill a square with that
                // side.
                float height = Float.intBitsToFloat((int) (chartBarScope.h() >> 32));
                // With different colours, draws an inset fill and then a stroke around it; with
                // equal colours, one fill at offset 0 covers the whole square.
                if (!ObjectsUtil.areEqual(color1, color2)) {
                    int strokeCapInt2 = Float.floatToRawIntBits(strokeWidth);
                    // Packs the same float bits into both halves; masking the low half with
                    // 0xffffffffL keeps the sign extension of a negative int from overwriting the
                    // high half. ORing strokeWidthInt2 again in the next call leaves the value
                    // unchanged, because the low half already holds those bits.
                    long part1 = (long) strokeCapInt2 << 32 | (long) strokeCapInt2 & 0xffffffffL;
                    int strokeWidthInt2 = Float.floatToRawIntBits(strokeWidth);
                    // Example: strokeWidth 4, height 40 and gap 6 give a fill at (4,4), 32 by 32,
                    // with a third value of 2. They give a stroke at (2,2), 36 by 36, with 4. A
                    // stroke 4 wide centred 2 in runs from 0 to 4, where the fill begins.
                    float offsetYVal = height - (strokeWidth * 2.0f);
                    long offsetY = (long) Float.floatToRawIntBits(offsetYVal) << 32 | (long) Float.floatToRawIntBits(offsetYVal) & 0xffffffffL;
                    // Clamped at 0, so a stroke wider than gap never gives a negative third value.
                    float secondaryOffset = Math.max(0.0f, gap - strokeWidth);
                    long offsetPair = (long) Float.floatToRawIntBits(secondaryOffset) << 32 | (long) Float.floatToRawIntBits(secondaryOffset) & 0xffffffffL;
                    e82.I0(chartBarScope, color1, part1 | ((long) strokeWidthInt2) & 0xffffffffL, offsetY, offsetPair, FillStyle.INSTANCE, 224);

                    int secondaryStrokeInt = Float.floatToRawIntBits(halfB);
                    long strokePair2 = (long) secondaryStrokeInt << 32 | (long) secondaryStrokeInt & 0xffffffffL;

                    float offsetYVal2 = height - strokeWidth;
                    long offsetYPair2 = (long) Float.floatToRawIntBits(offsetYVal2) << 32 | (long) Float.floatToRawIntBits(offsetYVal2) & 0xffffffffL;
                    long strokeOffset2 = (long) Float.floatToRawIntBits(gap - halfB) << 32 | (long) Float.floatToRawIntBits(gap - halfB) & 0xffffffffL;
                    e82.I0(chartBarScope, color2, strokePair2, offsetYPair2, strokeOffset2, stroke, 224);
                } else {
                    int gapInt = Float.floatToRawIntBits(gap);
                    long gapPair = (long) gapInt << 32 | (long) gapInt & 0xffffffffL;
                    int heightInt = Float.floatToRawIntBits(height);
                    long heightPair = (long) heightInt << 32 | (long) heightInt & 0xffffffffL;
                    // Offset 0, and both halves of the size equal height.
                    e82.I0(chartBarScope, color1, 0L, heightPair, gapPair, FillStyle.INSTANCE, 226);
                }

                long overlayColor = ((Color2) markColorState.getValue()).value;
                float paddingEnd = ((Number) shapeState.getValue()).floatValue();
                float progress = ((Number) lengthState.getValue()).floatValue();
                StrokeStyle overlayStroke = new StrokeStyle(strokeWidth, 0.0f, 2, 0, null, 26);
                float totalHeight = Float.intBitsToFloat((int) (chartBarScope.h() >> 32));

                // startY is 0.5 whatever the factor, since both of its ends are 0.5. Where every
                // lerp returns its first argument, the points are (0.2,0.5), (0.4,0.7) and
                // (0.8,0.3) in units of totalHeight, a bent line. Where every lerp returns its
                // second, they are (0.2,0.5), (0.5,0.5) and (0.8,0.5), a straight line.
                float cornerX = MathUtils.lerp(0.4f, 0.5f, paddingEnd);
                float cornerY = MathUtils.lerp(0.7f, 0.5f, paddingEnd);
                float startY = MathUtils.lerp(0.5f, 0.5f, paddingEnd);
                float endY = MathUtils.lerp(0.3f, 0.5f, paddingEnd);

                PathBuilder builder = cache.sourcePath;
                PathBuilder tempPath = cache.segmentPath;

                // The cached path is rewound rather than reallocated, so each call builds on an
                // empty path while keeping the same object.
                builder.path.rewind();
                builder.moveTo(0.2f * totalHeight, startY * totalHeight);
                builder.lineTo(cornerX * totalHeight, cornerY * totalHeight);
                builder.lineTo(0.8f * totalHeight, totalHeight * endY);

                PathMeasureHelper measureHelper = cache.measure;
                PathMeasure measure = measureHelper.measure;
                // With forceClosed false only the two open segments are measured, so the length
                // leaves out any closing edge back to the start.
                measure.setPath(builder.path, false);

                // Cleared first so that tempPath holds only this call's segment and not one left
                // from an earlier call.
                tempPath.path.rewind();
                // Takes the stretch from 0 to progress times the length; for example, length 100
                // and progress 0.25 give 0..25, and progress 1 gives the whole path.
                measureHelper.getSegment(0.0f, measure.getLength() * progress, tempPath);

                e82.Q0(chartBarScope, tempPath, overlayColor, 0.0f, overlayStroke, 52);
                return Unit.INSTANCE;
            case 1:
                // Draw grid and data series
                final List valueSeries = (List) first;
                he9 textMeasurer = (he9) second;
                TextStyle textStyle = (TextStyle) third;
                String label1 = (String) fourth;
                String label2 = (String) fifth;
                Pair2 labelPair = (Pair2) sixth;
                final float gridOpacity = width;

                e82 chartScope = (e82) target;
                // Throws NullPointerException for a null target before anything is drawn.
                chartScope.getClass();
                Unit result = Unit.INSTANCE;
                // An empty list draws nothing and returns Unit.INSTANCE.
                if (!valueSeries.isEmpty()) {
                    Iterator iterator = valueSeries.iterator();
                    if (iterator.hasNext()) {
                        int minValueCandidate = ((SizedItem) iterator.next()).value;
                        while (iterator.hasNext()) {
                            int nextValue = ((SizedItem) iterator.next()).value;
                            if (minValueCandidate > nextValue) {
                                minValueCandidate = nextValue;
                            }
                        }
                        // The lower bound is the smallest value minus 5, lowered to at most 50,
                        // and the upper bound is the largest plus 5, raised to at least 110. The
                        // 60 and 100 lines therefore always lie strictly inside the range.
                        // Example: values 70, 90 and 130 give 50 and 135; values 40 and 95 give 35
                        // and 110.
                        minValueCandidate -= 5;
                        float seriesMin = Math.min(50, minValueCandidate);

                        Iterator iterator1 = valueSeries.iterator();
                        if (iterator1.hasNext()) {
                            int maxValueCandidate = ((SizedItem) iterator1.next()).value;
                            while (iterator1.hasNext()) {
                                int nextValue = ((SizedItem) iterator1.next()).value;
                                if (maxValueCandidate < nextValue) {
                                    maxValueCandidate = nextValue;
                                }
                            }
                            maxValueCandidate += 5;
                            float seriesMax = Math.max(110, maxValueCandidate);

                            // The width of the result for "100", read as an int from the high 32
                            // bits of its size, is added into axisStartX, which leaves room for
                            // the label "100" drawn to its left.
                            LayoutResult metrics = he9.a(textMeasurer, "100", textStyle, 0L, 1020);
                            float legendWidth = (float) ((int) (metrics.size >> 32));
                            float axisStartX = chartScope.o0(12.0f) + legendWidth;
                            // The right end comes from the high half of h(), while the top and
                            // bottom come only from fixed inputs to o0 and not from h().
                            float axisEndX = Float.intBitsToFloat((int) (chartScope.h() >> 32)) - chartScope.o0(10.0f);
                            float axisTop = chartScope.o0(10.0f);
                            float axisBottom = chartScope.o0(156.0f) - chartScope.o0(10.0f);
                            long gridColor = ThemeTokens.rangeBackground;
                            // The band's top is the y for value 100 and its height is y(60) minus
                            // y(100), so it spans the gap between the two dashed lines drawn next.
                            int gridTopInt = Float.floatToRawIntBits(OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, 100.0f));
                            long gridTopOffset = (long) Float.floatToRawIntBits(axisStartX) << 32 | ((long) gridTopInt & 0xffffffffL);
                            float gridSize60 = OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, 60.0f);
                            float gridSize100 = OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, 100.0f);
                            long gridSize = (long) Float.floatToRawIntBits(axisEndX - axisStartX) << 32 | ((long) Float.floatToRawIntBits(gridSize60 - gridSize100) & 0xffffffffL);
                            long clip = (long) Float.floatToRawIntBits(chartScope.o0(6.0f)) << 32 | ((long) Float.floatToRawIntBits(chartScope.o0(6.0f)) & 0xffffffffL);
                            e82.I0(chartScope, gridColor, gridTopOffset, gridSize, clip, null, 240);
                            // Dash on and off lengths are both o0(4.0f); one effect object is
                            // shared by both divider lines.
                            float[] dashIntervals = {chartScope.o0(4.0f), chartScope.o0(4.0f)};
                            DashPathEffect dashPathEffect = new DashPathEffect(dashIntervals, 0.0f);
                            PathEffectWrapper dashPathEffectWrapper = new PathEffectWrapper(dashPathEffect);

                            List dividerList = ListUtils.listOf(new Float[]{100.0f, 60.0f});
                            Iterator dividerIterator = dividerList.iterator();
                            while (dividerIterator.hasNext()) {
                                float dividerValue = ((Number) dividerIterator.next()).floatValue();
                                long dividerColor = Color2.withAlpha(0.3f, ThemeTokens.accent);
                                float top = OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, dividerValue);
                                long lineStart = (long) Float.floatToRawIntBits(axisStartX) << 32 | (long) ((long) Float.floatToRawIntBits(top) & 0xffffffffL);
                                long lineEnd = (long) Float.floatToRawIntBits(axisEndX) << 32 | (long) ((long) Float.floatToRawIntBits(top) & 0xffffffffL);
                                e82.W0(chartScope, dividerColor, lineStart, lineEnd, chartScope.o0(1.0f), 0, dashPathEffectWrapper, 464);

                                String dividerLabel = String.valueOf((int) dividerValue);
                                LayoutResult labelMetrics = he9.a(textMeasurer, dividerLabel, textStyle, 0L, 1020);
                                long labelSize = labelMetrics.size;
                                int labelWidthInt = (int) (labelSize >> 32);
                                float labelX = axisStartX - chartScope.o0(8.0f);
                                // Right-aligns the label o0(8.0f) left of axisStartX and centres
                                // it on the line by subtracting half its height, which is the low
                                // 32 bits of size.
                                float labelY = OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, dividerValue) - (float) ((int) (labelSize & 0xffffffffL)) / 2.0f;
                                long labelOffset = (long) Float.floatToRawIntBits(labelX - (float) labelWidthInt) << 32 | ((long) Float.floatToRawIntBits(labelY) & 0xffffffffL);
                                gob.drawText(chartScope, labelMetrics, labelOffset);
                            }

                            e82.W0(chartScope, ThemeTokens.axisLine, (long) Float.floatToRawIntBits(axisStartX) << 32 | ((long) Float.floatToRawIntBits(axisBottom) & 0xffffffffL), (long) Float.floatToRawIntBits(axisEndX) << 32 | ((long) Float.floatToRawIntBits(axisBottom) & 0xffffffffL), chartScope.o0(1.0f), 0, null, 496);
                            // Example: a fraction of 0.5 with the axis from 40 to 240 gives
                            // barWidth 100 and barEndX 141; values outside 0..1 are clamped first.
                            float barWidth = RangeUtils.coerceIn(gridOpacity, 0.0f, 1.0f) * (axisEndX - axisStartX);
                            // The series is only drawn up to this x
                            float barEndX = barWidth + axisStartX + 1.0f;

                            // A line needs at least two points; a single value gets only its
                            // marker below.
                            if (valueSeries.size() >= 2) {
                                PathBuilder seriesPath = PathFactory.create();
                                Iterable range = ListUtils.indices(valueSeries);
                                Iterator iterator2 = range.iterator();
                                while (true) {
                                    IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator2;
                                    if (!rangeIterator.hasNext()) {
                                        break;
                                    }
                                    int index = rangeIterator.nextInt();
                                    float xPos = OverlayRenderer.indexToX(labelPair, valueSeries, axisStartX, axisEndX, index);
                                    if (index == 0) {
                                        seriesPath.moveTo(xPos, OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, ((SizedItem) valueSeries.get(index)).value));
                                    } else {
                                        seriesPath.lineTo(xPos, OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, ((SizedItem) valueSeries.get(index)).value));
                                    }
                                }

                                // The clip height is the low half of h(), and its width stops at
                                // barEndX, so only the revealed part of the line is drawn.
                                float seriesHeight = Float.intBitsToFloat((int) (chartScope.h() & 0xffffffffL));
                                DecoderState decoderState = chartScope.v0();
                                long savedState = decoderState.getSize();
                                // The save is paired with the restore in finally, so the clip is
                                // undone even if drawing throws and does not apply to the markers
                                // and labels drawn afterwards.
                                decoderState.getCanvas().save();
                                try {
                                    ((Canvas2) decoderState.transform).clipRect(0.0f, 0.0f, barEndX, seriesHeight, 1);
                                    long lineColor = Color2.withAlpha(0.55f, ThemeTokens.accent);
                                    float lineWidth = chartScope.o0(2.0f);
                                    StrokeStyle lineStyle = new StrokeStyle(lineWidth, 0.0f, 1, 1, null, 18);
                                    e82.Q0(chartScope, seriesPath, lineColor, 0.0f, lineStyle, 52);
                                } finally {
                                    HashUtil.restoreDrawState(decoderState, savedState);
                                }
                            }

                            int pointIndex = 0;
                            Iterator pointIterator = valueSeries.iterator();
                            while (pointIterator.hasNext()) {
                                Object item = pointIterator.next();
                                int nextIndex = pointIndex + 1;
                                // Guards against the counter wrapping past Integer.MAX_VALUE;
                                // throw null stops the loop from going on if throwIndexOverflow
                                // returns.
                                if (pointIndex < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                SizedItem sizedItem = (SizedItem) item;
                                int currentIndex = pointIndex;
                                pointIndex = nextIndex;
                                float pointX = OverlayRenderer.indexToX(labelPair, valueSeries, axisStartX, axisEndX, currentIndex);
                                float pointY = OverlayRenderer.valueToY(axisBottom, seriesMin, seriesMax, axisTop, sizedItem.value);
                                long pointOffset = (long) Float.floatToRawIntBits(pointX) << 32 | ((long) Float.floatToRawIntBits(pointY) & 0xffffffffL);
                                // Markers are not clipped; each is drawn unless its x lies more
                                // than o0(4.0f) beyond barEndX, so a point just past the clip edge
                                // still shows.
                                if (!(Float.intBitsToFloat((int) (pointOffset >> 32)) > chartScope.o0(4.0f) + barEndX)) {
                                    int value = sizedItem.value;
                                    // Values below 60 are SLOW and values above 100 are FAST, and
                                    // both get the alert colour; 60 to 100 inclusive is COMMON
                                    // with the accent colour. Example: 59 and 101 get alert, while
                                    // 60 and 100 get accent.
                                    RateCategory colorKey = value < 60 ? RateCategory.SLOW : value > 100 ? RateCategory.FAST : RateCategory.COMMON;
                                    long color = colorKey == RateCategory.COMMON ? ThemeTokens.accent : ThemeTokens.alert;
                                    // The last item gets three q0 calls with radius inputs 11, 7
                                    // and 5: a faint glow, then white, then its colour, each over
                                    // the one before. Earlier items get white at 5 under their
                                    // colour at 3.5, which leaves a white ring.
                                    if (currentIndex == valueSeries.size() - 1) {
                                        long glowColor = Color2.withAlpha(0.18f, color);
                                        float glowRadius = chartScope.o0(11.0f);
                                        long glowCenter = pointOffset;
                                        e82.q0(chartScope, glowColor, glowRadius, glowCenter, null, 0, 120);
                                        long whiteColor = Color2.White;
                                        float whiteRadius = chartScope.o0(7.0f);
                                        e82.q0(chartScope, whiteColor, whiteRadius, glowCenter, null, 0, 120);
                                        float colorRadius = chartScope.o0(5.0f);
                                        e82.q0(chartScope, color, colorRadius, glowCenter, null, 0, 120);
                                    } else {
                                        float outerRadius = chartScope.o0(5.0f);
                                        long outerCenter = pointOffset;
                                        e82.q0(chartScope, Color2.White, outerRadius, outerCenter, null, 0, 120);
                                        float innerRadius = chartScope.o0(3.5f);
                                        e82.q0(chartScope, color, innerRadius, outerCenter, null, 0, 120);
                                    }
                                }
                            }

                            // Both bottom labels sit at axisBottom plus two o0(10.0f) steps.
                            float labelsTop = chartScope.o0(10.0f) + axisBottom;
                            float labelsBottom = labelsTop + chartScope.o0(10.0f);
                            LayoutResult startLabelMetrics = he9.a(textMeasurer, label1, textStyle, 0L, 1020);
                            long startLabelOffset = (long) Float.floatToRawIntBits(axisStartX) << 32 | ((long) Float.floatToRawIntBits(labelsBottom) & 0xffffffffL);
                            gob.drawText(chartScope, startLabelMetrics, startLabelOffset);
                            LayoutResult endLabelMetrics = he9.a(textMeasurer, label2, textStyle, 0L, 1020);
                            float endLabelX = axisEndX - ((float) ((int) (endLabelMetrics.size >> 32)));
                            float minEndX = chartScope.o0(8.0f) + (axisStartX + (float) ((int) (startLabelMetrics.size >> 32)));
                            // Keeps the end label at least o0(8.0f) right of where the start label
                            // ends. Example, taking o0(8.0f) as 8: axisStartX 40 and a start label
                            // 50 wide give 98. An end label 160 wide against axisEndX 240 would
                            // start at 80, so it moves to 98.
                            if (endLabelX < minEndX) {
                                endLabelX = minEndX;
                            }
                            long endLabelOffset = (long) Float.floatToRawIntBits(endLabelX) << 32 | ((long) Float.floatToRawIntBits(labelsBottom) & 0xffffffffL);
                            gob.drawText(chartScope, endLabelMetrics, endLabelOffset);
                            return Unit.INSTANCE;
                        }
                        Logger4.noSuchElement();
                    } else {
                        Logger4.noSuchElement();
                    }
                    result = null;
                }
                return result;
            default:
                // Creates the animation frame, runs it and stores it in the holder
                MutableHolder holder = (MutableHolder) first;
                TargetAnimation parentValue = (TargetAnimation) third;
                FloatSeries series = (FloatSeries) fourth;
                no state = (no) fifth;
                nx2 next = (nx2) sixth;
                final float startValue = width;
                // target must be a non-null Long; unboxing null throws NullPointerException.
                long frameTime = (Long) target;
                SpringConfig motionSpec = parentValue.getSpringConfig();
                Object targetValue = parentValue.getTargetValue();
                StateUpdateCallback listener = new StateUpdateCallback(1, state);
                // frameTime goes into both the fourth and the sixth positions.
                lo spring = new lo(second, motionSpec, series, frameTime, targetValue, frameTime, listener);
                h15.n(spring, frameTime, startValue, parentValue, state, next);
                // holder.value is set only after h15.n returns, so if that call throws, the holder
                // keeps its previous value.
                holder.value = spring;
                return Unit.INSTANCE;
        }
    }
}
