/*
 * Wraps an AppUpdateManager and exposes its stateReader as flow. resetAndRefresh first writes a
 * copied DownloadUiState into the manager's state flow through l, then calls checkForUpdate(true).
 */
package unnamed;

public final class StateHolderUpdater extends ClosableHolder {
    public final AppUpdateManager state;
    public final DelegatingStateFlow flow;

    public StateHolderUpdater(AppUpdateManager appUpdateManager) {
        this.state = appUpdateManager;
        this.flow = appUpdateManager.stateReader;
    }

    public final void resetAndRefresh() {
        AppUpdateManager handler = this.state;
        MutableStateFlow flow = handler.state;

        flow.l(null, DownloadUiState.copy((DownloadUiState) flow.getValue(), null, false, true, true, null, 0L, null, false, false, 499));
        handler.checkForUpdate(true);
    }
}
