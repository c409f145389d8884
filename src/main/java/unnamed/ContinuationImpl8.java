/*
 * Holds the resume state of a TimerHolder's suspended awaitResult call. Resuming stores the
 * incoming result, sets the sign bit of label and re-enters awaitResult with this same frame.
 */
package unnamed;

public final class ContinuationImpl8 extends Continuation3 {

    public TimerHolder owner;

    public Object result;

    public int label;

    public ContinuationImpl8(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, this);
    }
}
