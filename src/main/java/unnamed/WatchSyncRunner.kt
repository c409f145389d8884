/*
 * Runs one connection attempt to a watch as a chain of suspending steps: an optional token
 * request, the connect, optional session setup, an optional device clock read, capability loading
 * and a settings save, ending in a READY state and possibly a sync start. After each suspension
 * the run checks isCurrentAttempt(priArrays) and returns quietly if a newer attempt has taken
 * over, so a superseded run stops before its next write to viewModel state. All results go into
 * the viewModel's uiState and fields. Failures become one of three failConnection messages, chosen
 * by exception type.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.TimeZone

/**
 * Holds the inputs of a single attempt; priArrays is the value passed to isCurrentAttempt to tell
 * whether this run is still current.
 */
internal class WatchSyncRunner(
    private val viewModel: WatchSyncController,
    private val connection: WatchConnectionInfo,
    private val priArrays: Long,
    private val key: String,
    private val localTimeSyncSucceeded: Boolean,
    private val upload: Boolean,
    private val timeSet: Boolean,
    private val timeLabel: Boolean,
    private val connectionState: ConnectionState2,
    private val message: String,
    private val deviceName: String,
) {
    /**
     * The catch order matters: TimeoutCancellationException extends CancellationException, so it
     * is caught first, and other cancellations are rethrown so the coroutine still cancels;
     * LinkageError is not an Exception and needs its own branch.
     */
    suspend fun run() {
        try {
            delay(600L)
            // The previous session is cleared before anything suspends, so no stale session is
            // visible while this attempt runs.
            viewModel.hryfineSession = null
            // bindDone is non-null only for HRYFINE connections, and it later decides whether a
            // session is opened at all.
            val bindDone = if (connection.type == ConnectionType.HRYFINE) {
                val client = viewModel.hryfineClient
                withContext(Dispatchers.IO) {
                    client.requestToken(deviceName, connection)
                }
            } else {
                null
            }
            if (!viewModel.isCurrentAttempt(priArrays)) {
                return
            }
            // The lambda lets connect check for itself, while connecting, whether this attempt is
            // still current.
            viewModel.deviceClient.connect(connection, key) { viewModel.isCurrentAttempt(priArrays) }
            if (!viewModel.isCurrentAttempt(priArrays)) {
                return
            }
            if (bindDone != null) {
                val descriptor = viewModel.deviceClient.descriptorFor(key)
                // A failed session setup only leaves the session empty.
                val session = try {
                    withContext(Dispatchers.IO) {
                        viewModel.openHryfineSession(deviceName, connection, bindDone, descriptor)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (!viewModel.isCurrentAttempt(priArrays)) {
                    // A session opened for a superseded attempt is dropped rather than stored.
                    return
                }
                viewModel.hryfineSession = session
            }

            // Only LANROVIO devices report their clock.
            val lanrovioClient = viewModel.lanrovioClient.takeIf { connection.type == ConnectionType.LANROVIO }
            val deviceClock = if (lanrovioClient == null) {
                null
            } else {
                try {
                    // The offset is taken at currentTime, so it reflects daylight saving as of
                    // now, and the same instant travels with the zone id.
                    val timeZone = TimeZone.getDefault()
                    val currentTime = System.currentTimeMillis()
                    val timeZoneInfo =
                        TimeZoneInfo(timeZone.getOffset(currentTime), timeZone.id, currentTime)
                    val records = withContext(Dispatchers.IO) {
                        lanrovioClient.fetchClockRecords(deviceName, connection, timeZoneInfo)
                    }
                    // resolveDeviceTime may return null, and a fetch error also yields null;
                    // either way the UI simply gets no device clock.
                    resolveDeviceTime(records, timeZoneInfo)?.let {
                        DeviceClock(it, timeZoneInfo.offsetMillis, timeZoneInfo.zoneId)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }

            if (!viewModel.isCurrentAttempt(priArrays)) {
                return
            }
            // INITIALIZING is published together with the clock before capabilities load, so the
            // UI shows progress during that call.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                connectionState = ConnectionState4.INITIALIZING,
                deviceClock = deviceClock,
            )
            val capabilities = viewModel.deviceClient.loadCapabilities()
            if (!viewModel.isCurrentAttempt(priArrays)) {
                return
            }
            var settingsSaved = false
            try {
                // Saves are serialized by settingsMutex, and currency is rechecked inside the lock
                // because the wait for the lock can outlast this attempt.
                viewModel.settingsMutex.withLock {
                    if (viewModel.isCurrentAttempt(priArrays)) {
                        val profile = viewModel.uiState.value.settingsProfile
                        withContext(Dispatchers.IO) {
                            viewModel.saveDeviceSettings(deviceName, connection, upload, profile, timeSet)
                        }
                        // settingsSaved records only that the save returned; the UI flag is
                        // written only if the attempt is still current.
                        settingsSaved = true
                        if (viewModel.isCurrentAttempt(priArrays)) {
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(connectionSyncState = upload)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed save only raises a notice; the attempt still goes on to READY, with
                // settingsSaved left false.
                if (viewModel.isCurrentAttempt(priArrays)) {
                    viewModel.showNotice("已连接，但未能保存设备设置，请稍后重试")
                }
            }
            if (!viewModel.isCurrentAttempt(priArrays)) {
                return
            }
            // Example: local time sync failed, save succeeded and upload is true gives true; with
            // upload false the result is false and the sync state becomes BLOCKED.
            val shouldSyncWatchData = localTimeSyncSucceeded || (settingsSaved && upload)
            // Reuse the last sync result if it was reported within the last minute.
            val resumeLastSync = if (timeSet) {
                if (!timeLabel) {
                    false
                } else {
                    val lastResultAt = viewModel.lastSyncResultAt
                    // Example: elapsedRealtime 100000 and lastResultAt 50000 give 50000, which is
                    // below 60000, so the result counts as recent.
                    val recent = lastResultAt != null &&
                        SystemClock.elapsedRealtime() - lastResultAt < 60000L
                    recent && listOf(
                        ConnectionState2.COMPLETE,
                        ConnectionState2.EMPTY,
                        ConnectionState2.PARTIAL,
                        ConnectionState2.FAILED,
                        ConnectionState2.BLOCKED,
                    ).contains(connectionState)
                }
            } else {
                false
            }
            // No suspension follows between this snapshot and the write below, so the copy cannot
            // overwrite a concurrent uiState change.
            val current = viewModel.uiState.value
            val target = WatchConnectionKey(viewModel.connectionId, key)
            // The resumed state comes from the constructor's connectionState; otherwise the state
            // is IDLE when syncing is allowed and BLOCKED when it is not.
            val syncState = if (shouldSyncWatchData) {
                if (resumeLastSync) connectionState else ConnectionState2.IDLE
            } else {
                ConnectionState2.BLOCKED
            }
            val syncMessage = when {
                !shouldSyncWatchData -> "确认手表中的记录属于你，即可开启自动同步"
                resumeLastSync -> message
                else -> "手表已就绪，正在准备同步"
            }
            // Keep finished per-type results, reset the rest from the device's support.
            val dataTypeStates = capabilities.dataTypeSupport.mapValues { (type, support) ->
                viewModel.uiState.value.dataTypeStates[type]
                    ?.takeIf {
                        // Only the types present in dataTypeSupport survive, because mapValues
                        // iterates the capability map; other old entries are dropped.
                        listOf(
                            DataTypeSyncStatus.RECEIVED,
                            DataTypeSyncStatus.EMPTY,
                            DataTypeSyncStatus.FAILED,
                        ).contains(it.status)
                    }
                    ?: DataTypeSyncState(
                        when (support) {
                            DataTypeSupport.SUPPORTED -> DataTypeSyncStatus.IDLE
                            DataTypeSupport.UNSUPPORTED -> DataTypeSyncStatus.UNSUPPORTED
                            DataTypeSupport.UNCONFIRMED -> DataTypeSyncStatus.UNCONFIRMED
                        },
                    )
            }
            viewModel.uiState.value =
                current.copy(
                    connectionState = ConnectionState4.READY,
                    deviceCapabilities = capabilities,
                    dataTypeStates = dataTypeStates,
                    connectionSyncState = shouldSyncWatchData,
                    connectionOperationTarget = target,
                    connectionSyncState2 = syncState,
                    connectionSyncMessage = syncMessage,
                )
            // The reconnect counter resets only once READY has been published.
            viewModel.reconnectAttempts = 0
            viewModel.onConnectionReady()
            if (shouldSyncWatchData && viewModel.autoSyncEnabled) {
                // If auto-sync preparation fails, the state falls back to IDLE with a manual-sync
                // message, but only while this attempt is current and still READY; the run then
                // ends.
                if (!viewModel.prepareAutoSync(priArrays, deviceName, connection, key)) {
                    if (viewModel.isCurrentAttempt(priArrays) &&
                        viewModel.uiState.value.connectionState == ConnectionState4.READY
                    ) {
                        viewModel.updateSyncState(ConnectionState2.IDLE, "手表已连接，可手动同步记录")
                    }
                    return
                }
            }
            // Everything is checked again because prepareAutoSync may suspend, during which the
            // attempt can be superseded or the state can leave READY.
            if (viewModel.isCurrentAttempt(priArrays) &&
                viewModel.uiState.value.connectionState == ConnectionState4.READY &&
                shouldSyncWatchData &&
                viewModel.autoSyncEnabled
            ) {
                // timeSet picks the timed sync; otherwise a plain sync starts.
                if (timeSet) {
                    viewModel.startTimedSync()
                } else {
                    viewModel.startSync()
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Timeouts get their own proximity message, still passing timeSet.
            if (viewModel.isCurrentAttempt(priArrays)) {
                viewModel.failConnection("连接超时，请保持手表靠近手机", timeSet)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (viewModel.isCurrentAttempt(priArrays)) {
                viewModel.failConnection("连接未完成，请确认手表没有被其他 App 占用后重试", timeSet)
            }
        } catch (e: LinkageError) {
            if (viewModel.isCurrentAttempt(priArrays)) {
                // Here false is passed rather than timeSet, unlike the other two failure branches.
                viewModel.failConnection("此设备所需 SDK 组件暂不兼容，请提供设备型号", false)
            }
        }
    }
}
