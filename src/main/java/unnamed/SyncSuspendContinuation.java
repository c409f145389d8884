/*
 * Frame that keeps PhotoRetestReminders.scheduleReport state across suspensions. On resume it
 * records the result, sets the top bit of label and calls scheduleReport again.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

public final class SyncSuspendContinuation extends Continuation3 {
    public Context context;
    public Instant startedAt;
    public SdkTask task;
    public String text;
    public HealthSnapshot snapshot;
    public BodySite site;
    public boolean flag;
    public long time;
    public Object result;
    public int label;
    public final PhotoRetestReminders owner;

    public SyncSuspendContinuation(PhotoRetestReminders owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame carries state; every other parameter is passed as null or false.
        return this.owner.scheduleReport(null, null, null, null, false, null, this);
    }
}
