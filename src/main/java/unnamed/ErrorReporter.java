package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Unreachable under another name (its throwers are inherited), with the failures only these callers
 * name: more branches a when should never reach, and rejected values.
 */
public final class ErrorReporter extends Unreachable {
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    // A value read or given was not one of those allowed.
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void raise(String message, int mark, String name) {
        throw new IllegalArgumentException(message + name + (char) mark);
    }

    public static void reportError(Throwable error) {
        Unreachable.<RuntimeException>throwAs(error);
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
