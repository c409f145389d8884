/*
 * Holds the resumption state for DataRepository.getByName. invokeSuspend saves the value it is
 * resumed with in result, marks state, then calls getByName again with a null first argument and
 * this object, whose fields persist between the calls.
 */
package unnamed;

public final class SuspendContinuation50 extends Continuation2 {
    public final DataRepository parent;
    public int state;
    public Object result;
    public String label;

    public SuspendContinuation50(DataRepository parent, Continuation2 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return parent.getByName(null, this);
    }
}
