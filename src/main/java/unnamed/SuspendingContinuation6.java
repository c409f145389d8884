/*
 * Resume state for VersatileHolder.handleCalendarEntry. invokeSuspend records the resume value,
 * sets the label's sign bit and re-enters that method with null arguments and this object as the
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public final VersatileHolder this$0;

    public SuspendingContinuation6(VersatileHolder versatileHolder, Continuation3 continuation) {
        super(continuation);
        this.this$0 = versatileHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleCalendarEntry(null, null, null, this);
    }
}
