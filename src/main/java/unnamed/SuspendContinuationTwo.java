/*
 * Holds suspended state for MediaFetcher.fetchConditional: a media response, cache key, keyed
 * bytes, API response, the resumed value and a state word.
 */
package unnamed;

public final class SuspendContinuationTwo extends Continuation2 {
    public MediaResponse response;

    public CacheKey3 cacheKey;

    public KeyedBytes keyedBytes;

    public ApiResponse apiResponse;

    public Object result;

    public int state;

    public final MediaFetcher owner;

    public SuspendContinuationTwo(MediaFetcher owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then calls fetchConditional again with null arguments and
        // this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchConditional(null, null, this);
    }
}
