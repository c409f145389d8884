/*
 * An immutable record with a name, a quality flag, a history timestamp, an instant and a sorted,
 * read-only attribute map. The constructor rejects a null channel, target or quality flag before
 * it stores anything.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class TimedRecord extends ActionInfo {
    public final String name;
    public final QualityFlag source;
    public final HistoryTimestamp kind;
    public final Instant timestamp;
    public final Map attributes;

    public TimedRecord(String str, String str2, Channel channel, Target target, QualityFlag qualityFlag, String str3, HistoryTimestamp historyTimestamp, LinkedHashMap linkedHashMap, String str4, Instant instant) {
        channel.getClass();
        target.getClass();
        qualityFlag.getClass();
        this.name = str;
        this.source = qualityFlag;
        this.kind = historyTimestamp;
        this.timestamp = instant;
        // The TreeMap copy sorts attributes by key, so {"b":1,"a":2} becomes {a=2, b=1}, and later
        // changes to the caller's map do not show here. Keys must be non-null and comparable, or
        // the copy throws.
        Map map = Collections.unmodifiableMap(new TreeMap(linkedHashMap));
        map.getClass();
        this.attributes = map;
    }
}
