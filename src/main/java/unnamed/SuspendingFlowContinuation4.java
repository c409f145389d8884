/*
 * Continuation for WatchDataRepository.fetchSnapshot that also keeps an account and a yearOfBirth
 * value across suspension. On resume it saves the result, sets the sign bit of label, and calls
 * fetchSnapshot again with null and zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowContinuation4 extends ContinuationImpl {
    public WatchDataAccount accountProfile;
    public long yearOfBirth;
    public Object value;
    public int label;
    public final WatchDataRepository owner;

    public SuspendingFlowContinuation4(WatchDataRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSnapshot(null, null, 0L, this);
    }
}
