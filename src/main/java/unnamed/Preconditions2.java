/*
 * Static failure helpers for Kotlin-style requirement and state checks; nothing here tests a
 * condition, so each method assumes the caller's check has already failed. Every message-taking
 * method except the six logging ones throws at once. Each passes the message unchanged or behind a
 * fixed prefix, so the many names differ only in exception type and wording. The logging group
 * writes one warning under the shared tag and returns, leaving the caller to go on. areEqual wraps
 * Kotlin's null-safe equality. Nothing is stored between calls, so no call order matters.
 */
package unnamed;

import android.util.Log;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failed checks: each throws the exception its name says, with the given message (kotlin.require, check and error); the warn and log ones only log.
 */
public class Preconditions2 {
    /**
     * Tag shared by all six logging methods below, so their warnings can be filtered together.
     */
    private static final String TAG = "Preconditions";

    // kotlin.require: an argument failed its requirement.
    public static void require(String message) {
        // Throws without testing anything; a null message yields an exception whose getMessage()
        // is null.
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        // The return type is void, so a caller that needs the compiler to see its path end must
        // still write its own return or throw after the call.
        throw new IllegalArgumentException(message);
    }

    // kotlin.check(false): the state moved under the caller (the account changed during a call).
    public static void fail() {
        // Fixed text, the one Kotlin's check reports when it is given no lazy message.
        throw new IllegalStateException("Check failed.");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireNotNull(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failMissing(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void forceBlocklist(String message) {
        throw new IllegalArgumentException(message);
    }

    // A named field or value was missing or not one of those allowed.
    public static void reportInvalid(String field) {
        // Concatenation prefixes the field: reportInvalid("height") throws with "Invalid field:
        // height", and a null field gives "Invalid field: null".
        throw new IllegalArgumentException("Invalid field: " + field);
    }

    public static void invalidField(String field) {
        throw new IllegalArgumentException("Invalid field: " + field);
    }

    public static void unexpectedValue(String field) {
        // Same pattern with another prefix: unexpectedValue("x") gives "Unexpected value: x".
        throw new IllegalArgumentException("Unexpected value: " + field);
    }

    public static void reportUnsupportedClass(String className) {
        // reportUnsupportedClass("Foo") throws with "Unsupported class: Foo".
        throw new IllegalArgumentException("Unsupported class: " + className);
    }

    // kotlin.check and kotlin.error: the object is not in a state that allows the call.
    public static void illegalState(String message) {
        // IllegalStateException here, so a caller's catch of IllegalArgumentException does not
        // swallow these state failures.
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwConcurrentModification() {
        // Carries no message, only the exception type.
        throw new ConcurrentModificationException();
    }

    // These report and return; the caller goes on with its fallback.
    public static void warn(String message) {
        // Logs at warning level and returns normally, unlike every method above.
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logFailure(String message) {
        Log.w(TAG, message);
    }

    public static void reportWarning(String message) {
        Log.w(TAG, message);
    }

    public static void warnDuplicate(String message) {
        Log.w(TAG, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a null and a non-null are not, otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }
}
