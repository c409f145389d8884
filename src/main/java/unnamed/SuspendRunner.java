/*
 * Holds the saved model, state and label of a suspended HostServiceCalls.execute call.
 * invokeSuspend stores the result, flags the label's sign bit and re-enters execute with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendRunner extends Continuation3 {
    public Phase model;
    public TimerHolder state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HostServiceCalls.execute(null, null, this);
    }

    public SuspendRunner(Continuation2 completion) {
        super(completion);
    }
}
