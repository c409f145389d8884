/*
 * Static wrappers over Kotlin's Intrinsics: three names for one null-safe equality test, where two
 * nulls are equal, and comparisons of int and long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and comparison (kotlin.jvm.internal.Intrinsics).
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Answers -1, 0 or 1 without subtracting, so it cannot overflow; compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
