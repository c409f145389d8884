package unnamed;

public final class ContinuationWithTimeout extends wl1 {
    public final NameCache cache;
    public Object result;
    public String name;
    public long time;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.load(null, this);
    }

    public ContinuationWithTimeout(NameCache nameCache, wl1 continuation) {
        super(continuation);
        this.cache = nameCache;
    }
}
