/*
 * Saves the flow, last result and label of a suspended collectFlow call and re-enters that call
 * with itself when resumed.
 */
package unnamed;

public final class FlowCollectContinuation2 extends Continuation3 {
    public DataFlow flow;
    public Object result;
    public int label;
    public final HealthTabRepository owner;

    public FlowCollectContinuation2(HealthTabRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow(null, null, this);
    }
}
