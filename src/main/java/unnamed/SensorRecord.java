/*
 * Mutable record holding a pointer-input change source and a long timestamp.
 */
package unnamed;

public final class SensorRecord extends SensorRecordBase {
    public IndirectPointerInputChange source;
    public long timestamp;
}
