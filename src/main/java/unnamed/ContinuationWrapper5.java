/*
 * Keeps the locals of ReviewArchiveService.fetchReference across suspensions; invokeSuspend stores
 * the resumed value, sets the sign bit of state to mark a resumption, and calls fetchReference
 * again with itself.
 */
package unnamed;

public final class ContinuationWrapper5 extends Continuation3 {

    public AccountScope request;
    public Quota response;
    public ReviewItem item;
    public Object input;
    public int state;
    public final ReviewArchiveService owner;

    public ContinuationWrapper5(ReviewArchiveService owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchReference(null, null, this);
    }
}
