/*
 * Resume point for CalendarHistoryStore2.collectForever. It saves the resumed value in result,
 * sets the top bit of label, and calls collectForever again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalendarHistoryStore2 flow;

    public FlowContinuation7(CalendarHistoryStore2 flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        this.flow.collectForever(this);
        // The value collectForever returns is discarded; this method always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
