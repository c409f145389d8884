/*
 * Resume frame for BindCallback.invoke, with fields for values kept across a suspension. On resume
 * it records the result, sets label's sign bit and re-enters invoke with null arguments and this
 * frame.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends Continuation3 {
    public nx2 callback;
    public MutableHolder holder;
    public Object result;
    public int label;
    public final BindCallback bindCallback;

    public SuspendingCallContinuation2(BindCallback bindCallback, Continuation3 continuation) {
        super(continuation);
        this.bindCallback = bindCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bindCallback.invoke(null, null, this);
    }
}
