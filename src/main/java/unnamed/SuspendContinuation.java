package unnamed;

public final class SuspendContinuation extends wl1
{
    public String tag;
    public MembershipSync sink;
    public Object result;
    public int stateBits;
    public final MembershipSync owner;

    public SuspendContinuation(final MembershipSync owner, final wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadCancellationNotices(null, this);
    }
}
