package unnamed;

public final class ResumableContinuation2 extends wl1 {
    public long spilledLong;
    public Object result;
    public int label;
    public final ClockOffsetSource owner;

    public ResumableContinuation2(ClockOffsetSource owner, wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitWindow(0L, 0L, this);
    }
}
