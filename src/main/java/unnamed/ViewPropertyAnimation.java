/*
 * A function object whose type picks one transform to apply with the stored progress. Most types
 * write property values into a g28 layer. Type 1 draws a grey track ring and a progress arc into
 * an e82 scope, and type 9 adds the progress to a Float argument. Every type except 9 returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ViewPropertyAnimation implements ComponentStateHelper {
    public final int type;
    public final float progress;

    public ViewPropertyAnimation(int type, float progress) {
        this.type = type;
        this.progress = progress;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        float f = this.progress;
        switch (i) {
            case 0:
                g28 graphicsLayer = (g28) obj;
                float xFromPercent = SettingsExchange.layerWidth(graphicsLayer, f);
                float yFromPercent = SettingsExchange.layerHeight(graphicsLayer, f);
                // The width-to-height ratio is passed to m, and a zero height falls back to 1 so
                // there is no division by zero. The offset packed from 0.5 and 0 is passed to s.
                graphicsLayer.m(yFromPercent != 0.0f ? xFromPercent / yFromPercent : 1.0f);
                graphicsLayer.s(OffsetUtil.pack(0.5f, 0.0f));
                break;
            case 1:
                e82 drawScope = (e82) obj;
                // Both corners are inset by half the stroke so the whole stroke fits in bounds.
                // For example, with fO0 = 27 on a 300 by 300 scope the arc starts at 13.5, 13.5
                // and spans 273 by 273.
                float fO0 = drawScope.o0(9.0f);
                float half = fO0 / 2.0f;
                // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
                long jA = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 4294967295L;
                // h() holds the width in its high 32 bits and the height in its low 32 bits.
                float size = Float.intBitsToFloat((int) (drawScope.h() >> 32)) - fO0;
                float size2 = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) - fO0;
                long jA2 = (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size2) & 4294967295L;
                e82.M(drawScope, WearRecordUi.trackColor, -90.0f, 360.0f, jA, jA2, 0.0f, new ArcStyle(fO0, 0.0f, 0, 0, null, 30), 832);
                // Both arcs start at -90 degrees. The track sweeps a full 360, and the progress
                // arc sweeps f × 360, so f = 0.25 covers 90 degrees.
                e82.M(drawScope, HealthSummaryScreens.progressColor, -90.0f, f * 360.0f, jA, jA2, 0.0f, new ArcStyle(fO0, 0.0f, 0, 0, null, 30), 832);
                break;
            case 2:
                g28 graphicsLayer2 = (g28) obj;
                float f2 = f * 0.08f;
                // j falls from 1.08 at progress 0 to 1.0 at progress 1, and m mirrors the b value.
                graphicsLayer2.j(1.08f - f2);
                graphicsLayer2.m(graphicsLayer2.b);
                break;
            case 3:
                g28 graphicsLayer3 = (g28) obj;
                // fF reaches 1 once progress hits 0.55 and stays there. At progress 0.275, fF is
                // 0.5: c gets 0.625 and j gets 0.9. f3 is 16 and fSin is 14, so t gets 2 × q.a(),
                // and i gets -5.
                float fF = MathUtils.clampFloat((f - 0.0f) / 0.55f, 0.0f, 1.0f);
                graphicsLayer3.c((fF * 0.75f) + 0.25f);
                graphicsLayer3.j((fF * 0.2f) + 0.8f);
                graphicsLayer3.m(graphicsLayer3.b);
                float f3 = (1.0f - fF) * 32.0f;
                float fSin = 14.0f * ((float) Math.sin(fF * 3.141592653589793d));
                graphicsLayer3.t(graphicsLayer3.q.a() * (f3 - fSin));
                graphicsLayer3.i((-5.0f) * ((float) Math.sin(fF * 3.141592653589793d)));
                break;
            case 4:
                g28 graphicsLayer4 = (g28) obj;
                // c goes from 0.35 to 1 while t shrinks from 14 × q.a() to 0. Type 5 does the same
                // with 18.
                graphicsLayer4.c((0.65f * f) + 0.35f);
                graphicsLayer4.t((1.0f - f) * (graphicsLayer4.q.a() * 14.0f));
                break;
            case 5:
                g28 graphicsLayer5 = (g28) obj;
                graphicsLayer5.c((0.65f * f) + 0.35f);
                graphicsLayer5.t((1.0f - f) * (graphicsLayer5.q.a() * 18.0f));
                break;
            case 6:
                g28 graphicsLayer6 = (g28) obj;
                // j and m grow from 0.5 to 1 while c falls from 1 to 0. Type 7 instead grows them
                // from 1 to 1.5.
                float f4 = (f * 0.5f) + 0.5f;
                graphicsLayer6.j(f4);
                graphicsLayer6.m(f4);
                graphicsLayer6.c(1.0f - f);
                break;
            case 7:
                g28 graphicsLayer7 = (g28) obj;
                float f5 = (0.5f * f) + 1.0f;
                graphicsLayer7.j(f5);
                graphicsLayer7.m(f5);
                graphicsLayer7.c(1.0f - f);
                break;
            case 8:
                g28 graphicsLayer8 = (g28) obj;
                // j and m go from 0.84 to 1 while c fades from 0.55 to 0.
                float f6 = (0.16f * f) + 0.84f;
                graphicsLayer8.j(f6);
                graphicsLayer8.m(f6);
                graphicsLayer8.c(0.55f * (1.0f - f));
                break;
            case 9:
                // The argument must be a Float, otherwise the cast throws. With progress 0 or less
                // the sum never exceeds the input, so null is returned.
                float fFloatValue = (Float) obj;
                Float fValueOf = Float.valueOf(f + fFloatValue);
                // only a finite sum that actually grows the value is returned
                return (Float.isInfinite(fValueOf.floatValue()) || Float.isNaN(fValueOf.floatValue()) || fValueOf.floatValue() <= fFloatValue) ? null : fValueOf;
            default:
                ((g28) obj).c(MathUtils.clampFloat(f, 0.0f, 1.0f));
                break;
        }
        return unit;
    }
}
