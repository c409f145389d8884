/*
 * Holds suspension state for SleepProfileJournal.withLock, keeping callback, mutex and count
 * across a suspension. On resumption it stores the result, sets the top bit of label, and calls
 * withLock again with itself.
 */
package unnamed;

public final class RequestContinuation2 extends Continuation2 {

    public final SleepProfileJournal journal;
    public Callback2 callback;
    public Mutex mutex;
    public int count;
    public Object result;
    public int label;

    public RequestContinuation2(SleepProfileJournal sleepProfileJournal, Continuation2 continuation) {
        super(continuation);
        this.journal = sleepProfileJournal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.journal.withLock(null, this);
    }
}
