/*
 * Continuation that records the resumed result, sets the sign bit of resultState, and resumes by
 * calling updater.getCaseList with itself.
 */
package unnamed;

public final class ResultContinuation5 extends Continuation2 {
    public Object result;
    public int resultState;
    public final CoroutineUpdater updater;

    public ResultContinuation5(CoroutineUpdater coroutineUpdater, Continuation2 continuation) {
        super(continuation);
        this.updater = coroutineUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.updater.getCaseList(this);
    }
}
