/*
 * Continuation that resumes ApiClient.requestString: it stores the resumed value in result, sets
 * the top bit of resultFlags and calls requestString again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public IndexedCallback callback;
    public Object result;
    public int resultFlags;
    public final ApiClient owner;

    public ResumeContinuation2(ApiClient owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.requestString(null, this);
    }
}
