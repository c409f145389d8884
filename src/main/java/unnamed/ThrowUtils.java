package unnamed;

import java.util.NoSuchElementException;

/**
 * Failing paths: a NullPointerException with the message, an IllegalStateException, an IllegalArgumentException, a NoSuchElementException.
 */
public final class ThrowUtils {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
