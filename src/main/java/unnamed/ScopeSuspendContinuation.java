/*
 * Keeps the suspended state of CheckoutViewModel.awaitUnchanged; invokeSuspend saves the resumed
 * result, sets the sign bit of state and calls awaitUnchanged again with a null argument plus this
 * continuation.
 */
package unnamed;

public final class ScopeSuspendContinuation extends Continuation2 {
    public long timeout;
    public int position;
    public Object value;
    public int state;
    public final CheckoutViewModel owner;

    public ScopeSuspendContinuation(CheckoutViewModel checkoutViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitUnchanged(null, this);
    }
}
