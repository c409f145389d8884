/*
 * Holds a linear gradient brush and turns it into an Android Shader for a given size. start, end
 * and size each pack two floats into one long, with x in the high 32 bits and y in the low 32.
 * createShader resolves infinite coordinates against the size, validates colors and stops, then
 * builds the shader using the color form for the API level. equals, hashCode and toString cover
 * the same four fields plus a fixed clamp tile mode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.List;

public final class LinearGradientBrush extends ShaderBrushBase {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long size) {
        // An infinite coordinate is replaced by the matching coordinate of the size.
        long start = this.start;
        int startXBits = (int) (start >> 32);
        // Only POSITIVE_INFINITY is replaced, by copying the size's raw bits for that axis. For
        // example, end (+inf, 0) with size (200, 100) resolves to (200, 0), which gives a gradient
        // across the full width.
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startYBits);
        long end = this.end;
        int endXBits = (int) (end >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (end & 0xffffffffL);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endYBits);
        // The resolved coordinates are repacked in the same layout, x high and y low.
        long resolvedStart = (long) Float.floatToRawIntBits(startX) << 32
                | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long resolvedEnd = (long) Float.floatToRawIntBits(endX) << 32
                | Float.floatToRawIntBits(endY) & 0xffffffffL;
        List colors = this.colors;
        List stops = this.stops;
        // Validation runs before either branch, so both API paths see the same checked colors and
        // stops.
        GradientHelper.checkColorStops(colors, stops);
        // From API 29, colors go in as color longs and a null stops list passes through as null
        // positions. Older levels use ARGB ints, and resolveStops derives the positions from stops
        // and colors.
        if (Build.VERSION.SDK_INT >= 29) {
            int count = colors.size();
            long[] colorLongs = new long[count];
            for (int index = 0; index < count; index++) {
                colorLongs[index] = ColorPacking.toColorLong(((Color2) colors.get(index)).value);
            }
            float[] positions = stops != null ? CollectionUtils.toFloatArray(stops) : null;
            return GradientFactory.INSTANCE.linearGradient(resolvedStart, resolvedEnd, colorLongs, positions, 0);
        }
        // The older path unpacks the resolved longs back into four floats for the LinearGradient
        // constructor.
        float x0 = Float.intBitsToFloat((int) (resolvedStart >> 32));
        float y0 = Float.intBitsToFloat((int) (resolvedStart & 0xffffffffL));
        float x1 = Float.intBitsToFloat((int) (resolvedEnd >> 32));
        float y1 = Float.intBitsToFloat((int) (resolvedEnd & 0xffffffffL));
        int count = colors.size();
        int[] colorInts = new int[count];
        for (int index = 0; index < count; index++) {
            colorInts[index] = ColorInts.toArgb(((Color2) colors.get(index)).value);
        }
        float[] positions = GradientHelper.resolveStops(stops, colors);
        Shader.TileMode mode = TileModes.toAndroidTileMode(0);
        return new LinearGradient(x0, y0, x1, y1, colorInts, positions, mode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush that = (LinearGradientBrush) other;
        // stops may be null, so it is compared null-safely, while colors is compared directly.
        return this.colors.equals(that.colors)
            && Objects2.nullSafeEquals(this.stops, that.stops)
            && FloatPair.areEqual(this.start, that.start)
            && FloatPair.areEqual(this.end, that.end);
    }

    @Override
    public final int hashCode() {
        // Uses standard 31-multiplier chaining over colors, stops (0 when null), start and end.
        int result = this.colors.hashCode() * 31;
        List stops = this.stops;
        int mixed = InlineHelpers.hashLong(
                InlineHelpers.hashLong((result + (stops != null ? stops.hashCode() : 0)) * 31, 31, start), 31, end);
        // The tile mode is always 0 (clamp).
        return Integer.hashCode(0) + mixed;
    }

    @Override
    public final String toString() {
        // Only offsets with both coordinates finite are printed.
        long start = this.start;
        // Masking keeps each half's exponent bits. The XOR makes a half zero only when its
        // exponent is all ones (infinite or NaN), and subtracting 1 from each half then sets that
        // half's top bit. The test is therefore zero only when both coordinates are finite; for
        // example, start (+inf, 0) sets the high bit, so start= is omitted.
        String startPart = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringConcat.join("start=", FloatPair.format(start), ", ") : "";
        long end = this.end;
        String endPart = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringConcat.join("end=", FloatPair.format(end), ", ") : "";
        return StringConcat.appendAll(new StringBuilder("LinearGradient(colors=").append(this.colors)
                .append(", stops=").append(this.stops).append(", "), startPart, endPart, "tileMode=Clamp)");
    }
}
