/*
 * Resumes a suspended DataRepository.loadByKey. It stores the value it is resumed with and
 * re-enters the call with itself.
 */
package unnamed;

public final class LoadByKeyContinuation extends Continuation2 {
    public final DataRepository owner;
    public int flags;
    public Object result;

    public LoadByKeyContinuation(DataRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit of flags is set.
        flags |= Integer.MIN_VALUE;
        return owner.loadByKey(null, this);
    }
}
