package unnamed;

public final class SuspendContinuation57 extends wl1 {
    public Object result;
    public int flags;
    public final Owner3 owner;

    public SuspendContinuation57(Owner3 owner, wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        this.owner.run(null, this);
        return rn1.COROUTINE_SUSPENDED;
    }
}
