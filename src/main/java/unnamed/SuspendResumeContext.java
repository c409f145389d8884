/*
 * Continuation frame for CoroutineUpdater.fetchBinding. invokeSuspend stores the resumed result in
 * value, sets the top bit of state, and calls fetchBinding again with this frame. The source, tag,
 * index and count fields are not touched here.
 */
package unnamed;

public final class SuspendResumeContext extends Continuation3 {
    public LockHandle source;
    public String tag;
    public int index;
    public int count;
    public Object value;
    public int state;
    public final CoroutineUpdater owner;

    public SuspendResumeContext(CoroutineUpdater coroutineUpdater, Continuation3 completion) {
        super(completion);
        this.owner = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchBinding(this);
    }
}
