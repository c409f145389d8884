/*
 * Continuation state for a suspending fetchConfig call. On resume it stores the result, sets the
 * sign bit of flags, and calls fetchConfig again with itself.
 */
package unnamed;

public final class ResumableCall2 extends Continuation3 {
    public RecordCodec callState;
    public Object value;
    public int flags;
    public final StewardClient owner;

    public ResumableCall2(StewardClient client, Continuation3 continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
