/*
 * Resumption frame for the view model's handleSessionExpired suspend call. On resume it keeps the
 * result, sets the sign bit of resumeFlags and calls handleSessionExpired again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionExpiredContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final HealthArchiveViewModel owner;

    public SessionExpiredContinuation(HealthArchiveViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        final Object o = owner.handleSessionExpired(null, this);
        return o;
    }
}
