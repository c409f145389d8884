/*
 * Holds the suspended locals of ArchiveViewModel.fetchArchive across suspensions. Resuming stores
 * the result and re-enters that method with this object.
 */
package unnamed;

public final class WorkerContinuation extends Continuation2 {
    public ArchiveVersion task;
    public long timeout;
    public Object result;
    public int stateFlags;
    public AccountScope owner;
    public final ArchiveViewModel viewModel;

    public WorkerContinuation(final ArchiveViewModel viewModel, final Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of stateFlags marks a resume, so fetchArchive reads its saved state instead
        // of the null and zero arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.viewModel.fetchArchive(null, 0L, this);
    }
}
