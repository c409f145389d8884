/*
 * A continuation frame for ReportApiClient.postIdPair that keeps two ids across a suspension.
 * Resuming stores the result, sets the label's sign bit and calls postIdPair again with null
 * arguments and this frame.
 */
package unnamed;

public final class ResultContinuation10 extends Continuation3 {
    public Object result;
    public int label;
    public final ReportApiClient client;
    public String firstId;
    public String secondId;

    public ResultContinuation10(ReportApiClient reportApiClient, Continuation3 continuation) {
        super(continuation);
        this.client = reportApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.postIdPair(null, null, this);
    }
}
