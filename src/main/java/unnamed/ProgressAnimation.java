/*
 * Draw callback that paints three layers with DrawScope.drawWithDefaults. The durationMillis value
 * serves as the color: at alpha 0.1 for the track, alpha 0.3 for the upper mark, and unchanged for
 * the lower mark. The two marks are placed at fractions of the width given by range.upper and
 * range.lower divided by scale.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressAnimation implements SuspendFunction1 {
    public final long durationMillis;
    public final NutrientAmount range;
    public final double scale;

    public ProgressAnimation(long durationMillis, NutrientAmount range, double scale) {
        this.durationMillis = durationMillis;
        this.range = range;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope)value;

        long duration = this.durationMillis;
        long trackColor = Color2.copy(0.1F, duration);
        // packedSize holds the width in the high 32 bits and the height in the low 32 bits, each
        // as raw float bits. Masking with 4294967295L extracts the height.
        float height = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L));
        // The packed long here puts the height in both halves.
        DrawScope.drawWithDefaults(scope, trackColor, 0L, 0L, ((long)Float.floatToRawIntBits(height) << 32) | (long)Float.floatToRawIntBits(height) & 4294967295L, null, 246);
        long rangeColor = Color2.copy(0.3F, duration);
        float width = Float.intBitsToFloat((int)(scope.packedSize() >> 32));
        NutrientAmount range = this.range;
        double upper = range.upper.doubleValue();
        double scale = this.scale;
        float rangeHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L));
        // The x part is width times upper/scale. For example, width 300, upper 6 and scale 10 give
        // 180, with the height as y. scale must be nonzero, because dividing by 0.0 gives an
        // infinite or NaN position.
        long rangeOffset = ((long)Float.floatToRawIntBits(width * (float)(upper / scale)) << 32) | (long)Float.floatToRawIntBits(rangeHeight) & 4294967295L;
        float rangeSizeHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L));
        DrawScope.drawWithDefaults(scope, rangeColor, 0L, rangeOffset, ((long)Float.floatToRawIntBits(rangeSizeHeight) << 32) | (long)Float.floatToRawIntBits(rangeSizeHeight) & 4294967295L, null, 242);
        // Same scaling for the lower bound. For example, 300 × 3.9 / 10 = 117. range.lower and
        // range.upper must both be non-null for doubleValue to be called.
        float lowerWidth = Float.intBitsToFloat((int)(scope.packedSize() >> 32)) * (float)(range.lower.doubleValue() / scale);
        float lowerHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L));
        long lowerOffset = ((long)Float.floatToRawIntBits(lowerWidth) << 32) | (long)Float.floatToRawIntBits(lowerHeight) & 4294967295L;
        float lowerSizeHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L));
        DrawScope.drawWithDefaults(scope, duration, 0L, lowerOffset, ((long)Float.floatToRawIntBits(lowerSizeHeight) << 32) | (long)Float.floatToRawIntBits(lowerSizeHeight) & 4294967295L, null, 242);
        return Unit.INSTANCE;
    }
}
