/*
 * Holds suspension state for MediaFetcher.resolveMedia, keeping path, cache key and state across a
 * suspension. On resumption it stores the result, sets the top bit of label, and calls
 * resolveMedia again with itself.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation2 {

    public final MediaFetcher fetcher;
    public String path;
    public CacheKey3 cacheKey;
    public WrapperState state;
    public Object result;
    public int label;

    public LoadContinuation2(MediaFetcher mediaFetcher, Continuation2 continuation) {
        super(continuation);
        this.fetcher = mediaFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.resolveMedia(null, null, null, null, this);
    }
}
