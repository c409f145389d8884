/*
 * Continuation object for WatchSourceClient.fetchDay. invokeSuspend stores the incoming result,
 * sets bit 31 of state and calls fetchDay again with null arguments and this object.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class DateContinuation extends Continuation3 {
    public LocalDate date;
    public final WatchSourceClient outer;
    public WatchSourceClient owner;
    public java.lang.Object result;
    public int state;
    public ZoneId zone;

    public DateContinuation(WatchSourceClient watchSourceClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = watchSourceClient;
    }

    @Override // unnamed.Continuation3
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of state intact while setting bit 31.
        this.state |= 0x80000000;
        return this.outer.fetchDay(null, null, this);
    }
}
