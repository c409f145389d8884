/*
 * Suspension frame for ApiClient.fetchStatus. Resuming stores the result, sets the sign bit of
 * labelBits, and calls fetchStatus again with this frame.
 */
package unnamed;

public final class ResultSuspendState extends Continuation2 {
    public Frame frame;
    public Object result;
    public int labelBits;
    public final ApiClient client;

    public ResultSuspendState(ApiClient client, Continuation2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return client.fetchStatus(this);
    }
}
