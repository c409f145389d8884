/*
 * Continuation that records the resumed result, sets the sign bit of resultState as a resumption
 * marker, and re-enters repository.runWithStorage with itself.
 */
package unnamed;

public final class ServiceResultContinuation extends Continuation2 {
    public FlowAction flow;
    public Object result;
    public int resultState;
    public final CacheRepository repository;

    public ServiceResultContinuation(CacheRepository cacheRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.runWithStorage(null, this);
    }
}
