/*
 * Holds the state of a suspended ApiHolder3.load call, with cacheKey, request and sourceId kept
 * across the suspension. invokeSuspend stores the resumed value in result and sets the sign bit of
 * label. It then calls load again with three nulls and this continuation.
 */
package unnamed;

// Suspend state of ApiHolder3.load.
public final class LoadSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ApiHolder3 owner;
    public String cacheKey;
    public Params request;
    public String sourceId;

    public LoadSuspendContinuation(ApiHolder3 apiHolder3, Continuation2 continuation2) {
        super(continuation2);
        this.owner = apiHolder3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
