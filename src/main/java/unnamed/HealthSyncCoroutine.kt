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
 * - 16 ([MallSearchViewModel]'s start; it passes itself first, then the flow): on each account
 *   revision the flow emits that is not the one the search last reset under, resets the search
 *   to its store, comparing the emitted value as the collectors of kind 14 and `DispatchAction3` do.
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
                    if ((it as Number).toLong() != search.lastUpdated) {
                        search.resetWith((search.uiState.value as MallSearchState).scope)
                    }
                }
            }
        }
    }
}
