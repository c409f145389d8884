/*
 * Static helpers that always throw, grouped by exception type: IllegalStateException,
 * IllegalArgumentException, IndexOutOfBoundsException, NoSuchElementException and Kotlin's
 * NoWhenBranchMatchedException. They are declared void, so a caller that needs a value after the
 * call must still return or throw on its own for the Java compiler.
 */
package unnamed;

public abstract class Errors {
    /**
     * Throws the same exception type as illegalState and throwIllegalState.
     */
    public static void fail(String str) {
        throw new IllegalStateException(str);
    }

    // kotlin's check, error and checkNotNull
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // kotlin's require and requireNotNull
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The only IllegalArgumentException helper that gives no message.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // A when without else that met none of its branches
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Throws the same exception as noWhenBranchMatched.
     */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
