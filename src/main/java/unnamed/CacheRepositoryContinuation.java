package unnamed;

public final class CacheRepositoryContinuation extends wl1 {
    public by2 data;
    public Object result;
    public int label;
    public final CacheRepository owner;

    public CacheRepositoryContinuation(CacheRepository cacheRepository, wl1 continuation) {
        super(continuation);
        this.owner = cacheRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWrapped(null, this);
    }
}
