package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [SearchViewModel.fetchPage]'s load of the selected message (its body is in no file; written from
 * the view model): reads message [id] and, while the load is still the current one
 * (`FrameKeyMatcher` kind 1: same generation, search and page), shows it as the selected item; a
 * failure is the page's error. Either way the page stops loading. [opened] (true when the message
 * was just selected) is passed on; no file shows what the load does with it.
 */
class SearchCoroutine(
    private val generation: Long,
    private val viewModel: SearchViewModel,
    private val searchId: Long,
    private val pageId: Long,
    private val opened: Boolean,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = FrameKeyMatcher(generation, viewModel, searchId, pageId, 1)
        try {
            val item = viewModel.repository.getMessage(id)
            if (current.a() != true) return
            viewModel.stateFlow.update {
                MallMessageState.copy(it as MallMessageState, false, false, false, false, null, null, null, null, null, null, item, false, null, false, null, null, null, 255999)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (current.a() != true) return
            viewModel.stateFlow.update {
                MallMessageState.copy(it as MallMessageState, false, false, false, false, null, null, null, null, null, null, null, false, e.message, false, null, null, null, 249855)
            }
        }
    }
}
