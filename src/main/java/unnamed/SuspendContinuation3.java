/*
 * Keeps the state of a suspended CalendarHistoryStore2.fetchText call: a Mutex, key, index, result
 * state and result. invokeSuspend sets the sign bit of resultState and re-enters fetchText with
 * this object.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public final CalendarHistoryStore2 owner;
    public Mutex source;
    public String key;
    public int index;
    public int resultState;
    public Object result;

    public SuspendContinuation3(CalendarHistoryStore2 calendarHistoryStore2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = calendarHistoryStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchText(null, this);
    }
}
