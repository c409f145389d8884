/*
 * Continuation used by RecordAggregator.aggregateRecords. invokeSuspend stores the resumed result
 * in receiver, sets the sign bit of labelBits, and calls aggregateRecords again with two nulls and
 * this object; the other fields keep their values.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendInvokeContinuation extends Continuation3 {
    public Object receiver;
    public int labelBits;
    public ServiceCallbacks owner;
    public Collection collection;
    public Collection pending;
    public Iterator iterator;

    public SuspendInvokeContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        this.receiver = receiver;
        this.labelBits |= Integer.MIN_VALUE;
        return RecordAggregator.aggregateRecords(null, null, this);
    }
}
