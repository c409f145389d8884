/*
 * Reacts to session events by keeping a shared signed-in flag, and the work that depends on it, in
 * step with each event. Every event is compared with the current flag, so repeated events with the
 * same signed-in value do nothing. On a change it stores the new value and starts or stops auto
 * refresh. It then either launches a task for the active session or clears the sink.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SessionStateListener implements SuspendFunction1 {
    public final SessionState state;
    public final boolean autoRefresh;
    public final ViewObserver scope;
    public final Payload repository;
    public final ImeOptions prefs;
    public final OffsetMapping clock;
    public final ChartState sink;
    public final CoroutineScope launcher;
    public final CallbackRunner3 dispatcher;

    public SessionStateListener(
            SessionState state,
            boolean autoRefresh,
            ViewObserver scope,
            Payload repository,
            ImeOptions prefs,
            OffsetMapping clock,
            ChartState sink,
            CoroutineScope launcher,
            CallbackRunner3 dispatcher
    ) {
        this.state = state;
        this.autoRefresh = autoRefresh;
        this.scope = scope;
        this.repository = repository;
        this.prefs = prefs;
        this.clock = clock;
        this.sink = sink;
        this.launcher = launcher;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object event) {
        // The cast throws ClassCastException for any other event type.
        SessionEvent sessionEvent = (SessionEvent) event;

        // if signed-in state changed
        if (this.state.isSignedIn() != sessionEvent.isSignedIn()) {
            // The flag is written first so that the isSignedIn read on the next line sees the new
            // value.
            this.state.signedIn.setValue(sessionEvent.isSignedIn());

            // Auto refresh runs only when the user is signed in and autoRefresh is enabled; any
            // other change, including signing in with autoRefresh false, stops it.
            if (this.state.isSignedIn() && this.autoRefresh) {
                IsLocked.startAutoRefresh(
                        this.scope,
                        this.state,
                        this.repository,
                        this.prefs,
                        this.clock
                );
            } else {
                IsLocked.stopAutoRefresh(this.state);
            }

            // when signed in, launch a task for the active session
            if (sessionEvent.isSignedIn()) {
                ActiveSession activeSession = this.state.activeSession();
                // With no active session, signing in launches nothing.
                if (activeSession != null) {
                    ApiTaskContinuation task = new ApiTaskContinuation(
                            this.dispatcher,
                            this.repository,
                            this.state,
                            activeSession,
                            this.clock,
                            null,
                            10
                    );
                    CoroutineLauncher.launch(this.launcher, null, null, task, 3);
                }
            }

            // when signed out, clear the sink
            if (!sessionEvent.isSignedIn()) {
                this.sink.accept(null);
            }
        }

        return Unit.INSTANCE;
    }
}
