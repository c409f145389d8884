/*
 * Resumption frame for WatchSyncController.updateMetricSample. invokeSuspend stores the value it
 * is resumed with in result, sets the sign bit of flags, and calls updateMetricSample again with
 * this frame as its continuation.
 */
package unnamed;

public final class UpdateMetricSampleContinuation extends ContinuationFrame {
    public final WatchSyncController owner;
    public Object result;
    public int flags;
    public long label;
    public SampleState lock;
    public ReadOptions stream;
    public ClockSnapshot buffer;

    public UpdateMetricSampleContinuation(WatchSyncController watchSyncController, ContinuationFrame continuation) {
        super(continuation);
        this.owner = watchSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateMetricSample(0L, null, null, null, this);
    }
}
