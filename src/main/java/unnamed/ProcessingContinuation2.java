/*
 * A continuation for parent.fetchRecordList. On resumption it stores the incoming result, sets the
 * sign bit of resultFlags and calls fetchRecordList again with null and zero arguments and itself
 * as the last argument.
 */
package unnamed;

public final class ProcessingContinuation2 extends Continuation2 {
    public int resultFlags;
    public final SessionGateway parent;
    public Account owner;
    public EvidenceCursor flow;
    public JsonArrayValue collector;
    public Object result;
    public int label;

    public ProcessingContinuation2(SessionGateway parent, Continuation2 cont) {
        super(cont);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultFlags stay
        // as they were when fetchRecordList reads this object.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.parent.fetchRecordList(null, null, 0, this);
    }
}
