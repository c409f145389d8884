/*
 * Suspension state for HttpRequestSender.sendRequest: the payload, request context and response
 * are kept across a pause together with the last result and the step label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public RequestPayload L$0;

    public RequestContext L$1;
    public ResponseResult L$2;
    public Object result;
    public int label;

    public final HttpRequestSender this$0;

    public SaveContinuation(HttpRequestSender httpRequestSender, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = httpRequestSender;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The two leading arguments are null and this continuation goes last.
        return this.this$0.sendRequest(null, null, this);
    }
}
