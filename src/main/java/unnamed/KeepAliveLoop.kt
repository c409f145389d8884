/*
 * Runs either a single sync after a callback completes, or a loop that repeats every 30 seconds.
 * Both paths queue a ContactSyncCoroutine only when a config exists, syncing is enabled and the
 * lock is free.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class KeepAliveLoop(
    private val kind: Int,
    private val owner: SyncContext,
) {
    suspend operator fun invoke(target: Any) {
        when (kind) {
            0 -> {
                val callback = target as CompletionCallback
                (owner.pool.state as StepCounterTracker).fetchLatest()
                callback.complete()
                val config = owner.config
                // A held lock skips this round and does not wait for the lock.
                if (config != null && owner.enabled && !owner.lock.isLocked)
                    owner.enqueue(ContactSyncCoroutine(owner, config, false, null))
            }

            else -> {
                val scope = target as CoroutineScope
                while (true) {
                    // The loop ends when the scope is cancelled or syncing is disabled, and both
                    // are checked before each sync.
                    if (!scope.isActive) return
                    val enabled = owner.enabled
                    if (!enabled) return
                    val config = owner.config
                    if (config != null && enabled && !owner.lock.isLocked)
                        owner.enqueue(ContactSyncCoroutine(owner, config, false, null))
                    // delay is cancellable, so cancelling the scope also stops the loop during
                    // this wait.
                    delay(30000L)
                }
            }
        }
    }
}
