/*
 * A state update holding a timestamp and an active flag, both set once at construction.
 */
package unnamed;

public final class TimestampedState extends StateUpdate {
    public final long timestamp;
    public final boolean isActive;

    public TimestampedState(long timestamp, boolean isActive) {
        this.timestamp = timestamp;
        this.isActive = isActive;
    }
}
