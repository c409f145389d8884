/*
 * Continuation frame for ResumableOwner.run, whose fields keep the resume label, the last result
 * and the values run stores between suspensions.
 */
package unnamed;

public final class ContinuationState12 extends Continuation2 {

    public final ResumableOwner owner;

    public int label;

    public Object result;

    public AccountScope context;

    public OperationSnapshot callback;

    public SuspendFunction1 completion;

    public Mutex dispatcher;

    public OperationFrame frame;

    public int width;

    public int height;

    public OperationRecord2 startEdge;

    public OperationRecord2 endEdge;

    public Object pendingValue;

    public ContinuationState12(ResumableOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters run with null arguments and this frame as its
        // only source of state.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, null, this);
    }
}
