package unnamed;

public final class ResumableCall4 extends wl1 {
    public Object result;
    public final MembershipSync owner;
    public MembershipSync callback;
    public int label;


    public ResumableCall4(MembershipSync obj, wl1 continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;

        return this.owner.sync(this);
    }
}
