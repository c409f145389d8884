/*
 * Continuation frame for DataSourceProxy.request. On resumption it stores the result, sets the
 * sign bit of label and calls request again with null arguments and itself, returning whatever
 * request returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSourceProxy owner;

    public SuspendStateMachine6(DataSourceProxy dataSourceProxy, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSourceProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, null, this);
    }
}
