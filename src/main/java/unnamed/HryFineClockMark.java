/*
 * Records one moment as wall-clock milliseconds, a non-negative elapsed counter, a zone id and
 * that zone's UTC offset, all checked in the constructor. Marks are built from a Calendar plus an
 * elapsed reading, compared pairwise for drift, and written to JSON under four keys.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;

public final class HryFineClockMark {
    public final long epochMillis;
    public final long elapsed;
    public final String zoneId;
    public final int offsetSeconds;

    public HryFineClockMark(int offsetSeconds, long epochMillis, long elapsed, String zoneId) {
        this.epochMillis = epochMillis;
        this.elapsed = elapsed;
        this.zoneId = zoneId;
        this.offsetSeconds = offsetSeconds;
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of(zoneId));
        // Rejects wall times outside years 2000 through 2063 in the given zone, a negative elapsed
        // value, and an offset that differs from the zone's actual offset at that instant.
        if (2000 > zonedDateTime.getYear() || zonedDateTime.getYear() >= 2064 || elapsed < 0 || zonedDateTime.getOffset().getTotalSeconds() != offsetSeconds) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }

    public final String toString() {
        // The text hides all four fields, so logged marks carry no times or zones.
        return "HryFineClockMark[redacted]";
    }

    // Same zone and offset, elapsed time within the limit, and wall time moving with elapsed time (250 ms slack)
    public static boolean isClockWithinDrift(HryFineClockMark start, HryFineClockMark end, long j) {
        if (!start.zoneId.equals(end.zoneId) || start.offsetSeconds != end.offsetSeconds) {
            return false;
        }
        // Example with limit 120000: elapsed 1000 to 61000 gives 60000, within the limit; a wall
        // difference of 60200 passes with 200 of slack, 60300 fails, and any negative wall
        // difference fails.
        long j2 = end.elapsed - start.elapsed;
        if (0 <= j2 && j2 <= j) {
            long j3 = end.epochMillis - start.epochMillis;
            if (j3 >= 0 && Math.abs(j3 - j2) <= 250) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key names must stay identical to the set AppealScreens.fromJson requires, or a written mark can no
     * longer be read back.
     */
    public static JsonTreeObject toJson(HryFineClockMark clockMark) {
        JsonTreeObject jsonObject = new JsonTreeObject();
        jsonObject.addProperty("wallMillis", clockMark.epochMillis);
        jsonObject.addProperty("elapsedMillis", clockMark.elapsed);
        jsonObject.addProperty("zoneId", clockMark.zoneId);
        jsonObject.addProperty("offsetSeconds", clockMark.offsetSeconds);
        return jsonObject;
    }

    public static HryFineClockMark toZonedTimestamp(Calendar calendar, long timestamp) {
        ZoneId zoneId = calendar.getTimeZone().toZoneId();
        ZonedDateTime time = calendar.toInstant().atZone(zoneId);
        // Era, year, month and day must agree with the zoned view of the same instant.
        if (calendar.get(0) == 1 && calendar.get(1) == time.getYear() && calendar.get(2) + 1 == time.getMonthValue()
                && calendar.get(5) == time.getDayOfMonth()) {
            long timeInMillis = calendar.getTimeInMillis();
            String zoneName = zoneId.getId();
            zoneName.getClass();
            int totalSeconds = time.getOffset().getTotalSeconds();
            return new HryFineClockMark(totalSeconds, timeInMillis, timestamp, zoneName);
        }
        // A mismatch reports the failure and returns null instead of building a mark.
        Preconditions2.h("Failed requirement.");
        return null;
    }
}
