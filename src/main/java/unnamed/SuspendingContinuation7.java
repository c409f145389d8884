/*
 * Holds the resume state for JournalStore.putObject. The fields keep values saved across
 * suspension points, and label records where to resume. invokeSuspend stores the result it is
 * given and calls putObject again with this object.
 */
package unnamed;

public final class SuspendingContinuation7 extends Continuation3 {
    public String pageToken;
    public String secondArgument;
    public String thirdArgument;
    public Mutex pendingResult;
    public int savedIndex;
    public Object result;
    public int label;
    public final JournalStore store;

    public SuspendingContinuation7(JournalStore journalStore, Continuation3 continuation3) {
        super(continuation3);
        this.store = journalStore;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering putObject, so putObject can tell a
        // resumption from a fresh call and rely on this object's saved fields instead of the three
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.store.putObject(null, null, null, this);
    }
}
