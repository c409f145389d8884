/*
 * Suspension frame for CalendarHistoryStore2.queryClientNamespace; its public fields keep that
 * method's strings, handle and mutexes across a suspension.
 */
package unnamed;

public final class SuspendContinuationA extends Continuation3 {
    public Object result;
    public final CalendarHistoryStore2 owner;
    public int label;
    public String first;
    public String second;
    public Handle third;
    public Mutex variant;
    public String key;
    public Mutex extra;
    public boolean error;

    public SuspendContinuationA(final CalendarHistoryStore2 query, final Continuation3 parent) {
        super(parent);
        this.owner = query;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters queryClientNamespace with null and false arguments
        // and this frame last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryClientNamespace(null, null, false, null, this);
    }
}
