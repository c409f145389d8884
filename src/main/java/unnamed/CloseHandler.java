/*
 * Callback bound to a RestartableSession. Kind 0 runs the close sequence and returns Unit: it
 * marks the session CLOSED, removes it from its manager, completes the closed signal and cancels
 * the session scope. Any other kind reads the session's closing flag under its lock and returns it
 * as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.util.Log;

public final class CloseHandler implements Function1 {
    public final int kind;
    public final RestartableSession session;

    public CloseHandler(RestartableSession restartableSession, int kind) {
        this.kind = kind;
        this.session = restartableSession;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        RestartableSession restartableSession = this.session;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) arg;
                // The session lock and the manager lock are taken one after the other, never
                // nested. Status is set before the signal completes, so anything woken by the
                // signal sees CLOSED.
                synchronized (restartableSession.lock) {
                    restartableSession.status = StatusConstants.CLOSED;
                    Log.d("CXCP", restartableSession + " is closed");
                }
                SessionManager manager = restartableSession.manager;
                Log.d("CXCP", restartableSession + " finalized");
                synchronized (manager.lock) {
                    manager.sessions.remove(restartableSession);
                }
                CompletionSignal closedSignal = restartableSession.closedSignal;
                Unit unit = Unit.INSTANCE;
                closedSignal.complete(unit);
                ScopeUtils.cancel(restartableSession.scope, null);
                return unit;
            default:
                boolean closing;
                synchronized (restartableSession.lock) {
                    closing = restartableSession.closing;
                }
                return Boolean.valueOf(closing);
        }
    }
}
