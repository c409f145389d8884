/*
 * Holds the suspended state of ReportApiClient.executeWithFeatureRetry. On resume it stores the
 * result, sets the top bit of label, and calls that method again with itself and a null first
 * argument.
 */
package unnamed;

public final class OwnerContinuationImpl extends Continuation3 {
    public PendingRequest pending;
    public Object result;
    public int label;
    public final ReportApiClient client;

    public OwnerContinuationImpl(ReportApiClient client, Continuation3 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.client.executeWithFeatureRetry(null, this);
    }
}
