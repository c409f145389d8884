package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Preconditions2 under another of the app's names, with the checks only it is called by.
 */
public class Logger2 extends Preconditions2 {
    public static void argumentFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportMissing(String field) {
        throw new IllegalArgumentException("Missing field: " + field);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void stateFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
