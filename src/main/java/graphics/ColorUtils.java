package graphics;

/**
 * The screens' colour arithmetic on packed ARGB ints (androidx ColorUtils underneath): alpha
 * replacement, blending and luminance.
 */
public class ColorUtils {

    /** The colour with its alpha replaced by alpha (0..255). */
    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** from blended toward to by ratio: 0 gives from, 1 gives to. */
    public static int blendARGB(int from, int to, float ratio) {
        return androidx.core.graphics.ColorUtils.blendARGB(from, to, ratio);
    }

    /** Relative luminance, 0 for black to 1 for white. */
    public static double calculateLuminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
