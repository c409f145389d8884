/*
 * Keeps a history file through a helper created with the name "history", an 8 × 1024 × 1024
 * argument and the main dispatcher. It also parses stored text into records and trims record lists
 * to the recent ones.
 */
package unnamed;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class HistoryStore {
    public static final Duration RETENTION;

    public final Supplier supplier;
    public final BackgroundTintHelper backgroundTintHelper;

    public HistoryStore(File file, TaggedWrapper taggedWrapper) {
        this.supplier = ClockSupplier.INSTANCE;
        DefaultDispatcher io = IoDispatcher2.INSTANCE;
        DefaultDispatcher2 main = DefaultDispatcher2.INSTANCE;
        main.getClass();
        this.backgroundTintHelper = new BackgroundTintHelper(
                file, taggedWrapper, "history", 8 * 1024 * 1024, main
        );
    }

    /**
     * Returns an empty list when the cache holds nothing and null when reading or parsing throws,
     * so a null result means the stored text could not be used.
     */
    public static List parseHistory(FileCache fileCache) {
        try {
            String data = fileCache.read();
            if (data != null) {
                return ShareInviteHelper.parseSleepRecords(data);
            } else {
                return EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps records whose end time is on or after now minus RETENTION, sorts them with
     * SortKeyComparator(11) and keeps at most the first 200. A record that ends exactly at the
     * threshold stays, because only isBefore drops a record.
     */
    public final List filterRecent(List list) {
        Instant now = (Instant) this.supplier.invoke();
        Instant threshold = now.minus(RETENTION);

        List filtered = new ArrayList();
        for (Object obj : list) {
            SleepRecord record = (SleepRecord) obj;
            Instant ended = record.endedAt;
            if (!ended.isBefore(threshold)) {
                filtered.add(obj);
            }
        }

        // Sort with the record comparator
        List sorted = CollectionUtils.sortedWith(filtered, new SortKeyComparator(11));

        // Take only first 200 elements
        return CollectionUtils.take(sorted, 200);
    }

    static {
        Duration d = Duration.ofDays(365);
        d.getClass();
        RETENTION = d;
    }
}
