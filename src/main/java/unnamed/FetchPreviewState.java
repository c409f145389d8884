package unnamed;

public final class FetchPreviewState extends wl1 {
    public CacheKey3 cache;
    public Object input;
    public int label;
    public final MediaFetcher owner;

    public FetchPreviewState(MediaFetcher mediaFetcher, wl1 continuation) {
        super(continuation);
        this.owner = mediaFetcher;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.owner.fetchPreview(null, null, null, this);
    }
}
