/*
 * Continuation that, when resumed, stores the incoming value, sets the sign bit of labelBits and
 * re-enters TaskDispatcher.process with itself.
 */
package unnamed;

public final class FlowContinuation10 extends Continuation2 {

    public Object value;
    public int labelBits;
    public final TaskDispatcher owner;

    public FlowContinuation10(TaskDispatcher owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
