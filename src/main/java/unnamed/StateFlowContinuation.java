/*
 * Resumption hook for SessionRunner.postMessage: it stores the result, sets the top bit of label,
 * and calls postMessage with 0L, itself and null.
 */
package unnamed;

public final class StateFlowContinuation extends Continuation3 {
    public String text;
    public long time;
    public Object result;
    public int label;
    public final SessionRunner owner;

    public StateFlowContinuation(SessionRunner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postMessage(0L, this, null);
    }
}
