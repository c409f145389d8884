/*
 * Draws two arcs behind content, rotated together. The sweep state is a fraction of a full turn,
 * drawn in endColor from angle 0. The rest of the circle, with a gap at each end, is drawn in
 * startColor. The size is read before the try and handed to dn1.w in finally, so that call runs
 * even if a draw call throws.
 */
package unnamed;

import kotlin.Unit;

public final class ArcIndicatorDrawer implements nx2 {
    public final ValueProvider3 sweepState;
    public final int direction;
    public final float startAngle;
    public final float gapAngle;
    public final ValueProvider3 offsetState;
    public final ValueProvider3 alphaState;
    public final long startColor;
    public final StrokeStyle brush;
    public final long endColor;

    public ArcIndicatorDrawer(xc4 sweepAngle, int direction, float startAngle, float gapAngle, xc4 animatedOffset, xc4 animatedAlpha, long startColor, StrokeStyle arcStyle, long endColor) {
        this.sweepState = sweepAngle;
        this.direction = direction;
        this.startAngle = startAngle;
        this.gapAngle = gapAngle;
        this.offsetState = animatedOffset;
        this.alphaState = animatedAlpha;
        this.startColor = startColor;
        this.brush = arcStyle;
        this.endColor = endColor;
    }

    @Override
    public final Object g(Object $this$drawBehind) {
        long startColor = this.startColor;
        StrokeStyle arcStyle = this.brush;
        long endColor = this.endColor;
        e82 drawScope = (e82) $this$drawBehind;
        // The state value is a fraction scaled to degrees; for example 0.25 gives 90.
        float sweepDegrees = ((Number) this.sweepState.getValue()).floatValue() * 360.0f;
        int direction = this.direction;
        float startAngleOffset = this.startAngle;
        // The gap is widened only when the drawing area is not taller than it is wide.
        float startAngleOffsetDegrees = (direction != 0
                && !(Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.h() >> 32)))
                ? startAngleOffset + this.gapAngle : startAngleOffset)
                / (float) (drawScope.a0(Float.intBitsToFloat((int) (drawScope.h() >> 32))) * 3.141592653589793d) * 360.0f;
        float offset = ((Number) this.offsetState.getValue()).floatValue();
        // The rotation is the sum of the alpha state value and the offset state value, applied
        // around the scope's center point.
        float rotation = ((Number) this.alphaState.getValue()).floatValue() + offset;
        long center = drawScope.G0();
        fw drawContext = drawScope.v0();
        long size = drawContext.H();
        drawContext.A().i();
        try {
            ((rva) drawContext.b).x(rotation, center);
            // The second arc starts past the sweep by min(sweep, gap) and loses that amount at
            // both ends. For example, a sweep of 90 with a gap of 10 degrees starts at 100 and
            // spans 360 - 90 - 20 = 250.
            wg7.d(drawScope, Math.min(sweepDegrees, startAngleOffsetDegrees) + sweepDegrees, 360.0f - sweepDegrees - Math.min(sweepDegrees, startAngleOffsetDegrees) * 2.0f, startColor, arcStyle);
            wg7.d(drawScope, 0.0f, sweepDegrees, endColor, arcStyle);
        } finally {
            // Runs whether or not either draw call above threw, using the size captured before the
            // try.
            dn1.w(drawContext, size);
        }
        return Unit.INSTANCE;
    }
}
