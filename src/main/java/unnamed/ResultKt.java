/*
 * Two groups of delegates: three names throw a failed result's exception, and three wrap an
 * exception as a failed result.
 */
package unnamed;

/**
 * kotlin.ResultKt under the names the app calls it by.
 */
public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The returned object is a failed result, so passing it to throwOnFailure rethrows this
     * exception.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object c(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
