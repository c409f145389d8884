/*
 * Static forwarders from Java to kotlin.ranges and kotlin.math that hold no state. Many methods
 * share one body under several names, so any of those names can be called in place of another.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges and kotlin.math functions as the app calls them.
 */
public class MathUtils {
    // coerceIn: value kept within [min, max].
    public static int clamp(int value, int min, int max) {
        // Kotlin's coerceIn throws IllegalArgumentException when min exceeds max. Otherwise
        // clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int g(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float f(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // The value fraction of the way from start to stop.
    public static float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped: lerp(10, 20, 0.25f) is 10 + 10 * 0.25 = 12.5, and a
        // fraction of 1.5 gives 25, past stop.
        return start + (stop - start) * fraction;
    }

    public static int roundToInt(float value) {
        // Kotlin rounds ties towards positive infinity (2.5 to 3, -2.5 to -2), caps results beyond
        // the int range at Int.MIN_VALUE or MAX_VALUE, and throws IllegalArgumentException for
        // NaN.
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static IntRange until(int start, int end) {
        // The range excludes its end: until(0, 3) holds 0, 1 and 2, and an end at or below start
        // gives an empty range.
        return RangesKt.until(start, end);
    }

    public static IntRange rangeTo(int start, int end) {
        return new IntRange(start, end);
    }

    // kotlin's step, handed back as the app's IntProgression, which its callers read by first/last/step.
    public static unnamed.IntProgression step(int step, IntProgression progression) {
        // Kotlin's step throws IllegalArgumentException unless step is positive, and moves last to
        // the final reachable value: step 3 over 0..10 gives first 0, last 9, step 3.
        IntProgression stepped = RangesKt.step(progression, step);
        return new unnamed.IntProgression(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    public static unnamed.IntProgression stepBy(int step, IntProgression progression) {
        return step(step, progression);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
