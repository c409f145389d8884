/*
 * Runnable that performs one of three actions on a CameraPresenceProvider, chosen by kind: reading
 * its sources, restarting a retrying refresh, or passing each source's current value to the
 * provider.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;

public final class CameraRefreshTask implements Runnable {
    public final int kind; // 0 = check sources, 1 = refresh with retries, other = apply current sources
    public final CameraPresenceProvider owner;

    public CameraRefreshTask(CameraPresenceProvider owner, DeviceInfoFactory deviceInfoFactory) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * The kind value picks the branch in run; the other constructor always uses 0.
     */
    public CameraRefreshTask(CameraPresenceProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CameraPresenceProvider aha = this.owner;
        switch (this.kind) {
            case 0: {
                Collection sources = aha.sources;
                ((Collection) CollectionUtils.requireNonNullValue(sources)).isEmpty();
                return;
            }
            case 1: {
                // Holding the provider's lock makes cancelling the old future and scheduling the
                // new one a single step for other code that takes the same lock; cancel(false)
                // lets a refresh that is already running finish instead of interrupting it.
                synchronized (aha.lock) {
                    Future pending = aha.pendingRefresh;
                    if (pending != null) pending.cancel(false);
                    AppLog.debug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    aha.scheduleRefresh(3, aha.sources);
                    return;
                }
            }
            default: {
                for (Object func : aha.sources) {
                    aha.applyResult(((CameraSource) func).current());
                }
                return;
            }
        }
    }
}
