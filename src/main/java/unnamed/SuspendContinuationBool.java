/*
 * Continuation for PageViewModel.checkPendingPayment. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls checkPendingPayment again with null, false and this
 * continuation. The tag and flag fields are left for that method.
 */
package unnamed;

public final class SuspendContinuationBool extends Continuation2 {
    public Object result;
    public int label;
    public String tag;
    public boolean flag;
    public final PageViewModel owner;

    public SuspendContinuationBool(PageViewModel owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPendingPayment(null, false, this);
    }
}
