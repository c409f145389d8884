package unnamed;

public final class SuspendResultState extends wl1 {
    public Object result;
    public int label;
    public final ProcessResultOwner owner;

    public SuspendResultState(ProcessResultOwner processResultOwner, wl1 continuation) {
        super(continuation);
        this.owner = processResultOwner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processed = this.owner.process(null, 0, 0L, this);
        return processed == rn1.COROUTINE_SUSPENDED ? processed : new xu0(processed);
    }
}
