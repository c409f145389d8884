/*
 * Continuation frame for OrderCheckoutViewModel.runWithTradeContext: on resume it stores the
 * result, sets the high bit of label and calls that method again, passing itself.
 */
package unnamed;

public final class SuspendStateMachine5 extends Continuation3 {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final OrderCheckoutViewModel owner;

    public SuspendStateMachine5(OrderCheckoutViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runWithTradeContext(null, this);
    }
}
