/*
 * Continuation object for SleepSourcesJournalStore.withLock. invokeSuspend records the incoming
 * result, sets bit 31 of state while keeping the lower bits, and calls withLock again with a null
 * first argument and this object.
 */
package unnamed;

public final class SuspendContinuation23 extends Continuation3 {
    public lx2 block;
    public final SleepSourcesJournalStore owner;
    public Mutex queue;
    public int label;
    public java.lang.Object result;
    public int state;

    public SuspendContinuation23(SleepSourcesJournalStore sleepSourcesJournalStore, Continuation3 continuation) {
        super(continuation);
        this.owner = sleepSourcesJournalStore;
    }

    @Override // unnamed.Continuation3
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.withLock(null, this);
    }
}
