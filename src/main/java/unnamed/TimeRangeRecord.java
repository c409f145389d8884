/*
 * Contract for events that span a start and an end instant, each with its own zone offset.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;

public interface TimeRangeRecord extends Event2 {
    Instant getStartTime();

    Instant getEndTime();

    ZoneOffset getStartZoneOffset();

    ZoneOffset getEndZoneOffset();
}
