package unnamed;

public final class SuspendingFlowContinuation4 extends wl1 {
    public WatchDataAccount accountProfile;
    public long yearOfBirth;
    public Object value;
    public int label;
    public final WatchDataRepository owner;

    public SuspendingFlowContinuation4(WatchDataRepository repository, wl1 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object s(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSnapshot(null, null, 0L, this);
    }
}
