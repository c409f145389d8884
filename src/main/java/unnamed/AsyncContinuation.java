/*
 * Resumption frame for StoreSource.load. It stores the resumed value, sets the sign bit of label,
 * and re-enters load with a null first argument and itself as continuation.
 */
package unnamed;

public final class AsyncContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final StoreSource owner;

    public AsyncContinuation(StoreSource storeSource, Continuation3 continuation) {
        super(continuation);
        this.owner = storeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
