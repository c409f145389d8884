/*
 * Continuation for ApiClient.call: invokeSuspend stores the resumed result, sets the label's sign
 * bit, and re-enters call with a null first argument and itself.
 */
package unnamed;

public final class ApiCallContinuation extends Continuation3 {
    public CallState state;
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ApiCallContinuation(ApiClient apiClient, Continuation3 continuation3) {
        super(continuation3);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.call(null, this);
    }
}
