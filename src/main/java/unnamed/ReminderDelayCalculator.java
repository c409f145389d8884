/*
 * Computes a delay for a decoded record and wraps it in a CameraValidator with a boolean flag. The
 * delay source is tried in this order: the state's explicit offset, the state's previous instant,
 * lastInstant, and finally startInstant. The first three subtract elapsed and set the flag to
 * true. The last measures only from startInstant to the record's timestamp and sets the flag to
 * false. The result is then capped at maxDelay.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public abstract class ReminderDelayCalculator {
    public static final Duration defaultTimeout;
    public static final Duration minInterval;

    static {
        // defaultTimeout (20 s) is not read in this method. minInterval (1 s) is subtracted only
        // on the lastInstant path.
        Duration duration = Duration.ofSeconds(20);
        defaultTimeout = duration;
        duration = Duration.ofSeconds(1);
        minInterval = duration;
    }

    public static CameraValidator computeReminderDelay(DecoderState decoderState, Instant lastInstant, Instant startInstant, Duration elapsed, Duration maxDelay) {
        Instant timestamp = ((TimedRecord) decoderState.record).timestamp;
        Duration offset = (Duration) decoderState.offset;
        CameraValidator delay;
        if (offset != null) {
            delay = new CameraValidator(offset.minus(elapsed), true);
        } else {
            Instant previous = (Instant) decoderState.previous;
            if (previous != null) {
                // The result is negative when elapsed exceeds the gap between the two instants.
                // Nothing here clamps it at zero.
                delay = new CameraValidator(Duration.between(previous, timestamp).minus(elapsed), true);
            } else if (lastInstant != null) {
                // Example: lastInstant is 10:00:00, the timestamp is 10:00:30 and elapsed is 5 s.
                // The delay is 30 − 5 − 1 = 24 s, with the flag set to true.
                delay = new CameraValidator(Duration.between(lastInstant, timestamp).minus(elapsed).minus(minInterval), true);
            } else {
                delay = new CameraValidator(Duration.between(startInstant, timestamp), false);
            }
        }
        // Cap the computed delay at maxDelay when one is given
        if (maxDelay != null && ((Duration) delay.host).compareTo(maxDelay) > 0) {
            // The cap replaces only the duration. The flag chosen above is kept.
            return new CameraValidator(maxDelay, delay.closing);
        }
        return delay;
    }
}
