package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends wl1 {
    public MultiTypeHolder flow;
    public int label;
    public Object result;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordAggregator.invokeRecordFetch(null, null, null, this);
    }
}
