/*
 * Suspension state for ChangeGuard.runIfUnchanged: L$0 and J$0 hold values across suspensions, and
 * label holds the resume point. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters runIfUnchanged.
 */
package unnamed;

public final class ProcessorContinuation extends Continuation3 {
    public ProcessorState L$0;
    public long J$0;
    public Object result;
    public int label;
    public final ChangeGuard this$0;

    public ProcessorContinuation(ChangeGuard changeGuard, Continuation3 continuation) {
        super(continuation);
        this.this$0 = changeGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runIfUnchanged(null, this);
    }
}
