/*
 * Resumption state for ScreenController.proceed. Resuming stores the value, sets the sign bit of
 * labelBits, and calls proceed again with this continuation.
 */
package unnamed;

public final class StateMachineContinuation2 extends Continuation3 {
    public Object value;
    public int labelBits;
    public final ScreenController owner;

    public StateMachineContinuation2(ScreenController button, Continuation3 completion) {
        super(completion);
        this.owner = button;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
