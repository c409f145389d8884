/*
 * Holds suspended state for CalendarHistoryStore2.writeSecureEntry: two strings, a rail state, a
 * step counter, the resumed value and a state word.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation2 {
    public String first;

    public String second;

    public Railcontinuations2 railState;

    public int step;

    public Object result;

    public int state;

    public final CalendarHistoryStore2 owner;

    public SuspendContinuation8(CalendarHistoryStore2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then calls writeSecureEntry again with null arguments and
        // this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeSecureEntry(null, null, this);
    }
}
