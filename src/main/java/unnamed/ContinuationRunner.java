/*
 * Saves the request for ApiService.execute while that call is suspended. On resumption it stores
 * the value, sets label's top bit and re-enters execute with a null request and this object as its
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationRunner extends Continuation2 {
    public RequestSpec request;
    public Object result;
    public int label;
    public final ApiService this$0;

    public ContinuationRunner(ApiService apiService, Continuation continuation) {
        super(continuation);
        this.this$0 = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
