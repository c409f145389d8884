package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [SearchViewModel.submit]'s mark-read (its body is in no file; written from the view model and the
 * repository's compiled calls): message [id] is marked read and read back (AuthCallLambda's two
 * variants), and the list takes it through the view model's `updateItem`, which nothing else
 * calls; with no id, all messages of the list's type are marked read and the list and its count
 * are loaded again (`hideResults`). Only while the submit is still current (`LongValueMatcher`:
 * same generation and search) does the submit end in the state, a failure as its notice.
 */
class PromptPollCoroutine(
    private val generation: Long,
    private val viewModel: SearchViewModel,
    private val searchId: Long,
    private val id: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = LongValueMatcher(generation, viewModel, searchId, 0)
        try {
            val repository = viewModel.repository
            val item = if (id == null) {
                repository.markAllRead()
                null
            } else {
                repository.markRead(id)
                repository.getMessage(id)
            }
            if (current.a() != true) return
            viewModel.stateFlow.update {
                MallMessageState.copy(it as MallMessageState, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, null, 245759)
            }
            if (item != null) viewModel.updateItem(item) else viewModel.hideResults()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (current.a() != true) return
            viewModel.stateFlow.update {
                MallMessageState.copy(it as MallMessageState, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, e.message, 114687)
            }
        }
    }
}
