/*
 * Continuation frame for a suspend call on jh6. It holds the resume label, a saved PointMapper and
 * the last result. invokeSuspend stores the result, sets the sign bit of resultState and re-enters
 * coroutine.f with this frame.
 */
package unnamed;

public final class StateMachineContinuation6 extends Continuation3 {
    public int label;
    public PointMapper ownerFlow;
    public Object result;
    public int resultState;
    public final jh6 coroutine;

    public StateMachineContinuation6(jh6 coroutine, Continuation3 continuation) {
        super(continuation);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return coroutine.f(0, null, this);
    }
}
