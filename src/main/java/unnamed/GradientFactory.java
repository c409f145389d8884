/*
 * Singleton that turns packed offsets into Android LinearGradient, RadialGradient and
 * SweepGradient shaders through ShaderFactory, converting the integer tile mode with
 * Formatting.toTileMode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {

    public static final GradientFactory INSTANCE = new GradientFactory();

    // offsets are packed as two float bit patterns: x in the high word, y in the low word
    public final LinearGradient linearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // Shifting right by 32 yields the x bits and masking with 0xffffffffL keeps the y bits; a
        // start built as (floatToRawIntBits(1f) << 32) | floatToRawIntBits(2f) unpacks to x 1.0
        // and y 2.0.
        return ShaderFactory.createLinear(
                Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xffffffffL)),
                colors,
                stops,
                Formatting.toTileMode(tileMode));
    }

    public final RadialGradient radialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return ShaderFactory.createRadial(
                Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 0xffffffffL)),
                radius,
                colors,
                stops,
                Formatting.toTileMode(tileMode));
    }

    public final SweepGradient sweepGradient(long center, long[] colors, float[] stops) {
        // Sweep gradients take no tile mode, so only the unpacked center, colors and stops are
        // passed.
        return ShaderFactory.createSweep(
                Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 0xffffffffL)),
                colors,
                stops);
    }
}
