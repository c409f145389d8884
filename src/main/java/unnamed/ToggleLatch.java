/*
 * One-shot release guard whose target is fixed by the constructor: a SuspendLock in mode 0 or a
 * MetricPreviewSession in mode 1. release flips a shared boolean flag through trySet, and only a
 * call that gets true acts on the target. In mode 0 it unlocks the lock; in mode 1 it decrements
 * the session's counter under the session lock and launches a TimeoutAction when the counter
 * reaches zero while the session is open.
 */
package unnamed;

public final class ToggleLatch {
    public final int mode;
    public final AtomicFlag lock;
    public final Object mutex;

    public ToggleLatch(SuspendLock mutex) {
        this.mode = 0;
        mutex.getClass();
        this.mutex = mutex;
        this.lock = ComposableHelpersKt.booleanRef(false);
    }

    public final boolean isSet() {
        int i = this.mode;
        // Both modes read the same flag.
        switch (i) {
            case 0:
                return this.lock.get();
            default:
                return this.lock.get();
        }
    }

    public final boolean release() {
        boolean a;
        int i = this.mode;
        switch (i) {
            case 0:
                // A false result from trySet skips the unlock, and that false is what release
                // returns.
                a = this.lock.trySet();
                if (a) {
                    ((SuspendLock) this.mutex).unlock(null);
                    break;
                }
                break;
            default:
                a = this.lock.trySet();
                if (a) {
                    MetricPreviewSession viewSession = (MetricPreviewSession) this.mutex;
                    synchronized (viewSession.lock) {
                        viewSession.baseIndex--;
                        // The launch happens only at exactly zero on an open session: a counter of
                        // 2 drops to 1 with no launch, and the next winning release on another
                        // latch triggers it.
                        if (viewSession.baseIndex == 0 && !viewSession.closed) {
                            viewSession.listeners = CoroutineLauncher.launch(
                                    (CoroutineScope) viewSession.scope,
                                    null,
                                    null,
                                    new TimeoutAction(viewSession, null, 27),
                                    3);
                        }
                    }
                    break;
                } else {
                    break;
                }
        }
        return a;
    }

    public ToggleLatch(MetricPreviewSession scope) {
        this.mode = 1;
        this.mutex = scope;
        this.lock = ComposableHelpersKt.booleanRef(false);
    }
}
