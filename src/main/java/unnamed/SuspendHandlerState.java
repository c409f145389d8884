/*
 * Continuation for AddressListViewModel.loadAddressList: each resume stores the outcome in result,
 * flags label and calls loadAddressList again with this same object, so that call receives the
 * stored result and label.
 */
package unnamed;

public final class SuspendHandlerState
extends Continuation3 {
    public final AddressListViewModel handler;
    public int label;
    public Object result;

    public SuspendHandlerState(AddressListViewModel addressListViewModel, Continuation3 continuation) {
        super(continuation);
        this.handler = addressListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.handler.loadAddressList(this);
    }
}
