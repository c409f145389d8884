/*
 * Continuation that resumes Machine.execute: invokeSuspend stores the delivered result, sets the
 * top bit of suspendFlags and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultWrapper extends Continuation2 {
    public Object result;
    public int suspendFlags;
    public final Machine parent;
    public Account2 request;
    public Store2 store;
    public JsonObject2 owner;

    public SuspendResultWrapper(Machine parent, Continuation2 continuation1) {
        super(continuation1);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object object) throws ApiRetryException {
        this.result = object;
        // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits intact.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.parent.execute(null, null, this);
    }
}
