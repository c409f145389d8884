/*
 * Resumption frame for EntryRepository.fetchSnapshot. invokeSuspend stores the result, sets the
 * top bit of label and calls fetchSnapshot again on the repository captured at construction, with
 * a null first argument and this frame. The repository field is final, so every resume goes to the
 * same instance.
 */
package unnamed;

public final class ShareSuspendContinuation extends Continuation3 {
    public SnapshotSource spilledSource;
    public Object spilledValue;
    public Object result;
    public int label;
    public final EntryRepository repository;

    public ShareSuspendContinuation(EntryRepository entryRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSnapshot(null, this);
    }
}
