/*
 * Holds a value tagged with a timestamp from TimedValueBase. copyFrom takes only the value and
 * throws on null or another subtype. The two with methods return new copies stamped with the
 * current snapshot id or the given number.
 */
package unnamed;

public final class TimestampedValue extends TimedValueBase {
    public Object value;

    public TimestampedValue(final Object value, final long timestamp) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void copyFrom(final TimedValueBase source) {
        source.getClass();
        this.value = ((TimestampedValue) source).value;
    }

    @Override
    public final TimedValueBase withCurrentTime() {
        return new TimestampedValue(this.value, SnapshotStateKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final TimedValueBase withTimestamp(final long timestamp) {
        return new TimestampedValue(this.value, timestamp);
    }
}
