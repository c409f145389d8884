/*
 * Holds the state of a suspended ReportScreenKt.runSafely call. Each resumption stores the result,
 * sets the label's sign bit, and re-enters runSafely with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation42 extends Continuation3 {
    public ReportState state;
    public SuspendFunction1 action;
    public Object result;
    public int label;

    public SuspendContinuation42(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReportScreenKt.runSafely(null, null, null, this);
    }
}
