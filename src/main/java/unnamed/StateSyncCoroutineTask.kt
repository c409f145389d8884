package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [SearchViewModel.prefetch]'s count (its body is in no file; written from the view model: the
 * count is what `canSubmit` and `clearSuggestions` read): the unread messages of the list's type,
 * shown while the prefetch is still the current one (`FrameKeyMatcher` kind 2: same generation,
 * search and prefetch). A failed count leaves the last one. (StateSyncCoroutine.kt, excluded, is a
 * function of that name over another state.)
 */
class StateSyncCoroutine(
    private val generation: Long,
    private val viewModel: SearchViewModel,
    private val searchId: Long,
    private val prefetchId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val count = viewModel.repository.unreadCount()
            if (FrameKeyMatcher(generation, viewModel, searchId, prefetchId, 2).a() != true) return
            viewModel.stateFlow.update {
                MallMessageState.copy(it as MallMessageState, false, false, false, false, null, null, count, null, null, null, null, false, null, false, null, null, null, 262015)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
