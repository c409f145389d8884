/*
 * Holds one night of sleep data with its bedtime, wake time, optional session id, stages, metadata
 * and score. The primary constructor rejects null times, stages and metadata; the mask constructor
 * swaps in defaults before delegating. filterByWindow keeps a night only near its wake time, and
 * toString prints no field values.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class WatchSleepNight {
    public final Instant bedtime;
    public final Instant wakeTime;
    public final Long sessionId;
    public final List stages;
    public final Map metadata;
    public final int score;

    public WatchSleepNight(
            Instant bedtime,
            Instant wakeTime,
            Long sessionId,
            List stages,
            Map metadata,
            int score) {
        // sessionId and score are not checked, so sessionId may be null.
        Objects.requireNonNull(bedtime, "bedtime");
        Objects.requireNonNull(wakeTime, "wakeTime");
        Objects.requireNonNull(stages, "stages");
        Objects.requireNonNull(metadata, "metadata");
        this.bedtime = bedtime;
        this.wakeTime = wakeTime;
        this.sessionId = sessionId;
        this.stages = stages;
        this.metadata = metadata;
        this.score = score;
    }

    /**
     * Returns this night if {@code instant} is at most 36 hours after the wake time, otherwise null.
     */
    public final WatchSleepNight filterByWindow(Instant instant) {
        Objects.requireNonNull(instant, "instant");
        // Earlier instants give a negative duration and also pass; e.g. with wake at 07:00, an
        // instant at 19:00 the next day compares equal and passes, one second later returns null.
        if (Duration.between(wakeTime, instant).compareTo(Duration.ofHours(36L)) <= 0) {
            return this;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "WatchSleepNight[redacted]";
    }

    /**
     * Uses the default metadata map (mask bit 0x10) or a score of 1 (mask bit 0x20) when asked.
     */
    public WatchSleepNight(
            Instant bedtime,
            Instant wakeTime,
            Long sessionId,
            List stages,
            Map metadata,
            int score,
            int defaultsMask) {
        // Bits are tested separately; mask 0x30 replaces both metadata and score, and other bits
        // change nothing here.
        this(
                bedtime,
                wakeTime,
                sessionId,
                stages,
                (defaultsMask & 0x10) != 0 ? EmptyMaps.EMPTY : metadata,
                (defaultsMask & 0x20) != 0 ? 1 : score);
    }
}
