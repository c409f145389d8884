/*
 * Carries the suspension state of CalendarHistoryStore2.checkAccountUpdate, with a savedRecord
 * slot: invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * checkAccountUpdate again with a null first argument and this object.
 */
package unnamed;

public final class RepositoryContinuation6 extends Continuation3 {
    public final CalendarHistoryStore2 this$0;

    public AccountRecord savedRecord;

    public Object result;

    public int label;

    public RepositoryContinuation6(CalendarHistoryStore2 $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAccountUpdate(null, this);
    }
}
