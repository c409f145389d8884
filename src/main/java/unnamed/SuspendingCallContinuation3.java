package unnamed;

public final class SuspendingCallContinuation3 extends wl1 {
    public Object value;
    public int label;
    public final DeviceRecordMapper owner;

    public SuspendingCallContinuation3(DeviceRecordMapper deviceRecordMapper, wl1 continuation) {
        super(continuation);
        this.owner = deviceRecordMapper;
    }

    @Override
    public final Object s(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOperationRecords(null, null, null, this);
    }
}
