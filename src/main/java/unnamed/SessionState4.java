/*
 * Mutable state holder extending ContinuationState; it adds public fields and no methods.
 */
package unnamed;

public final class SessionState4 extends ContinuationState {
    public MediaTimelineController session;
    public long deadline;
    public ProviderAccessor retryPolicy;
    public Clock clock;
    public SeekController callback;
    public SessionListener listener;
}
