package unnamed;

public final class ItemTrackerContinuation extends wl1 {
    public ItemTracker delegate;
    public Object result;
    public int label;
    public final ItemTracker owner;

    public ItemTrackerContinuation(ItemTracker itemTracker, wl1 continuation) {
        super(continuation);
        this.owner = itemTracker;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
