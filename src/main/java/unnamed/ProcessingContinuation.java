/*
 * Resumption state for MediaFetcher.loadBytes. Resuming stores the result, sets the sign bit of
 * labelBits to mark a resumed call, and re-enters loadBytes with null and this object.
 */
package unnamed;

public final class ProcessingContinuation extends Continuation3 {
    public Object value;
    public int labelBits;
    public CacheKey3 request;
    public final MediaFetcher owner;

    public ProcessingContinuation(MediaFetcher mediaFetcher, Continuation3 completion) {
        super(completion);
        this.owner = mediaFetcher;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadBytes(null, this);
    }
}
