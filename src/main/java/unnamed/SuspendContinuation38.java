/*
 * Continuation that re-enters its owner: invokeSuspend stores the resumed value, ORs
 * Integer.MIN_VALUE into labelState and calls owner.invoke(null, this).
 */
package unnamed;

public final class SuspendContinuation38 extends Continuation3 {

    public Object pendingValue;
    public int labelState;
    public final CoroutineLambda owner;

    public SuspendContinuation38(CoroutineLambda paramOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = paramOwner;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.pendingValue = paramObject;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
