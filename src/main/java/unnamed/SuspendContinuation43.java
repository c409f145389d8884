/*
 * Holds the state of a suspendable call on ResumableOwner; invokeSuspend stores the resumed value
 * in result, sets the label's sign bit and re-enters owner.execute with this frame.
 */
package unnamed;

public final class SuspendContinuation43 extends Continuation3 {
    public AccountScope job;

    public SuspendFunction1 sink;
    public final ResumableOwner owner;
    public Object result;
    public int label;
    public Object savedValue;

    public SuspendContinuation43(ResumableOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sign bit marks a resumed call
        label |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
