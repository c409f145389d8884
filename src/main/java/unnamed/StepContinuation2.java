/*
 * Holds suspension state for WatchSourceClient.confirmOwnership, keeping account, json and store
 * across a suspension. On resumption it stores the result, sets the top bit of label, and calls
 * confirmOwnership again with itself.
 */
package unnamed;

public final class StepContinuation2 extends Continuation2 {

    public final WatchSourceClient client;
    public Account account;
    public JsonObject json;
    public Store2 store;
    public Object result;
    public int label;

    public StepContinuation2(WatchSourceClient watchSourceClient, Continuation2 continuation) {
        super(continuation);
        this.client = watchSourceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.confirmOwnership(null, null, this);
    }
}
