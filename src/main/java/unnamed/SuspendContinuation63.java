/*
 * Continuation that records the resumed result, sets the top bit of label, and re-enters
 * owner.runStep with itself, passing null for the other arguments.
 */
package unnamed;

public final class SuspendContinuation63 extends Continuation2 {
    public final ContinuationOwner2 owner;
    public Object result;
    public int label;

    public SuspendContinuation63(ContinuationOwner2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, null, null, this);
    }
}
