/*
 * Keeps the suspended state of CalendarHistoryStore2.loadLatestSession: its fields hold values
 * across a suspension, and invokeSuspend stores the resumed result, sets the sign bit of state and
 * calls loadLatestSession again with zero and null arguments plus this continuation.
 */
package unnamed;

public final class OwnerSuspendContinuation extends Continuation2 {
    public long offset;
    public CommunityHealthSource collector;
    public FlowState flow;
    public String tag;
    public Object result;
    public int state;
    public final CalendarHistoryStore2 owner;

    public OwnerSuspendContinuation(CalendarHistoryStore2 healthHistoryStore, Continuation2 continuation) {
        super(continuation);
        this.owner = healthHistoryStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadLatestSession(0L, null, null, null, this);
    }
}
