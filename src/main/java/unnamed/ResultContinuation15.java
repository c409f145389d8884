/*
 * Holds the suspended locals of MultiModeHelper.retryDelayed in its L$ fields, along with the last
 * resumed result and a label. Resuming re-enters retryDelayed with this object.
 */
package unnamed;

public final class ResultContinuation15 extends Continuation3 {
    public MultiModeHelper L$0;
    public HealthSnapshot L$1;
    public BinaryOperation L$2;
    public ArchiveRef L$3;
    public Object L$4;

    public Object result;

    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then hands this object back to
        // retryDelayed with every other argument null.
        this.label |= Integer.MIN_VALUE;
        return MultiModeHelper.retryDelayed(null, null, null, null, this);
    }

    public ResultContinuation15(Continuation2 continuation) {
        super(continuation);
    }
}
