package unnamed;

import java.time.Instant;

/** Represents the common metadata describing a record. */
public final class RecordingMetadata {
    /** How the record's data was recorded. */
    public final int recordingMethod;
    public final String id;
    public final DataOrigin dataOrigin;
    public final Instant lastModifiedTime;
    public final String clientRecordId;
    public final long clientRecordVersion;
    public final Device device;

    /**
     * Constructs a [RecordingMetadata] instance.
     *
     * @param recordingMethod How the record's data was recorded.
     * @param id The record id.
     * @param dataOrigin The origin of the record.
     * @param lastModifiedTime The time the record was last modified.
     * @param clientRecordId Client provided ID for this record.
     * @param clientRecordVersion Version of the same [clientRecordId].
     * @param device Device the record is from.
     */
    public RecordingMetadata(
            int recordingMethod,
            String id,
            DataOrigin dataOrigin,
            Instant lastModifiedTime,
            String clientRecordId,
            long clientRecordVersion,
            Device device) {
        // Values are stored unchecked. id, dataOrigin and lastModifiedTime must be non-null
        // because equals and hashCode dereference them.
        this.recordingMethod = recordingMethod;
        this.id = id;
        this.dataOrigin = dataOrigin;
        this.lastModifiedTime = lastModifiedTime;
        this.clientRecordId = clientRecordId;
        this.clientRecordVersion = clientRecordVersion;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingMetadata)) return false;

        RecordingMetadata o = (RecordingMetadata) other;
        // clientRecordId and device may be null and compare equal when both are null. The other
        // object fields must be non-null.
        return id.equals(o.id)
                && dataOrigin.equals(o.dataOrigin)
                && lastModifiedTime.equals(o.lastModifiedTime)
                && Objects2.nullSafeEquals(clientRecordId, o.clientRecordId)
                && clientRecordVersion == o.clientRecordVersion
                && Objects2.nullSafeEquals(device, o.device)
                && recordingMethod == o.recordingMethod;
    }

    @Override
    public int hashCode() {
        // Mixes the fields that equals compares, but dataOrigin contributes its a field. A null
        // clientRecordId or device adds 0.
        int result = HashUtils.mixInt(this.id.hashCode() * 31, 31, this.dataOrigin.a);
        result = HashUtil.mixInstant(result, 31, this.lastModifiedTime);
        result = HashUtil.mixLong((result + (clientRecordId != null ? clientRecordId.hashCode() : 0)) * 31, 31, this.clientRecordVersion);
        result = (result + (device != null ? device.hashCode() : 0)) * 31;
        return Integer.hashCode(this.recordingMethod) + result;
    }

    @Override
    public String toString() {
        // Only id is quoted in the text. A null clientRecordId or device prints as "null".
        return TextUtils3.appendAndBuild(
                new StringBuilder("Metadata(id='")
                        .append(this.id)
                        .append("', dataOrigin=")
                        .append(this.dataOrigin)
                        .append(", lastModifiedTime=")
                        .append(this.lastModifiedTime)
                        .append(", clientRecordId=")
                        .append(this.clientRecordId)
                        .append(", clientRecordVersion=")
                        .append(this.clientRecordVersion)
                        .append(", device=")
                        .append(this.device)
                        .append(", recordingMethod="),
                this.recordingMethod,
                ')');
    }
}
