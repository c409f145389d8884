/*
 * Holds the state of a suspended fetchProfile call. resume stores the result, sets label's sign
 * bit, and re-enters fetchProfile with this object.
 */
package unnamed;

public final class MutableContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final CoroutineUpdater updater;

    public MutableContinuation(CoroutineUpdater updater, SuspendContinuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.updater.fetchProfile(this);
    }
}
