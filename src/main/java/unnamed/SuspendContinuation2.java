/*
 * Continuation frame that keeps a MultiTypeHolder, a label and a result for
 * RecordAggregator.invokeRecordFetch between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public MultiTypeHolder flow;
    public int label;
    public Object result;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed when invokeRecordFetch is re-entered
        // with null arguments.
        this.label |= Integer.MIN_VALUE;
        return RecordAggregator.invokeRecordFetch(null, null, null, this);
    }
}
