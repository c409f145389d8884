/*
 * Suspension state for ApiClient2.loadEntries, holding only result and label. invokeSuspend stores
 * the result, sets the sign bit of label and re-enters loadEntries with null and this
 * continuation.
 */
package unnamed;

public final class SuspendingFlowContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ApiClient2 this$0;

    public SuspendingFlowContinuation(ApiClient2 apiClient2, Continuation3 continuation) {
        super(continuation);
        this.this$0 = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEntries(null, this);
    }
}
