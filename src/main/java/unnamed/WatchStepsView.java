/*
 * Immutable view of one day's step data: two counts, an amount, entry lists, a series, a snapshot
 * time, an interval, notes and an extra count. The constructor requires snapshotAt and notes to be
 * non-null and the interval to be 30 or 60. intervalLabel picks a label from the interval, and
 * toString hides all contents.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class WatchStepsView {
    public final LocalDate date;
    public final Long primaryCount;
    public final Long secondaryCount;
    public final BigDecimal amount;
    public final List entries;
    public final ArrayList series;
    public final List extraEntries;
    public final Instant snapshotAt;
    public final int intervalMinutes;
    public final List notes;
    public final int extraCount;

    public WatchStepsView(
            LocalDate localDate,
            Long l,
            Long l2,
            BigDecimal bigDecimal,
            List list,
            ArrayList arrayList,
            List list2,
            Instant instant,
            int i,
            List list3,
            int i2) {
        // Only these two references are null-checked, so the other references may be null.
        instant.getClass();
        list3.getClass();
        this.date = localDate;
        this.primaryCount = l;
        this.secondaryCount = l2;
        this.amount = bigDecimal;
        this.entries = list;
        this.series = arrayList;
        this.extraEntries = list2;
        this.snapshotAt = instant;
        this.intervalMinutes = i;
        this.notes = list3;
        this.extraCount = i2;
        // Only half-hour and hourly intervals are supported.
        if (!ArrayUtils.toCollection(new Integer[]{30, 60}).contains(i)) {
            // The fields are already set, but this throw means that an interval such as 15 never
            // yields an instance.
            Preconditions2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    public final String intervalLabel() {
        // Any interval other than 60 falls through to the second label, which under the
        // constructor check means 30.
        if (this.intervalMinutes == 60) {
            return "\u5c0f\u65f6";
        }
        return "\u534a\u5c0f\u65f6";
    }

    public final String toString() {
        return "WatchStepsView[redacted]";
    }
}
