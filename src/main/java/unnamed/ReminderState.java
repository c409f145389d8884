/*
 * Mutable record for one reminder, built from an owner, a timestamp, a start time, a title and a
 * source. The constructor seeds both minTime and maxTime with startTime, and starts with an empty
 * entries list and an insertion-ordered byKey map.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ReminderState {
    public final ArrayList entries;
    public final LinkedHashMap byKey;
    public long lastSeenMillis;
    public Instant minTime;
    public Instant maxTime;
    public Instant nextRunAt;
    public Instant startTime;
    public String title;
    public boolean isEnabled;
    public MemoryCache schedule;
    public SleepDataResult repeatRule;
    public Instant lastSentAt;
    public final DownloadSource source;
    public final ImageCache owner;
    public final long timestamp;
    public boolean isSelected;

    public ReminderState(ImageCache owner, long timestamp, Instant startTime, String title, DownloadSource source) {
        // A null title throws NullPointerException here.
        title.getClass();
        this.owner = owner;
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.title = title;
        this.source = source;
        // Long.MIN_VALUE is lower than any other long, so it compares below every real timestamp.
        this.lastSeenMillis = Long.MIN_VALUE;
        this.minTime = startTime;
        this.maxTime = startTime;
        this.entries = new ArrayList();
        this.byKey = new LinkedHashMap();
    }
}
