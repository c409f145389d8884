/*
 * Continuation for FeedbackViewModel.submitAppeal: resuming records the result, sets the top bit
 * of resultFlags and re-enters submitAppeal with null arguments and itself; session is not touched
 * here.
 */
package unnamed;

public final class ProcessorContinuation2 extends Continuation3 {
    public Object result;
    public int resultFlags;
    public RightsGuard session;
    public final FeedbackViewModel processor;

    public ProcessorContinuation2(FeedbackViewModel feedbackViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.processor = feedbackViewModel;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.processor.submitAppeal(null, null, this);
    }
}
