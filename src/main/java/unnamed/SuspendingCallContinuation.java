/*
 * Continuation for a suspending submitFeedback call on FeedbackService. When resumed it stores the
 * result, sets the top bit of label, and calls submitFeedback again with null arguments and itself
 * as the continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends Continuation3 {
    public final FeedbackService function;
    public RightsTicket collectorState;
    public RestrictedAppeal cache;
    public String key;
    public Object result;
    public int label;

    public SuspendingCallContinuation(FeedbackService uploadService, Continuation3 continuation) {
        super(continuation);
        this.function = uploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.submitFeedback(null, null, null, this);
    }
}
