/*
 * Holds the state of a suspended TaskDispatcher.dispatch call in errorHolder, collector and
 * pendingStream. invokeSuspend stores the resumed value in result, sets the sign bit of label and
 * calls dispatch again with null, 0 and this continuation.
 */
package unnamed;

// Suspend state of TaskDispatcher.dispatch.
public final class ReviewSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TaskDispatcher owner;
    public Pair2 errorHolder;
    public CollectionHeader collector;
    public MetricType pendingStream;

    public ReviewSuspendContinuation(TaskDispatcher taskDispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = taskDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, 0, this);
    }
}
