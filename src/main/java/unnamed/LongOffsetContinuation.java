/*
 * Keeps the state of a suspended WatchSourceClient.fetchDailySummary call: the offset and reader
 * locals, the label and the resumed result. invokeSuspend sets the label's sign bit and re-enters
 * the call with this object.
 */
package unnamed;

public final class LongOffsetContinuation extends Continuation3 {
    public final WatchSourceClient owner;
    public long offset;
    public JsonRecord reader;
    public int labelState;
    public Object result;

    public LongOffsetContinuation(WatchSourceClient watchSourceClient, Continuation3 continuation3) {
        super(continuation3);
        this.owner = watchSourceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchDailySummary(0L, this);
    }
}
