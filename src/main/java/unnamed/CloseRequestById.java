/*
 * Queued request holding a required id and its own AwaitableJob; the constructor throws
 * NullPointerException for a null id, and toString wraps ml0.b of it.
 */
package unnamed;

import java.util.Objects;

public final class CloseRequestById extends QueuedRequest {
    public final String requestId;
    public final AwaitableJob pending = new AwaitableJob();

    public CloseRequestById(String sessionId) {
        this.requestId = Objects.requireNonNull(sessionId);
    }

    @Override
    public final String toString() {
        return "RequestCloseById(" + ml0.b(requestId) + ")";
    }
}
