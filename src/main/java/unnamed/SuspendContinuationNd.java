/*
 * Suspension frame for WatchSourceClient.request whose fields keep that method's strings, mutex
 * and JSON object across a suspension.
 */
package unnamed;

public final class SuspendContinuationNd extends Continuation3 {
    public Object result;
    public final WatchSourceClient client;
    public int label;
    public String first;
    public String second;
    public Mutex mutex;
    public JsonObject json;

    public SuspendContinuationNd(final WatchSourceClient client, final Continuation3 parent) {
        super(parent);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Records the result, sets label's sign bit and resumes request with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.client.request(null, null, this);
    }
}
