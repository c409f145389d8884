/*
 * Continuation used to resume ApiClient.waitThenStore. Each resume records the incoming result,
 * sets the top bit of isInState and calls waitThenStore again with a null first argument and this
 * continuation.
 */
package unnamed;

public final class SuspendRestartContinuation extends Continuation2 {
    public Suggestion callback;
    public Object result;
    public int isInState;
    public final ApiClient owner;

    public SuspendRestartContinuation(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of isInState are left as they were.
        this.isInState |= Integer.MIN_VALUE;
        return this.owner.waitThenStore(null, this);
    }
}
