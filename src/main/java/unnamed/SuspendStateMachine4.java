package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Account label;
    public Object next;
    public int artifact;
    public Object card;
    public nx2 classifier;
    public SyncResult2 entry;
    public Object filter;
    public Entry key;
    public EntryBatch mirror;
    public final RemoteHealthPortrait owner;
    public SyncLock thread;
    public int index;
    public int size;

    public SuspendStateMachine4(RemoteHealthPortrait RemoteHealthPortrait, ContinuationImpl continuation) {
        super(continuation);
        this.owner =RemoteHealthPortrait;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.next = obj;
        this.artifact |= Integer.MIN_VALUE;
        return this.owner.syncResult(null, null, null, this);
    }
}
