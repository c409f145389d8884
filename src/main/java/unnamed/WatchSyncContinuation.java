/*
 * Saves the locals of a suspended ResumableOwner.sync call; on resume it stores the result, sets
 * the sign bit of resultFlags and re-enters sync with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class WatchSyncContinuation extends Continuation3 {
    public CoroutineScope state;
    public SyncEntry cursor;
    public SuspendBlock source;
    public SyncEntry target;
    public Object result;
    public int resultFlags;
    public final ResumableOwner owner;

    public WatchSyncContinuation(ResumableOwner resumableOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, null, this);
    }
}
