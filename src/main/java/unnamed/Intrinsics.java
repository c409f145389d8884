/*
 * Forwards to kotlin.jvm.internal.Intrinsics: areEqual is null-safe equality, and each compare
 * gives negative, zero or positive as its first argument is less than, equal to or greater than
 * the second. Both throw methods raise the same uninitialized-property exception.
 */
package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics under the names the app calls it by.
 */
public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * Always throws, so code after a call to either throw method never runs.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwLateinit(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
