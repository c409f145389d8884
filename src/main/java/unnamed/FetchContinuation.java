/*
 * Keeps the state of a suspended MediaFetcher.downloadBytes call between resumptions. The call's
 * locals sit in the request, cache and response fields, and invokeSuspend feeds the resumed value
 * back in.
 */
package unnamed;

import java.io.IOException;

public final class FetchContinuation extends Continuation3 {
    public final MediaFetcher owner;
    public CacheKey3 request;
    public int labelState;
    public xc5 cache;
    public Object result;
    public TimedLabeledValue response;

    public FetchContinuation(MediaFetcher mediaFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.owner = mediaFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NetworkRequestException, InvalidServerResponseException {
        this.result = obj;
        // Sets the sign bit of labelState and then re-enters downloadBytes with null arguments and
        // this object. The call must therefore rebuild its state from these fields, not from its
        // parameters.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.downloadBytes(null, null, this);
    }
}
