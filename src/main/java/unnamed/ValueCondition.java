/*
 * The kind field picks the source type and which two values are compared, and invoke returns a
 * Boolean. Kinds 0 and 3 match key against an activeKey field and timestamp against a value read
 * through get. Kinds 1 and 2 do the reverse. Kind 4, set by the first constructor, and any other
 * kind use a StepCounterTracker's currentGeneration and activeStamp.
 */
package unnamed;

// Reports whether the captured key and timestamp still match the current values of the source.
public final class ValueCondition implements Callback2 {
    public final int kind;
    public final long key;
    public final Object source;
    public final long timestamp;

    /**
     * This constructor always sets kind 4, so invoke uses the default StepCounterTracker branch.
     */
    public ValueCondition(StepCounterTracker source, long key, long timestamp) {
        this.kind = 4;
        this.source = source;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AddressScope addressScope = (AddressScope) this.source;
                // get returns an Object, so it is cast to Number and widened with longValue before
                // the comparison.
                return this.key == addressScope.activeKey
                        && this.timestamp == ((Number) addressScope.callerOwnerId.get()).longValue();
            }
            case 1: {
                DiaryDraft diaryDraft = (DiaryDraft) this.source;
                return this.key == ((Number) diaryDraft.accessSignal.get()).longValue()
                        && this.timestamp == diaryDraft.activeStamp;
            }
            case 2: {
                ChatRequest chatRequest = (ChatRequest) this.source;
                return this.key == ((Number) chatRequest.accessSignal.get()).longValue()
                        && this.timestamp == chatRequest.activeStamp;
            }
            case 3: {
                DiaryRepositoryHolder diaryRepositoryHolder = (DiaryRepositoryHolder) this.source;
                return this.key == diaryRepositoryHolder.activeKey
                        && this.timestamp == ((Number) diaryRepositoryHolder.periodPeers.get()).longValue();
            }
            default: {
                StepCounterTracker stepCounterTracker = (StepCounterTracker) this.source;
                return stepCounterTracker.currentGeneration() == this.key
                        && stepCounterTracker.activeStamp == this.timestamp;
            }
        }
    }

    /**
     * The caller picks kind, and the source must be of the type that kind's branch casts to, or
     * invoke throws ClassCastException.
     */
    public ValueCondition(long key, StateHolder source, long timestamp, int kind) {
        this.kind = kind;
        this.key = key;
        this.source = source;
        this.timestamp = timestamp;
    }
}
