/*
 * Request that holds a time span, title, priority, three lists and a metadata map. The lists go
 * through SleepRecordUtils.immutableCopy. The map goes through MapLookup.copyOf and is wrapped in
 * Collections.unmodifiableMap, so it can't be changed through this field.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportSummary2 extends Request3 {
    public final Instant startTime;
    public final Instant endTime;
    public final String title;
    public final int priority;
    public final List items;
    public final List attachments;
    public final List notes;
    public final Map metadata;

    public ReportSummary2(String label, ObservationMode mode, ClockSource clockSource, UsageLoadState loadState,
                           Instant startTime, Instant endTime, String title, int priority,
                           ArrayList items, ArrayList attachments, ArrayList notes, LinkedHashMap metadata) {
        super();
        // The getClass calls act as null checks: a null mode, clock source or load state throws
        // NullPointerException. None of the three is stored.
        mode.getClass();
        clockSource.getClass();
        loadState.getClass();
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.priority = priority;
        this.items = SleepRecordUtils.immutableCopy(items);
        this.attachments = SleepRecordUtils.immutableCopy(attachments);
        this.notes = SleepRecordUtils.immutableCopy(notes);

        this.metadata = Collections.unmodifiableMap(MapLookup.copyOf(metadata));
    }
}
