/*
 * Saves the locals of a suspended ErrorLog.fetch call; on resume it stores the incoming result,
 * sets the sign bit of resultFlags and calls fetch again with itself.
 */
package unnamed;

public final class DispatchContinuation extends Continuation3 {
    public String key;
    public PhotoAccount account;
    public Object cache;
    public Object input;
    public int resultFlags;
    public final ErrorLog log;

    public DispatchContinuation(ErrorLog errorLog, Continuation3 continuation) {
        super(continuation);
        this.log = errorLog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.log.fetch(null, this);
    }
}
