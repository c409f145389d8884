package unnamed;

public final class ContinuationWithKey extends wl1 {
    public final ContinuationOwner2 owner;
    public Object result;
    public String key;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, this);
    }

    public ContinuationWithKey(ContinuationOwner2 continuationOwner, wl1 continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }
}
