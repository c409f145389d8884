/*
 * Stores the updater, a tagged continuation, a timeout and a block. On resumption it records the
 * result, sets label's top bit, and re-enters retryWithTimeout with two nulls and itself.
 */
package unnamed;

public final class RetryWithTimeoutContinuation extends Continuation3 {
    public TaggedContinuation taggedContinuation;

    public long timeoutMillis;

    public Object result;

    public int label;

    public final CoroutineUpdater updater;

    public SuspendFunction1 block;

    public RetryWithTimeoutContinuation(CoroutineUpdater managerCoroutineUpdater, Continuation3 completion) {
        super(completion);

        updater = managerCoroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;

        label |= 0x80000000;

        return updater.retryWithTimeout(null, null, this);
    }
}
