/*
 * Continuation for StewardClient.recordConsent that keeps the callback and sink across suspension.
 */
package unnamed;

public final class StepContinuation5 extends Continuation3 {
    public ObjectWrapper callback;
    public RecordCodec sink;
    public Object result;
    public int label;
    public final StewardClient owner;

    public StepContinuation5(StewardClient owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag that the call resumes from this continuation
        this.label |= 0x80000000;
        // Re-enters recordConsent with a null first argument and this continuation, so the call
        // continues from the saved state.
        return this.owner.recordConsent(null, this);
    }
}
