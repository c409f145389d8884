package unnamed;

public final class ResultContinuation9 extends wl1 {
    public Object result;
    public int suspendFlags;
    public final ShareViewModel owner;

    public ResultContinuation9(ShareViewModel owner, wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.fetchCode(this);
    }
}
