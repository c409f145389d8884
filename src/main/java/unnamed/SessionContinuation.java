/*
 * Keeps the suspended state of RegistrationService.saveSnapshot: requestId, device and session
 * hold its locals. invokeSuspend stores the resumed value, sets the top bit of stateFlags and
 * re-enters saveSnapshot with nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public String requestId;
    public ListPair device;
    public SuspendFunction1 session;
    public Object result;
    public int stateFlags;
    public final RegistrationService owner;

    public SessionContinuation(RegistrationService registrationService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveSnapshot(null, null, null, this);
    }
}
