/*
 * Resumes a suspended owner.run call: it stores the resumed result, sets the sign bit of flags,
 * and calls owner.run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation57 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final Owner3 owner;

    public SuspendContinuation57(Owner3 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
