package unnamed;

/** A record of an int snapshot state: the value as of the snapshot id it is stamped with. */
public final class IntRecord extends TimedValueBase {
    public int value;

    public IntRecord(long snapshotId, int value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedValueBase source) {
        this.value = ((IntRecord) source).value;
    }

    @Override
    public final TimedValueBase withCurrentTime() {
        return new IntRecord(SnapshotStateKt.currentSnapshot().getSnapshotId(), this.value);
    }

    @Override
    public final TimedValueBase withTimestamp(long snapshotId) {
        return new IntRecord(snapshotId, this.value);
    }
}
