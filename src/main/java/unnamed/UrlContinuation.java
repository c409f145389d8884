/*
 * Holds the state of a suspended FlowCollector2.resolveDeleteAction call, keeping two journal
 * entries and a URL across the suspension. invokeSuspend stores the resumed value, sets the sign
 * bit of label to mark a resume, and re-enters resolveDeleteAction with null arguments and this
 * object.
 */
package unnamed;

public final class UrlContinuation extends Continuation3 {
    public Object result;
    public final FlowCollector2 owner;
    public int label;
    public JournalEntry primary;
    public JournalEntry fallback;
    public String url;

    public UrlContinuation(FlowCollector2 flowCollector2, Continuation3 continuation) {
        super(continuation);
        this.owner = flowCollector2;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDeleteAction(null, null, this);
    }
}
