/*
 * Continuation that saves the delivered result, sets the top bit of flags, and calls
 * FocusRepository.submitGrant again with a null argument and itself, so that call can carry on
 * where it suspended.
 */
package unnamed;

public final class SuspendResumeContinuation3 extends Continuation3 {

    public PendingGrant delegate;
    public Object result;
    public int flags;
    public final FocusRepository owner;

    public SuspendResumeContinuation3(FocusRepository pendingGrant, Continuation3 continuation) {
        super(continuation);
        this.owner = pendingGrant;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitGrant(null, this);
    }
}
