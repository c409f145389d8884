/*
 * Keeps the suspended state of AuthHelper.fetchPage; on resumption invokeSuspend saves the result
 * in value, sets the sign bit of state and calls fetchPage again with null arguments plus this
 * continuation.
 */
package unnamed;

public final class RepositorySuspendContinuation extends Continuation2 {
    public Account cursor;
    public String key;
    public ActionRequest page;
    public Object value;
    public int state;
    public final AuthHelper owner;

    public RepositorySuspendContinuation(AuthHelper allFilesAccessRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = allFilesAccessRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, null, this);
    }
}
