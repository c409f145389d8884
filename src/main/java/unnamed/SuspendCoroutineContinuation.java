/*
 * Continuation that lets FeedbackViewModel.handleUploadResult resume. The three result fields
 * carry values across suspensions. Each resume stores the result, sets the sign bit of label, and
 * re-enters the method with null for its first two arguments.
 */
package unnamed;

public final class SuspendCoroutineContinuation extends Continuation3 {
    public RightsGuard firstResult;
    public FeedbackViewModel secondResult;
    public RightsGuard thirdResult;
    public Object result;
    public int label;
    public final FeedbackViewModel suspendFunction;

    public SuspendCoroutineContinuation(final FeedbackViewModel suspendFunction,
                                        final Continuation3 continuation3) {
        super(continuation3);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.handleUploadResult(null, null, this);
    }
}
