/*
 * Bundles several unrelated one-argument callbacks into one class, and kind selects which one
 * invoke runs. Payload and offset are captured at construction, and invoke casts the payload and
 * the input to the types that branch expects. Kinds 0, 2, 3 and 6 draw on a DrawScope: a bar
 * spectrum, two sets of icons on a 24-unit grid, and a clamped fraction. Kind 4 builds a
 * step-count JsonObject, kind 5 copies a call attempt, kind 1 wraps a session runner, and every
 * other kind launches a sync coroutine. If kind and payload do not match, the first cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.UUID;

/**
 * Kind is fixed at construction, so a given instance always takes the same branch of invoke.
 */
public final class IconPainter implements SuspendFunction1 {
    /**
     * Values 0 to 6 select specific branches; every other value, including a negative one, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Passed through unchanged to each branch. It is the value given to the draw calls in kinds 0,
     * 2, 3 and 6, the ScopedStateHolder argument in kind 1, goalRevision in kind 4, a copy
     * argument in kind 5 and a ScreenFlashContinuation argument otherwise.
     */
    public final long offset;
    /**
     * Its runtime type must match kind, because invoke casts it without checking.
     */
    public final Object payload;

    /**
     * Both constructors build identical instances from the same three values in different
     * parameter orders, and neither one validates kind against payload.
     */
    public IconPainter(long offset, Object payload, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.payload = payload;
    }

