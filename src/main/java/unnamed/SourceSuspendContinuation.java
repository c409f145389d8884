/*
 * Keeps the suspended state of DataRepository.fetchRecord; invokeSuspend saves the resumed result,
 * sets the sign bit of state and calls fetchRecord again with null arguments and this
 * continuation.
 */
package unnamed;

public final class SourceSuspendContinuation extends Continuation2 {
    public Object value;
    public int state;
    public final DataRepository owner;

    public SourceSuspendContinuation(DataRepository healthRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = healthRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchRecord(null, null, null, this);
    }
}
