/*
 * Draws one of three circular sleep indicators into the DrawScope passed to invoke. The style is
 * picked by variant, and it is animated by the float read from progress, gated by the animating
 * and determinate flags. Variant 0 draws a thick ring with a pulsing disc, variant 1 a track ring
 * with a 250-degree moving arc, and any other value a gradient disc with guide rings, expanding
 * waves and an orbiting dot.
 */
package unnamed;

import kotlin.Unit;

public final class SleepRingDrawer implements SuspendFunction1 {
    public final int variant;
    public final boolean animating;
    public final boolean determinate;
    public final Animation2 progress;

    public SleepRingDrawer(boolean animating, boolean determinate, Animation2 progress, int variant) {
        this.variant = variant;
        this.animating = animating;
        this.determinate = determinate;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Animation2 animation = this.progress;
        boolean determinate = this.determinate;
        boolean animating = this.animating;
        switch (variant) {
            case 0:
                DrawScope drawScope = (DrawScope) object;
                // The pulse stays 0 unless both flags are set, so a still ring is drawn at its
                // base size and opacity.
                float pulse = animating && determinate ? ((Number) animation.getValue()).floatValue() : 0.0f;
                DrawScope.drawCircle(drawScope, ColorUtils.longToHighBits(4292408299L), SizeConverter.minDimension(drawScope.getSize()) * 0.46f, 0L, new ArcStyle(drawScope.toPx(7.0f), 0.0f, 0, 0, null, 30), 0, 108);
                // Alpha and radius grow linearly with pulse: at 0 the disc has alpha 0.05 and
                // radius 0.36 of the smaller side, at 1 alpha 0.11 and 0.385.
                DrawScope.drawCircle(drawScope, Color2.copy(0.06f * pulse + 0.05f, ButtonStyleDefaults.accent), (pulse * 0.025f + 0.36f) * SizeConverter.minDimension(drawScope.getSize()), 0L, null, 0, 124);
                return unit;
            case 1:
                DrawScope drawScope2 = (DrawScope) object;
                float strokeWidth = drawScope2.toPx(2.0f);
                // Subtracting the stroke keeps the ring inside the bounds: a 100 px box with a 4
                // px stroke gives radius 48, so the stroke's outer edge lands at 50.
                float trackRadius = (SizeConverter.minDimension(drawScope2.getSize()) - strokeWidth) / 2.0f;
                DrawScope.drawCircle(drawScope2, animating || determinate ? WatchUiKt.SurfaceColor : Color2.Transparent, trackRadius, 0L, null, 0, 124);
                DrawScope.drawCircle(drawScope2, determinate ? ButtonStyleDefaults.accent : ButtonStyleDefaults.inactive, trackRadius, 0L, new ArcStyle(strokeWidth, 0.0f, 0, 0, null, 30), 0, 108);
                if (animating) {
                    long arcColor = ButtonStyleDefaults.accent;
                    // The animated value is used as a start angle in degrees, shifted back by a
                    // quarter turn, while the sweep stays fixed at 250 degrees.
                    float startAngle = ((Number) animation.getValue()).floatValue() - 90.0f;
                    float halfStroke = strokeWidth / 2.0f;
                    // x in the high 32 bits, y in the low 32 bits
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 4294967295L;
                    // Width comes from the high 32 bits of the packed size and height from the low
                    // 32. Removing one stroke keeps the arc inside, so a 100 by 100 box with a 4
                    // px stroke gives top-left (2, 2) and size 96 by 96.
                    float arcWidth = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) - strokeWidth;
                    float arcHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - strokeWidth;
                    DrawScope.drawArc(drawScope2, arcColor, startAngle, 250.0f, topLeft, (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 4294967295L, 0.0f, new ArcStyle(strokeWidth, 0.0f, 1, 0, null, 26), 832);
                }
                return unit;
            default:
                DrawScope drawScope3 = (DrawScope) object;
                float outerRadius = SizeConverter.minDimension(drawScope3.getSize()) / 2.0f;
                DrawScope.drawCircleWithBrush(drawScope3, new SweepGradientBrush(MembershipOrderUiKt.listOf(new Color2[]{new Color2(Color2.copy(0.18f, ButtonStyleDefaults.accent)), new Color2(Color2.copy(0.06f, ButtonStyleDefaults.accent)), new Color2(Color2.Transparent)}), null, drawScope3.getCenter(), outerRadius), outerRadius, 0L, 124);
                // Three faint guide rings at 66, 83 and 99 percent of the outer radius.
                for (Object ring : MembershipOrderUiKt.listOf(new Float[]{0.66f, 0.83f, 0.99f})) {
                    DrawScope.drawCircle(drawScope3, Color2.copy(0.1f, ButtonStyleDefaults.accent), outerRadius * ((Number) ring).floatValue(), 0L, new ArcStyle(drawScope3.toPx(1.0f), 0.0f, 0, 0, null, 30), 0, 108);
                }
                if (animating && determinate) {
                    for (int wave = 0; wave < 3; wave++) {
                        // Waves are a third of a cycle apart: an animation value of 0.5 gives
                        // phases 0.5, 0.833 and 0.167, with the modulo wrapping each back into 0
                        // to 1.
                        float phase = (wave / 3.0f + ((Number) animation.getValue()).floatValue()) % 1.0f;
                        // As phase runs from 0 to 1, a wave grows from half to the full outer
                        // radius while its alpha fades from 0.32 to 0.
                        DrawScope.drawCircle(drawScope3, Color2.copy((1.0f - phase) * 0.32f, ButtonStyleDefaults.accent), outerRadius * (phase * 0.5f + 0.5f), 0L, new ArcStyle(drawScope3.toPx(1.5f), 0.0f, 0, 0, null, 30), 0, 108);
                    }
                }
                // The animation value is a fraction of a full turn plus a fixed 0.15 turn, so a
                // value of 0 gives about 0.942 radians.
                double angle = (((Number) animation.getValue()).floatValue() + 0.15f) * 2.0f * 3.141592653589793;
                long dotColor = ButtonStyleDefaults.accent;
                float dotRadius = drawScope3.toPx(3.5f);
                long center = drawScope3.getCenter();
                double cos = Math.cos(angle);
                double radius = outerRadius;
                // The dot orbits at 0.83 of the outer radius: with radius 50 and value 0 it sits
                // about 24.4 along x and 39.5 along y from the center.
                float dotY = (float) (Math.sin(angle) * radius * 0.8299999833106995);
                long dotX = Float.floatToRawIntBits((float) (cos * radius * 0.8299999833106995));
                // offset from the center, x in the high 32 bits, y in the low 32 bits
                DrawScope.drawCircle(drawScope3, dotColor, dotRadius, FloatPair.add(center, Float.floatToRawIntBits(dotY) & 4294967295L | dotX << 32), null, 0, 120);
                return unit;
        }
    }
}
