/*
 * Saves the state of a suspended RemoteHealthPortrait.runGuarded call; on resume it stores the
 * result, sets label's sign bit and calls runGuarded again with this frame.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation3 {
    public final RemoteHealthPortrait owner;
    public int label;
    public Object result;

    public SuspendResultContinuation(RemoteHealthPortrait repository, Continuation3 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.runGuarded(null, this);
    }
}
