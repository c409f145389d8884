/*
 * Continuation that carries a persist call's saved values and resumes MemoryStatusChecker.persist
 * with itself.
 */
package unnamed;

public final class PersistContinuation extends Continuation3 {
    public long timestamp;
    public UserAccount sample;
    public StewardConsents session;
    public Object result;
    public int resultState;
    public final MemoryStatusChecker owner;

    public PersistContinuation(MemoryStatusChecker memoryStatusChecker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = memoryStatusChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, keeping the lower bits, before handing this object back to persist.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.persist(this);
    }
}
