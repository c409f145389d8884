/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits and calls
 * owner.loadCancellationNotices again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    public String tag;
    public MembershipSync sink;
    public Object result;
    public int stateBits;
    public final MembershipSync owner;

    public SuspendContinuation(final MembershipSync owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Whatever the owner returns is passed straight back to the resuming caller.
        return this.owner.loadCancellationNotices(null, this);
    }
}
