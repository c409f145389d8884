/*
 * Continuation for ResumableOwner.execute that keeps an AccountScope and an OperationRecord2
 * between suspension points, and re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public AccountScope scope;
    public OperationRecord2 record;
    public int label;
    public final ResumableOwner owner;

    public ExecuteContinuation(ResumableOwner resumableOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching its lower bits, then calls execute with four
        // nulls.
        label |= 0x80000000;
        return this.owner.execute(null, null, null, null, this);
    }
}
