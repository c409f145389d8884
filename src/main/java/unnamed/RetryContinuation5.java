/*
 * Suspended-call state for HealthTabViewModel.retry: invokeSuspend stores the resumed value, sets
 * label's sign bit and calls retry again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation5 extends ContinuationImpl {
    public Ticket state;
    public Object value;
    public int label;
    public final HealthTabViewModel host;

    public RetryContinuation5(HealthTabViewModel healthTabViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = healthTabViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.retry(null, this);
    }
}
