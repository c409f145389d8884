/*
 * Keeps the locals of ResumableOwner.execute, such as a mutex, handler and text, across
 * suspensions. On resume it stores the result, sets the sign bit of label and re-enters execute
 * with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuation56 extends Continuation3 {

    public StateFlow callState;
    public final ResumableOwner owner;
    public Object result;
    public int label;
    public int step;
    public Mutex session;
    public SuspendFunction1 handler;
    public String text;

    public SuspendContinuation56(ResumableOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int index = this.label;
        this.label = index | Integer.MIN_VALUE;
        ResumableOwner owner = this.owner;
        return owner.execute(null, null, null, this);
    }
}
