package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
        return rn1.COROUTINE_SUSPENDED;
    }
}
