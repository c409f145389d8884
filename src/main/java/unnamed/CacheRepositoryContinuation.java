/*
 * Carries the suspended state of CacheRepository.runWrapped: when resumed it saves the outcome in
 * result, sets label's sign bit and calls runWrapped again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheRepositoryContinuation extends ContinuationImpl {
    public by2 data;
    public Object result;
    public int label;
    public final CacheRepository owner;

    public CacheRepositoryContinuation(CacheRepository cacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWrapped(null, this);
    }
}
