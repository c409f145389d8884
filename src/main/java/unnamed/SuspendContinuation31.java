/*
 * Continuation object for the suspending CoroutineUpdater.syncRecords, keeping in its public
 * fields the values that must survive a suspension. When resumed, invokeSuspend stores the result,
 * sets the sign bit of stateFlags and calls syncRecords again with itself as the continuation.
 */
package unnamed;

import java.util.Set;

public final class SuspendContinuation31 extends Continuation2 {
    public Account4 lock;
    public SyncState dispatcher;
    public PortraitCandidate parentJob;
    public RecordHelper store;
    public PortraitVersions channel;
    public int phase;
    public int stateFlags;
    public Set seen;
    public Object resultValue;
    public PortraitCandidate handler;
    public Object pendingValue;
    public PortraitCandidate timer;
    public ModuleRequest listener;
    public AlignmentCompanion scope;
    public final CoroutineUpdater owner;

    public SuspendContinuation31(CoroutineUpdater coroutineUpdater, Continuation2 completion) {
        super(completion);
        this.owner = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object object) throws PortraitSelectionChangedException, PortraitChangedException {
        this.resultValue = object;
        // Flag the state machine as resumed before re-entering it
        this.stateFlags |= Integer.MIN_VALUE;
        // The five data arguments are null here; only this continuation carries state into the
        // call.
        return this.owner.syncRecords(null, null, null, null, null, this);
    }
}
