/*
 * Mutable subclass of SensorRecordBase adding a timestamp, a loaded flag and an entry.
 */
package unnamed;

public final class RecordHolder extends SensorRecordBase {
    public long timestamp;
    public boolean loaded;
    public IndirectPointerInputChange entry;
}
