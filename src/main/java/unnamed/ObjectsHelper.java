/*
 * A static wrapper over Intrinsics.areEqual: true when both arguments are null or when
 * first.equals(second) holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality (kotlin.jvm.internal.Intrinsics).
 */
public final class ObjectsHelper {
    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
