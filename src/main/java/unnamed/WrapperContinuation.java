/*
 * Continuation for CoroutineUpdater.loadExperience: resuming records the result, sets the top bit
 * of resultFlags, then calls loadExperience again with itself as the only argument.
 */
package unnamed;

public final class WrapperContinuation extends Continuation3 {
    public Object result;
    public int resultFlags;
    public final CoroutineUpdater owner;

    public WrapperContinuation(CoroutineUpdater coroutineUpdater, Continuation3 continuation3) {
        super(continuation3);
        this.owner = coroutineUpdater;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadExperience(this);
    }
}
