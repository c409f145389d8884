/*
 * Each method exists only to throw the exception its name gives, with the given message or cause,
 * and never returns normally.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Failing paths, as their names say (an IOException from Kotlin code, undeclared).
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

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    // Kotlin code throws the IOException without declaring it.
    public static void throwIoException(String message) {
        // Fixing T as RuntimeException makes the compiler treat the call as throwing an unchecked
        // exception, so this method declares nothing.
        ThrowUtils.<RuntimeException>throwUnchecked(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so the IOException object itself is
        // thrown unchanged.
        throw (T) throwable;
    }
}
