/*
 * Stores the state of one suspended Repository.mapKey call. On resume it stores the incoming
 * value, sets the top bit of resumeCount and calls mapKey again with this frame.
 */
package unnamed;

public final class TradeSyncContinuation extends Continuation3 {
    public RecordKey key;
    public RecordMapper mapper;
    public SuspendFunction1 transform;
    public SuspendFunction1 onResult;
    public LegacyRecordState adapter;
    public Exception err;
    public OperationSnapshot record;
    public Object result;
    public int resumeCount;
    public final Repository repository;

    public TradeSyncContinuation(Repository repository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeCount |= Integer.MIN_VALUE;
        // Only this frame is passed in; the other five arguments of mapKey are null on every
        // resume.
        return this.repository.mapKey(null, null, null, null, null, this);
    }
}
