/*
 * Holds the suspended state of WatchSourceClient.syncRecordBatch. On resume it records the result,
 * sets the top bit of labelBits and calls syncRecordBatch again. This continuation is the first
 * argument and the other four are null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClockSyncContinuation extends Continuation3 {
    public int labelBits;
    public AccountScope scope;
    public String name;
    public ArrayList entries;
    public Object result;
    public RequestBatch batch;
    public List items;
    public JsonArrayNode payload;
    public final WatchSourceClient owner;

    public ClockSyncContinuation(WatchSourceClient owner, Continuation3 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of labelBits survive each resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncRecordBatch(this, null, null, null, null);
    }
}
