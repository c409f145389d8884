package unnamed

import android.content.Context
import android.os.SystemClock
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Reads the watch's current settings and records how the watch acknowledges
// start and stop requests for measurement and find-watch commands.
class WatchSyncController(
    context: Context,
    dataStore: WatcherMultiplexer,
    bleClient: KnowledgeGateway,
    eventTracker: RecordingSyncManager?,
    bluetoothLink: ExtensionRequest,
    clockStore: DeviceInfo4,
    scope: CoroutineScope,
) {
    private val appContext = context.applicationContext
    private val dataStore = dataStore
    private val bleClient = bleClient
    private val eventTracker = eventTracker
    private val bluetoothLink = bluetoothLink
    private val clockStore = clockStore
    private val scope = scope
    private val stateFlow = MutableStateFlow(DeviceState2())

    val state: StateFlow<DeviceState2> = stateFlow

    private val recordStateFlow = MutableStateFlow(MeasurementSession())
    val recordState: StateFlow<MeasurementSession> = recordStateFlow

    private var retryJob: Job? = null
    private var saveJob: Job? = null
    private var readJob: Job? = null
    private var pollJob: Job? = null
    private var connectJob: Job? = null
    private var userId: String? = null
    private var connectionMonitor: ReadOptions? = null
    private var retryCount = 0
    private var lastReadTime = 0L
    private var lastSyncTime = 0L
    private var pendingMessage: String? = null
    private var deviceAddress: String? = null
    private var activeGatt: Account3? = null
    private var activeSession: HrvFineChecker? = null
    private var pendingDiscovery: PendingDiscovery? = null
    private var connectionEpoch: Long = 0L
    private var activeRequestId: Long = 0L
    private var linkActive = false
    private var disconnecting = false

    fun readSettings() {
        if (!isActiveSession()) {
            setStatusMessage("请先登录后读取手表设置")
            return
        }
        // A read is refused while a model save is still running.
        if (saveJob?.isActive == true) {
            setStatusMessage("正在保存手表型号，请稍后读取。")
            return
        }
        // Reading needs a link that is up, not disconnecting and in READY state. Every other case
        // falls through to the connect prompt.
        if (linkActive && !disconnecting && stateFlow.value.connectionState == ConnectionState.READY) {
            if (!stateFlow.value.ownerConfirmed) {
                setStatusMessage("请先确认设备由本人使用")
                return
            }
            if (!DeviceUtils.supportsSettings(stateFlow.value)) {
                setStatusMessage("这款手表的设置暂不能在 App 中读取或修改，请在手表上操作。")
                return
            }
            if (isBusy()) return
            if (readJob?.isActive == true) return
            val value = stateFlow.value
            // Reads wait for any sync, upload, home update or unfinished measurement.
            if (value.syncing || value.pendingOperation in setOf(PendingOperation.READING, PendingOperation.UPLOADING, PendingOperation.UPDATING_HOME) || stateFlow.value.measurement.awaitingEndReport || stateFlow.value.measurement.finishing) {
                setStatusMessage("当前设备操作结束后，可读取设置")
                return
            }
            getBluetoothError()?.let {
                setStatusMessage(it)
                return
            }
            val measurement = stateFlow.value.measurement
            // An active find-watch must be ended before settings can be read.
            if (measurement.type == MeasurementType.FIND_WATCH && measurement.active) {
                setStatusMessage("请先结束寻找手表，再点一次读取设置。")
                return
            }
            val address = deviceAddress ?: return
            val currentUserId = userId ?: return
            val requestId = activeRequestId
            val profile = stateFlow.value.profile ?: return
            val sku = profile.sku ?: return
            val firmwareVersion = stateFlow.value.profile?.firmwareVersion ?: return
            val registration = stateFlow.value.registration
            val epoch = connectionEpoch
            // elapsedRealtimeNanos keeps counting during deep sleep and is not affected by clock
            // changes.
            val readRequestTimeNanos = SystemClock.elapsedRealtimeNanos()
            val snapshot = RequestSnapshot(
                userId = currentUserId,
                requestId = requestId,
                connectionEpoch = epoch,
                deviceAddress = address,
                sku = sku,
                firmwareVersion = firmwareVersion,
                platformRegistered = registration
            )
            pendingDiscovery = null
            activeSession = null
            // A new read voids any confirmation still pending from an earlier read
            if (stateFlow.value.settingsRead.stage in setOf(ReadStage.CONFIRM, ReadStage.EDITING)) {
                // The handle held for the earlier confirmation is released before the reference is
                // dropped.
                activeGatt?.release()
                activeGatt = null
                stateFlow.value = stateFlow.value.copy(
                    settingsRead = stateFlow.value.settingsRead.copy(
                        stage = ReadStage.EDITING,
                        notice = "正在读取新的设备返回内容，原确认已作废。"
                    )
                )
            }
            // Earlier values and changes are cleared so nothing from a previous read is shown
            // during this one.
            stateFlow.value = stateFlow.value.copy(
                pendingSettings = null,
                readStatus = SettingsReadStatus(phase = SettingsReadPhase.READING, message = "正在读取手表当前返回的设置"),
                readValues = SettingsReadValues(),
                readChanges = SettingsReadChanges()
            )
            readJob = scope.launch {
            }
            return
        }
        setStatusMessage("连接手表后可读取设置")
    }

    fun onDeviceResponse(run: WatchCommandRun, listener: TaskListener) {
        // Runs already marked completed ignore every later response.
        if (run.completed) return
        val type = run.type
        val eventState = listener.event
        val eventCode = listener.code
        val activeHint = run.stopRequested
        val stateMessage = MeasureFactory.eventsFor(type)
        // A stop acknowledgement only counts once a stop has been requested
        val finished = when (eventState) {
            stateMessage.startEvent -> false
            // A stop acknowledgement that arrives before any stop was requested is dropped without
            // changing the run or the state.
            stateMessage.stopEvent -> if (activeHint) true else return
            else -> return
        }
        // An unconfirmed queue marks the run unconfirmed before failing it, so any later response
        // for this run only produces the late-reply message.
        if (!listener.queueConfirmed) {
            run.unconfirmed = true
            failMeasurement(run, "设备请求的队列完成未能确认，请查看手表")
            return
        }
        if (finished) {
            run.stopAcked = true
            run.stopAckTimeout?.cancel()
        } else {
            run.startAcked = true
            run.startAccepted = eventCode == 0
            run.startAckTimeout?.cancel()
        }
        val tracker = eventTracker
        if (tracker != null) {
            val receivedAt = Instant.now()
            val session = tracker.currentSession
            if (session != null) {
                val records = session.commandRecords
                val record = records[run]
                if (record != null) {
                    val ackKind = if (finished) "STOP_ACK" else "START_ACK"
                    // Each kind of acknowledgement is recorded once per command
                    if (record.ackKinds.add(ackKind)) {
                        record.events.add(tracker.buildEvent(EventResult.UNKNOWN, ReportEventType.SDK_ACK, receivedAt, false))
                        // A nonzero code closes the record and drops it from the map, so later
                        // acknowledgements for this run are not recorded.
                        if (eventCode != 0) {
                            tracker.finishRecord(session, record, true)
                            records.remove(run)
                        }
                    }
                }
            }
        }
        // The flags are written before the user-end and error branches, so they reflect every
        // acknowledgement that gets this far.
        stateFlow.value = stateFlow.value.copy(
            measurement = stateFlow.value.measurement.copy(
                startAcknowledged = stateFlow.value.measurement.startAcknowledged || !finished && eventCode == 0,
                stopAcknowledged = stateFlow.value.measurement.stopAcknowledged || finished && eventCode == 0
            )
        )
        // A run the user already ended is handed to confirmUserEnd whatever the event code.
        if (run.userEnded) {
            confirmUserEnd(run)
            return
        }
        if (eventCode != 0) {
            if (type == MeasurementType.ECG_MEASUREMENT) {
                failMeasurement(run, "心电采集请求未确认，请在手表核对是否仍在采集")
                return
            }
            // Only code 1 on a start acknowledgement counts as a clean rejection, and only while
            // nothing has been received, reported or left unconfirmed. Every other nonzero code,
            // and any nonzero code for ECG, fails the measurement.
            if (!finished && !run.dataReceived && !run.unconfirmed && !run.hasReport() && !MeasureFactory.isReceiving(type, stateFlow.value.measurement) && eventCode == 1) {
                closeRequest(run, true)
                run.stopTimers()
                run.completed = true
                stateFlow.value = stateFlow.value.copy(
                    measurement = stateFlow.value.measurement.copy(
                        status = ReportEndReason.REJECTED,
                        message = "设备未接受这次请求，请在手表操作或查看使用指南",
                        active = false,
                        awaitingEndReport = false
                    )
                )
                return
            }
            failMeasurement(run, "设备未确认这次操作结果，请在手表核对；不会自动重发")
            return
        }
        if (run.unconfirmed) {
            stateFlow.value = stateFlow.value.copy(
                measurement = stateFlow.value.measurement.copy(
                    status = ReportEndReason.UNKNOWN,
                    message = "收到迟到的设备应答，实际操作状态仍需在手表确认"
                )
            )
            return
        }
        // A one-shot find-watch request is complete once its start is accepted and the reminder is
        // delivered. No stop acknowledgement will follow.
        if (!finished && type == MeasurementType.FIND_WATCH && run.remindMode == RemindMode.ONE_SHOT && !run.completed && run.startAccepted && run.reminderDelivered()) {
            run.stopTimers()
            run.completed = true
            stateFlow.value = stateFlow.value.copy(
                measurement = stateFlow.value.measurement.copy(
                    status = ReportEndReason.ACKNOWLEDGED,
                    message = "手表已应答这次查找指令，请留意实际提醒。App 无法确认提醒是否开始或结束，也不能远程停止。",
                    active = false,
                    awaitingEndReport = false
                )
            )
            return
        }
        // A stop that was waiting for the start acknowledgement is sent now. A report that is
        // already present is still delivered afterwards.
        if (!finished && run.isStopPending() && run.canStop()) {
            requestStop(run, false)
            if (run.hasReport()) {
                onMeasurementReport(run)
                return
            }
        } else {
            if (run.hasReport()) {
                onMeasurementReport(run)
                return
            }
            // A start acknowledgement that arrives after a stop request, with no report, leaves
            // the state as it is.
            if (finished || !run.stopRequested) {
                if (finished && type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
                    // 30_000 ms × 1_000_000 = 3×10¹⁰ ns, so 30 s on the monotonic clock.
                    // Wall-clock changes do not move this deadline.
                    run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 30_000L * 1_000_000L
                    stateFlow.value = stateFlow.value.copy(
                        measurement = stateFlow.value.measurement.copy(
                            status = ReportEndReason.STOP_ACKNOWLEDGED,
                            message = "已请求停止，请看手表确认表带已经松开",
                            active = false,
                            awaitingEndReport = true
                        )
                    )
                    return
                }
                if (finished) {
                    val findWatch = type == MeasurementType.FIND_WATCH
                    stateFlow.value = stateFlow.value.copy(
                        measurement = stateFlow.value.measurement.copy(
                            status = ReportEndReason.STOP_ACKNOWLEDGED,
                            message = if (findWatch) "设备已应答停止寻找请求；实际提醒状态请以手表为准" else "设备已应答停止请求，仍在等待结束报告；请确认手表是否已停止",
                            active = false,
                            awaitingEndReport = !findWatch
                        )
                    )
                    // Find-watch sends no end report, so a stop acknowledgement completes the run
                    // here.
                    if (findWatch) {
                        run.stopTimers()
                        run.completed = true
                        return
                    }
                    // 15_000 ms × 1_000_000 = 15 s in nanoseconds. It is shorter than the 30 s
                    // allowed for the cuff to release.
                    run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 15_000L * 1_000_000L
                    run.stopTimeoutJob = scope.launch {
                    }
                    return
                }
                val findWatch = type == MeasurementType.FIND_WATCH
                stateFlow.value = stateFlow.value.copy(
                    measurement = stateFlow.value.measurement.copy(
                        status = if (MeasureFactory.isReceiving(type, stateFlow.value.measurement)) ReportEndReason.RECEIVING else ReportEndReason.ACKNOWLEDGED,
                        message = if (findWatch) "设备已应答寻找请求，最多提醒 3 次、间隔 2 秒；是否振动请以手表为准" else "设备已应答测量请求，正在等待读数与结束报告",
                        awaitingEndReport = !findWatch
                    )
                )
            }
        }
    }
}
