package unnamed;

/**
 * Failing paths: a NullPointerException with the message, an IllegalStateException.
 */
public final class ThrowUtils {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
