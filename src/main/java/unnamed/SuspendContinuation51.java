/*
 * Continuation that resumes CacheSlot2.processSlot. It saves the result, sets the sign bit of
 * resumeState, and calls processSlot again with zero, null and itself.
 */
package unnamed;

public final class SuspendContinuation51 extends Continuation3 {

    public Object result;
    public int resumeState;
    public long offset;
    public final CacheSlot2 owner;

    public SuspendContinuation51(CacheSlot2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.processSlot(0L, null, this);
    }
}
