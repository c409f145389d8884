/*
 * Continuation used for FlingDispatcher.fling. On resume it stores the result, marks label with
 * the sign bit and calls fling again with itself, so that fling carries on from the step it
 * suspended at.
 */
package unnamed;

public final class SuspendStepContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlingDispatcher this$0;

    public SuspendStepContinuation(FlingDispatcher dispatcher, Continuation3 completion) {
        super(completion);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fling(null, 0.0f, this);
    }
}
