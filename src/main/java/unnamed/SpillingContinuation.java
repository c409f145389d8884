/*
 * Continuation for MediaFetcher.getMedia. Its fields keep the sources, holders and counter alive
 * across a suspension. When resumed, it records the result, sets label's sign bit and re-enters
 * getMedia with itself so that call can resume.
 */
package unnamed;

public final class SpillingContinuation extends Continuation2 {
    public CacheKey3 firstSource;
    public Object result;
    public MutableHolder firstStore;
    public int counter;
    public int label;
    public final MediaFetcher owner;
    public CacheKey3 secondSource;
    public MutableHolder secondStore;
    public MutableHolder thirdStore;

    public SpillingContinuation(MediaFetcher fetcher, Continuation2 completion) {
        super(completion);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMedia(null, this);
    }
}
