/*
 * Continuation frame for FlowSource.execute: invokeSuspend saves the resumed result, sets bit 31
 * of label, and calls execute again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendContinuation25 extends Continuation3 {
    public SuspendContinuation4 savedState;
    public Object result;
    public int label;
    public final FlowSource source;

    public SuspendContinuation25(FlowSource source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.execute(null, this);
    }
}
