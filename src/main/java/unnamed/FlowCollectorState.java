/*
 * Holds the suspended state for SuspendFunctionHost.a. invokeSuspend stores the incoming result in
 * value, sets the sign bit of labelState, and calls a again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorState extends ContinuationImpl
{
    public Object value;
    public int labelState;
    public final SuspendFunctionHost host;
    public PhotoAccount collector;
    
    public FlowCollectorState(final SuspendFunctionHost host, final ContinuationImpl suspendedContinuation) {
        super(suspendedContinuation);
        this.host = host;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.host.a(null, this);
    }
}
