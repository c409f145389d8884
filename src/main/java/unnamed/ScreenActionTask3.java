/*
 * Indexed action dispatcher for a report view model: invoke switches on the index fixed at
 * construction, runs one view-model operation such as reanalysis, a photo order with an empty
 * list, a stage change, history or medicine loading, or report refresh, and returns Unit. Index 6
 * alone has its own logic: it updates the shared state flow with a compare-and-set loop and may
 * launch a coroutine. Any unmatched index falls back to refreshObservation, as index 9 does.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenActionTask3 implements Supplier {
    public final int actionIndex;
    public final ReportViewModel screen;

    public ScreenActionTask3(ReportViewModel reportViewModel, int size) {
        this.actionIndex = size;
        this.screen = reportViewModel;
    }

    @Override
    public final Object invoke() {
        int actionIndex = this.actionIndex;
        EmptyList emptyList = EmptyList.INSTANCE;
        Route2 checkRoute = Route2.CHECK;
        Route2 cameraRoute = Route2.CAMERA;
        ReportViewModel reportViewModel = this.screen;
        Unit unit = Unit.INSTANCE;
        // Indices 1 and 4 make the same call, as do 7 and 8 apart from their flag.
        switch (actionIndex) {
            case 0:
                reportViewModel.reanalyze();
                return unit;
            case 1:
                // Each call gets a fresh empty JsonObject; the trailing 8 is passed as given.
                ReportViewModel.submitPhotoOrder(reportViewModel, emptyList, new JsonObject(), null, 8);
                return unit;
            case 2:
                reportViewModel.setStage(Route2.PROGRESS);
                return unit;
            case 3:
                reportViewModel.resetToHome();
                return unit;
            case 4:
                ReportViewModel.submitPhotoOrder(reportViewModel, emptyList, new JsonObject(), null, 8);
                return unit;
            case 5:
                reportViewModel.loadHistory(true);
                return unit;
            case 6:
                // Index 6 reads the view model again through the field, so this branch does not
                // use the locals prepared above apart from the flow.
                ReportViewModel reportViewModel2 = this.screen;
                MutableStateFlow mutableStateFlow = reportViewModel2.stateFlow;
                MedicineKnowledgeService authStore = reportViewModel2.authStore;
                // Without an auth store, the state receives a fixed message text and no job
                // starts.
                if (authStore == null) {
                    Object value, next;
                    // Retry until the state swap succeeds.
                    do {
                        value = mutableStateFlow.getValue();
                        // Each attempt copies the latest value, so a concurrent change made
                        // between read and swap forces a retry rather than being overwritten.
                        next = PhotoUiState.copy((PhotoUiState) value, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, false, "\u8bf4\u660e\u4e66\u67e5\u8be2\u6682\u672a\u5c31\u7eea\u3002", null, false, false, false, null, null, null, null, false, null, false, false, null, false, -1, 2097087);
                    } while (!mutableStateFlow.compareAndSet(value, next));
                    return unit;
                } else {
                    // Reads the current state through stateHolder, while the updates below go to
                    // stateFlow.
                    PhotoUiState photoUiState = (PhotoUiState) reportViewModel2.stateHolder.state.getValue();
                    JsonObject jsonObject = photoUiState.analysisReport;
                    // Nothing happens unless an analysis report exists and loading is false.
                    if (jsonObject != null && !photoUiState.loading) {
                        Pair2 session = reportViewModel2.currentSession();
                        String stringOrEmpty = ReportUtils2.getStringOrEmpty(jsonObject, "reportId");
                        Object value3, next3;
                        // Retry until the state swap succeeds.
                        do {
                            value3 = mutableStateFlow.getValue();
                            // Unlike the copy above, this one passes true one slot before the
                            // message slot and leaves the message null; the masks differ as well.
                            next3 = PhotoUiState.copy((PhotoUiState) value3, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, true, null, null, false, false, false, null, null, null, null, false, null, false, false, null, false, -1, 2097055);
                        } while (!mutableStateFlow.compareAndSet(value3, next3));
                        // The coroutine receives the state snapshot taken before the update, the
                        // auth store, the report id, the report, the view model and the session;
                        // its Job is stored in jobs.
                        reportViewModel2.jobs.add(Coroutines.launch(SleepParser.getViewModelScope(reportViewModel2), null, null, new MultiStepCoroutine(photoUiState, authStore, stringOrEmpty, jsonObject, reportViewModel2, session, null, 19), 3));
                    }
                    return unit;
                }
            case 7:
                reportViewModel.loadMedicineInfo(false);
                return unit;
            case 8:
                reportViewModel.loadMedicineInfo(true);
                return unit;
            case 9:
                reportViewModel.refreshObservation();
                return unit;
            case 10:
                // Indices 10 and 11 both go to CHECK; 16, 17 and 19 all go to CAMERA.
                reportViewModel.setStage(checkRoute);
                return unit;
            case 11:
                reportViewModel.setStage(checkRoute);
                return unit;
            case 12:
                // Index 12 resets the history loader before switching to the camera stage.
                reportViewModel.historyLoader.reset();
                reportViewModel.setStage(cameraRoute);
                return unit;
            case 13:
                // Index 13 passes false with 7, and index 14 passes true with 5; the numbers are
                // passed unchanged.
                ReportViewModel.refreshReport(reportViewModel, false, 7);
                return unit;
            case 14:
                ReportViewModel.refreshReport(reportViewModel, true, 5);
                return unit;
            case 15:
                reportViewModel.setStage(Route2.HOME);
                return unit;
            case 16:
                reportViewModel.setStage(cameraRoute);
                return unit;
            case 17:
                reportViewModel.setStage(cameraRoute);
                return unit;
            case 18:
                reportViewModel.setStage(Route2.REVIEW);
                return unit;
            case 19:
                reportViewModel.setStage(cameraRoute);
                return unit;
            // Any index outside 0 to 19 behaves like index 9.
            default:
                reportViewModel.refreshObservation();
                return unit;
        }
    }
}
