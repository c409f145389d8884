package unnamed;

import androidx.core.view.ViewStructureCompat;

/**
 * ContentCaptureEvent
 *
 * Represents a single content capture event.
 * Holds the event id, timestamp, event type and structure compatibility information.
 */
public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final ViewLifecycleEvent type;
    public final ViewStructureCompat structureCompat;

    /**
     * Constructs a new ContentCaptureEvent instance with the specified parameters.
     *
     * @param eventId Identifier of the event
     * @param timestamp Event timestamp
     * @param type The type of the event
     * @param structureCompat Related structure compatibility information
     */
    public ContentCaptureEvent(int eventId, long timestamp, ViewLifecycleEvent type, ViewStructureCompat structureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    /**
     * Compares this ContentCaptureEvent with the specified object for equality.
     *
     * @param other The object to be compared for equality
     * @return true if the specified object is equal to this event, false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentCaptureEvent)) return false;

        ContentCaptureEvent that = (ContentCaptureEvent) other;
        return eventId == that.eventId &&
                timestamp == that.timestamp &&
                type == that.type &&
                Objects2.nullSafeEquals(structureCompat, that.structureCompat);
    }

    /**
     * Computes and returns the hash code for this ContentCaptureEvent.
     *
     * @return The hash code value
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(eventId);
        result = HashUtil.c(result * 31, 31, timestamp);
        result = (type.hashCode() + result) * 31;
        result = result + (structureCompat == null ? 0 : structureCompat.hashCode());
        return result;
    }

    /**
     * Returns a string representation of this ContentCaptureEvent.
     *
     * @return A string representation of this object
     */
    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + eventId + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
