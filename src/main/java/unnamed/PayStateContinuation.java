/*
 * Keeps the suspended state of PayState.awaitResult: session, token, payload and deadline hold its
 * locals across suspensions. invokeSuspend stores the resumed value, sets the top bit of
 * stateFlags and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayStateContinuation extends ContinuationImpl {
    public PhotoAccount session;
    public PhotoCheckpoint token;
    public JsonObject payload;
    public long deadline;
    public Object result;
    public int stateFlags;
    public final PayState owner;

    public PayStateContinuation(PayState payState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = payState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
