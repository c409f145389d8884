/*
 * Continuation for CoroutineUpdater.awaitWithDelay that keeps a timestamp and a settings snapshot
 * across suspensions. On resume it stores the result and calls awaitWithDelay again with 0 and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public final CoroutineUpdater owner;
    public long timestamp;
    public int label;
    public WatchSettingsReceipt snapshot;
    public Object result;

    public TimestampContinuation(CoroutineUpdater owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitWithDelay(0L, this);
    }
}
