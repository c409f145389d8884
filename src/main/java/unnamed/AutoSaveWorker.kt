/*
 * Saves auto-sync settings while holding the controller's operation mutex, marks the persist state
 * idle, then notifies the controller and launches a follow-up sync. The interval value is passed
 * to isCurrentSession before each state change, so a save belonging to an older session leaves
 * shared state alone. Failures other than cancellation mark the persist state BLOCKED.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AutoSaveWorker(
    private val owner: WatchSyncController,
    private val interval: Long,
    private val name: String,
    private val state: BleDeviceInfo
) {
    suspend fun invoke() {
        val mutex = this.owner.operationQueue
        var hasLock = false
        val lastSaved = interval
        try {
            mutex.lock()
            try {
                // Set only after lock() returns, so the finally block unlocks only a mutex this
                // call holds.
                hasLock = true
                // Only persist while this save still belongs to the current session
                if (owner.isCurrentSession(lastSaved)) {
                    val deviceId = owner.stateFlow.value.deviceId
                    val context = Dispatchers.IO + NonCancellable
                    val saveTask = SuspendTaskContinuation(owner, name, state, deviceId, null, 17)
                    withContext(context, saveTask)
                    // Checked again because the session may have changed while the save was
                    // suspended.
                    if (owner.isCurrentSession(lastSaved)) {
                        val stateFlow = owner.stateFlow
                        stateFlow.value = stateFlow.value.copy(
                            errorReason = null,
                            autoSyncEnabled = true,
                            persistState = WatchSettingsPersistState.IDLE,
                            persistMessage = null
                        )
                    }
                }
            } finally {
                if (hasLock) mutex.unlock()
            }
            if (!owner.isCurrentSession(lastSaved)) return

            owner.onSettingsSaved()
            owner.scope.launch(block = SyncTaskCoroutine(owner, interval, null, 8))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (owner.isCurrentSession(lastSaved)) {
                owner.setPersistState(
                    WatchSettingsPersistState.BLOCKED,
                    "暂时无法保存自动同步设置，请稍后重试"
                )
            }
        }
    }
}
