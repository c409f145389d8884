package unnamed;

/**
 * Kotlin's == on two references (Intrinsics.areEqual), as data classes' equals call it.
 */
public final class InterceptHelper {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
