/*
 * Pairs a date with a Long total that may be null; toString returns fixed text so neither value
 * appears in string output.
 */
package unnamed;

import java.time.LocalDate;

public final class WatchDayTotal {
    public final LocalDate day;
    public final Long total;
    public WatchDayTotal(LocalDate day, Long total) {
        super();
        this.day = day;
        this.total = total;
    }
    @Override
    public final String toString() {
        return "WatchDayTotal[redacted]";
    }
}
