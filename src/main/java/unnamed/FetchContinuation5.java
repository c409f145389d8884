/*
 * Suspension state for ReportApiClient.pinOperation: the two strings, the boolean, the last result
 * and the step label are kept here between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation5 extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ReportApiClient this$0;

    public FetchContinuation5(ReportApiClient reportApiClient, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = reportApiClient;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pinOperation(null, false, null, this);
    }
}
