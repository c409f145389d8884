/*
 * Continuation that stores the resumed result, sets the sign bit of resultState, and re-enters
 * updater.retryWithDelay with itself as the continuation.
 */
package unnamed;

public final class OwnedResultContinuation extends Continuation2 {
    public FlowAction flow;
    public long offset;
    public Object result;
    public int resultState;
    public final CoroutineUpdater updater;

    public OwnedResultContinuation(CoroutineUpdater coroutineUpdater, Continuation2 continuation) {
        super(continuation);
        this.updater = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so the re-entered call continues rather than
        // starting over.
        this.resultState |= Integer.MIN_VALUE;
        return this.updater.retryWithDelay(null, this);
    }
}
