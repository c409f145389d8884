package unnamed;

/**
 * Holds Repository.load's state across suspension, and savedContext and savedLong survive the
 * pause.
 */
public final class SuspendingContinuation13 extends Continuation3 {
    public LoadContext savedContext;
    public long savedLong;
    public Object result;
    public int label;
    public final Repository repository;

    public SuspendingContinuation13(Repository repository, Continuation3 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so load continues from label rather than starting over.
        this.label |= 0x80000000;
        return this.repository.load(null, 0L, null, this);
    }
}
