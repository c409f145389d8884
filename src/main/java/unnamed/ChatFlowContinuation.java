/*
 * Keeps the draft and the last resumed value for ReportRepository2.submitReport across a
 * suspension. On resumption it stores the value, sets label's top bit and re-enters submitReport
 * with this same object.
 */
package unnamed;

public final class ChatFlowContinuation extends Continuation2 {
    public String draft;
    public Object result;
    public int label;
    public final ReportRepository2 this$0;

    public ChatFlowContinuation(ReportRepository2 reportRepository2, Continuation2 continuation) {
        super(continuation);
        this.this$0 = reportRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitReport(this);
    }
}
