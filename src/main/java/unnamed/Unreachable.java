/*
 * Gathers static throw helpers under many names so each call site ends a branch in one call. The
 * no-argument ones throw NoWhenBranchMatchedException, the message ones throw
 * IllegalStateException, IllegalArgumentException or IndexOutOfBoundsException, and raise rethrows
 * any throwable unchanged. buildMessage is the one member that returns instead of throwing: it
 * assembles a message as prefix, key and suffix.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for branches a when should never reach and for other failures.
 */
public class Unreachable {
    // A when reached a branch that no value should reach.
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnknownType() {
        throw new NoWhenBranchMatchedException();
    }

    public static void markUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void n() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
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

    public static void nothingReturned() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // kotlin.error: a state the caller cannot go on from.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The code itself becomes the exception message, so a caller reading getMessage gets the code
     * back unchanged.
     */
    public static void throwAuthError(String code) {
        throw new IllegalStateException(code);
    }

    /**
     * The message comes first and the value is appended to it: report(42, "bad id ") throws with
     * "bad id 42".
     */
    public static void report(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void reportReuse(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /**
     * Unlike the report pair, this throws IllegalArgumentException, which marks the value as a bad
     * argument rather than a bad state.
     */
    public static void throwUnsupportedValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /**
     * The int goes through string concatenation, so failArgument(-1, "size: ") throws with "size:
     * -1".
     */
    public static void failArgument(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // Throws error as it is, checked or not, as Kotlin code may.
    public static void raise(Throwable error) {
        // Passing RuntimeException as the type argument makes the compiler see only an unchecked
        // throw, so no throws clause is needed here, while at runtime the original error, even a
        // checked one, propagates as it is.
        Unreachable.<RuntimeException>throwAs(error);
    }

    /**
     * The argument order differs from the output order: buildMessage("id", " missing", "Key ")
     * returns "Key id missing".
     */
    public static String buildMessage(Object key, String suffix, String prefix) {
        return prefix + key + suffix;
    }

    /**
     * quote arrives as an int, is cast to char and is appended last, so k("Unknown <", '>', "tag")
     * throws with "Unknown <tag>".
     */
    public static void k(String prefix, int quote, String name) {
        throw new IllegalArgumentException(prefix + name + (char) quote);
    }

    /**
     * The cast to T is erased at runtime, so the throw below throws error itself; T only steers
     * the compiler's exception checking.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> void throwAs(Throwable error) throws T {
        throw (T) error;
    }
}
