package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class HryFineClockMark {
    public final long epochMillis;
    public final long elapsed;
    public final String zoneId;
    public final int offsetSeconds;

    /**
     * An unknown zoneId makes ZoneId.of throw. The instant must fall in the years 2000 to 2063 in
     * that zone, elapsed must be non-negative, and offsetSeconds must equal the zone's offset at
     * that instant.
     */
    public HryFineClockMark(int offsetSeconds, long epochMillis, long elapsed, String zoneId) {
        this.epochMillis = epochMillis;
        this.elapsed = elapsed;
        this.zoneId = zoneId;
        this.offsetSeconds = offsetSeconds;
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of(zoneId));
        if (2000 > zonedDateTime.getYear() || zonedDateTime.getYear() >= 2064 || elapsed < 0 || zonedDateTime.getOffset().getTotalSeconds() != offsetSeconds) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Hides every field.
     */
    public final String toString() {
        return "HryFineClockMark[redacted]";
    }
}
