package unnamed;

import kotlin.ranges.RangesKt;

/**
 * MathUtils (kotlin.ranges' coerce and range functions) under its short name, with the short names
 * only it is called by. Ranges are handed out as the app's IntRange and IntProgression, whose
 * iterator its callers read as IntProgressionIterator.
 */
public final class kcc extends MathUtils {
    // coerceIn over a double.
    public static double e(double value, double min, double max) {
        return clamp(value, min, max);
    }

    // coerceIn over a long.
    public static long i(long value, long min, long max) {
        return coerceIn(value, min, max);
    }

    // coerceIn into a range; an empty range fails with kotlin's IllegalArgumentException.
    public static int h(int value, unnamed.IntProgression range) {
        return RangesKt.coerceIn(value, new kotlin.ranges.IntRange(range.getFirst(), range.getLast()));
    }

    public static int clampIndex(int value, unnamed.IntProgression range) {
        return h(value, range);
    }

    // coerceIn over Comparable values (Dp among them).
    public static Comparable j(Comparable value, Comparable min, Comparable max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // coerceAtLeast over Comparable values.
    public static Comparable d(Comparable value, Comparable min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    // until: start up to end, end excluded (empty when end is Int.MIN_VALUE).
    public static unnamed.IntRange n(int start, int end) {
        return end <= Integer.MIN_VALUE ? unnamed.IntRange.EMPTY : new unnamed.IntRange(start, end - 1, 1);
    }

    // step over a progression.
    public static unnamed.IntProgression l(int step, unnamed.IntProgression progression) {
        return step(step, progression);
    }

    // downTo: from down to to, by -1.
    public static unnamed.IntProgression k(int from, int to) {
        return new unnamed.IntProgression(from, to, -1);
    }
}
