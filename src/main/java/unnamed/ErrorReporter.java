package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for branches a when should never reach and for rejected values.
 */
public final class ErrorReporter {
    // A when reached a branch that no value should reach.
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void n() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // A value read or given was not one of those allowed.
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    // Throws error as it is, checked or not, as Kotlin code may.
    public static void raise(Throwable error) {
        Unreachable.<RuntimeException>throwAs(error);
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
