/*
 * Static numeric helpers. asDouble reads a number from one of three sample types. elapsedFraction
 * divides the span that covers both a time range and a record's window by the window's own length.
 * complexMultiply multiplies two pairs of floats packed into longs.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

public abstract class ValueHelpers {
    /**
     * A null value throws NullPointerException before any type test.
     */
    public static double asDouble(Object value) {
        Objects.requireNonNull(value);
        if (value instanceof RpmSample) {
            return ((RpmSample) value).revolutionsPerMinute;
        } else if (value instanceof ScaledValue) {
            return ((ScaledValue) value).base.value();
        } else if (value instanceof RateSample) {
            return ((RateSample) value).rate;
        } else {
            // An unsupported type is reported and yields 0.0 instead of throwing.
            Logger2.report(StringUtil.prefixed(value, "Unsupported type for value: "));
            return 0.0;
        }
    }
    /**
     * Converts the range to instants, spans from pickEarlier of the starts to pickLater of the
     * ends, and divides by the window length. For example, with window 10:00–11:00 and range
     * 10:30–11:30, the result is 90/60 = 1.5.
     */
    public static double elapsedFraction(TimeRangeRecord window, Range2 range) {
        Instant start;
        if (range instanceof InstantTimeRange) {
            start = ((InstantTimeRange) range).startTime;
        } else {
            // Any Range2 other than InstantTimeRange or LocalTimeRange is reported as unreachable
            // and yields 0.0.
            if (!(range instanceof LocalTimeRange)) {
                ErrorReporter.reportUnreachable();
                return 0.0;
            }

            start = StyleUtils.toInstant2(((LocalTimeRange) range).startTime, window.getEndZoneOffset());
        }

        Instant end;
        if (range instanceof InstantTimeRange) {
            end = ((InstantTimeRange) range).endTime;
        } else {
            if (!(range instanceof LocalTimeRange)) {
                ErrorReporter.reportUnreachable();
                return 0.0;
            }

            end = StyleUtils.toInstant2(((LocalTimeRange) range).endTime, window.getStartZoneOffset());
        }

        Instant laterEnd = (Instant) ComposeNodeSetter.pickLater(window.getEndTime(), end);
        Instant earlierStart = (Instant) ComposeNodeSetter.pickEarlier(window.getStartTime(), start);
        Duration duration = Duration.between(earlierStart, laterEnd);
        duration.getClass();
        Instant windowEnd = window.getEndTime();
        Instant windowStart = window.getStartTime();
        Objects.requireNonNull(windowEnd);
        Objects.requireNonNull(windowStart);
        Duration windowDuration = Duration.between(windowStart, windowEnd);
        windowDuration.getClass();
        // Millisecond precision is used, so sub-millisecond parts are dropped.
        double num = (double)duration.toMillis();
        double den = (double)windowDuration.toMillis();
        // Math.max floors negative ratios at 0. A zero-length window divides by zero, giving
        // Infinity, or NaN when the span is also zero, and Math.max passes NaN through.
        return Math.max(0.0, num / den);
    }
    // Multiplies two packed float pairs component-wise (high half with high half, low half with low half).
    public static final long complexMultiply(long a, long b) {
        // The low halves are masked with 4294967295L so that sign extension from the int cast
        // cannot overwrite the high half. For example, high halves 2.0 and 3.0 produce 6.0 in the
        // high half.
        return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(a >> 32)) * Float.intBitsToFloat((int)(b >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(a & 4294967295L)) * Float.intBitsToFloat((int)(b & 4294967295L))) & 4294967295L;
    }
}
