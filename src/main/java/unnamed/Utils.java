package unnamed;

/**
 * Kotlin's == on two references (Intrinsics.areEqual), as data classes' equals call it.
 */
public final class Utils {
    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
