/*
 * Continuation for CalendarHistoryStore2.syncPending; its public mutable fields give the owner
 * slots for request, response, device, record, cursor and retry values while the call is
 * suspended.
 */
package unnamed;

import java.util.List;

public final class SyncContinuation extends Continuation3 {
    public JsonPayload pendingRequest;
    public PhotoAccount pendingResponse;
    public String deviceId;
    public String deviceName;
    public JsonPayload pendingRequestAlt;
    public List records;
    public FlagHolder2 syncState;
    public Object cursor;
    public Object lastMeasureType;
    public int retryCount;
    public Object result;
    public int resultState;
    public final CalendarHistoryStore2 owner;

    public SyncContinuation(CalendarHistoryStore2 calendarHistoryStore2, Continuation3 continuation) {
        super(continuation);
        this.owner = calendarHistoryStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, keeps the lower bits, then re-enters syncPending with a null first
        // argument and this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.syncPending(null, this);
    }
}
