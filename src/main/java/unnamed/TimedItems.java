/*
 * Immutable holder of a start time, an end time and an item list, with no checks among them.
 */
package unnamed;

import java.util.List;

public final class TimedItems {
    public final long startTime;
    public final long endTime;
    public final List items;

    public TimedItems(long startTime, long endTime, List items) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.items = items;
    }
}
