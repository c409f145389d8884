/*
 * Holds the resume state for a suspended ApiClient2.fetchState call. When resumed, it stores the
 * delivered value, sets the highest bit of state, and calls fetchState again with itself.
 */
package unnamed;

public final class SuspendingDelegateContinuation extends Continuation2 {
    public ApiClient2 holder;
    public Object input;
    public int state;
    public final ApiClient2 coroutine;

    public SuspendingDelegateContinuation(ApiClient2 coroutine, Continuation2 completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        this.state |= -2147483648;
        return this.coroutine.fetchState(this);
    }
}
