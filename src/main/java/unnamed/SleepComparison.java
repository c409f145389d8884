/*
 * Holds a sleep comparison: a date, a time zone, start and end values and a list of segments.
 * toString replaces every field with a fixed text.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SleepComparison {
    public final LocalDate date;
    public final ZoneId zoneId;
    public final int startValue;
    public final int endValue;
    public final List segments;

    public SleepComparison(LocalDate date, ZoneId zoneId, ArrayList segments, int startValue, int endValue) {
        this.date = date;
        this.zoneId = zoneId;
        this.startValue = startValue;
        this.endValue = endValue;
        // Segments are stored as an unmodifiable wrapper around CollectionUtils.copyOf of the
        // argument, so the list cannot be changed through this object.
        this.segments = Collections.unmodifiableList(CollectionUtils.copyOf(segments));
    }

    @Override
    public final String toString() {
        return "SleepComparison[redacted]";
    }
}
