/*
 * Holds the resume state for a suspended FeedbackService.authorizeRequest call. When resumed, it
 * records the delivered value, sets the highest bit of label, and calls authorizeRequest again
 * with itself.
 */
package unnamed;

public final class AuthorizeContinuation extends Continuation2 {
    public String tag;
    public Object input;
    public int label;
    public final FeedbackService owner;

    public AuthorizeContinuation(FeedbackService owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws MissingTokenException {
        this.input = value;
        this.label |= -2147483648;
        return this.owner.authorizeRequest(null, this);
    }
}
