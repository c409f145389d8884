/*
 * Continuation for owner.fetchRecord that keeps three strings, the resume result and a state word;
 * on resume it calls fetchRecord again, passing null for the three arguments and itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper7 extends Continuation2 {

    public String firstString;
    public String secondString;
    public String thirdString;
    public Object result;
    public int state;
    public final CalendarHistoryStore2 owner;

    public ContinuationWrapper7(CalendarHistoryStore2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended call that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchRecord(null, null, null, this);
    }
}
