/*
 * Keeps the state of one suspended FlowCollector2.resolveEraseAction call: key, first, flow and
 * second hold its values across suspension, and label holds its resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public String key;
    public final FlowCollector2 owner;
    public Object result;

    public JournalEntry first;
    public RejectionInfo flow;
    public JournalEntry second;

    public int label;

    public RepositoryContinuation2(FlowCollector2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters resolveEraseAction with null arguments and
        // this continuation, whose saved fields supply the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveEraseAction(null, null, this);
    }
}
