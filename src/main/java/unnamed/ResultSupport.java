package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt's throwOnFailure under the app's name: a failed result's exception is thrown.
 */
public final class ResultSupport {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
