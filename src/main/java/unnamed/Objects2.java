/*
 * Static wrappers over Kotlin's Intrinsics: four names for the same null-safe equality check, an
 * int comparison and the throw for reading an unset lateinit property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and comparison (kotlin.jvm.internal.Intrinsics).
 */
public final class Objects2 {
    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 as first is less than, equal to or greater than second, so compare(2, 5)
     * is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Never returns normally: it throws UninitializedPropertyAccessException naming the property.
     */
    public static void throwLateinit(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
