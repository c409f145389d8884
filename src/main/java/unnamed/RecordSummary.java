/*
 * Immutable record summary holding a title, type, count, start and end instants, a pinned flag and
 * its entries. The entries are taken from an ArrayList through SleepRecordUtils.unmodifiableCopy.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 Summary of a record with its details
 */
public final class RecordSummary extends ActionInfo {
    public final boolean isPinned;
    public final Instant startTime;
    public final Instant endTime;
    public final List entries;
    public final int count;
    public final String title;
    public final OwnerObservationArchive type;

    public RecordSummary(String title, OwnerObservationArchive type, int count, Instant startTime, Instant endTime, boolean isPinned, ArrayList entries) {
        super();

        // Only type is null-checked; title, the instants and entries are stored without a check
        // here.
        type.getClass();
        this.title = title;
        this.type = type;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPinned = isPinned;
        this.entries = SleepRecordUtils.unmodifiableCopy(entries);
    }
}
