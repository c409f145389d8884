/*
 * Continuation for a suspending TorchRequestController.loadPage call. On resume it stores the
 * result, sets the sign bit of labelBits, and calls loadPage again with placeholder arguments and
 * itself.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public Object result;
    public final TorchRequestController owner;
    public int labelBits;
    public boolean completed;

    public OwnerContinuation(TorchRequestController controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object completedResult) {
        this.result = completedResult;
        this.labelBits |= Integer.MIN_VALUE;

        return this.owner.loadPage(null, 0, null, 0, 0, 0, this);
    }
}
