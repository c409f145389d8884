/*
 * Immutable heart-rate reading at a non-null instant. Passing a null instant throws
 * NullPointerException, and toString shows neither field.
 */
package unnamed;

import java.time.Instant;

public final class WatchHeartPoint {
    public final int heartRate;
    public final Instant timestamp;

    public WatchHeartPoint(Instant instant, int heartRate) {
        instant.getClass();
        this.timestamp = instant;
        this.heartRate = heartRate;
    }

    @Override
    public final String toString() {
        return "WatchHeartPoint[redacted]";
    }
}
