/*
 * Callback that marks a session as started and launches OperationStatusTask in scope. Both
 * branches set busy to false and started to true before launching, so the task is built after the
 * flags change. Each branch passes sessionId twice, along with repository, settings, pending and
 * started.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SessionStarter implements lx2 {
    public final int mode;

    public final long sessionId;

    public final CoroutineScope scope;

    public final MutableState busy;

    public final MutableState started;

    public final PhoneActivityArchive repository;

    public final StepCounterTracker settings;

    public final MutableState pending;

    /**
     * mode is fixed at construction and chooses only the last argument given to
     * OperationStatusTask.
     */
    public SessionStarter(long sessionId, CoroutineScope scope, MutableState busy, MutableState started, PhoneActivityArchive repository, StepCounterTracker settings, MutableState pending, int mode) {
        this.mode = mode;
        this.sessionId = sessionId;
        this.scope = scope;
        this.busy = busy;
        this.started = started;
        this.repository = repository;
        this.settings = settings;
        this.pending = pending;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState busy = this.busy;
        CoroutineScope scope = this.scope;
        // Mode 0 passes 0 as the task's last argument. Every other mode falls to default and
        // passes 1, so mode 2 behaves like mode 1.
        switch (mode) {
            case 0:
                busy.setValue(Boolean.FALSE);
                Boolean value = Boolean.TRUE;
                MutableState started = this.started;
                started.setValue(value);
                long sessionId = this.sessionId;
                CoroutineLauncher.launch(scope, null, null, new OperationStatusTask(this.repository, sessionId, this.settings, sessionId, this.pending, started, null, 0), 3);
                return unit;
            default:
                busy.setValue(Boolean.FALSE);
                Boolean value2 = Boolean.TRUE;
                MutableState started2 = this.started;
                started2.setValue(value2);
                long sessionId2 = this.sessionId;
                CoroutineLauncher.launch(scope, null, null, new OperationStatusTask(this.repository, sessionId2, this.settings, sessionId2, this.pending, started2, null, 1), 3);
                return unit;
        }
    }
}
