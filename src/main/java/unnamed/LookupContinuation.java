/*
 * Holds resolveConsentAction's saved locals and label across a suspension; on resume it records
 * the result, sets the top bit of label and calls that method again with itself.
 */
package unnamed;

public final class LookupContinuation extends Continuation3 {
    public String text;
    public JournalEntry entry;
    public JournalEntry otherEntry;
    public Object result;
    public int label;
    public final FlowCollector2 owner;

    public LookupContinuation(FlowCollector2 p, Continuation3 continuation3) {
        super(continuation3);
        this.owner = p;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveConsentAction(null, null, this);
    }
}
