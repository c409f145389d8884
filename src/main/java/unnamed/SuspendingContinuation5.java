/*
 * Continuation that re-enters BaseTaskRunner.runTracked. invokeSuspend saves the incoming result,
 * sets the sign bit of label and calls runTracked again with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation3 {
    public Object result;
    public int label;
    public final BaseTaskRunner owner;

    public SuspendingContinuation5(BaseTaskRunner baseTaskRunner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = baseTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTracked(null, this);
    }
}
