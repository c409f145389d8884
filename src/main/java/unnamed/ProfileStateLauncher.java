/*
 * Callback that starts an asynchronous save and returns Unit without waiting for it. It reads
 * provider and sessionEpoch from the current PhoneStepState and sets the deferred flag to true. It
 * then launches a SaveCallback in the given scope, handing over the archive, record, tracker, sync
 * id and both state holders. The coroutine gets the same deferred and completion holders, so the
 * flag set here is visible to it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ProfileStateLauncher implements Supplier {
    public final CoroutineScope scope;
    public final MutableState stateFlow;
    public final MutableState completion;
    public final MutableState deferred;
    public final PhoneActivityArchive dataSource;
    public final ActivityRecord settings;
    public final StepCounterTracker syncState;
    public final long syncId;

    public ProfileStateLauncher(CoroutineScope scope, MutableState stateFlow,
            MutableState deferred, PhoneActivityArchive dataSource,
            ActivityRecord settings, StepCounterTracker syncState, long syncId,
            MutableState completion) {
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.deferred = deferred;
        this.dataSource = dataSource;
        this.settings = settings;
        this.syncState = syncState;
        this.syncId = syncId;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        // Both values are read when invoke runs, so a state change after launch does not alter
        // this save.
        String provider = ((PhoneStepState) this.stateFlow.getValue()).provider;
        long sessionEpoch = ((PhoneStepState) this.stateFlow.getValue()).sessionEpoch;
        // Set before the launch, so the flag is already true when the coroutine starts.
        PhoneStepScreenKt.setBooleanState(this.deferred, true);
        SaveCallback saveCallback = new SaveCallback(this.dataSource, this.settings, provider, sessionEpoch,
                this.syncState, this.syncId, this.completion, this.deferred, null);
        CoroutineLauncher.launch(this.scope, null, null, saveCallback, 3);
        return Unit.INSTANCE;
    }
}
