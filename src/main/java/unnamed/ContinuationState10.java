/*
 * Suspended state for ComposeHelpers3.runSafely: on resume it records the result, sets the sign
 * bit of label and calls runSafely again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState10 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers3.runSafely(null, null, this);
    }

    public ContinuationState10(Continuation continuation) {
        super(continuation);
    }
}