    public IconPainter(Object payload, long offset, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        long j = this.offset;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;

        switch (i) {
            case 0:
                ValueProvider3 spectrum = (ValueProvider3) payload;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                // Draws 23 bars spread evenly across the width; each bar is centred vertically and
                // scaled by the spectrum value.
                for (int i2 = 0; i2 < 23; i2++) {
                    float f = i2;
                    // Weight falls linearly from the middle index 11 to 0 at the ends: bars 0
                    // and 22 give 1 - 11/11 = 0, bar 11 gives 1.
                    float fAbs = 1.0f - (Math.abs(f - 11.0f) / 11.0f);
                    float fInset = drawScope.o0(3.0f);
                    // The room left for growth is the height minus the o0(3) inset. A full-weight
                    // bar that is not scaled down, at value 1, therefore gets length (H minus
                    // inset) plus inset, which equals the height exactly.
                    float fAvailable = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) - drawScope.o0(3.0f);
                    // Every third bar (0, 3, up to 21) is cut to 72%. For example, with height
                    // 100, inset 6 and value 0.5, bar 11 gets 0.5*94+6 = 53. Bar 12, with weight
                    // 10/11 and 12%3 == 0, gets 0.5*94*0.909*0.72+6, about 36.8.
                    float f2 = ((Number) spectrum.getValue()).floatValue() * fAvailable * fAbs * (i2 % 3 == 0 ? 0.72f : 1.0f) + fInset;
                    // The x position is the centre of the bar's slot and comes from the high half
                    // of h(). A width of 230 puts bar 0 at x=5 and bar 22 at x=225.
                    long jFloatToRawIntBits = Float.floatToRawIntBits((f + 0.5f) * Float.intBitsToFloat((int) (drawScope.h() >> 32)) / 23.0f);
                    // The start and end y values sit symmetrically around height/2, so the bar is
                    // centred; height 100 and length 53 give y values from 23.5 to 76.5.
                    float fIntBitsToFloat2 = (Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) - f2) / 2.0f;
                    // Each point is packed with x in the high 32 bits and y in the low 32 bits,
                    // the same layout h() is read with.
                    long jFloatToRawIntBits2 = (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | (jFloatToRawIntBits << 32);
                    float fIntBitsToFloat3 = (Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) + f2) / 2.0f;
                    long jFloatToRawIntBits3 = (Float.floatToRawIntBits(fIntBitsToFloat3) & 4294967295L) | (jFloatToRawIntBits << 32);
                    float fStrokeWidth = drawScope.o0(4.0f);
                    // Hands offset, the two packed end points and a stroke width of o0(4.0f) to
                    // W0.
                    DrawScope.W0(drawScope, j, jFloatToRawIntBits2, jFloatToRawIntBits3, fStrokeWidth, 1, null, 480);
                }
                return unit;
            case 1:
                SessionRunner sessionRunner = (SessionRunner) payload;
                ((HolderScope) input).getClass();
                return new ScopedStateHolder(sessionRunner, j);
            case 2:
                IconType2 iconType2 = (IconType2) payload;
                DrawScope drawScope2 = (DrawScope) input;
                drawScope2.getClass();
                // The icon coordinates below lie on a 24-unit grid; these per-unit factors come
                // from the high half (width) and the low half (height) of h().
                float fIntBitsToFloat4 = Float.intBitsToFloat((int) (drawScope2.h() >> 32)) / 24.0f;
                float fIntBitsToFloat5 = Float.intBitsToFloat((int) (drawScope2.h() & 4294967295L)) / 24.0f;
                // Saves the position before taking the lock. The lock call sits outside the try
                // block, so restore runs only once the lock is actually held.
                DecoderState decoderState = drawScope2.v0();
                long position = decoderState.getPosition();
                decoderState.getLock().lock();
                try {
                    ((CanvasTransform) decoderState.canvas).translate(fIntBitsToFloat4, fIntBitsToFloat5, 0L);
                    // A single stroke style shared by every shape in this icon set.
                    ArcStyle style = new ArcStyle(1.4f, 0.0f, 1, 1, null, 18);
                    // Ordinals 0 to 7 each draw one icon. Any other ordinal throws
                    // ParcelException(7) inside the try block, so restore still runs.
                    switch (iconType2.ordinal()) {
                        case 0:
                            PathBuilder pathBuilderCreate = PathFactory.create();
                            pathBuilderCreate.moveTo(15.0f, 4.0f);
                            pathBuilderCreate.lineTo(7.0f, 12.0f);
                            pathBuilderCreate.lineTo(15.0f, 20.0f);
                            DrawScope.Q0(drawScope2, pathBuilderCreate, j, 0.0f, style, 52);
                            break;
                        case 1:
                            // Circle centred at (12,12), the middle of the grid, with radius 10.
                            long jFloatToRawIntBits6 = (Float.floatToRawIntBits(12.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(12.0f) << 32);
                            DrawScope.q0(drawScope2, j, 10.0f, jFloatToRawIntBits6, style, 0, 104);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 12.0f, 6.0f, 12.0f, 12.0f);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 12.0f, 12.0f, 16.0f, 16.0f);
                            break;
                        case 2:
                            // Circle centre (5,19), with x in the high half.
                            long jFloatToRawIntBits7 = ((long) Float.floatToRawIntBits(5.0f) << 32) | (Float.floatToRawIntBits(19.0f) & 4294967295L);
                            DrawScope.q0(drawScope2, j, 3.0f, jFloatToRawIntBits7, style, 0, 104);
                            // The operands are in the opposite order from the line above, but x is
                            // still the high half, so this centre is (18,16), not (16,18).
                            long jFloatToRawIntBits8 = (Float.floatToRawIntBits(16.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(18.0f) << 32);
                            DrawScope.q0(drawScope2, j, 3.0f, jFloatToRawIntBits8, style, 0, 104);
                            PathBuilder pathBuilderCreate2 = PathFactory.create();
                            pathBuilderCreate2.moveTo(8.0f, 19.0f);
                            pathBuilderCreate2.lineTo(8.0f, 5.0f);
                            pathBuilderCreate2.lineTo(21.0f, 2.0f);
                            pathBuilderCreate2.lineTo(21.0f, 16.0f);
                            DrawScope.Q0(drawScope2, pathBuilderCreate2, j, 0.0f, style, 52);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 8.0f, 9.0f, 21.0f, 6.0f);
                            break;
                        case 3:
                            BloodPressureScreens.drawPathShape(drawScope2, j, style, new ActionDispatcher2(17));
                            break;
                        case 4:
                            PathBuilder pathBuilderCreate3 = PathFactory.create();
                            pathBuilderCreate3.moveTo(4.0f, 2.0f);
                            pathBuilderCreate3.lineTo(16.0f, 2.0f);
                            pathBuilderCreate3.lineTo(21.0f, 7.0f);
                            pathBuilderCreate3.lineTo(21.0f, 22.0f);
                            pathBuilderCreate3.lineTo(4.0f, 22.0f);
                            pathBuilderCreate3.close();
                            DrawScope.Q0(drawScope2, pathBuilderCreate3, j, 0.0f, style, 52);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 8.0f, 9.0f, 17.0f, 9.0f);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 8.0f, 13.0f, 17.0f, 13.0f);
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 8.0f, 17.0f, 13.0f, 17.0f);
                            break;
                        case 5:
                            PathBuilder pathBuilderCreate4 = PathFactory.create();
                            pathBuilderCreate4.moveTo(2.0f, 6.0f);
                            pathBuilderCreate4.lineTo(14.0f, 3.0f);
                            pathBuilderCreate4.lineTo(18.0f, 6.0f);
                            pathBuilderCreate4.lineTo(6.0f, 9.0f);
                            pathBuilderCreate4.close();
                            DrawScope.Q0(drawScope2, pathBuilderCreate4, j, 0.0f, style, 52);
                            PathBuilder pathBuilderCreate5 = PathFactory.create();
                            pathBuilderCreate5.moveTo(2.0f, 6.0f);
                            pathBuilderCreate5.lineTo(2.0f, 19.0f);
                            pathBuilderCreate5.lineTo(6.0f, 22.0f);
                            pathBuilderCreate5.lineTo(12.0f, 20.0f);
                            pathBuilderCreate5.moveTo(6.0f, 9.0f);
                            pathBuilderCreate5.lineTo(6.0f, 22.0f);
                            DrawScope.Q0(drawScope2, pathBuilderCreate5, j, 0.0f, style, 52);
                            BloodPressureScreens.drawPathShape(drawScope2, j, style, new ActionDispatcher2(18));
                            BloodPressureScreens.drawGradientBar(drawScope2, j, 15.0f, 14.0f, 21.0f, 17.0f);
                            break;
                        case 6:
                            BloodPressureScreens.drawPathShape(drawScope2, j, style, new ActionDispatcher2(19));
                            BloodPressureScreens.drawPathShape(drawScope2, j, style, new ActionDispatcher2(20));
                            PathBuilder pathBuilderCreate6 = PathFactory.create();
                            pathBuilderCreate6.moveTo(6.0f, 11.0f);
                            pathBuilderCreate6.cubicTo(11.0f, 12.0f, 14.0f, 10.0f, 16.0f, 8.0f);
                            pathBuilderCreate6.lineTo(19.0f, 12.0f);
                            DrawScope.Q0(drawScope2, pathBuilderCreate6, j, 0.0f, style, 52);
                            break;
                        case 7:
                            BloodPressureScreens.drawPathShape(drawScope2, j, style, new ActionDispatcher2(16));
                            // Three dots along y=11 at x = 8, 12 and 16, drawn with a null style
                            // and flag 120 rather than the stroked 104.
                            Iterator it = MembershipOrderUiKt.listOf(Float.valueOf(8.0f), Float.valueOf(12.0f), Float.valueOf(16.0f)).iterator();
                            while (it.hasNext()) {
                                long jFloatToRawIntBits9 = (Float.floatToRawIntBits(11.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(((Number) it.next()).floatValue()) << 32);
                                DrawScope.q0(drawScope2, j, 0.8f, jFloatToRawIntBits9, null, 0, 120);
                            }
                            break;
                        default:
                            throw new ParcelException(7);
                    }
                } finally {
                    // Runs on success and on a throw alike, handing back the position saved before
                    // locking.
                    HashUtil.restore(decoderState, position);
                }
                return unit;
            case 3:
                IconType iconType = (IconType) payload;
                DrawScope drawScope3 = (DrawScope) input;
                drawScope3.getClass();
                // Same 24-unit setup as kind 2, but for the IconType set with a heavier 1.6 stroke
                // style.
                float fIntBitsToFloat6 = Float.intBitsToFloat((int) (drawScope3.h() >> 32)) / 24.0f;
                float fIntBitsToFloat7 = Float.intBitsToFloat((int) (drawScope3.h() & 4294967295L)) / 24.0f;
                DecoderState decoderState2 = drawScope3.v0();
                long position2 = decoderState2.getPosition();
                decoderState2.getLock().lock();
                try {
                    ((CanvasTransform) decoderState2.canvas).translate(fIntBitsToFloat6, fIntBitsToFloat7, 0L);
                    ArcStyle style2 = new ArcStyle(1.6f, 0.0f, 1, 0, null, 26);
                    // Ordinals 0 to 8 are drawn here; any other ordinal throws ParcelException(7)
                    // with restore still guaranteed.
                    switch (iconType.ordinal()) {
                        case 0:
                            IconStrokes.drawPolyline(drawScope3, j, style2, 15.0f, 4.0f, 7.0f, 12.0f, 15.0f, 20.0f);
                            break;
                        case 1:
                            IconStrokes.drawSegment(drawScope3, j, 4.0f, 12.0f, 20.0f, 12.0f);
                            IconStrokes.drawPolyline(drawScope3, j, style2, 13.0f, 5.0f, 20.0f, 12.0f, 13.0f, 19.0f);
                            break;
                        case 2:
                            IconStrokes.drawPolyline(drawScope3, j, style2, 5.0f, 12.0f, 10.0f, 17.0f, 19.0f, 7.0f);
                            break;
                        case 3:
                            PathBuilder pathBuilderCreate7 = PathFactory.create();
                            pathBuilderCreate7.moveTo(16.0f, 3.0f);
                            pathBuilderCreate7.cubicTo(2.0f, 1.0f, 0.0f, 20.0f, 13.0f, 21.0f);
                            pathBuilderCreate7.cubicTo(17.0f, 21.0f, 21.0f, 18.0f, 22.0f, 14.0f);
                            pathBuilderCreate7.cubicTo(14.0f, 17.0f, 10.0f, 9.0f, 16.0f, 3.0f);
                            pathBuilderCreate7.close();
                            DrawScope.Q0(drawScope3, pathBuilderCreate7, j, 0.0f, style2, 52);
                            break;
                        case 4:
                            long jFloatToRawIntBits10 = (Float.floatToRawIntBits(12.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(12.0f) << 32);
                            DrawScope.q0(drawScope3, j, 5.0f, jFloatToRawIntBits10, style2, 0, 104);
                            // Eight rays at 45° steps around (12,12), each running from radius 8
                            // to 10.5 outside the radius-5 circle. For example, step 2 (π/2) gives
                            // a ray from (12,20) to (12,22.5).
                            for (int i4 = 0; i4 < 8; i4++) {
                                double d = (i4 * 3.141592653589793d) / 4.0d;
                                float fCos = (float) ((Math.cos(d) * 8.0d) + 12.0d);
                                float fSin = (float) ((Math.sin(d) * 8.0d) + 12.0d);
                                float fCos2 = (float) ((Math.cos(d) * 10.5d) + 12.0d);
                                float fSin2 = (float) ((Math.sin(d) * 10.5d) + 12.0d);
                                IconStrokes.drawSegment(drawScope3, j, fCos, fSin, fCos2, fSin2);
                            }
                            break;
                        case 5:
                            PathBuilder pathBuilderCreate8 = PathFactory.create();
                            pathBuilderCreate8.moveTo(3.0f, 10.0f);
                            pathBuilderCreate8.lineTo(21.0f, 10.0f);
                            pathBuilderCreate8.cubicTo(21.0f, 23.0f, 3.0f, 23.0f, 3.0f, 10.0f);
                            pathBuilderCreate8.close();
                            DrawScope.Q0(drawScope3, pathBuilderCreate8, j, 0.0f, style2, 52);
                            IconStrokes.drawSegment(drawScope3, j, 8.0f, 22.0f, 16.0f, 22.0f);
                            IconStrokes.drawSegment(drawScope3, j, 13.0f, 9.0f, 20.0f, 2.0f);
                            break;
                        case 6:
                            // The packed pairs here are (3,3) and then (6,10); x is the high half
                            // whatever the operand order.
                            long jFloatToRawIntBits11 = ((long) Float.floatToRawIntBits(3.0f) << 32) | (Float.floatToRawIntBits(3.0f) & 4294967295L);
                            long jFloatToRawIntBits12 = (Float.floatToRawIntBits(10.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(6.0f) << 32);
                            DrawScope.n0(drawScope3, j, jFloatToRawIntBits11, jFloatToRawIntBits12, style2, 104);
                            // The packed pairs here are (14,8) and then (6,10).
                            long jFloatToRawIntBits13 = ((long) Float.floatToRawIntBits(14.0f) << 32) | (Float.floatToRawIntBits(8.0f) & 4294967295L);
                            long jFloatToRawIntBits14 = (Float.floatToRawIntBits(10.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(6.0f) << 32);
                            DrawScope.n0(drawScope3, j, jFloatToRawIntBits13, jFloatToRawIntBits14, style2, 104);
                            IconStrokes.drawSegment(drawScope3, j, 5.0f, 17.0f, 8.0f, 17.0f);
                            IconStrokes.drawSegment(drawScope3, j, 15.0f, 22.0f, 18.0f, 22.0f);
                            break;
                        case 7:
                            PathBuilder pathBuilderCreate9 = PathFactory.create();
                            pathBuilderCreate9.moveTo(4.0f, 18.0f);
                            pathBuilderCreate9.cubicTo(-2.0f, 6.0f, 7.0f, 0.0f, 15.0f, 3.0f);
                            pathBuilderCreate9.cubicTo(27.0f, 6.0f, 21.0f, 23.0f, 9.0f, 20.0f);
                            pathBuilderCreate9.lineTo(3.0f, 23.0f);
                            pathBuilderCreate9.close();
                            DrawScope.Q0(drawScope3, pathBuilderCreate9, j, 0.0f, style2, 52);
                            // Three dots along y=11 at x = 7, 12 and 17, each with radius 1.
                            for (Float f2 : MembershipOrderUiKt.listOf(Float.valueOf(7.0f), Float.valueOf(12.0f), Float.valueOf(17.0f))) {
                                long jFloatToRawIntBits15 = (Float.floatToRawIntBits(11.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(f2.floatValue()) << 32);
                                DrawScope.q0(drawScope3, j, 1.0f, jFloatToRawIntBits15, null, 0, 120);
                            }
                            break;
                        case 8:
                            // Repeating (12,4) as the last point closes the triangle outline.
                            IconStrokes.drawPolyline(drawScope3, j, style2, 12.0f, 4.0f, 4.0f, 18.0f, 20.0f, 18.0f, 12.0f, 4.0f);
                            // One marker is drawn at each of the three triangle vertices.
                            for (FloatPair floatPair : MembershipOrderUiKt.listOf(new FloatPair(((long) Float.floatToRawIntBits(12.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L)), new FloatPair(((long) Float.floatToRawIntBits(4.0f) << 32) | (Float.floatToRawIntBits(18.0f) & 4294967295L)), new FloatPair(((long) Float.floatToRawIntBits(20.0f) << 32) | (Float.floatToRawIntBits(18.0f) & 4294967295L)))) {
                                long jPacked = floatPair.packedValue;
                                // The fill in ButtonStyleDefaults.color is drawn first and the
                                // stroked outline in offset goes over it; in the reverse order the
                                // fill would cover the outline.
                                DrawScope.q0(drawScope3, ButtonStyleDefaults.color, 3.0f, jPacked, null, 0, 120);
                                DrawScope.q0(drawScope3, j, 3.0f, jPacked, style2, 0, 104);
                            }
                            break;
                        default:
                            throw new ParcelException(7);
                    }
                } finally {
                    HashUtil.restore(decoderState2, position2);
                }
                return unit;
            case 4:
                PlanStep planStep = (PlanStep) payload;
                JsonObject jsonObject = (JsonObject) input;
                jsonObject.getClass();
                // Builds a fresh object on each call; the input record is only read.
                JsonObject jsonObject2 = new JsonObject();
                // A random operationId on every invocation, so two calls for the same step never
                // share an id.
                jsonObject2.addProperty("operationId", UUID.randomUUID().toString());
                jsonObject2.addProperty("date", planStep.date.toString());
                jsonObject2.addProperty("zoneId", planStep.zoneId);
                jsonObject2.addProperty("provider", "ANDROID_STEP_COUNTER");
                jsonObject2.addProperty("sourceInstanceId", jsonObject.get("sourceInstanceId").asString());
                jsonObject2.addNumber("count", Integer.valueOf(planStep.count));
                jsonObject2.addBoolean("partial", Boolean.TRUE);
                jsonObject2.addObject(WatchJournalCodec.buildActivityPayload(planStep, "ANDROID_STEP_COUNTER"), "provenance");
                // The previous revision plus one, stored as a string; for example, revision 4
                // yields "5". addExact throws ArithmeticException at Long.MAX_VALUE rather than
                // wrapping around.
                jsonObject2.addProperty("revision", String.valueOf(Math.addExact(jsonObject.get("revision").asLong(), 1L)));
                // goalRevision comes from offset, not from the input record.
                jsonObject2.addNumber("goalRevision", Long.valueOf(j));
                return jsonObject2;
            case 5:
                Source times = (Source) payload;
                PhotoCallAttempt attempt = (PhotoCallAttempt) input;
                attempt.getClass();
                // Returns a copy with the stage set to WAITING_RESPONSE, carrying offset and the
                // current time read from times.
                return PhotoCallAttempt.copy$default(attempt, null, null, null, null, null, null, null, null, null, null, null, null, null, ConnectionStage.WAITING_RESPONSE, Long.valueOf(j), times.getTime(), 131071);
            case 6:
                Supplier supplier = (Supplier) payload;
                DrawScope drawScope4 = (DrawScope) input;
                // Clamped into [0,1], so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                float fClamp = MathUtils.clamp(((Number) supplier.invoke()).floatValue(), 0.0f, 1.0f);
                DrawScope.r0(drawScope4, j, 0L, 0L, fClamp, 118);
                return unit;
            default:
                // Every kind other than 0 to 6 lands here.
                WatchSyncController watchSyncController = (WatchSyncController) payload;
                BleDeviceInfo bleDeviceInfo = (BleDeviceInfo) input;
                // launch returns without waiting for the coroutine, so invoke yields Unit straight
                // away.
                CoroutineLauncher.launch(watchSyncController.scope, null, null, new ScreenFlashContinuation(watchSyncController, j, bleDeviceInfo, null), 3);
                return unit;
        }
    }
}
