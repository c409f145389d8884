/*
 * Resume state for a suspended FeedbackService.fetchAuthorized call: on resume it stores the
 * result, sets label's sign bit to mark the call as resumed, and re-enters fetchAuthorized with
 * itself.
 */
package unnamed;

public final class StateContinuation6 extends Continuation3 {
    public Object result;
    public final FeedbackService service;
    public int label;
    public String savedString;

    public StateContinuation6(FeedbackService feedbackService, Continuation3 continuation3) {
        super(continuation3);
        this.service = feedbackService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchAuthorized(null, this);
    }
}
