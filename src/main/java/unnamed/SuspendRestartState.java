/*
 * Holds the suspended state for ResumableOwner.execute. invokeSuspend stores the incoming result
 * in resultRaw, sets the sign bit of labelState, and calls execute again with two nulls and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartState extends ContinuationImpl
{
    public Object resultRaw;
    public int labelState;
    public final ResumableOwner host;
    public PhotoItem dataHolder;
    public nx2 block;
    public Object spilled;
    
    public SuspendRestartState(final ResumableOwner host, final ContinuationImpl suspendedContinuation) {
        super(suspendedContinuation);
        this.host = host;
    }
    
    @Override
    public final Object invokeSuspend(final Object resultRaw) {
        this.resultRaw = resultRaw;
        this.labelState |= Integer.MIN_VALUE;
        return this.host.execute(null, null, this);
    }
}
