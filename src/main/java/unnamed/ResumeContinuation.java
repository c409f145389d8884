/*
 * Holds the state of a suspended fetchSummary call, including a parser field. resume stores the
 * result, sets label's sign bit, and re-enters fetchSummary with this object as its continuation.
 */
package unnamed;

public final class ResumeContinuation extends SuspendContinuation {
    public SyncPayloadParser parser;
    public Object result;
    public int label;
    public final MemoryExperienceClient client;

    public ResumeContinuation(MemoryExperienceClient client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchSummary(this);
    }
}
