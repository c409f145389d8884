/*
 * Keeps the suspended state of FeedbackService.postText, with deviceIp and authenticationUrl
 * surviving across suspension; invokeSuspend stores the resumed value, sets the sign bit to mark a
 * resumption and re-enters postText with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoStepContinuation
extends ContinuationImpl {
    public String deviceIp;
    public String authenticationUrl;
    public Object result;
    public int labelBits;
    public final FeedbackService owner;

    public TwoStepContinuation(FeedbackService feedbackService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedbackService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.postText(null, null, this);
    }
}
