package unnamed

import android.content.Context
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class WatchSyncController(
    context: Context,
    pairingStore: WatcherMultiplexer
) {
    val appContext = context.applicationContext
    val dataStore = pairingStore
    val bleClient = Downloader2(appContext)
    val dataCollector = EncryptedWatchStore(appContext)
    val deviceProfile = HealthRecordRouter(appContext)
    var eventTracker: RecordingSyncManager? = null
    var userId: String? = null
    var activeRequestId: Long = 0L
    var activeSession: PendingGrant? = null
    var connectionMonitor: ReadOptions? = null
    var deviceAddress: String? = null
    val channelMap = linkedMapOf<MeasurementType, MeasurementChannel>()
    val bluetoothLink = VersatileHolder(appContext)
    var connectionEpoch: Long = 0L
    var activeJob: ErrorReportingJob? = null
    val ackJob = ErrorReportingJob(appContext, "设备请求应答")
    var activeMeasurement: WatchCommandRun? = null
    val readJob = ErrorReportingJob(appContext, "手表数据读取")
    val pendingRecordJob = ErrorReportingJob(appContext, "待同步记录写入")
    val homeClient = WatchHomeClient()
    val stateFlow = MutableStateFlow(SensorSupport.createInitialState(WatchRouter.defaultUserName(), dataStore))
    val userInfoAutoSyncer = UserInfoAutoSyncer(context, stateFlow, deviceAddress, dataStore, bleClient, homeClient, this, { ssWatch: SensorSupport -> copyStateFromWatch(ssWatch) }, { error: Throwable -> handleError(error) })
    var busy = false
    var connected = false
    var ackTimestamp = 0L
    var saveJob: Job? = null
    val events = MutableSharedFlow<SensorSupport>(extraBufferCapacity = 8)

    fun onMeasurementReport(command: WatchCommandRun) {
        // Reports for a command that is no longer the current measurement, or that has already
        // finished, change no state.
        if (!isCurrentMeasurement(command) || command.finished) return
        val state = when {
            // Suppression and an ECG failure are checked before the error code, so they map to
            // DEVICE_ENDED whatever errorCode holds.
            command.suppressed ||
                command.type == MeasurementType.ECG_MEASUREMENT && command.failed ->
                TransferState.DEVICE_ENDED
            command.errorCode == 0 -> TransferState.DEVICE_CANCELLED
            command.errorCode == 1 -> TransferState.DEVICE_COMPLETED
            // Error codes other than 0, 1 and 2 return without changing state.
            command.errorCode == 2 -> TransferState.DEVICE_FAILED
            else -> return
        }
        val displayName = MeasureFactory.configFor(command.type).deviceName
        val message = if (command.type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
            if (state == TransferState.DEVICE_COMPLETED) {
                "手表报告气囊血压测量完成"
            } else {
                "手表报告这次气囊血压没有测出来"
            }
        } else
 when (state) {
            TransferState.DEVICE_COMPLETED -> "设备报告${displayName}测量完成"
            TransferState.DEVICE_CANCELLED -> "设备报告已退出${displayName}测量"
            TransferState.DEVICE_ENDED -> if (command.suppressed) "设备报告已退出${displayName}测量，不代表获得有效结果" else "设备报告心电采集结束，不代表波形质量或诊断结论"
            else -> "设备报告${displayName}测量未成功"
        }
        // The request is closed only when canFinish() allows it. Otherwise the command stays
        // active and can still be cancelled unless it has expired.
        val confirmed = command.canFinish()
        if (confirmed) {
            command.cancelAll()
            command.suppressedAfterDeviceResponse = true
            eventTracker?.let { manager ->
                manager.activeSession?.let { session ->
                    session.pendingRequests.remove(command)?.let { entry ->
                        manager.sendObservation(session, entry, false)
                    }
                }
            }
        }
        // confirmedEnd is always reset here. The message always says no measurement result is
        // archived from this report.
        stateFlow.value = stateFlow.value.copy(
            watchCommand = stateFlow.value.watchCommand.copy(
                state = state,
                message = "$message；按本次接收时间窗口关联，仍待实物验证，不会据此归档测量结果" +
                if (confirmed) "" else "。请求应答尚未返回，请稍候",
                cancellable = !confirmed && !command.expired,
                active = !confirmed,
                confirmedEnd = false
            )
        )
    }

    fun updateSyncStatus(requests: List<SensorSupport>, recordsIds: LinkedHashMap<SensorSupport, RecordBatch>, results: LinkedHashMap<SensorSupport, MeasurementResult>, transferredCount: Int, savedCount: Int, transferred: Boolean?, hasAll: Boolean) {
        val complete = requests.size
        val savedRecords = recordsIds.values
        val values = results.values
        val connectionState = stateFlow.value.connectionState
        val archivedCount = values.sumOf { it.archivedCount }
        // Every request must be accounted for, either by a saved batch or by transferredCount, and
        // every batch must have zero records. Example: 3 requests, 2 empty batches and
        // transferredCount 1 gives true. With no batches, all() is true, so 3 transferred requests
        // also count as empty.
        val emptyResponse = complete > 0 && savedRecords.size + transferredCount == complete && savedRecords.all { it.recordCount == 0 }
        val failed = values.any { it.status == ActionStatus.BLOCKED }
        val pending = values.any { it.status == ActionStatus.PENDING || it.status == ActionStatus.FAILED || it.status == ActionStatus.PARTIAL }
        val verify = values.any { it.status == ActionStatus.NEEDS_VERIFICATION || it.status == ActionStatus.UNSUPPORTED }
        // The first matching branch wins. A failed home refresh (transferred == false) and BLOCKED
        // results take priority over the empty and complete cases.
        val (nextState, nextMessage) = when {
            transferred == false -> if (archivedCount > 0) ConnectionState2.PARTIAL to "记录已归档，健康近况暂未刷新，可稍后重试" else ConnectionState2.FAILED to "健康近况暂未更新，请检查网络后重试同步"
            failed -> (if (archivedCount > 0) ConnectionState2.PARTIAL else ConnectionState2.BLOCKED) to "部分记录暂不可归档，请查看各项同步状态"
            savedCount == 0 && emptyResponse -> ConnectionState2.EMPTY to if (transferredCount > 0) "本次没有新数据" else "手表还没有可同步的记录。继续佩戴，留下你的日常"
            // COMPLETE also needs transferred to be exactly true. A null transferred falls through
            // to the later branches.
            savedCount == 0 && hasAll && isLastApplied(complete, values, transferredCount) && transferred == true -> ConnectionState2.COMPLETE to "记录已存入健康档案，首页也更新好了"
            savedCount > 0 && savedRecords.isEmpty() && (transferredCount == 0 || connectionState == ConnectionState4.DISCONNECTED) -> (if (connectionState == ConnectionState4.DISCONNECTED) ConnectionState2.WAITING_CONNECTION else ConnectionState2.FAILED) to "暂未读到有效记录，请靠近手表后重试同步"
            verify -> ConnectionState2.PARTIAL to "已接收部分记录，设备数据适配尚待验证，暂未全部保存到健康档案"
            pending -> ConnectionState2.PARTIAL to "部分记录还在等待云端确认，下次同步会继续处理"
            savedCount > 0 -> ConnectionState2.PARTIAL to "部分记录已处理，其余项目可重试同步"
            else -> ConnectionState2.PARTIAL to "本项读取完成，完整同步状态请返回手表页面查看"
        }
        stateFlow.value = stateFlow.value.copy(
            syncState = nextState,
            syncMessage = nextMessage,
            updatedAt = if (nextState == ConnectionState2.COMPLETE) Instant.now() else stateFlow.value.updatedAt
        )
    }

    fun confirmUserEnd(command: WatchCommandRun) {
        // User confirmation is accepted only for the current command and only after it has failed.
        if (!isCurrentMeasurement(command) || !command.hasFailed) return
        if (command.canFinish()) {
            command.cancelAll()
            command.suppressedAfterDeviceResponse = true
            eventTracker?.removeRequest(command)
            stateFlow.value = stateFlow.value.copy(
                watchCommand = stateFlow.value.watchCommand.copy(
                    state = TransferState.USER_CONFIRMED_END,
                    message = "已记录你在手表确认结束；这不是设备完成证明，也不会生成测量结果",
                    agreed = false,
                    cancellable = false,
                    active = false,
                    confirmedEnd = false,
                    sent = false
                )
            )
        } else {
            // Without a request acknowledgement the state becomes UNKNOWN and stays active.
            // confirmedEnd records the user's confirmation until the device responds.
            stateFlow.value = stateFlow.value.copy(
                watchCommand = stateFlow.value.watchCommand.copy(
                    state = TransferState.UNKNOWN,
                    message = "你已确认表端结束，但设备请求应答仍未返回；请等待或断开连接后重试",
                    cancellable = command.isValid() && !command.expired,
                    active = true,
                    confirmedEnd = true
                )
            )
        }
    }

    fun isHrvFineReady(session: PendingGrant): Boolean {
        // An identity check rejects any session that has been replaced since it was created.
        if (activeSession !== session) return false
        val sessionUserId = userId
        val requestId = activeRequestId
        val epoch = connectionEpoch
        val address = deviceAddress
        val snapshot = stateFlow.value
        val signedIn = isActiveSession()
        val isConnected = connected
        val isBusy = busy
        val minTimestamp = ackTimestamp
        // A session is ready only if its timestamp is not older than the last acknowledgement time
        // (ackTimestamp) and the store still reports it connected.
        return session.matches(sessionUserId, requestId, epoch, address, snapshot) &&
                signedIn &&
                isConnected &&
                !isBusy &&
                snapshot.connectionState == ConnectionState4.READY &&
                snapshot.confirmedOwner &&
                SensorSupport.findDevice(snapshot)?.let { device ->
                    device.connectionType == ConnectionType.HRYFINE && device.productVariant == ProductVariant.HRYFINE
                } == true &&
                session.payload.session.timestamp >= minTimestamp &&
                dataStore.isConnected(session.payload.session)
    }

    /**
     * Checks run in order and only the first matching reason is returned, so sign-in and saving
     * outrank connection problems.
     */
    fun getEditBlockReason(setting: SettingType): String = when {
        !isActiveSession() -> "请先登录后修改手表设置。"
        saveJob?.isActive == true -> "正在保存手表型号，请稍后编辑。"
        !connected || busy || stateFlow.value.connectionState != ConnectionState4.READY -> "请连接手表后再修改。"
        !stateFlow.value.confirmedOwner -> "请先确认手表由本人使用。"
        !SensorSupport.isFeatureEnabled(stateFlow.value, setting) -> "当前手表未报告支持此项修改。"
        // A measurement that has not yet been suppressed after the device responded still blocks
        // editing.
        stateFlow.value.loading ||
                stateFlow.value.syncState in listOf(
                    ConnectionState2.READING,
                    ConnectionState2.UPLOADING,
                    ConnectionState2.UPDATING_HOME
                ) ||
                stateFlow.value.watchCommand.active ||
                stateFlow.value.watchCommand.sent ||
                activeMeasurement?.let { !it.suppressedAfterDeviceResponse } == true -> "请先结束当前设备操作。"
        stateFlow.value.readState.status == ReadState2.READING ||
                stateFlow.value.cloudState.isPending ||
                stateFlow.value.bluetoothState.isPending -> "请等待当前设置操作结束。"
        else -> getBluetoothError()
    }
}
