/*
 * Continuation for CheckoutViewModel2.verifyPayment: on resume it stores the incoming result in
 * value, sets the top bit of flags, and calls verifyPayment again with itself and a null first
 * argument.
 */
package unnamed;

public final class ContinuationImpl7 extends Continuation3 {
    public Object value;
    public int flags;
    public final CheckoutViewModel2 owner;

    public ContinuationImpl7(CheckoutViewModel2 paymentViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.verifyPayment(null, this);
    }
}
