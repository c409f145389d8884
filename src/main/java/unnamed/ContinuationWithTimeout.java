/*
 * Suspended state for NameCache.load that holds the cache, a name and a time value. On resume it
 * records the result, sets the sign bit of label and calls cache.load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithTimeout extends ContinuationImpl {
    public final NameCache cache;
    public Object result;
    public String name;
    public long time;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.load(null, this);
    }

    public ContinuationWithTimeout(NameCache nameCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = nameCache;
    }
}
