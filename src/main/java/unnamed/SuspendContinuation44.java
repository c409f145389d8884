/*
 * Holds the saved locals of a suspended OrderCheckoutViewModel.pollPaymentStatus call: two holders
 * and a polling job.
 */
package unnamed;

public final class SuspendContinuation44 extends Continuation2 {
    public MutableHolder requestRef;
    public MutableHolder amountRef;
    public LaunchTicket pollJob;
    public Object result;
    public final OrderCheckoutViewModel owner;
    public int labelBits;

    public SuspendContinuation44(OrderCheckoutViewModel orderCheckoutViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = orderCheckoutViewModel;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of labelBits, then re-enters
        // pollPaymentStatus with null arguments and this object as its only state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.pollPaymentStatus(null, null, null, null, null, this);
    }
}
