/*
 * Bundles fourteen small behaviors behind one nx2 callback: g switches on variant and applies the
 * stored long to the argument. Depending on the case, the long goes to drawing calls (case 0 names
 * it the color), becomes seconds for a time label, is matched against a scope id while parsing
 * exclusion controls, or is handed to a cancellation callback. Drawing cases split the argument's
 * packed h() value into X and Y floats from its upper and lower 32 bits, scale fixed fractions of
 * them and repack points the same way. Cases 1, 10, 11 and 12 return a computed object; the rest
 * return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;

public final class StepDispatcher implements nx2 {
    /**
     * Selects the case in g; any value outside 0 to 12 draws the drop shape.
     */
    public final int variant;
    /**
     * Its meaning depends on variant; see the individual cases.
     */
    public final long value;

    public StepDispatcher(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object g(Object arg) {
        int variant = this.variant;
        long value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                e82 drawScope = (e82) arg;
                drawScope.getClass();
                // Worked example: if h() packs X = 100 and Y = 200, the first stroke runs from
                // (25, 80) to (50, 130) and the second from (50, 130) to (75, 80), so the two
                // strokes meet at a shared tip.
                float startX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.25f;
                float startY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) * 0.4f;
                // Repacks the pair with the X bits in the upper 32 bits and the Y bits masked into
                // the lower 32, so a negative int does not sign-extend over X.
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                float tipX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.5f;
                float tipY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) * 0.65f;
                long tip = (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(tipY) & 4294967295L;
                float strokeWidth = drawScope.o0(1.4f);
                long color = this.value;
                e82.W0(drawScope, color, start, tip, strokeWidth, 1, null, 480);
                float secondStartX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.5f;
                float secondStartY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) * 0.65f;
                long secondStart = (long) Float.floatToRawIntBits(secondStartX) << 32 | Float.floatToRawIntBits(secondStartY) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.75f;
                float endY = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) * 0.4f;
                e82.W0(drawScope, color, secondStart, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L, drawScope.o0(1.4f), 1, null, 480);
                return unit;
            case 1:
                zf0 cacheScope = (zf0) arg;
                // Half the X extent, so 48 gives 24; it is passed to CachedOutlineDraw and also
                // used to build the outline through OutlineShapes.outlineOf.
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.a.h() >> 32)) / 2.0f;
                return cacheScope.b(new CachedOutlineDraw(halfWidth, OutlineShapes.outlineOf(cacheScope, halfWidth), new BlendModeColorFilter2(value, 5), 0));
            case 2:
                ContinuationHolder2 holder = (ContinuationHolder2) arg;
                nx2 onCancelled = holder.onCancelled;
                // Nothing happens unless both onCancelled and continuation are set; otherwise the
                // case just returns Unit.
                if (onCancelled != null) {
                    bp0 continuation = holder.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            // value is boxed to Long for the call, and any Throwable thrown is
                            // wrapped in FailureResult and delivered through continuation.f
                            // instead of escaping g.
                            result = onCancelled.g(value);
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        continuation.f(result);
                    }
                }
                return unit;
            case 3:
                wc8 handleSemantics = (wc8) arg;
                handleSemantics.a(lb8.a, new kb8(o43.Cursor, value, jb8.Middle, true));
                return unit;
            case 4:
                e82 arrowScope = (e82) arg;
                arrowScope.getClass();
                ij arrow = lj.a();
                // The points (0.2X, 0), (0.9X, Y/2) and (0.2X, Y) form a path that points right at
                // mid-height; for X = 100 and Y = 40 they are (20, 0), (90, 20) and (20, 40).
                arrow.i(Float.intBitsToFloat((int) (arrowScope.h() >> 32)) * 0.2f, 0.0f);
                arrow.h(Float.intBitsToFloat((int) (arrowScope.h() >> 32)) * 0.9f, Float.intBitsToFloat((int) (arrowScope.h() & 4294967295L)) / 2.0f);
                arrow.h(Float.intBitsToFloat((int) (arrowScope.h() >> 32)) * 0.2f, Float.intBitsToFloat((int) (arrowScope.h() & 4294967295L)));
                float arrowStrokeWidth = arrowScope.o0(1.8f);
                StrokeStyle arrowStroke = new StrokeStyle(arrowStrokeWidth, 0.0f, 1, 0, null, 26);
                e82.Q0(arrowScope, arrow, value, 0.0f, arrowStroke, 52);
                return unit;
            case 5:
                e82 filterScope = (e82) arg;
                filterScope.getClass();
                // Icon is laid out on a 24-unit grid scaled to the smaller side.
                float scale = ni8.b(filterScope.h()) / 24.0f;
                ij funnel = lj.a();
                funnel.i(3.0f * scale, 4.0f * scale);
                funnel.h(21.0f * scale, 4.0f * scale);
                funnel.h(14.4f * scale, 12.4f * scale);
                funnel.h(14.4f * scale, 20.0f * scale);
                funnel.h(9.7f * scale, 17.6f * scale);
                funnel.h(9.7f * scale, 12.4f * scale);
                funnel.e();
                StrokeStyle funnelStroke = new StrokeStyle(1.8f * scale, 0.0f, 0, 1, null, 22);
                e82.Q0(filterScope, funnel, value, 0.0f, funnelStroke, 52);
                return unit;
            case 6:
                wc8 textSemantics = (wc8) arg;
                textSemantics.getClass();
                // The value is shown as its plain decimal string, with a leading minus when
                // negative.
                uc8.g(textSemantics, "" + value);
                return unit;
            case 7:
                wc8 timeSemantics = (wc8) arg;
                timeSemantics.getClass();
                long secondsPerMinute = 60;
                // 125 splits into 2 and 5, and the seconds are appended without zero padding; a
                // negative value such as -65 yields -1 and -5, because Java division truncates
                // toward zero.
                long minutes = value / secondsPerMinute;
                long seconds = value % secondsPerMinute;
                StringBuilder text = TextUtils3.startBuilder(minutes, "", "");
                text.append(seconds);
                text.append("");
                uc8.g(timeSemantics, text.toString());
                return unit;
            case 8:
                e82 cornerScope = (e82) arg;
                cornerScope.getClass();
                float cornerLength = cornerScope.o0(26.0f);
                float cornerThickness = cornerScope.o0(3.0f);
                // Four calls share one length and thickness and start at (0,0), (X,0), (0,Y) and
                // (X,Y); the last two arguments flip sign with the corner's side: (1,1), (-1,1),
                // (1,-1), (-1,-1).
                PhotoAnalysisScreensKt.drawDashedRule(cornerScope, value, cornerLength, cornerThickness, 0.0f, 0.0f, 1.0f, 1.0f);
                PhotoAnalysisScreensKt.drawDashedRule(cornerScope, value, cornerLength, cornerThickness, Float.intBitsToFloat((int) (cornerScope.h() >> 32)), 0.0f, -1.0f, 1.0f);
                PhotoAnalysisScreensKt.drawDashedRule(cornerScope, value, cornerLength, cornerThickness, 0.0f, Float.intBitsToFloat((int) (cornerScope.h() & 4294967295L)), 1.0f, -1.0f);
                PhotoAnalysisScreensKt.drawDashedRule(cornerScope, value, cornerLength, cornerThickness, Float.intBitsToFloat((int) (cornerScope.h() >> 32)), Float.intBitsToFloat((int) (cornerScope.h() & 4294967295L)), -1.0f, -1.0f);
                return unit;
            case 9:
                e82 barScope = (e82) arg;
                // The bar height is capped at Y, so the bar is never taller than the area.
                float barHeight = Math.min(barScope.o0(4.0f), Float.intBitsToFloat((int) (barScope.h() & 4294967295L)));
                float barOffset = barScope.o0(6.0f);
                float centeredOffset = (Float.intBitsToFloat((int) (barScope.h() & 4294967295L)) - barHeight) / 2.0f;
                // Keeps the smaller of o0(6) and the centered offset (Y - barHeight) / 2, and the
                // negated comparison also picks the centered value when either is NaN; with o0
                // giving 4 and 6, Y = 10 yields 3, while Y = 40 yields 18, which exceeds 6, so 6
                // stays.
                if (!(centeredOffset > barOffset)) {
                    barOffset = centeredOffset;
                }
                if (barScope.getLayoutDirection() == zm4.Rtl) {
                    // Mirror horizontally around the center for right-to-left layouts.
                    long center = barScope.G0();
                    fw drawContext = barScope.v0();
                    long previousSize = drawContext.H();
                    drawContext.A().i();
                    try {
                        ((rva) drawContext.b).y(-1.0f, 1.0f, center);
                        TrackPainter.drawTrack(barScope, value, barHeight, barOffset);
                    } finally {
                        dn1.w(drawContext, previousSize);
                    }
                } else {
                    TrackPainter.drawTrack(barScope, value, barHeight, barOffset);
                }
                return unit;
            case 10:
                JsonObjectReader reader = (JsonObjectReader) arg;
                // Boxed once so that Intrinsics.areEqual below compares it with the scope id
                // through equals.
                Long scopeId = value;
                // All five keys must be present and contractVersion must equal the fixed constant,
                // and both checks run before any field is parsed.
                reader.requireKeys("contractVersion", "scope", "profileStateRevision", "items", "nextCursor");
                reader.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
                ScopeState scope = ConsentProtocol.parseScope(reader.getObject("scope"));
                // The revision is read with 0 and 2^53 - 1 as its range arguments, and 2^53 - 1 is
                // the largest integer a double holds exactly.
                long revision = reader.getLong("profileStateRevision", 0L, 9007199254740991L);
                // items is read with 100 and nextCursor with 256 as their numeric arguments; each
                // element is parsed in order into a TargetState by
                // ConsentProtocol.parseTargetState.
                ArrayList rawItems = reader.getObjectArray(100, "items");
                ArrayList items = new ArrayList<>(ListUtils.h(rawItems));
                int itemCount = rawItems.size();
                int index = 0;
                while (index < itemCount) {
                    Object item = rawItems.get(index);
                    index++;
                    items.add(ConsentProtocol.parseTargetState((JsonObjectReader) item));
                }
                String nextCursor = reader.getOptionalString(256, "nextCursor");
                ExclusionControls exclusionControls = new ExclusionControls(scope, revision, items, nextCursor);
                // A scope id that differs from value is reported and yields null rather than
                // throwing.
                if (!Intrinsics.areEqual(scope.id, scopeId)) {
                    ErrorReporter.report("controls for another scope");
                    exclusionControls = null;
                } else {
                    ArrayList targets = new ArrayList<>(ListUtils.h(items));
                    int targetCount = items.size();
                    int targetIndex = 0;
                    while (targetIndex < targetCount) {
                        Object entry = items.get(targetIndex);
                        targetIndex++;
                        targets.add(((TargetState) entry).target);
                    }
                    // Targets are gathered in item order and passed to CollectionUtils.F0; when
                    // the result's size differs from the item count, the response is reported as a
                    // repeated target and null is returned.
                    if (CollectionUtils.F0(targets).size() != exclusionControls.items.size()) {
                        ErrorReporter.report("target repeated");
                        exclusionControls = null;
                    }
                }
                return exclusionControls;
            case 11:
                JsonRecord ackJson = (JsonRecord) arg;
                ackJson.getClass();
                // Cases 11 and 12 run the same parse, handing value to
                // WatchHealthCodec.parseEventAckState along with the record.
                return WatchHealthCodec.parseEventAckState(ackJson, value);
            case 12:
                JsonRecord secondAckJson = (JsonRecord) arg;
                secondAckJson.getClass();
                return WatchHealthCodec.parseEventAckState(secondAckJson, value);
            default:
                e82 dropScope = (e82) arg;
                dropScope.getClass();
                // The drop starts at (0.5X, 0.05Y) and three f calls reach (0.16X, 0.66Y), then
                // (0.84X, 0.66Y), then the start again; the other coordinates of each call mirror
                // around X/2, and the bottom pair at 1.04Y lies past Y.
                float width = Float.intBitsToFloat((int) (dropScope.h() >> 32));
                float height = Float.intBitsToFloat((int) (dropScope.h() & 4294967295L));
                ij drop = lj.a();
                drop.i(0.5f * width, 0.05f * height);
                drop.f(0.42f * width, 0.2f * height, 0.16f * width, 0.48f * height, 0.16f * width, 0.66f * height);
                drop.f(0.16f * width, 1.04f * height, 0.84f * width, 1.04f * height, 0.84f * width, 0.66f * height);
                drop.f(0.84f * width, 0.48f * height, 0.58f * width, 0.2f * height, 0.5f * width, 0.05f * height);
                drop.e();
                e82.Q0(dropScope, drop, value, 0.0f, null, 60);
                return unit;
        }
    }
}
