package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import androidx.core.content.ContextCompat
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class WatchSyncController(
    val appContext: Context,
    val deviceProfile: HealthEventProjector,
    val eventTracker: WatchRecordStore,
    val bluetoothLink: HrvFineChecker?,
    val cacheStore: ConnectionHolder,
    val scope: CoroutineScope,
    val stateFlow: MutableStateFlow<WatchSyncUiState>,
    val cancelHandle: StateHolder,
    val events: StateHolder,
    val channelMap: LinkedHashMap<HealthCategory, WatchSectionLink>,
    val mainHandler: Handler,
    val bleClient: ExerciseGps2
) {
    var readJob: Job? = null
    var activeSession: WatchCommandRun? = null
    var pairingRequest: PairingRequest? = null
    var pendingDiscovery: WatchDeviceCandidate? = null
    var activeGatt: GattConnection? = null
    var activeGattSession: GattSession? = null
    var deviceAddress: String? = null
    var connectionState: ConnectionInfo? = null

    var heartbeatJob: Job? = null
    var cancelJob: Job? = null

    var lastEventTime: Long = 0L
    var retryJob: Job? = null
    var connected: Boolean = false
    var retryCount: Int = 0

    var measurementConfig: ArchivePlan? = null
    var busy: Boolean = false

    var sleepLink: WatchSectionLink? = null
    var syncSession: SyncSession? = null
    var lastRequestId: Long = 0

    var idleTimeoutMs: Long = 0L

    fun endSession(reason: String) {
        // The session is captured before activeSession is cleared, so it can be released and
        // disposed exactly once.
        val previous = activeSession
        val sessionEnded = EndReason.SESSION_ENDED
        if (previous != null) {
            updateSessionResult(previous, sessionEnded)
            closeRequest(previous, true)
            bluetoothLink?.release(previous)
            previous.dispose()
        }
        activeSession = null

        val previousState = stateFlow.value.commandState
        val ownsSession = previous != null && !previous.suppressed
        val command = previousState.command
        val userConfirmed = previousState.enabled
        val terminal = setOf(
            ReportEndReason.DEVICE_COMPLETED,
            ReportEndReason.DEVICE_CANCELLED,
            ReportEndReason.DEVICE_FAILED,
            ReportEndReason.DEVICE_ENDED
        ).contains(previousState.state)
        // The watch may still be busy when this app owned the session or the outcome was never settled.
        val unresolved = ownsSession ||
            previousState.state == ReportEndReason.UNKNOWN ||
            previousState.watchEndUnconfirmed
        // The watch end is reported as unconfirmed only for commands that have an end command or
        // need a watch end. The outcome must also be unresolved and non-terminal, and the user
        // must not have confirmed the end.
        val unconfirmed = if (command != null) {
            val config = DeviceInfoProvider.configFor(command)
            (config.endCommand != null || config.needsWatchEnd) && unresolved && !terminal && !userConfirmed
        } else {
            false
        }
        // The user's confirmation takes precedence over everything. An unresolved, non-terminal
        // state becomes UNKNOWN, and any other state is kept.
        val nextReason = when {
            userConfirmed -> ReportEndReason.USER_CONFIRMED_END
            !terminal && unresolved -> ReportEndReason.UNKNOWN
            else -> previousState.state
        }
        val previousReadState = previousState.progress
        // A read that was still in progress becomes UNKNOWN with a message saying it will not be
        // retried. Other read statuses are carried over unchanged.
        val nextReadState = ReadProgress(
            null,
            null,
            if (previousReadState.status == ReadStatus.READING) ReadStatus.UNKNOWN else previousReadState.status,
            if (previousReadState.status == ReadStatus.READING) {
                "读取结果尚未确认；不会自动重试。"
            } else {
                null
            },
            true
        )
        // For ECG, the report data is dropped but any earlier error is kept. Every other command
        // gets a fresh WatchEcgState.
        val nextEcgState = when (command) {
            MeasurementType.ECG_MEASUREMENT -> previousState.buffer.copy(
                raw = emptyList(),
                report = null,
                interpreterRecordId = null,
                reportState = DeviceReportState.LOCAL_CLOSED,
                error = previousState.buffer.error ?: sessionEnded
            )
            else -> WatchEcgState()
        }
        // The first matching branch wins. With nothing unresolved, the previous message is kept.
        val unconfirmedMessage = when {
            unconfirmed -> "$reason。请先在手表确认上次测量已经结束，再开始新的设备操作；仍可查看和同步记录"
            userConfirmed -> "你已确认表端结束，旧连接请求已清理；这不是设备完成证明，不据此生成测量结果"
            unresolved && !terminal && previousState.bufferMode == ReportState.ONE_SHOT ->
                "$reason。App 不能确认或停止手表上的提醒，请查看手表；不会自动重发"
            unresolved && !terminal ->
                "$reason。寻找提醒有有限次数，实际状态以手表为准；不会自动重发"
            else -> previousState.payloadId
        }

        val nextState = previousState.copy(
            state = nextReason,
            payloadId = unconfirmedMessage,
            queued = null,
            retryPrompt = null,
            buffer = nextEcgState,
            progress = nextReadState,
            awaitingHandshake = false,
            resultUnconfirmed = false,
            terminalPending = false,
            awaitingResult = false,
            watchEndUnconfirmed = unconfirmed
        )
        // The archive plan is kept only while the outcome is UNKNOWN and a previous session
        // existed. Any settled outcome clears it.
        if (nextState.state == ReportEndReason.UNKNOWN) {
            if (previous != null) {
                measurementConfig = ArchivePlan(previous.archiveType, previous.archiveDuration, previous.archiveBuffer)
            }
        } else {
            measurementConfig = null
        }
        // All changes are published in one write, so observers never see a partially ended
        // session.
        stateFlow.value = stateFlow.value.copy(commandState = nextState)
    }

    fun requestStop(run: WatchCommandRun, timedOut: Boolean) {
        // Both guards return silently, leaving state and timers untouched.
        if (!isCurrentMeasurement(run)) return
        val canStop = run.canStop()
        val type = run.type
        if (!canStop) return
        // The stop is sent only on a ready, connected link with an open connection or a busy flag.
        // Otherwise nothing changes and no timer starts.
        if (stateFlow.value.linkState == LinkState.READY && stateFlow.value.isConnected && (connected || busy)) {
            run.stopRequested = true
            // Deadline by which the watch should have answered the stop request.
            run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 27_000_000_000L
            // These jobs are cancelled so that only the stop timer stays pending for this run.
            run.observeJob?.cancel()
            run.resultJob?.cancel()
            val message = when {
                timedOut && type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT ->
                    "90 秒内没有收到结果，正在请求手表停止；请看手表确认表带已经松开"
                timedOut -> "本次 90 秒观察已结束，正在请求停止采集；请同时留意手表状态"
                else -> "停止请求已排入设备队列；正在等待应答，请同时留意手表状态"
            }
            stateFlow.value = stateFlow.value.copy(
                commandState = stateFlow.value.commandState.copy(
                    state = ReportEndReason.STOPPING,
                    payloadId = message,
                    awaitingHandshake = false,
                    resultUnconfirmed = false,
                    terminalPending = true
                )
            )
            run.stopJob = scope.launch {
                // The remaining time is measured from the deadline and converted from nanoseconds
                // to milliseconds. Right after the deadline is set this is about 27_000_000_000 /
                // 1_000_000 = 27000 ms.
                delay((run.stopDeadlineNanos - SystemClock.elapsedRealtimeNanos()) / 1_000_000L)
                // The run may have been replaced or suppressed during the wait, so only the run
                // that is still current is failed.
                if (isCurrentMeasurement(run) && !run.suppressed) {
                    failMeasurement(run, "停止请求未收到手表应答")
                }
            }
            // The timeout job is launched before the request is dispatched, so a stop request is
            // never left without a deadline.
            dispatchRequest(run, DeviceInfoProvider.configFor(type).stopCommand)
        }
    }

    /**
     * With no active session this always returns null. For SLEEP, sleepLink takes priority over
     * the map entry.
     */
    fun sectionLink(category: HealthCategory): WatchSectionLink? {
        if (!isActiveSession()) return null
        if (category == HealthCategory.SLEEP) {
            val link = sleepLink
            if (link != null) return link
        }
        return channelMap[category]
    }

    fun onPageLeft() {
        // Only ECG sessions react to leaving the page. Any other session keeps running.
        val previous = activeSession?.takeIf { it.type == MeasurementType.ECG_MEASUREMENT } ?: return
        updateSessionResult(previous, EndReason.PAGE_LEFT)
        if (isCurrentMeasurement(previous) && !previous.suppressed) {
            stopMeasurementIfReady(false, false)
        }
    }

    /**
     * An active pairing is torn down, and a settled pairing is reset. An unknown pairing state is
     * left as it is, but the pending request is always dropped.
     */
    fun disconnectDevice() {
        if (stateFlow.value.pairingState.isActive()) {
            shutdown(true)
        } else if (!stateFlow.value.pairingState.isUnknown()) {
            stateFlow.value = stateFlow.value.copy(pairingState = PairingState())
        }

        pairingRequest = null
    }

    fun finishActiveMeasurement() {
        val session = activeSession ?: return
        if (!DeviceUtils.supportsMeasurement(stateFlow.value, session.type)) return
        closeRequest(session, true)
        if (isCurrentMeasurement(session) && !session.suppressed) {
            stopMeasurementIfReady(false, false)
        }
    }

    fun resetSession() {
        disconnectDevice()
        val previousReadState = stateFlow.value.readState
        activeGatt?.close()
        pendingDiscovery = null
        val job = readJob
        // A read that is still running is isolated and marked UNKNOWN. The early return skips
        // clearing the connection fields.
        if (job != null && job.isActive) {
            shutdown(true)
            stateFlow.value = stateFlow.value.copy(
                readState = ReadState(
                    stage = ReadStage.UNKNOWN,
                    userMessage = "已退出并隔离尚未完成的读取，请重新连接后核对。"
                )
            )
            return
        }
        stateFlow.value = stateFlow.value.copy(
            settingsReadState = SettingsReadState(),
            readState = if (!previousReadState.isInProgress() && !previousReadState.hasRecords()) {
                ReadState()
            } else previousReadState.asStale()
        )
        // Connection fields are cleared only when no read was in progress.
        if (!previousReadState.isInProgress()) {
            activeGatt = null
            activeGattSession = null
            connectionState = null
            deviceAddress = null
        }
    }

    fun cancelConnection() {
        disconnectDevice()
        // An unfinished reminder setting is reported as UNKNOWN rather than being reset, because
        // its outcome on the watch is not known.
        if (stateFlow.value.remindSetState.isInProgress()) {
            shutdown(true)
            stateFlow.value = stateFlow.value.copy(
                remindSetState = SetStatusState(
                    status = SetStatus.UNKNOWN,
                    message = "已退出并断开连接；设置结果尚未确认，请重新连接后读取。"
                )
            )
            return
        }
        stateFlow.value = stateFlow.value.copy(remindSetState = SetStatusState())
    }

    fun failMeasurement(session: WatchCommandRun, message: String) {
        // A repeated call for the same or a stale session does nothing.
        if (!isCurrentMeasurement(session) || session.suppressed) return
        val type = session.type
        val unconfirmedReason = EndReason.UNCONFIRMED
        updateSessionResult(session, unconfirmedReason)
        closeRequest(session, true)
        bluetoothLink?.release(session)
        session.completed = true
        // This is true only for a valid session that never produced a result.
        val resultUnconfirmed = session.isValid() && !session.hasResult
        stateFlow.value = stateFlow.value.copy(
            commandState = stateFlow.value.commandState.copy(
                state = ReportEndReason.UNKNOWN,
                payloadId = message,
                buffer = when (type) {
                    MeasurementType.ECG_MEASUREMENT -> stateFlow.value.commandState.buffer.copy(
                        raw = emptyList(),
                        report = null,
                        interpreterRecordId = null,
                        reportState = DeviceReportState.LOCAL_CLOSED,
                        error = stateFlow.value.commandState.buffer.error ?: unconfirmedReason
                    )
                    else -> stateFlow.value.commandState.buffer
                },
                resultUnconfirmed = resultUnconfirmed,
                terminalPending = true
            )
        )
        // Interactive runs also drop the connection, and the closure message replaces the failure
        // message.
        if (session.requiresInteraction()) {
            shutdown(true)
            val closureMessage = when (type) {
                MeasurementType.FIND_WATCH -> "$message。连接已断开隔离，请先查看手表提醒状态，再重新连接；不会自动寻找或重发"
                else -> "$message。连接已断开隔离，请先确认手表已结束采集，再重新连接；不会自动开始"
            }
            stateFlow.value = stateFlow.value.copy(
                statusMessage = closureMessage,
                commandState = stateFlow.value.commandState.copy(
                    payloadId = closureMessage
                )
            )
        }
    }

    fun setStatusMessage(message: String) {
        stateFlow.value = stateFlow.value.copy(statusMessage = message)
    }

    fun getBluetoothError(): String? {
        // Checks run in a fixed order, and only the first problem found is reported. A null result
        // means scanning can start.
        if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return "此设备不支持低功耗蓝牙，请使用 Android 真机连接手表"
        }
        val missingPermission = getBluetoothPermissions().any {
            ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missingPermission) return "请允许连接手表所需的权限"
        val adapter = appContext
            .getSystemService(BluetoothManager::class.java)
            ?.adapter
        if (adapter?.isEnabled != true) return "请先打开手机蓝牙"
        // On API levels above R, location services are not checked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) return null
        val locationManager = appContext.getSystemService(LocationManager::class.java)
            ?: return "此 Android 版本搜索蓝牙设备需要开启定位服务"
        val locationEnabled = when {
            // From P onward a single system flag is used. Earlier versions accept either the
            // network or the GPS provider.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> locationManager.isLocationEnabled
            else -> locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return if (locationEnabled) null else "此 Android 版本搜索蓝牙设备需要开启定位服务"
    }

}
