/*
 * Tracks a pair of boolean flags in an ObservableState that starts false, and launches a report
 * coroutine through a DeduplicatedLauncher. isActive reads both flags, while clear resets only the
 * second.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SheetStateHolder {
    public PendingTask job;
    public final ObservableState state = new ObservableState(Boolean.FALSE);
    public final DeduplicatedLauncher repository;

    public SheetStateHolder(DeduplicatedLauncher deduplicatedLauncher) {
        this.repository = deduplicatedLauncher;
    }

    public final void clear() {
        // Only the second flag is reset, so isActive stays true while the first is still true.
        this.state.second.setValue(Boolean.FALSE);
    }

    public final boolean isActive() {
        ObservableState observableState = this.state;
        return ((Boolean) observableState.first.getValue()).booleanValue() || ((Boolean) observableState.second.getValue()).booleanValue();
    }

    public final Object run(UserInputMode userInputMode, TaggedContinuation interceptorManager) {
        ReportCoroutine2 reportCoroutine2 = new ReportCoroutine2(this, userInputMode, new TaskContinuation(this, null, 15), null, 15);
        Object objA = this.repository.launch(userInputMode, reportCoroutine2, interceptorManager);
        // Hands the suspension marker back unchanged so the caller suspends; any other result
        // becomes Unit.
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return Unit.INSTANCE;
    }
}
