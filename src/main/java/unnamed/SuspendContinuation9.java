/*
 * Continuation for EventBus.emit: on resume it stores the result, sets the top bit of label and
 * re-enters emit with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation3 {
    public Object result;
    public int label;
    public final EventBus owner;

    public SuspendContinuation9(EventBus p, Continuation3 continuation3) {
        super(continuation3);
        this.owner = p;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(this);
    }
}
