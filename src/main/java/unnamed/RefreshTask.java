/*
 * Two-phase runnable: phase 0 only reposts an equivalent task in phase 1 onto the provider's
 * executor, and phase 1 performs the refresh. A phase-1 task acts only while the provider is
 * active and its lastKeys still equal the keys captured here, so a task built from an outdated key
 * list does nothing.
 */
package unnamed;

import java.util.List;

public final class RefreshTask implements Runnable
{
    public final int phase;
    public final CameraPresenceProvider provider;
    public final List keys;
    public final int attemptsLeft;
    
    public RefreshTask(final CameraPresenceProvider provider, final List keys, final int attemptsLeft, final int phase) {
        this.phase = phase;
        this.provider = provider;
        this.keys = keys;
        this.attemptsLeft = attemptsLeft;
    }
    
    @Override
    public final void run() {
        final int phase = this.phase;
        switch (phase) {
            case 0: {
                final CameraPresenceProvider provider = this.provider;
                final List keys = this.keys;
                final int attemptsLeft = this.attemptsLeft;
                // Hands the work to provider.executor, so the checks below run there rather than
                // on the caller's thread.
                provider.executor.execute(new RefreshTask(provider, keys, attemptsLeft, 1));
                return;
            }
            default: {
                final CameraPresenceProvider provider2 = this.provider;
                final List list2 = this.keys;
                final int attemptsLeft2 = this.attemptsLeft;
                if (provider2.active.get() && provider2.lastKeys.equals(list2)) {
                    AppLog.debug("CameraPresencePrvdr", "Triggering refresh. Attempts left: " + attemptsLeft2);
                    final PresenceRefreshHandle refreshHandle = provider2.refreshHandle;
                    if (refreshHandle != null) {
                        refreshHandle.cancel();
                    }
                    // Any existing refresh handle is cancelled first, then a new refresh is
                    // scheduled with one fewer attempt: a log of 3 attempts left leads to
                    // scheduleRefresh(2, keys).
                    provider2.scheduleRefresh(attemptsLeft2 - 1, list2);
                }
                return;
            }
        }
    }
}
