/*
 * Static throwers that never return normally; each raises one fixed exception type, with the given
 * message where it takes one.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Preconditions2 under another of the app's names, with the checks only it is called by.
 */
public final class Failures extends Preconditions2 {
    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void argument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void abort(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Generic, so a call can stand wherever a value of any type is expected, as in return
     * failed().
     */
    public static <T> T failed() {
        throw new IllegalStateException();
    }

    /**
     * Unlike illegalState and failed, this throws IllegalArgumentException.
     */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * This and throwNoBranch both throw Kotlin's NoWhenBranchMatchedException, for a branch of a
     * when that should be impossible.
     */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
