/*
 * Continuation for FocusRepository.processUpdate. The saved fields keep that method's locals
 * across a suspension. invokeSuspend stores the resumed result, sets the top bit of label and
 * calls processUpdate again with this object.
 */
package unnamed;

public final class SuspendContinuation60 extends Continuation3 {
    public final FocusRepository owner;

    public long startTime;
    public PendingReceipt savedState;
    public FocusView savedOwner;
    public Object savedValue;

    public Object result;

    public int label;

    public SuspendContinuation60(FocusRepository repository, Continuation3 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of label are left unchanged.
        label |= 0x80000000;
        return owner.processUpdate(this);
    }
}
