/*
 * Runs one of two suspending steps chosen by kind, both taking the controller and session from
 * owner.connection: kind 0 waits until the controller's main handler runs a posted callback, and
 * any other kind reads the data store entry for the session's address.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PostToHandlerContinuation(
    private val owner: WatchSettingsSender,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val g = owner
        if (kind == 0) {
            // Waits until the controller's main handler has run a posted callback.
            suspendCancellableCoroutine<Unit> { cj ->
                val b = g.connection as ReadOnlyList
                (b.second as WatchSyncController).mainHandler.post { cj.resume(Unit) }
            }
            return Unit
        } else {
            // Any non-zero kind takes this branch and returns whatever the data store read gives
            // back.
            val b = g.connection as ReadOnlyList
            return (b.second as WatchSyncController).dataStore.read((b.third as GattSession).address)
        }
    }
}
