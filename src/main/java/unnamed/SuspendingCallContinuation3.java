/*
 * Coroutine continuation for DeviceRecordMapper.fetchOperationRecords. On resume it stores the
 * result, sets the sign bit of label, and calls the method again with null arguments and itself,
 * so the method can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation3 extends ContinuationImpl {
    public Object value;
    public int label;
    public final DeviceRecordMapper owner;

    public SuspendingCallContinuation3(DeviceRecordMapper deviceRecordMapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceRecordMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOperationRecords(null, null, null, this);
    }
}
