/*
 * Saved coroutine state for ReportApiClient.fetchCapabilities: resuming it stores the result, sets
 * the label's top bit and calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CapabilitiesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportApiClient owner;

    public CapabilitiesContinuation(ReportApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCapabilities(this);
    }
}
