/*
 * Resume state for ConsentViewModel.loadSnapshot: it keeps the resumed result, sets label's sign
 * bit to mark the call as resumed, and calls loadSnapshot again with itself.
 */
package unnamed;

public final class ViewModelContinuation2 extends Continuation3 {
    public final ConsentViewModel viewModel;
    public int label;
    public Object result;

    public ViewModelContinuation2(ConsentViewModel consentViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSnapshot(this);
    }
}
