/*
 * Suspension state for FeedbackService.fetchAccount: it holds the resumed result, a label and a
 * saved name, and calls fetchAccount again with itself on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final FeedbackService owner;

    public NamedContinuation(FeedbackService feedbackService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedbackService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the call gets this continuation, whose flagged label marks
        // it as a resumption.
        return this.owner.fetchAccount(null, this);
    }
}
