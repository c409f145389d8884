package unnamed

import com.obvato.android.health.profile.M03History
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class HistoryPageLoader(
    private val viewModel: ConsentViewModel,
) {

    /** Loads the newest page of history and replaces the current history with it. */
    suspend fun loadLatest() {
        val fresh = viewModel.repository.fetchHistory(beforeRevision = null)
        currentCoroutineContext().ensureActive()
        // Replaces the whole history, so any older pages already loaded are dropped.
        viewModel.mutableState.update { it.copy(history = fresh) }
    }

    /** Keyset paging: fetch the next page before `nextBeforeRevision` and accumulate. No-op
     * when history is null or `nextBeforeRevision` is null. */
    suspend fun loadOlder() {
        val cur = viewModel.state.value.history ?: return
        val before = cur.nextBeforeRevision ?: return
        val page = viewModel.repository.fetchHistory(beforeRevision = before)
        currentCoroutineContext().ensureActive()
        viewModel.mutableState.update {
            it.copy(
                history = M03History(
                    (it.history?.items ?: emptyList()) + page.items,
                    page.nextBeforeRevision,
                ),
            )
        }
    }
}
