/*
 * Resumable frame for owner.observeState: on resume it stores the result, marks itself resumed and
 * re-enters observeState with itself as the continuation.
 */
package unnamed;

public final class ExecutionContinuation extends Continuation3 {
    public SyncLock lock;
    public Object result;
    public int label;
    public final StateHolder6 owner;

    public ExecutionContinuation(StateHolder6 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.label |= 0x80000000;
        return this.owner.observeState(this);
    }
}
