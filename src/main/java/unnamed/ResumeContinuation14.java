/*
 * On resume, keeps the incoming result, sets the top bit of label while leaving the low bits
 * intact, and calls CacheOwner.resolve again with null for its first argument and itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation14 extends Continuation3 {
    public BinaryOperation block;
    public Object result;
    public int label;
    public final CacheOwner owner;

    public ResumeContinuation14(CacheOwner cacheOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
