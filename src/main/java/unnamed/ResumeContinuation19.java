/*
 * Continuation for ApiHolder.fetchRecordsByIds. On resume it stores the result and calls that
 * method again with itself, so the call picks up where it suspended.
 */
package unnamed;

import org.json.JSONException;

public final class ResumeContinuation19 extends Continuation2 {
    public Object result;
    public int label;
    public final ApiHolder this$0;

    public ResumeContinuation19(ApiHolder holder, Continuation2 completion) {
        super(completion);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resume, so
        // fetchRecordsByIds can tell it was handed its own continuation. It then ignores the null
        // arguments and uses the state saved here.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.fetchRecordsByIds(null, null, null, this);
    }
}
