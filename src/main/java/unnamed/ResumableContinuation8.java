/*
 * Resumption state for a suspending call of owner, holding the result, a label and two saved
 * values.
 */
package unnamed;

public final class ResumableContinuation8 extends Continuation3 {
    public Object result;
    public int label;
    public CaptureRequest2 stateHolder;
    public ControlCallback cursor;
    public final SuspendFunction2 owner;

    public ResumableContinuation8(SuspendFunction2 owner, Continuation3 uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption. owner is then re-entered with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
