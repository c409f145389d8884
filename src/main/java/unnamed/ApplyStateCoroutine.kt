package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [SearchViewModel.loadResults]'s page load (its body is in no file; written from the view model):
 * lists the page of [query] from [cursor] and, while the load is still the current one
 * (`FrameKeyMatcher` kind 0: same generation, search and load), shows it: the first page replaces
 * the list, a next page ([append]) is added to it, and its cursor is kept for the next. A failure
 * is the first page's error or the next page's (`pending`). [titles] is passed on; no file shows
 * what the load does with it.
 */
class ApplyStateCoroutine(
    private val generation: Long,
    private val viewModel: SearchViewModel,
    private val searchId: Long,
    private val loadId: Long,
    private val cursor: String?,
    private val query: InboxQueryVariables,
    private val append: Boolean,
    private val titles: LinkedHashMap<*, *>?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = FrameKeyMatcher(generation, viewModel, searchId, loadId, 0)
        try {
            val page = viewModel.repository.listMessages(cursor, query)
            if (current.a() != true) return
            viewModel.stateFlow.update {
                val state = it as MallMessageState
                val items = if (append) state.items + page.items else page.items
                MallMessageState.copy(state, true, false, false, false, items, page.nextCursor, null, null, null, null, null, false, null, false, null, null, null, 262017)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (current.a() != true) return
            viewModel.stateFlow.update {
                val state = it as MallMessageState
                if (append) {
                    MallMessageState.copy(state, false, false, false, false, null, null, null, null, e.message, null, null, false, null, false, null, null, null, 261615)
                } else {
                    MallMessageState.copy(state, false, false, false, false, null, null, null, e.message, null, null, null, false, null, false, null, null, null, 261875)
                }
            }
        }
    }
}
