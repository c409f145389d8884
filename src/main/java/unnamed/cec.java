package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt's helpers under their short names.
 */
public final class cec {
    /** Wraps exception as a failed result. */
    public static Object c(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed result; any other result passes. */
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
