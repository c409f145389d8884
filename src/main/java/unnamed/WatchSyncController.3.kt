package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 设备运行时的核心同步与控制器。
 */
class WatchSyncController(
    val appContext: Context,
    val dataStore: WatcherMultiplexer,
    val settingsStore: ArchiveStateStore,
    val dataCollector: EncryptedWatchStore,
    val bluetoothLink: VersatileHolder,
    val analytics: CoroutineUpdater,
    val scheduler: EncryptedClockStore,
    val analytics2: CheckInAdapter,
    val cacheStore: ConnectionHolder,
    val scope: CoroutineScope,
) {
    val uiState = MutableStateFlow(WatchUiState())

    var activeAddress: String? = null

    // 串行化手表设置的读写
    val settingsMutex = Mutex()

    /**
     * 核对 HRYFINE 手表的全天自动心率监测设置。
     * 返回 false 表示会话已失效或设置未能确认。
     */
    suspend fun applyAutoMonitoringSettings(
        sessionId: Long,
        deviceKey: String,
        device: WatchDevice,
        address: String,
    ): Boolean {
        // Not being connected or being another vendor counts as nothing to do, not as a failure.
        if (uiState.value.connection != ConnectionStatus.Connected.state || device.vendor != WatchVendor.HRYFINE) {
            return true
        }
        if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
            return false
        }
        uiState.value = uiState.value.copy(
            settingsNotice = null,
            settingsSync = SettingsSyncStatus(stage = SettingsSyncStage.PREFLIGHT),
        )
        // 已向手表发起读取后，失败或取消时需要额外收尾
        var readStarted = false
        try {
            val supported = settingsMutex.withLock {
                if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                    false
                } else {
                    // NonCancellable lets the probe finish once it starts, even if the caller is
                    // cancelled, while the mutex is still held.
                    withContext(Dispatchers.IO + NonCancellable) {
                        supportsAutoMonitoring(deviceKey, device)
                    }
                }
            }
            // Reads can be slow, so the session is checked again after each suspension.
            if (!supported || !isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                return true
            }
            val pending = HeartRateSettings.items
                .filter { isSettingApplicable(uiState.value, it) }
                .toSet()
            if (pending.isEmpty()) {
                return true
            }
            readStarted = true
            // Timestamps taken before and after the read bound the time window the receipt is
            // verified against.
            val startedAt = SystemClock.elapsedRealtimeNanos()
            val receipt = dataStore.readSettings(address) as? SettingsReceipt
                ?: throw IllegalStateException("Unsupported settings receipt")
            if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                return false
            }
            // A false result throws IllegalStateException, which is handled as an interrupted read
            // because readStarted is already true.
            check(
                verifySettingsReceipt(
                    receipt,
                    device.vendor,
                    address,
                    device.name,
                    startedAt,
                    SystemClock.elapsedRealtimeNanos(),
                    dataStore::isCurrentRealtimeSession,
                )
            )
            uiState.value = uiState.value.copy(settingsReceipt = summarizeReceipt(receipt))
            val confirmed = HeartRateSettings.applyFromReceipt(
                receipt,
                { status: SettingsSyncStatus ->
                    if (isCurrentSession(sessionId) && activeAddress == address) {
                        uiState.value = uiState.value.copy(settingsSync = status)
                    }
                },
                { setting: HeartRateSetting -> setting in pending && isSettingApplicable(uiState.value, setting) },
                { isSessionStillValid(this, sessionId, deviceKey, address, device) },
                {},
                { message: String ->
                    if (isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                        postNotice(message)
                    }
                },
                { stage: SettingsSyncStage ->
                    if (isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                        uiState.value = uiState.value.copy(settingsSync = SettingsSyncStatus(stage = stage))
                    }
                },
            )
            if (isSessionStillValid(this, sessionId, deviceKey, address, device) && !confirmed) {
                postNotice("\u5168\u5929\u6bcf 60 \u5206\u949f\u7684\u5fc3\u7387\u8bbe\u7f6e\u672a\u80fd\u786e\u8ba4\uff0c\u8bf7\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
            }
            return confirmed
        } catch (e: CancellationException) {
            if (readStarted) {
                onSettingsSyncInterrupted(this, sessionId, address)
            }
            throw e
        } catch (e: Exception) {
            if (readStarted) {
                onSettingsSyncInterrupted(this, sessionId, address)
            } else if (isCurrentSession(sessionId)) {
                postNotice("\u6682\u672a\u5f00\u542f\u81ea\u52a8\u76d1\u6d4b\uff0c\u8bf7\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
            }
            // Any other failure reports false without rethrowing.
            return false
        } finally {
            // Runs on every exit, including the early returns and rethrown cancellation, but only
            // resets the stage if this session still owns the address, so a stale run cannot clear
            // a newer session's progress.
            if (isCurrentSession(sessionId) && activeAddress == address) {
                uiState.value = uiState.value.copy(settingsSync = SettingsSyncStatus())
            }
        }
    }
}
