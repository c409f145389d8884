/*
 * A Function1 holding a float and a source object, in which kind selects one of six behaviours.
 * These are: scaling a sheet layer, drawing an hourly line chart, updating a sticky flag from the
 * navigator orientation, overlaying a white strip once content is scrolled, drawing an image
 * clipped to a fraction of its width, and advancing an animation clock from frame times. Packed
 * longs follow one layout throughout: x or width in the high 32 bits and y or height in the low 32
 * bits, each as raw float bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class DrawingOperation implements Function1 {
    public final int kind;
    public final float offset;
    public final Object source;

    public DrawingOperation(float offset, Object source, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        boolean matched = false;
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final float offset = this.offset;
        final Object source = this.source;
        switch (kind) {
            case 0: {
                final ViewModelState viewModelState = (ViewModelState) source;
                final LayerTransform blurLayer = (LayerTransform) input;
                final float blurRadius = ((FloatStateHolder) viewModelState.sheetState.offsetState).floatValue();
                // The low 32 bits of the packed layer size hold the height as float bits.
                final float intBitsToFloat = Float.intBitsToFloat((int) (blurLayer.size & 0xffffffffL));
                // The NaN and zero checks keep the origin division below defined; for example,
                // blurRadius 50 and height 100 give an origin of (0.5, 1.5).
                if (!Float.isNaN(blurRadius) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    blurLayer.setScaleX(SettingsExchange.scaleX(blurLayer, offset));
                    blurLayer.setScaleY(SettingsExchange.scaleY(blurLayer, offset));
                    blurLayer.setTransformOrigin(OffsetUtil.pack(0.5f, (blurRadius + intBitsToFloat) / intBitsToFloat));
                }
                return unit;
            }
            case 1: {
                final List list = (List) source;
                final ContainerScaffold drawScope = (ContainerScaffold) input;
                drawScope.getClass();
                // This 5 dp inset is converted to pixels and keeps the baseline and the points
                // away from the edges.
                final float o0 = drawScope.toPx(5.0f);
                final long color = ColorFactory.longToHighBits(4290894037L);
                final float n = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - o0;
                // Packs the baseline start as (inset, height - inset); the end point below is
                // (width - inset, height - inset), which gives a horizontal line near the bottom.
                final long n2 = (long) Float.floatToRawIntBits(o0) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
                final float right = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - o0;
                final float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - o0;
                ContainerScaffold.drawLine(drawScope, color, n2,
                        (long) Float.floatToRawIntBits(right) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL), 0.0f,
                        0, null, 504);
                // Connect consecutive points only when their hours are adjacent.
                for (final Pair2 pair : (List<Pair2>) CollectionUtils.zipWithNext(list)) {
                    final DataRecord previousRecord = (DataRecord) pair.first;
                    final DataRecord currentRecord = (DataRecord) pair.second;
                    // getClass on the boxed value makes a record without an hour throw instead of
                    // drawing.
                    final Double h = DailyReportScreen.getDouble(currentRecord, "hour");
                    h.getClass();
                    final int hour = (int) h.doubleValue();
                    final Double previousHour = DailyReportScreen.getDouble(previousRecord, "hour");
                    previousHour.getClass();
                    // For example, hours 3 and 4 are joined with a 2 dp stroke, while hours 3 and
                    // 5 leave a gap.
                    if (hour == (int) previousHour.doubleValue() + 1) {
                        ContainerScaffold.drawLine(drawScope, DailyReportScreen.lineColor, DailyReportScreen.packPoint(o0, drawScope, offset, previousRecord), DailyReportScreen.packPoint(o0, drawScope, offset, currentRecord), drawScope.toPx(2.0f), 0, null, 496);
                    }
                }
                // The dots are drawn after the lines, so each 3 dp circle sits on top of the
                // segments that meet it.
                for (final DataRecord record : (Iterable<DataRecord>) list) {
                    ContainerScaffold.drawCircle(drawScope, DailyReportScreen.lineColor, drawScope.toPx(3.0f), DailyReportScreen.packPoint(o0, drawScope, offset, record), null, 0, 120);
                }
                return unit;
            }
            case 2: {
                final MutableFlag mutableFlag = (MutableFlag) source;
                final ScreenWithNavigator screenWithNavigator = (ScreenWithNavigator) input;
                final boolean nullSafeEquals = Objects2.nullSafeEquals(screenWithNavigator.getStatus(), "waiting");
                boolean b2;
                if (screenWithNavigator.getNavigator() != null) {
                    final LayoutOrientation navigator = screenWithNavigator.getNavigator();
                    navigator.getClass();
                    // With a Horizontal navigator the offset must be at most 30; any other
                    // orientation needs an offset above 30 and up to 90.
                    if (navigator == LayoutOrientation.Horizontal ? offset <= 30.0f : offset > 30.0f && offset <= 90.0f) {
                        b2 = true;
                    } else {
                        b2 = false;
                    }
                } else {
                    b2 = false;
                }
                // Once the flag is true it stays true, because its old value is OR-ed in.
                if (mutableFlag.value || nullSafeEquals && b2) {
                    matched = true;
                }
                mutableFlag.value = matched;
                // Returns the negation, so the result stays true only until the first match.
                return !matched;
            }
            case 3: {
                final QueryHolder queryHolder = (QueryHolder) source;
                final DrawScope2 drawScope2 = (DrawScope2) input;
                drawScope2.getClass();
                // The content is drawn before the strip, so the white rectangle covers its top
                // edge.
                drawScope2.drawContent();
                if (queryHolder.getScrollIndex() > 0 || queryHolder.getScrollOffset() > 0) {
                    final long white = ColorConstants.White;
                    final float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope2.drawScope.getSize() >> 32));
                    final float o2 = drawScope2.toPx(offset);
                    // The rectangle starts at origin 0L, which packs (0, 0), and spans the full
                    // width and the offset converted to pixels in height.
                    ContainerScaffold.drawRect(drawScope2, white, 0L,
                            (long) Float.floatToRawIntBits(intBitsToFloat2) << 32 | (Float.floatToRawIntBits(o2) & 0xFFFFFFFFL),
                            0.0f, 122);
                }
                return unit;
            }
            case 4: {
                final ImageResult imageResult = (ImageResult) source;
                final ContainerScaffold drawScope4 = (ContainerScaffold) input;
                drawScope4.getClass();
                // offset acts as the fraction of the width to reveal; for example, width 200 and
                // offset 0.25 clip to 50 px.
                final float n12 = Float.intBitsToFloat((int) (drawScope4.getSize() >> 32)) * offset;
                final float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope4.getSize() & 0xffffffffL));
                final CanvasContext context = drawScope4.getDrawContext();
                final long previousSize = context.getSize();
                // The canvas is saved before clipping, and the finally block passes the context
                // and its earlier size to JsonBuilder.restore, so that step runs even if drawing
                // throws.
                context.getCanvas().save();
                try {
                    ((AtlasClient) context.transform).clipRect(0.0f, 0.0f, n12, intBitsToFloat4, 1);
                    ContainerScaffold.drawImage(drawScope4, imageResult, 0L, 0L, 0L,
                            (long) (int) Float.intBitsToFloat((int) (drawScope4.getSize() >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (drawScope4.getSize() & 0xffffffffL)) & 0xffffffffL, 0.0f,
                            null, 0, 1006);
                } finally {
                    JsonBuilder.restore(context, previousSize);
                }
                return unit;
            }
            default: {
                final AnimatedValueState animatedValueState = (AnimatedValueState) source;
                final long longValue = (Long) input;
                final boolean seeking = animatedValueState.isSeeking();
                final Sink2 startTime = animatedValueState.startTimeNanos;
                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start, so the first frame records its own time
                    // as the start and marks the owner running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(longValue);
                        animatedValueState.owner.running.setValue(Boolean.TRUE);
                    }
                    // The elapsed time is divided by a non-zero offset; for example, 1,000,000 ns
                    // with offset 2 gives 500,000.
                    long n20 = longValue - startTime.getLongValue();
                    if (offset != 0.0f) {
                        n20 = Rounding.roundToLong((double) n20 / offset);
                    }
                    // Only a state without a parent writes its play time here.
                    if (animatedValueState.parent == null) {
                        animatedValueState.playTimeNanos.setLongValue(n20);
                    }
                    // The second argument tells onFrame whether the offset was zero and the
                    // division was skipped.
                    animatedValueState.onFrame(n20, offset == 0.0f);
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the first constructor, with the parameters in a different order.
     */
    public DrawingOperation(Object source, float offset, int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
    }
}
