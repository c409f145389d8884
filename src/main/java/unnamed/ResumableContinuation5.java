/*
 * Continuation for the owner's emitWindow: on resume it keeps the result, sets the label's sign
 * bit, and calls emitWindow again with zero arguments and itself.
 */
package unnamed;

public final class ResumableContinuation5 extends Continuation3 {
    public long J$0;
    public Object result;
    public int label;
    public final ContinuationOwner this$0;

    public ResumableContinuation5(ContinuationOwner continuationOwner, Continuation3 continuation4) {
        super(continuation4);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitWindow(0L, 0L, this);
    }
}
