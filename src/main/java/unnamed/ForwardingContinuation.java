/*
 * Continuation for PendingOperationStore.readPending. When resumed, it records the result, sets
 * the sign bit of label and calls readPending again with itself, so that call picks up the saved
 * state instead of starting fresh.
 */
package unnamed;

public final class ForwardingContinuation extends Continuation2 {
    public int label;
    public final PendingOperationStore owner;
    public Object result;

    public ForwardingContinuation(PendingOperationStore pendingOperationStore, Continuation2 completion) {
        super(completion);
        this.owner = pendingOperationStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readPending(null, this);
    }
}
