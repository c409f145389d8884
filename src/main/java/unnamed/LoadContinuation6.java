/*
 * Continuation for HealthRecordRouter.queryRecord. On resume it stores the result, sets the sign
 * bit of labelBits and calls queryRecord with null, 0L and false for every argument except itself,
 * so on this path only this object carries data.
 */
package unnamed;

public final class LoadContinuation6 extends Continuation2 {

    public ConnectionInfo collector;
    public LoadResult flow;
    public boolean isActive;
    public boolean extraFlag;
    public String key;
    public BoundedWindow target;
    public int labelBits;
    public final HealthRecordRouter owner;
    public Object result;
    public long startTime;

    public LoadContinuation6(final HealthRecordRouter owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.queryRecord(null, null, null, 0L, false, false, null, this);
    }
}
