/*
 * Fetches a switch state through fetchResilient, using a SettingsRequest built from the same
 * constructor values. It publishes the result into controller.stateFlow only if
 * matchesConnectionState still holds for those values. Cancellation is rethrown, and any other
 * failure leaves the state untouched.
 */
package unnamed

import java.util.concurrent.CancellationException

class CacheStateRefresh(
    private val configManager: CoroutineUpdater,
    private val deviceInfo: String,
    private val geminiCancelledError: Long,
    private val isNewCheckAfterDispose: BleDeviceInfo,
    private val label: String,
    private val controller: WatchSyncController,
    private val configManagerImpl: Long,
    private val exportId: String,
    private val exportType: Long,
) {
    suspend fun run() {
        try {
            // If the result is not a WatchSaveSwitchState, the cast throws, and the broad catch
            // below silently swallows that failure.
            val result = configManager.fetchResilient(
                deviceInfo,
                geminiCancelledError,
                isNewCheckAfterDispose,
                true,
                label,
                SettingsRequest(controller, deviceInfo, geminiCancelledError, configManagerImpl, exportId, label, exportType,
                    isNewCheckAfterDispose, null, 1),
            ) as WatchSaveSwitchState
            // This is checked after the suspend call returns, so a result is dropped if the
            // controller no longer matches these parameters.
            if (WatchSyncController.matchesConnectionState(controller, deviceInfo, geminiCancelledError, configManagerImpl, exportId, label, exportType, isNewCheckAfterDispose)) {
                val flow = controller.stateFlow
                // copy replaces only switchState and keeps every other field of the current value.
                flow.value = flow.value.copy(switchState = result)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, because the catch-all below would
            // otherwise absorb it.
            throw e
        } catch (ignored: Exception) {
        }
    }
}
