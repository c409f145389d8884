/*
 * Holds one event's type and data. type may be null and gets a null-aware comparison and a zero
 * hash, while data is compared and hashed directly.
 */
package unnamed;

public final class SseEvent {
    public final String type;

    public final String data;

    public SseEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "SseEvent(type=" + this.type + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        // The hash agrees with equals: both allow a null type and use data's own equality.
        return result * 31 + this.data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SseEvent)) {
            return false;
        }
        SseEvent sseEvent = (SseEvent)other;
        return Objects2.areEqual(this.type, sseEvent.type) &&
                this.data.equals(sseEvent.data);
    }
}
