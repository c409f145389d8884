package unnamed;

import kotlin.math.MathKt;

/**
 * Kotlin's roundToInt (MathKt): the nearest int; NaN throws.
 */
public final class BundleUtils {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
