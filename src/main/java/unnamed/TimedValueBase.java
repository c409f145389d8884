package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A record of a snapshot state object (the runtime's StateRecord): the value it holds as of the
 * snapshot id it is stamped with. copyFrom, withCurrentTime and withTimestamp are the record's
 * assign and create.
 */
public abstract class TimedValueBase extends StateRecord {
    public TimedValueBase(long timestamp) {
        super(timestamp);
    }

    public abstract void copyFrom(TimedValueBase source);

    public abstract TimedValueBase withCurrentTime();

    public abstract TimedValueBase withTimestamp(long timestamp);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((TimedValueBase) value);
    }

    @Override
    public final StateRecord create() {
        return withCurrentTime();
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return withTimestamp(snapshotId);
    }
}
