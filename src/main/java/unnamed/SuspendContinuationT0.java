/*
 * Suspension frame for CalendarHistoryStore2.fetchValue, keeping its three strings, account scope
 * and kind across a suspension.
 */
package unnamed;

public final class SuspendContinuationT0 extends Continuation3 {
    public Object result;
    public final CalendarHistoryStore2 owner;
    public int label;
    public String first;
    public String second;
    public String third;
    public AccountScope variant;
    public int kind;

    public SuspendContinuationT0(final CalendarHistoryStore2 handler, final Continuation3 parent) {
        super(parent);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Records the result and sets label's sign bit before fetchValue is re-entered with nulls
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchValue(null, null, null, this);
    }
}
