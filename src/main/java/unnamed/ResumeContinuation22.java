/*
 * A continuation that records the resumed result, sets the top bit of labelBits, and calls
 * ApiClient2.validateCode again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation22 extends Continuation2 {
    public Object result;

    public int labelBits;

    public final ApiClient2 owner;

    public ResumeContinuation22(ApiClient2 apiClient, Continuation2 continuation) {
        super(continuation);
        owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.validateCode(this);
    }
}
