package unnamed

import android.content.Context
import android.os.SystemClock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Starts watch measurements, tears down the connection, loads the supported record types
// and keeps the realtime reporting state in step with the connection.
class WatchSyncController(
    val context: Context,
    val encryptedClockStore: EncryptedClockStore,
    val watcherMultiplexer: WatcherMultiplexer,
    val archiveStateStore: ArchiveStateStore,
    val encryptedWatchStore: EncryptedWatchStore,
    val recordingSync: RecordingSyncManager?,
    val connectionHolder: ConnectionHolder,
    val apiClient: ApiClient2,
    val pendingActionHandler: PendingActionHandler,
    val healthRecordRouter: HealthRecordRouter,
    val knowledgeGateway: KnowledgeGateway,
    val watchPreferences: WatchPreferences,
    val scope: CoroutineScope
) {
    val knowledgeState: StateHolder
    val profileInfo: StateHolder
    val state: MutableStateFlow<Device2>
    val messageList: StateHolder

    var primarySubscription: Subscription? = null
    var realtimeSession: RealtimeSession? = null
    var secondarySubscription: Subscription? = null

    var accountId: String? = null
    var accountGeneration = 0L
    var connectionGeneration = 0L
    var connectionId: String? = null
    var reportWaitStartNanos = 0L
    var inForeground = false
    var attemptCount = 0

    var operationsBlocked = false

    var pendingTimestamp: Long? = null
    var activeRun: WatchCommandRun? = null

    var pendingEnd: LevelData? = null

    fun startMeasurement(type: MeasurementType, options: MeasurementOptions?) {
        if (!isActiveSession()) {
            setStatusMessage("请先登录后操作手表")
            return
        }
        // Inflated blood pressure needs options; without them this returns with no status message.
        if (type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT && options == null) return
        if (!inForeground || operationsBlocked || state.value.connectionState != WatchSyncRepository.READY) {
            setStatusMessage("请回到应用并连接手表后再操作")
            return
        }
        if (!state.value.ownershipConfirmed) {
            setStatusMessage("请先确认手表由本人使用")
            return
        }
        if (isBusy()) {
            setStatusMessage("正在核对手表设置，请稍候再操作")
            return
        }
        if (state.value.command.awaitingEndConfirmation) {
            setStatusMessage("请先在手表确认上次测量已经结束，再开始新的设备操作")
            return
        }
        val current = state.value
        if (current.syncInProgress || listOf(
                PendingOperation.READING, PendingOperation.UPLOADING, PendingOperation.UPDATING_HOME
            ).contains(current.pendingOperation) || state.value.command.operationInProgress
        ) {
            setStatusMessage("请先等待当前同步或设备操作结束")
            return
        }

        val bt = getBluetoothError()
        if (bt != null) {
            setStatusMessage(bt)
            return
        }

        val config = DeviceInfoProvider.configFor(type)
        val reportsStatus = config.reportsStatus
        val family = config.family

        val watchState = state.value
        val findDevice = DeviceUtils.findDevice(watchState)
        val remindMode = findDevice?.remindMode ?: RemindMode.UNAVAILABLE
        if (type == MeasurementType.FIND_WATCH && !DeviceUtils.hasFindDevice(state.value)) {
            setStatusMessage("当前手表暂不能从 App 发出寻找提醒")
            return
        }
        // Single measurements by MeasurementType ordinal
        val sensor = when (type.ordinal) {
            1 -> SensorType.HEART
            2 -> SensorType.BLOOD_OXYGEN
            3 -> SensorType.ECG
            4 -> SensorType.BLOOD_PRESSURE
            5 -> SensorType.RESPIRATION
            6 -> SensorType.TEMPERATURE
            7 -> SensorType.INFLATED_BLOOD_PRESSURE
            else -> null
        }
        if (sensor != null && !DeviceUtils.isSensorSupported(sensor, state.value)) {
            setStatusMessage("这款手表不支持此项测量")
            return
        }
        val caps = state.value.capabilities
        // The operation must be explicitly true. A null capability set or a missing key blocks it.
        if (caps == null || caps.operations[config.operationKey] != true) {
            setStatusMessage("当前手表尚未确认支持此项操作")
            return
        }

        val currentCommand = state.value.command
        if (currentCommand.type == MeasurementType.FIND_WATCH && currentCommand.findAlertActive) {
            setStatusMessage("请先显式结束找表并等待应答，再开始测量")
            return
        }

        // The missing connection and missing watch cases return without a status message.
        val currentConnectionId = this.connectionId ?: return
        val watch = state.value.watch ?: return

        // Status reporting is switched on before any run state changes, so a false result or a
        // throw leaves the previous run untouched.
        if (family != null || reportsStatus) {
            val enabled = try {
                watcherMultiplexer.setFlag(currentConnectionId, true)
            } catch (t: Throwable) {
                false
            }
            if (!enabled) {
                setStatusMessage("暂时无法接收设备测量状态，请重新连接后再试")
                return
            }
        }

        // The previous run is cancelled and any pending end plan dropped, so onUserConfirmedEnd
        // cannot apply a stale plan to this run.
        activeRun?.cancel()
        pendingEnd = null

        val run = WatchCommandRun(
            type,
            this.connectionGeneration,
            this.accountId!!,
            this.accountGeneration,
            currentConnectionId,
            watch.address,
            SystemClock.elapsedRealtimeNanos(),
            remindMode
        )
        run.options = options
        this.activeRun = run

        val currentDevice = state.value
        val deviceState = if (type == MeasurementType.ECG_MEASUREMENT) {
            WatchEcgState(175)
        } else {
            WatchEcgState(255)
        }
        val now = Instant.now()

        val findAlertActive = run.requiresExplicitStop()
        val readMode = if (family == null && !reportsStatus) ReadMode.NONE else ReadMode.RECEIVE_WINDOW_ONLY
        val actionName = when {
            type == MeasurementType.FIND_WATCH && remindMode == RemindMode.ONE_SHOT -> "正在发送一次查找请求，请留意手表"
            type == MeasurementType.FIND_WATCH -> "正在发送寻找请求，最多提醒 3 次，间隔 2 秒"
            type == MeasurementType.ECG_MEASUREMENT -> "正在请求心电采集，请按手表提示接触电极；本次最多观察 90 秒"
            else -> "正在请求单次${config.label}测量，请按手表提示保持佩戴"
        }

        // Published before the monitors start and the request is sent, so they see the new command
        // and a cleared result.
        state.value = currentDevice.copy(
            measurementResult = null,
            command = WatchCommandState(
                type = type,
                message = actionName,
                progress = deviceState,
                startedAt = now,
                findAlertActive = findAlertActive,
                readMode = readMode,
                remindMode = remindMode
            )
        )

        val snapshot = state.value
        val connState = snapshot.watch
        if (connState?.vendor == FilterType.LANROVIO &&
            type != MeasurementType.ECG_MEASUREMENT &&
            type != MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT
        ) {
            if (type !in listOf(
                    MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                    MeasurementType.RESPIRATION_MEASUREMENT,
                    MeasurementType.TEMPERATURE_MEASUREMENT
                )
            ) {
                val recordingSync = this.recordingSync
                if (recordingSync != null) {
                    // startedAt was set just above, so this check holds here.
                    val startedUtc = checkNotNull(state.value.command.startedAt)
                    val ids = recordingSync.idProvider
                    val session = recordingSync.session
                    if (session != null) {
                        val requests = session.requests
                        if (!session.closed) {
                            // Only the heart rate and blood oxygen ordinals are reported as app requests
                            val reported = when (type.ordinal) {
                                0, 3, 4, 5, 6, 7 -> null
                                1 -> ReportedMeasurement.HEART_RATE_MEASUREMENT
                                2 -> ReportedMeasurement.BLOOD_OXYGEN_MEASUREMENT
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Each run is recorded once, keyed by run identity.
                            if (reported != null &&
                                (session.key.callback as WatchCommandCallback).isCurrent() &&
                                !requests.containsKey(run)
                            ) {
                                // The request is dropped and counted when there is no handle, when
                                // it started before the session opened, or when four requests are
                                // already held.
                                if (session.handle == null) {
                                    recordingSync.reportDroppedRecords(1)
                                } else {
                                    // Truncated to microseconds because openedAt is stored at that
                                    // precision.
                                    val truncatedTs = startedUtc.truncatedTo(ChronoUnit.MICROS)
                                    if (truncatedTs.compareTo(session.openedAt) < 0) {
                                        recordingSync.reportDroppedRecords(1)
                                    } else if (requests.size >= 4) {
                                        recordingSync.reportDroppedRecords(1)
                                    } else {
                                        val request = SessionBuilder(ids.get(), ids.get(), reported)
                                        val receipt = recordingSync.newReceipt(
                                            ReportEventType.REQUESTED,
                                            ReportSource.CLIENT_REPORTED_APP_REQUEST,
                                            startedUtc,
                                            true
                                        )
                                        request.receipts.add(receipt)
                                        requests[run] = request
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The receive window job runs only in the same case that enabled status reporting above.
        run.measurementJob = scope.launch { monitorMeasurement(run) }
        if (family != null || reportsStatus) {
            run.receiveWindowJob = scope.launch { monitorReceiveWindow(run) }
        }
        dispatchRequest(run, config.requestState)
    }

    fun onConnectionClosed() {
        // Bumped first so runs created earlier carry a different connectionGeneration from here
        // on.
        connectionGeneration++
        endSession("连接已结束，未确认设备操作结果")
        connectionId = null
        resetState(if (inForeground) RealtimeReason.NOT_CONNECTED else RealtimeReason.APP_BACKGROUND)
        // A flush failure is ignored so the disconnected state is still published.
        try {
            watcherMultiplexer.flush()
        } catch (e: Throwable) {
        }
        state.value = state.value.copy(connectionState = WatchSyncRepository.DISCONNECTED)
    }

    fun loadRecords() {
        // HRYFINE gets no preferred types, so every supported type keeps RecordType declaration
        // order.
        val types: List<RecordType> =
            if (state.value.watch?.vendor == FilterType.HRYFINE) emptyList()
            else listOf(RecordType.HEART, RecordType.SLEEP)

        val supported = RecordType.entries.filter {
            state.value.capabilities?.recordSupport?.get(it) == SupportStatus.SUPPORTED
        }
        // Preferred types first, in their listed order
        val ordered = supported.sortedWith(compareBy { recordType ->
            val rank = types.indexOf(recordType)
            if (rank < 0) types.size else rank
        })

        // If no type is confirmed supported, the status is set to BLOCKED instead of reading.
        if (ordered.isEmpty()) {
            setStatus(PendingOperation.BLOCKED, "手表已连接，可读取的记录类型还需确认")
            return
        }
        readRecords(ordered)
    }

    fun isRunCurrent(run: WatchCommandRun): Boolean {
        if (activeRun === run &&
            isCurrentSession(run.connectionGeneration) &&
            accountId == run.accountId &&
            accountGeneration == run.accountGeneration &&
            connectionId == run.connectionId
        ) {
            // The address is compared ignoring case.
            if (state.value.watch?.address.equals(run.address, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun refreshConnectionState() {
        val desired = when {
            !inForeground -> RealtimeReason.APP_BACKGROUND
            state.value.connectionState != WatchSyncRepository.READY || connectionId == null -> RealtimeReason.NOT_CONNECTED
            !state.value.ownershipConfirmed -> RealtimeReason.OWNERSHIP_REQUIRED
            else -> RealtimeReason.NO_DEVICE_REPORT
        }

        // Long.MAX_VALUE marks that no report wait is running.
        reportWaitStartNanos = if (desired == RealtimeReason.NO_DEVICE_REPORT)
            SystemClock.elapsedRealtimeNanos() else Long.MAX_VALUE

        val addr = connectionId
        if (addr != null) {
            try {
                // The flag is on only while waiting for a device report. Errors are ignored so the
                // realtime state is still updated.
                watcherMultiplexer.setFlag(addr, desired == RealtimeReason.NO_DEVICE_REPORT)
            } catch (e: Throwable) { }
        }

        val current = state.value
        // Realtime status by RealtimeReason ordinal
        val status = when (desired.ordinal) {
            2 -> DeviceSyncInfo.AWAITING_CONSENT
            3 -> DeviceSyncInfo.WAITING_FOR_DATA
            else -> DeviceSyncInfo.INACTIVE
        }
        state.value = current.copy(realtime = WatchRealtimeState(status, desired))

        val recordingSync = this.recordingSync
        if (desired == RealtimeReason.NO_DEVICE_REPORT &&
            state.value.watch?.vendor == FilterType.LANROVIO
        ) {
            // These early returns also skip the closeSession at the end.
            val deviceId = accountId ?: return
            val generation = accountGeneration
            val sessionConnectionId = connectionId ?: return
            val watch = state.value.watch
            if (watch != null) {
                val tunnel = watch.address
                if (tunnel == null || recordingSync == null) return
                val profileId = state.value.capabilities?.profileId

                val requestedSession = WatchCommandCallback(
                    this, deviceId, generation, tunnel
                )
                val existing = recordingSync.session
                if (existing != null) {
                    val existingId = existing.key
                    // The existing session is kept when account, generation and connection all
                    // match. The address is not compared here.
                    if (existingId.accountId == deviceId &&
                        existingId.generation == generation &&
                        existingId.connectionId == sessionConnectionId
                    ) return
                }

                // The old session and its jobs are torn down before the generation is bumped, so
                // the new session records the incremented value.
                recordingSync.closeSession()
                recordingSync.jobs?.primaryJob?.cancel()
                recordingSync.jobs?.secondaryJob?.cancel()
                recordingSync.jobs = null

                recordingSync.generation += 1
                val timing = SyncTimeInfo(
                    deviceId, generation, sessionConnectionId, tunnel, profileId, requestedSession
                )

                // The download source is reused only when account, generation, connection and
                // address all match. Otherwise it is replaced.
                var outcome = recordingSync.downloadSource
                if (outcome != null) {
                    val outcomeKey = outcome.key as SyncTimeInfo
                    if (outcomeKey.accountId != deviceId ||
                        outcomeKey.generation != generation ||
                        outcomeKey.connectionId != sessionConnectionId ||
                        !(outcomeKey.address as String?).equals(tunnel, ignoreCase = true)
                    ) {
                        outcome = null
                    }
                }
                if (outcome == null) {
                    outcome = DownloadSource(timing)
                    recordingSync.downloadSource = outcome
                }

                val openedGeneration = recordingSync.generation
                val startedUtc = recordingSync.clock.get() as Instant
                // Truncated to microseconds so later start-time comparisons use the same
                // precision.
                val truncatedStart = startedUtc.truncatedTo(ChronoUnit.MICROS)
                val instanceId = recordingSync.idProvider.get() as String

                val session = ReminderState(
                    timing,
                    openedGeneration,
                    truncatedStart,
                    instanceId,
                    outcome
                )
                recordingSync.session = session

                // Both lists are reset to the same empty list.
                recordingSync.receivedRecords = emptyList()
                recordingSync.uploadedRecords = recordingSync.receivedRecords

                val count = outcome.count
                recordingSync.state.value = ObservationStateCopy(
                    pendingCount = recordingSync.queuedRecords.size,
                    bufferedCount = count,
                    bufferFull = count >= 20,
                    generation = recordingSync.generation
                )

                recordingSync.openSession(session)
            }
            // Returning here keeps closeSession below for the cases that are not a LANROVIO watch
            // waiting on reports.
            return
        }
        recordingSync?.closeSession()
    }

    fun onUserConfirmedEnd() {
        if (!isActiveSession() || !inForeground) return
        if (!state.value.ownershipConfirmed) return
        // Accepted only while no end reason is recorded yet or after a stop was acknowledged.
        if (!listOf(
                ReportEndReason.UNKNOWN,
                ReportEndReason.STOP_ACKNOWLEDGED
            ).contains(state.value.command.endReason)
        ) return

        val run = activeRun
        // Without an active run, a pending end plan applies only if account, generation and
        // address still match. It is consumed once.
        if (run == null) {
            val plan = pendingEnd ?: return
            val deviceId = accountId
            val generation = accountGeneration
            val tunnel = state.value.watch?.address

            if (plan.accountId != deviceId ||
                plan.accountGeneration != generation ||
                !(plan.address as String?).equals(tunnel, ignoreCase = true)
            ) return

            pendingEnd = null
            val calibration = state.value
            val instanceResult = state.value.command
            // Confirming here clears every in-progress flag but does not produce a measurement
            // result.
            state.value = calibration.copy(
                command = instanceResult.copy(
                    endReason = ReportEndReason.USER_CONFIRMED_END,
                    message = "已记录你在手表确认结束；这不是设备完成证明，不据此生成测量结果",
                    findAlertActive = false,
                    operationInProgress = false,
                    stopRequested = false,
                    awaitingEndConfirmation = false,
                    endPromptVisible = false
                )
            )
            return
        }

        // A confirmation for a run that is no longer current is ignored.
        if (!isRunCurrent(run)) return
        run.userConfirmedEnd = true
        // The prompt is hidden before confirmUserEnd runs.
        state.value = state.value.copy(
            command = state.value.command.copy(endPromptVisible = false)
        )
        confirmUserEnd(run)
    }
}
