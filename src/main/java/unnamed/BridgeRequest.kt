package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * The bridge's request to the watch worker, sent on its active connection (the decompiler had
 * folded it into LocalesFetchContinuation as its kind 0).
 */
class BridgeRequest(
    val owner: ServiceBridge,
    val index: Int,
    val payload: Bundle,
    val timeoutMs: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val handler = owner.activeConnection
        // Without a handler, Failures.argument runs and null is returned.
        if (handler != null) {
            return handler.sendRequest(index, payload, timeoutMs)
        } else {
            Failures.argument("Required value was null.")
        }
        return null
    }
}
