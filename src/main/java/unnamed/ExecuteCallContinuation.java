/*
 * Resumes a suspended CalendarHistoryStore2.executeCall. It stores the value it is resumed with
 * and re-enters the call with itself.
 */
package unnamed;

public final class ExecuteCallContinuation extends Continuation2 {
    public final CalendarHistoryStore2 owner;
    public int flags;
    public Object result;
    public String label;

    public ExecuteCallContinuation(CalendarHistoryStore2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit of flags is set; the lower bits are kept.
        flags |= Integer.MIN_VALUE;
        return owner.executeCall(null, this);
    }
}
