/*
 * Looks up a pending request by camera id under a lock and delivers a result built from the code
 * and flag to its callback.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PendingRequestMap {
    public final LinkedHashMap pendingRequests = new LinkedHashMap();

    public final void dispatchResult(int i, String cameraId, boolean z) {
        cameraId.getClass();
        PendingRequest pendingRequest;
        // Only the lookup holds the lock; the callback runs outside it, so a slow or re-entrant
        // callback cannot block other lookups.
        synchronized (lock) {
            pendingRequest = (PendingRequest) this.pendingRequests.get(new CameraId(cameraId));
        }
        // Results for ids with no pending request are dropped silently.
        if (pendingRequest == null) {
            return;
        }
        pendingRequest.callback.deliver(new DispatchResult(i, z));
    }

    /**
     * Declared after its first use in source, but field initializers still run before any method
     * call.
     */
    public final Object lock = new Object();
}
