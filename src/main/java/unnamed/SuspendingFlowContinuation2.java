/*
 * Holds the resume state for ContinuationOwner2.resume. The fields keep values saved across
 * suspension points, and invokeSuspend stores the result it is given and calls resume again with
 * this object.
 */
package unnamed;

public final class SuspendingFlowContinuation2 extends Continuation3 {
    public FunctionRef controller;
    public Object savedValue;
    public Object result;
    public int label;
    public final ContinuationOwner2 owner;

    public SuspendingFlowContinuation2(ContinuationOwner2 continuationOwner2, Continuation3 continuation3) {
        super(continuation3);
        this.owner = continuationOwner2;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so resume treats this as a resumption and uses the saved
        // fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
