/*
 * Saves the flag, tagged continuation and long of a CoroutineUpdater.toggleFollow call across
 * suspension. Resuming records the result, sets the sign bit of state and calls toggleFollow again
 * with this frame.
 */
package unnamed;

public final class ResumableContinuation12 extends Continuation3 {

    public boolean flag;

    public final CoroutineUpdater owner;

    public TaggedContinuation taggedContinuation;

    public long longValue;

    public Object result;

    public int state;

    public ResumableContinuation12(CoroutineUpdater coroutineUpdater, Continuation3 continuation3) {
        super(continuation3);
        this.owner = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.toggleFollow(false, null, this);
    }
}
