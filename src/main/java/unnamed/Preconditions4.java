/*
 * Static helpers that each always throw with the given message: two throw IllegalArgumentException
 * and two throw IllegalStateException. The Void-returning pair never returns normally.
 */
package unnamed;

public abstract class Preconditions4 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void throwIllegalArgumentTyped(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateTyped(String message) {
        throw new IllegalStateException(message);
    }
}
