/*
 * Resumption frame for Repository.loadPage. It stores the resumed value, sets the sign bit of
 * label, and re-enters loadPage with null arguments and itself as continuation. callback and state
 * are mutable slots on the frame, left null by the constructor.
 */
package unnamed;

public final class OwnerSuspendContinuation2 extends Continuation3 {
    public SuspendFunction1 callback;
    public LegacyRecordManagementPageData state;
    public Object result;
    public int label;
    public final Repository owner;

    public OwnerSuspendContinuation2(Repository repository, Continuation3 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, null, this);
    }
}
