/*
 * Resume frame for CoroutineLambda.invoke: on resume it records the result, sets label's sign bit
 * to mark resumption, and re-enters invoke with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingOwnerContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final CoroutineLambda owner;

    public SuspendingOwnerContinuation(CoroutineLambda coroutineLambda, Continuation2 continuation) {
        super(continuation);
        this.owner = coroutineLambda;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
