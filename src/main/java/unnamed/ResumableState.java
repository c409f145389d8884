/*
 * Continuation that stores the resumed value, sets the sign bit of resultFlags, then calls
 * owner.sendRequest again with itself to continue.
 */
package unnamed;

public final class ResumableState extends Continuation2 {
    public int label;
    public Object result;
    public final RemoteServiceConnection owner;
    public int resultFlags;

    public ResumableState(RemoteServiceConnection owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultFlags |= Integer.MIN_VALUE;

        return this.owner.sendRequest(0, null, 0L, this);
    }
}
