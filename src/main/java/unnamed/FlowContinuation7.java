package unnamed;

public final class FlowContinuation7 extends wl1 {
    public int label;
    public Object result;
    public final CalendarHistoryStore2 flow;

    public FlowContinuation7(CalendarHistoryStore2 flow, wl1 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= -2147483648;
        this.flow.collectForever(this);
        return rn1.COROUTINE_SUSPENDED;
    }
}
