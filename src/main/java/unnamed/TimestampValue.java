/*
 * Snapshot record holding a time in milliseconds. setFrom copies the time from another record and
 * fails with a cast error unless that record is a TimestampValue. withTime clones the time under a
 * given snapshot id, and withNow uses the id of SnapshotRegistry's current snapshot.
 */
package unnamed;

public final class TimestampValue extends TimedValueBase {
    public long timeMillis;

    public TimestampValue(long snapshotId, long time) {
        super(snapshotId);
        this.timeMillis = time;
    }

    @Override
    public final void setFrom(TimedValueBase value) {
        this.timeMillis = ((TimestampValue) value).timeMillis;
    }

    @Override
    public final TimedValueBase withNow() {
        return withTime(SnapshotRegistry.current().getId());
    }

    @Override
    public final TimedValueBase withTime(long snapshotId) {
        return new TimestampValue(snapshotId, this.timeMillis);
    }
}
