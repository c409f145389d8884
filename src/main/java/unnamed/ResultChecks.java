/*
 * Both methods are identical: a failed result's exception is thrown, and any other value returns
 * quietly.
 */
package unnamed;

/**
 * kotlin.ResultKt.throwOnFailure under the app's names.
 */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
