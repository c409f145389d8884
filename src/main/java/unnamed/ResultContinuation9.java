/*
 * Resumes `ShareViewModel.fetchCode` after a suspension. It keeps the resumed result and passes
 * itself back so that `fetchCode` can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final ShareViewModel owner;

    public ResultContinuation9(ShareViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.fetchCode(this);
    }
}
