package unnamed;

public final class ResultContinuation16 extends wl1 {
    public Object result;
    public int label;
    public final t8a owner;

    public ResultContinuation16(t8a owner, wl1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, null, this);
    }
}
