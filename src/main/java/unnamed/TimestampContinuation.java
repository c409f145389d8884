package unnamed;

public final class TimestampContinuation extends wl1 {
    public final CoroutineUpdater owner;
    public long timestamp;
    public int label;
    public WatchSettingsReceipt snapshot;
    public Object result;

    public TimestampContinuation(CoroutineUpdater owner, wl1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitWithDelay(0L, this);
    }
}
