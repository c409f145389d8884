/*
 * Keeps the suspended state of QueryRetryState.retry: invokeSuspend stores the resumed value, sets
 * the top bit of stateFlags and calls retry on owner with itself. pendingRepository is a second
 * QueryRetryState slot kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryRetryContinuation extends ContinuationImpl {
    public Object result;
    public final QueryRetryState owner;
    public int stateFlags;
    public QueryRetryState pendingRepository;

    public QueryRetryContinuation(QueryRetryState paymentRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.retry(this);
    }
}
