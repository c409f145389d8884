/*
 * Holds the resume state for owner.fetchItem. invokeSuspend stores the incoming result, sets the
 * top bit of flags, and calls fetchItem again with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation19 extends Continuation2 {
    public Object result;
    public int flags;
    public final CommunityPattern owner;
    public String key;

    public SuspendContinuation19(final CommunityPattern owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchItem(null, this);
    }
}
