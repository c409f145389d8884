/*
 * Continuation for BatchRequester.runStep. On resume it stores the incoming value in input, ORs
 * Integer.MIN_VALUE into state so that state 2 becomes Integer.MIN_VALUE | 2, and re-enters
 * runStep with two nulls and itself.
 */
package unnamed;

public final class ServiceContinuation extends Continuation3 {
    public AccountScope handler;
    public SuspendFunction1 request;
    public Object input;
    public int state;
    public final BatchRequester owner;

    public ServiceContinuation(BatchRequester batchRequester, Continuation2 continuation2) {
        super(continuation2);
        this.owner = batchRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runStep(null, null, this);
    }
}
