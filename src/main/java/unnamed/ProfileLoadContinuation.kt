/*
 * Dispatches on resultType to refresh the list, set loading, or reload the selected record and
 * store the reloaded copy in the mutable state.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Runs one of the view model's steps; [resultType] 2 reloads the selected record into the state. */
class ProfileLoadContinuation(
    private val viewModel: RecordEditorViewModel,
    private val resultType: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (resultType) {
            0 -> viewModel.refreshList(null)
            1 -> viewModel.setLoading()
            else -> {
                // With no selected record, nothing is loaded.
                val selected = viewModel.stateHolder.state.value.selectedRecord ?: return
                val record = viewModel.recordRepository.loadRecord(selected.id)
                // Checking for cancellation after the load stops a cancelled run from writing a
                // stale record.
                coroutineContext.ensureActive()
                val state = viewModel.mutableState
                // The compare-and-set loop retries on contention, so updates made meanwhile to
                // other state fields are kept.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(selectedRecord = record))) {
                        break
                    }
                }
            }
        }
    }
}
