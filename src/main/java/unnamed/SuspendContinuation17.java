/*
 * Frame for a suspended processor.b call: invokeSuspend stores the value, sets bit 31 of
 * resumeState and calls b with zero and this frame.
 */
package unnamed;

public final class SuspendContinuation17 extends Continuation3 {
    public int resumeState;
    public Object value;
    public final e66 processor;

    public SuspendContinuation17(e66 processor, Continuation3 _context) {
        super(_context);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.value = param;
        this.resumeState |= Integer.MIN_VALUE;
        return this.processor.b(0L, this);
    }
}
