/*
 * Owns a coroutine scope built from the client's secondary context plus a NeverRetryHandler, and
 * launches a TaskCompletions block at construction. awaitTimeout registers a fresh AwaitableJob in
 * the shared pending list while it waits, and close cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class JobScope(owner: CalendarHistoryStore2, companion: String) : AutoCloseable {
    val scope = CoroutineScope(owner.apiClient.secondaryContext + NeverRetryHandler(
        owner.atlasClient
    )
    )
    val pending = CopyOnWriteArrayList<AwaitableJob>()

    init {
        scope.launch(block = TaskCompletions(owner, companion, this, null))
    }

    suspend fun awaitTimeout(timeoutMillis: Long): Boolean {
        val completion = AwaitableJob()
        pending += completion
        // withTimeoutOrNull returns null only when the wait ran past timeoutMillis, so any
        // non-null result counts as completed.
        val completed = withTimeoutOrNull(timeoutMillis, ResumeTask2(completion)) != null
        pending -= completion
        return completed
    }

    override fun close() {
        scope.cancel()
    }
}
