/*
 * Runs one of two jobs on a HealthTabViewModel when a() is called, chosen by mode. Mode 0 launches
 * a ContactSyncCoroutine through the record store's c, but only when its config j is non-null, k
 * is true and n.d() is false. Any other mode clears pendingSave and switches the UI state to the
 * RECORDS page.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction6 implements lx2 {
    public final HealthTabViewModel viewModel;
    public final int mode;

    public DeferredAction6(HealthTabViewModel healthTabViewModel, int i) {
        this.mode = i;
        this.viewModel = healthTabViewModel;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        HealthTabViewModel healthTabViewModel = this.viewModel;
        switch (i) {
            case 0:
                SyncContext recordStore = healthTabViewModel.recordStore;
                AppConfig userConfig = recordStore.j;
                if (userConfig != null && recordStore.k) {
                    if (!recordStore.n.d()) {
                        recordStore.c(new ContactSyncCoroutine(recordStore, userConfig, true, null));
                    }
                }
                return unit;
            default:
                healthTabViewModel.pendingSave = false;
                mx8 mutableStateFlow = healthTabViewModel.stateFlow;
                // Rereads the state on each pass and repeats until g accepts the value read
                // together with its replacement, so the page change lands on the latest state.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    HealthTabUiState currentState = (HealthTabUiState) value;
                    if (mutableStateFlow.g(value, currentState.forPage(StepType2.RECORDS, null))) {
                        return unit;
                    }
                }
        }
    }
}
