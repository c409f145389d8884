/*
 * Holds what ConsentState2.handleOperationResult needs in order to resume after it suspends.
 */
package unnamed;

public final class SuspendContinuation45 extends Continuation3 {
    public SyncRequest collector;
    public Object value;
    public int state;
    public final ConsentState2 owner;

    public SuspendContinuation45(ConsentState2 consentState2, Continuation3 continuation) {
        super(continuation);
        this.owner = consentState2;
    }

    /**
     * Stores the result and sets the top bit of state while keeping its lower bits, then re-enters
     * the owner with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return this.owner.handleOperationResult(null, this);
    }
}
