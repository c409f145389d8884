/*
 * Finds a range total for the given cursor and limit by taking the first flow value that passes
 * ContentStatePredicate, then stores it as rangeTotal in the state flow. Cancellation is rethrown.
 * Any other exception sets rangeTotal to null, under the same check on the clock, cursor and
 * limit.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

suspend fun StateSyncCoroutine(
    timestamp: Long,
    state: ContentState,
    cursor: Long,
    limit: Long,
) {
    val output = state.stateFlow
    val interceptor = state.clock
    try {
        val total: Long = flow(RangeTotalEmitter(timestamp, state, cursor, limit, 2))
            .first(ContentStatePredicate(state, null, 3))
        // Only publish when the request still matches the current state.
        if (timestamp == interceptor.current() && cursor == state.cursor && limit == state.limit) {
            output.update { it.copy(rangeTotal = total)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (timestamp == interceptor.current() && cursor == state.cursor && limit == state.limit) {
            output.update { it.copy(rangeTotal = null)
            }
        }
    }
}
