/*
 * Bundles four suspending actions on PhotoAnalysisViewModel into one callable chosen by kind. Kind
 * 0 consumes a pending report and clears the report fields. Kind 1 resumes a session that passes
 * isValid and otherwise refreshes. Kind 2 returns the repository's result for the current
 * reportId. Any other kind reloads only when no report is shown. State changes go through
 * mutableUiState with copy, so fields not named are kept.
 */
package unnamed

/**
 * Suspending callbacks of PhotoAnalysisViewModel; kind selects which one runs.
 */
class AnalysisStateLambda(
    private val viewModel: PhotoAnalysisViewModel,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                if (viewModel.uiState.value.pendingReport == null) {
                    return Unit
                }
                viewModel.consumePendingReport()
                val state = viewModel.mutableUiState
                state.value = state.value.copy(report = null, reportSummary = null, pendingReport = null)
                return Unit
            }
            1 -> {
                val session = viewModel.uiState.value.session
                if (session != null && isValid(session)) {
                    viewModel.resumeSession()
                } else {
                    viewModel.refresh()
                }
                return Unit
            }
            2 -> {
                val repository = viewModel.repository
                val reportId = viewModel.uiState.value.reportId
                return repository.request(block = ReportFetchCall(repository, null, reportId, null, 2))
            }
            else -> {
                // This guard keeps a report already shown from being reloaded; isLoading is set
                // before refresh starts.
                if (viewModel.uiState.value.report == null) {
                    val state = viewModel.mutableUiState
                    state.value = state.value.copy(isLoading = true)
                    viewModel.refresh()
                }
                return Unit
            }
        }
    }
}
