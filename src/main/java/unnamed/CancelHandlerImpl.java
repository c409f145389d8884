/*
 * Wraps one of three cancellation actions behind a single listener, chosen by the kind code given
 * at construction: 0 holds a ScheduledFuture, 1 a SuspendFunction1 callback, and any other value a
 * Disposable. The handle is cast to the type its kind expects on every call, so a mismatched pair
 * fails with ClassCastException only when toString or onError runs.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements ErrorListener {
    public final int kind;
    public final Object handle;

    public CancelHandlerImpl(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((SuspendFunction1) obj).getClass().getSimpleName() + "@" + AppLocalesStorage.identityHex(this) + "]";
            default:
                return "DisposeOnCancel[" + ((Disposable) obj) + "]";
        }
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            // Kind 0 cancels with false, so a task that is already running is not interrupted.
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                return;
            // Only the callback kind receives the throwable; the other two ignore it.
            case 1:
                ((SuspendFunction1) obj).invoke(th);
                return;
            default:
                ((Disposable) obj).dispose();
                return;
        }
    }
}
