/*
 * Thunk that chooses the screen stage and passes it to ReportViewModel.setStage. Both switch
 * branches apply the same rule, so kind never changes the outcome.
 */
package unnamed;

public final class CameraStateUpdater implements Thunk
{
    public final int kind;
    public final ReportViewModel navController;
    public final PhotoAnalysisState uiMachine;
    public final PhotoUiState viewModel;

    public CameraStateUpdater(final ReportViewModel navController, final PhotoAnalysisState uiMachine, final PhotoUiState viewModel, final int kind) {
        this.kind = kind;
        this.navController = navController;
        this.uiMachine = uiMachine;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final NoValue instance = NoValue.INSTANCE;
        Route2 stage = Route2.CAMERA;
        final Route2 review = Route2.REVIEW;
        final Route2 progress = Route2.PROGRESS;
        final PhotoUiState viewModel = this.viewModel;
        final PhotoAnalysisState uiMachine = this.uiMachine;
        final ReportViewModel navController = this.navController;
        // Priority order: an analysis in progress beats captured photos, and with neither the
        // stage stays CAMERA. For example, one captured photo with no analysis running gives
        // REVIEW, while a running analysis gives PROGRESS regardless of photos.
        switch (kind) {
            case 0:
                if (uiMachine.isInProgress()) {
                    stage = progress;
                }
                else if (!viewModel.capturedPhotos.isEmpty()) {
                    stage = review;
                }
                navController.setStage(stage);
                // The NoValue singleton is returned because Thunk callers expect an Object.
                return instance;
            default:
                if (uiMachine.isInProgress()) {
                    stage = progress;
                }
                else if (!viewModel.capturedPhotos.isEmpty()) {
                    stage = review;
                }
                navController.setStage(stage);
                return instance;
        }
    }
}
