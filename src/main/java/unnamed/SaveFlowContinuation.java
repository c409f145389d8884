/*
 * Saved state for a suspended saveRecord call: on resume it stores the result in value, sets the
 * top bit of stateIndex and re-enters saveRecord with null arguments, relying on the fields kept
 * here.
 */
package unnamed;

public final class SaveFlowContinuation extends Continuation2 {
    public String screenName;
    public SourceError recordType;
    public RecordSource dataSource;
    public Object value;
    public Long timestamp;
    public final FlowCollector2 owner;
    public int stateIndex;

    public SaveFlowContinuation(FlowCollector2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.saveRecord(null, null, null, this);
    }
}
