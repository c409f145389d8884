/*
 * Suspension state for FeedbackService.callSupport. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and calls callSupport again with this object so it continues
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedbackService service;

    public StepSuspendContinuation(FeedbackService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.callSupport(this);
    }
}
