/*
 * Resumption frame for CoroutineLambda.invoke. It stores the resumed value, sets the sign bit of
 * label, and re-enters invoke with itself as continuation.
 */
package unnamed;

public final class OwnerContinuation7 extends Continuation3 {
    public Object result;
    public int label;
    public final CoroutineLambda owner;

    public OwnerContinuation7(CoroutineLambda coroutineLambda, Continuation2 continuation) {
        super(continuation);
        this.owner = coroutineLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
