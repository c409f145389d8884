/*
 * Resume hook for DataSourceProxy.process. Its public fields hold a request, a block, a
 * collection, an iterator and two counters. On resume it saves the incoming value in result, sets
 * the top bit of label, and calls process again with nulls and itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendCallContinuation extends Continuation3 {
    public UpdateRequest request;
    public SuspendFunction1 block;
    public Collection collection;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final DataSourceProxy owner;

    public SuspendCallContinuation(DataSourceProxy dataSourceProxy, Continuation3 continuation3) {
        super(continuation3);
        this.owner = dataSourceProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits stay as they were before resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
