/*
 * Three names for one null-safe test through Intrinsics.areEqual: two nulls are equal, one null is
 * unequal, otherwise the first argument's equals decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality (kotlin.jvm.internal.Intrinsics).
 */
public final class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
