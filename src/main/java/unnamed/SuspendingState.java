/*
 * Holds resumption state for a CoroutineLambda. invokeSuspend keeps the result, sets the sign bit
 * of label, and re-enters owner.invoke with a null first argument and this object as the
 * continuation.
 */
package unnamed;

public final class SuspendingState extends Continuation3 {
    public final CoroutineLambda owner;
    public Object result;
    public int label;

    public SuspendingState(final CoroutineLambda owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
