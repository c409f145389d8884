/*
 * Saves the result of a suspended call and resumes the owning routine with this frame as its
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation3 {
    public AccountScope session;
    public ObjectWrapper AccountIconLister;
    public AccountScope result;
    public SuspendFunction1 request;
    public String message;
    public String dnsResolved;
    public int state;
    public Object done;
    public boolean callback;
    public final ContinuationOwner2 owner;

    public SuspendCallContinuation2(ContinuationOwner2 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.done = obj;
        // Setting the sign bit keeps the lower bits of state; resumeOwner receives only this
        // frame, with its other arguments null or false.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeOwner(null, null, null, false, null, this);
    }
}
