package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its short name.
 */
public final class ig4 {
    // Intrinsics.areEqual: equals that lets either side be null.
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int h(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int i(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    // A lateinit property read before it was set.
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
