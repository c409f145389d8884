/*
 * Resumption step that stores the incoming result, sets the sign bit of label, and calls
 * delegate.awaitTimeout again with a zero timeout and itself.
 */
package unnamed;

public final class ResultContinuation14 extends Continuation3 {
    public final JobScope delegate;
    public int label;
    public Object result;
    public StateHolder state;

    public ResultContinuation14(JobScope delegate, Continuation3 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.awaitTimeout(0L, this);
    }
}
