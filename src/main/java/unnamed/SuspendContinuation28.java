/*
 * Keeps the locals of a suspended getEntriesForRegistration call between resumptions and re-enters
 * that method with itself as the continuation.
 */
package unnamed;

// Continuation state for BatchRequester.getEntriesForRegistration.
public final class SuspendContinuation28 extends Continuation3 {
    public final BatchRequester owner;
    public int index;
    public String key;
    public int flags;
    public SuspendFunction1 nextStep;
    public SessionLock session;
    public AccountScope collector;
    public String label;
    public Object result;

    public SuspendContinuation28(BatchRequester batchRequester, Continuation3 continuation) {
        super(continuation);
        this.owner = batchRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the suspended call resumed with is stored before re-entry.
        result = obj;
        // The top bit of flags is set, then the owner is called with null arguments and this
        // continuation.
        flags |= Integer.MIN_VALUE;
        return owner.getEntriesForRegistration(null, null, null, this);
    }
}
