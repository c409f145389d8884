package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * R8's merged suspend lambda that its callers launch as `HealthSyncCoroutine(..., null, kind)` (the
 * null is the completion). Its bodies are in no file; only the kind whose caller is in the build is
 * here (its other callers pass other owners in the first two places, so these are typed `Any?`):
 * - 14 ([SearchViewModel]'s start): follows the session's epoch (the container hands it
 *   `CollectStateMachine(session.state, 25)`) and resets the list when the epoch is not the
 *   list's generation, as the excluded collector `DispatchAction3` kind 14 does.
 * - 16 ([MallSearchViewModel]'s start; it passes itself first, then the flow): on each value of the
 *   flow it is handed, resets the search to its store when the view model's account revision is
 *   no longer the one it last reset under, the check the search screen's opening makes (the
 *   excluded `MultiTaskCoroutine` case 1).
 */
class HealthSyncCoroutine(
    private val flow: Any?,
    private val viewModel: Any?,
    completion: Any?, // MallSearchViewModel hands its null as an Object
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val list = viewModel as SearchViewModel
                (flow as Flow<Any?>).collect {
                    if ((it as Number).toLong() != list.generation) {
                        list.reset()
                    }
                }
            }
            16 -> {
                val search = flow as MallSearchViewModel
                (viewModel as Flow<Any?>).collect {
                    if (search.lastUpdated != search.clock()) {
                        search.resetWith((search.uiState.value as MallSearchState).scope)
                    }
                }
            }
        }
    }
}
