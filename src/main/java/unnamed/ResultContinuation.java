/*
 * Holds the state of a suspended finalizeSubmission call, including a guard field. resume stores
 * the result, sets label's sign bit, and re-enters finalizeSubmission with a null first argument
 * and this object.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public RightsGuard guard;
    public Object result;
    public int label;
    public final FeedbackViewModel viewModel;

    public ResultContinuation(FeedbackViewModel viewModel, SuspendContinuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.finalizeSubmission(null, this);
    }
}
