/*
 * Holds the suspended state of CalendarHistoryStore2.fetchDataType: a scope, two holders and the
 * last result. invokeSuspend stores the result, sets the sign bit of stateBits and calls
 * fetchDataType again, passing itself as its only non-null argument.
 */
package unnamed;

public final class ResumableState2 extends Continuation3 {
    public CalendarHistoryStore2 scope;
    public MutableHolder firstJob;
    public MutableHolder secondJob;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering it
        this.stateBits |= Integer.MIN_VALUE;
        return CalendarHistoryStore2.fetchDataType(null, null, null, null, null, null, this);
    }

    public ResumableState2(Continuation2 completion) {
        super(completion);
    }
}
