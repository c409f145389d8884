/*
 * Suspended state for MediaFetcher.fetchPreview: invokeSuspend records the resumed value, sets
 * label's high bit and re-enters fetchPreview with null arguments and this object, which carries
 * the cache and input between steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPreviewState extends ContinuationImpl {
    public CacheKey3 cache;
    public Object input;
    public int label;
    public final MediaFetcher owner;

    public FetchPreviewState(MediaFetcher mediaFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.owner.fetchPreview(null, null, null, this);
    }
}
