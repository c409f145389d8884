/*
 * Resumption record for WatcherMultiplexer.resumeWith. It stores the value it is resumed with, has
 * a slot for a MenuPresenterAdapter, and re-enters resumeWith with itself.
 */
package unnamed;

public final class WatcherContinuation extends Continuation3 {
    public MenuPresenterAdapter pendingResult;
    public Object input;
    public int labelState;
    public final WatcherMultiplexer owner;

    public WatcherContinuation(WatcherMultiplexer owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit leaves labelState's low bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, null, this);
    }
}
