/*
 * Holds the suspended state of a FeedbackService.postComment call. On resumption it stores the
 * incoming result, sets the sign bit of flags, and calls postComment again with null arguments and
 * this object as its continuation.
 */
package unnamed;

public final class ContinuationState13 extends ContinuationBase {
    public RightsFeedbackCreateRequest session;
    public String tag;
    public Object result;
    public int flags;
    public final FeedbackService owner;

    public ContinuationState13(FeedbackService feedbackService, ContinuationBase continuation) {
        super(continuation);
        this.owner = feedbackService;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object context) {
        this.result = context;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.postComment(null, null, this);
    }
}
