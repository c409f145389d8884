/*
 * A continuation that stores the resumed result, sets the top bit of labelBits, and re-enters
 * FeedbackViewModel.submitFeedback with a null first argument and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation17 extends Continuation2 {
    public Object resultValue;

    public int labelBits;
    public RightsGuard result;
    public final FeedbackViewModel owner;

    public ResumeContinuation17(FeedbackViewModel appealViewModel, Continuation2 completion) {
        super(completion);
        owner = appealViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.submitFeedback(null, this);
    }
}
