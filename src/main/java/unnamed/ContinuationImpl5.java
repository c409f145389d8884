/*
 * Continuation for WatchSourceClient.checkScope: on resume it stores the result, sets the sign bit
 * of resultBits, and calls checkScope again with itself so the method can pick up where it
 * stopped.
 */
package unnamed;

public final class ContinuationImpl5 extends Continuation3 {
    public final WatchSourceClient owner;
    public AccountScope mutableState;
    public Object result;
    public int resultBits;

    public ContinuationImpl5(WatchSourceClient watchSourceClient, Continuation2 continuation) {
        super(continuation);
        this.owner = watchSourceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.checkScope(null, this);
    }
}
