/*
 * Coroutine continuation for ContinuationOwner2.execute that keeps the suspended call's locals in
 * its fields. On resume it stores the result, sets the top bit of labelBits and re-enters execute
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public m53 first;
    public nx2 handler;
    public String key;
    public int labelBits;
    public m53 second;
    public String source;
    public ScopeConfig config;
    public boolean flag;
    public Object result;
    public final ContinuationOwner2 owner;

    public SuspendContinuation20(ContinuationOwner2 continuationOwner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = continuationOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The arguments are null and false because the saved values are read back from this
        // object.
        return this.owner.execute(null, null, null, false, null, this);
    }
}
