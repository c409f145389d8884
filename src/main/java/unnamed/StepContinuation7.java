/*
 * Continuation for SubscriptionViewModel.requestPurchase that keeps a PurchaseFlow across
 * suspension and re-enters requestPurchase with itself.
 */
package unnamed;

public final class StepContinuation7 extends Continuation3 {
    public int label;
    public final SubscriptionViewModel owner;
    public Object value;
    public PurchaseFlow result;

    public StepContinuation7(SubscriptionViewModel subscriptionViewModel, Continuation3 wl) {
        super(wl);
        this.owner = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit of label marks the next requestPurchase call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.requestPurchase(null, this);
    }
}
