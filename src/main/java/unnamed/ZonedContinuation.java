/*
 * Resumption state for WatchSourceClient.fetchSleepRange. Its fields give that function a place to
 * keep its lists, iterator, zone, position and date across suspension points. invokeSuspend stores
 * the result, sets the sign bit of labelBits, and re-enters fetchSleepRange.
 */
package unnamed;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

public final class ZonedContinuation extends Continuation3 {
    public Object result;
    public int labelBits;
    public List pending;
    public final WatchSourceClient owner;
    public Iterator iterator;
    public ZoneId zoneId;
    public long position;
    public HealthRecent dateTime;
    public List results;

    public ZonedContinuation(WatchSourceClient summaryManager, Continuation3 completion) {
        super(completion);
        this.owner = summaryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchSleepRange(this);
    }
}
