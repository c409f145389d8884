/*
 * Continuation for ReportApiClient.getChatContext: resuming stores the result, ORs
 * Integer.MIN_VALUE into state, and re-enters getChatContext with null arguments and this
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation3 {
    public String failureKey;
    public Object result;
    public int state;
    public final ReportApiClient this$0;

    public SuspendingContinuation3(ReportApiClient reportApiClient, Continuation3 continuation) {
        super(continuation);
        this.this$0 = reportApiClient;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getChatContext(null, null, this);
    }
}
