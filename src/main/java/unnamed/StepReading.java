package unnamed;

import java.time.Instant;

/**
 * One step counter event as the tracker takes it: the counter's total since boot, the event's
 * elapsed-realtime stamp, the wall time that stamp stands for, the boot it was read in and the
 * zone of the phone at the time.
 */
public final class StepReading {
    public final long total;
    public final long sensorTimestamp;
    public final Instant recordedAt;
    public final String bootId;
    public final String zoneId;

    public StepReading(long total, long sensorTimestamp, Instant recordedAt, String bootId, String zoneId) {
        this.total = total;
        this.sensorTimestamp = sensorTimestamp;
        this.recordedAt = recordedAt;
        this.bootId = bootId;
        this.zoneId = zoneId;
    }
}
