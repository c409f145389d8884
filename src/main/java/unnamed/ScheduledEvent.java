/*
 * Request value with final title, code, start and end instants and an item list. items holds the
 * result of SleepRecordUtils.unmodifiableCopy applied to the given list, not the list itself.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class ScheduledEvent extends Request3 {

    public final String title;

    public final String code;

    public final Instant start;

    public final Instant end;

    public final List items;

    public ScheduledEvent(String title, String code, Instant instant, Instant instant2, ArrayList list) {
        super();
        this.title = title;
        this.code = code;
        this.start = instant;
        this.end = instant2;
        this.items = SleepRecordUtils.unmodifiableCopy(list);
    }
}
