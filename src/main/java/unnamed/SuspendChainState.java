/*
 * Continuation for a suspending call on a BindCallback: each resume stores the outcome in result,
 * updates label and calls owner.execute again, passing this same object as the continuation.
 */
package unnamed;

public final class SuspendChainState
extends Continuation3 {
    public final BindCallback owner;
    public int label;
    public Object result;

    public SuspendChainState(BindCallback callback, Continuation3 continuation) {
        super(continuation);
        this.owner = callback;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
