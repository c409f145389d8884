/*
 * Holds the resume state for a suspended MembershipSync.loadMemberRecord call. When resumed, it
 * stores the delivered value, sets the highest bit of flags, and calls loadMemberRecord again with
 * itself.
 */
package unnamed;

public final class SuspendRequestContinuation extends Continuation2 {
    public String tag;
    public MembershipSync pending;
    public Object input;
    public int flags;
    public final MembershipSync owner;

    public SuspendRequestContinuation(MembershipSync owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        this.flags |= -2147483648;
        return this.owner.loadMemberRecord(null, this);
    }
}
