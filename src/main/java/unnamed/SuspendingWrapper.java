/*
 * Continuation frame for CoroutineLambda.execute. invokeSuspend records the resumed value, ORs
 * Integer.MIN_VALUE into state, and calls execute again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingWrapper extends Continuation3 {
    public Object value;
    public int state;
    public final CoroutineLambda owner;

    public SuspendingWrapper(CoroutineLambda wrapper, Continuation2 completion) {
        super(completion);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
