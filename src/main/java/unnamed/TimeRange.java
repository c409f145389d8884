/*
 * Immutable time span with an optional start and local time, given value equality and a matching
 * hash.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;

public final class TimeRange {
    public final Instant start;
    public final Instant end;
    public final LocalDateTime localTime;

    public TimeRange(final Instant start, final Instant end, final LocalDateTime localTime) {
        this.start = start;
        this.end = end;
        this.localTime = localTime;
    }

    @Override
    public boolean equals(final Object o) {
        // start and localTime go through nullSafeEquals, so either may be null; end is
        // dereferenced, so a null end in this instance throws NullPointerException.
        return this == o || (o instanceof TimeRange && Objects2.nullSafeEquals(this.start, ((TimeRange)o).start) && this.end.equals(((TimeRange)o).end) && Objects2.nullSafeEquals(this.localTime, ((TimeRange)o).localTime));
    }

    @Override
    public int hashCode() {
        final Instant start = this.start;
        int hashCode;
        if (start != null) {
            hashCode = start.hashCode();
        }
        else {
            hashCode = 0;
        }
        // A null start or localTime contributes 0; the start hash is multiplied by 31 before
        // combine folds in end, and the sum with the localTime hash is multiplied by 31 once more.
        final int combined = HashCodes.combine(hashCode * 31, 31, this.end);
        final LocalDateTime localTime = this.localTime;
        int hashCode3;
        if (localTime != null) {
            hashCode3 = localTime.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        return (combined + hashCode3) * 31;
    }
}
