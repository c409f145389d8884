/*
 * Continuation frame for DeviceRecordMapper.fetchDhRecords: on resume it stores the result, sets
 * the sign bit of label, and calls that method again with null arguments and this frame.
 */
package unnamed;

public final class DelegatingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final DeviceRecordMapper owner;

    public DelegatingContinuation2(DeviceRecordMapper deviceRecordMapper, Continuation2 continuation) {
        super(continuation);
        this.owner = deviceRecordMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDhRecords(null, null, null, this);
    }
}
