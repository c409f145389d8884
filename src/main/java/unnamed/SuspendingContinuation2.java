/*
 * Continuation used by Suspension.await. On resumption it saves the result, sets the highest bit
 * of flags, and calls await again with itself so the saved values can be read. The state field is
 * not written here.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation3 {

    public TimerHolder state;
    public Object lastInput;
    public int flags;

    public SuspendingContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        this.flags |= Integer.MIN_VALUE;
        return Suspension.await(null, this);
    }
}
