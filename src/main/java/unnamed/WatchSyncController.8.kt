package unnamed

import android.os.SystemClock

class WatchSyncController(
    val dataStore: WatcherMultiplexer,
    val settingsStore: CacheSlot2,
    val bleClient: Downloader2,
    val dataCollector: EncryptedWatchStore,
    val deviceProfile: HealthRecordRouter,
    val settings: PendingActionHandler,
    val eventTracker: RecordingSyncManager?,
    val bluetoothLink: VersatileHolder,
    val analytics: CoroutineUpdater,
    val scheduler: EncryptedClockStore,
    val analytics2: CheckInAdapter,
    val cacheStore: ConnectionHolder,
    val scope: CoroutineScope2,
    val stateFlow: StateStore<WatchUiState>,
    val events: DelegatingStateFlow,
) {
    val channelMap: LinkedHashMap<Pair2<*, *>, Any?> = LinkedHashMap()
    var connectJob: TaskHandle? = null
    var ackJob: TaskHandle? = null
    var pendingRecordJob: TaskHandle? = null
    var activeSession: PendingGrant? = null
    var pendingDiscovery: WatchSettingsReceipt? = null
    var settingsJob: TaskHandle? = null
    var activeGatt: Account3? = null
    var activeGattSession: GattSession? = null
    var deviceAddress: String? = null
    var lastMode: ReadRequest? = null
    var saveJob: TaskHandle? = null
    var connected = false
    var retryCount = 0
    var deadline: Long? = null
    var lastReadTime = 0L
    var deviceAddress2: String? = null
    var activeMeasurement: WatchCommandRun? = null
    var busy = false
    var userId: String? = null
    var connectionEpoch = 0L
    var activeRequestId = 0L
    var ackTimestamp = 0L
    fun setAppForeground(foreground: Boolean) {
        // Repeated calls with the same value do nothing, so background cleanup runs once per
        // transition.
        if (connected == foreground) return
        connected = foreground
        if (!foreground) {
            // The ECG session is finished before the reset so a final sample can still be read
            // from the data store.
            activeMeasurement?.let { updateSessionResult(it, EndReason.BACKGROUND) }
            activeMeasurement?.let { closeRequest(it, true) }
            resetState(DisconnectReason.APP_BACKGROUND)
            val current = stateFlow.value
            val watchState = stateFlow.value.watchState
            // An ECG measurement running in the background is closed locally.
            val ecgBuffer = if (stateFlow.value.watchState.command == MeasurementType.ECG_MEASUREMENT) {
                val buffer = stateFlow.value.watchState.buffer
                buffer.copy(
                    result = emptyList(),
                    mode = null,
                    contact = null,
                    finished = WatchCommandFinish.LOCAL_CLOSED,
                    reason = buffer.reason ?: EndReason.BACKGROUND,
                )
            } else {
                WatchEcgBuffer()
            }
            stateFlow.updateState(
                null,
                current.copy(
                    watchState = watchState.copy(
                        step = null,
                        stepLabel = null,
                        buffer = ecgBuffer,
                    ),
                ),
            )
            if (!stateFlow.value.closing) stopSync(false)
        } else if (!busy) {
            // Reconnecting needs auto-reconnect on, a known device and a disconnected link;
            // retries restart from zero and a Bluetooth error stops it.
            if (stateFlow.value.autoReconnect && stateFlow.value.device != null && stateFlow.value.connectionState == ConnectionState4.DISCONNECTED) {
                retryCount = 0
                getBluetoothError()?.let { return }
                connect(this, stateFlow.value.device!!, false, null, 12)
            } else if (stateFlow.value.connectionState == ConnectionState4.READY) {
                refreshConnectionState()
                // Only a watch owned by the user is synced on return to the foreground.
                if (stateFlow.value.ownedByUser) syncIfStale()
            }
        }
    }

    fun startSync(pendingKeys: Set<*>, changedKeys: Set<*>, force: Boolean) {
        val state = stateFlow
        if (!isActiveSession() || !state.value.ownedByUser) return
        if (state.value.closing || state.value.isSyncFlowActive) return
        // A sync starts only when no keys are pending, unless force is set.
        if (pendingKeys.isEmpty() || force) {
            val device = state.value.device ?: return
            val user = userId!!
            // These values are captured before launch so the save job carries the connection it
            // started on; lastReadTime is bumped to give each run a fresh token.
            val requestId = activeRequestId
            val sessionId = state.value.sessionId
            val address = deviceAddress2
            val epoch = connectionEpoch
            lastReadTime = 1L + lastReadTime
            val nextToken = lastReadTime
            state.updateState(
                null,
                state.value.copy(
                    lastSyncResult = null,
                    isSyncFlowActive = true,
                ),
            )
            val saveTask = SettingsSaveJob(
                analytics, user, requestId, device, pendingKeys, changedKeys, force, sessionId, this, nextToken, epoch, address, null
            )
            CoroutineLauncher.launch(scope, null, null, saveTask, 3)
        }
    }

    fun setStatus(operationState: ConnectionState2?, message: String?) {
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                operationState = operationState,
                statusMessage = message,
            ),
        )
    }

    fun getEditDisabledReason(): String? {
        val state = stateFlow
        // The checks run in this order, so the first failing condition decides the message; null
        // means editing is allowed.
        return when {
            !this.isActiveSession() -> "请先登录后修改手表设置。"
            this.saveJob?.isActive() == true -> "正在保存手表型号，请稍后编辑。"
            !this.connected || this.busy || state.value.connectionState != ConnectionState4.READY -> "请回到应用并连接手表后再编辑。"
            !state.value.ownedByUser -> "请先确认手表由本人使用。"
            !SensorSupport.supportsSettings(state.value) -> "这款手表暂不能在此修改设置。"
            state.value.closing || state.value.operationState in listOf(
                ConnectionState2.READING,
                ConnectionState2.UPLOADING,
                ConnectionState2.UPDATING_HOME,
            ) || state.value.watchState.findingWatch || state.value.watchState.measuring || this.activeMeasurement?.completed == false -> "请先结束当前同步、寻找或测量，再修改设置。"
            else -> getBluetoothError()
        }
    }

    fun resetState(reason: DisconnectReason) {
        this.eventTracker?.reset()

        this.connectJob?.cancel(null); this.connectJob = null
        this.ackJob?.cancel(null); this.ackJob = null
        this.pendingRecordJob?.cancel(null); this.pendingRecordJob = null
        this.activeSession = null
        this.activeGatt?.close(); this.activeGatt = null
        this.settingsJob?.cancel(null); this.settingsJob = null

        this.activeGattSession = null; this.lastMode = null
        this.deviceAddress = null; this.pendingDiscovery = null

        // Settings operations that were still open become unconfirmed.
        val changeState = stateFlow.value.settingsChange
        val changeInProgress = changeState.isInProgress()
        val unknownStatus = SetStatus.UNKNOWN
        val nextChange = if (!changeInProgress && !changeState.isUnconfirmed()) {
            SettingsChangeState()
        } else {
            SettingsChangeState(
                resultStatus = unknownStatus,
                messageWithDetail = "连接或应用状态已变化，本次设置结果未确认；请重新连接后读取。",
            )
        }
        val nextFine = if (stateFlow.value.fineSettings.isBusy()) {
            FineSettingsState(
                resultStatus = unknownStatus,
                message = "连接已变化，请重新连接并读取设置。",
            )
        } else {
            FineSettingsState()
        }
        val readState = stateFlow.value.settingsRead
        val nextRead = if (!readState.isInProgress() && !readState.isUnconfirmed()) {
            SettingsReadState()
        } else {
            SettingsReadState(
                stage = ReadStage.UNKNOWN,
                message = "连接或应用状态已变化，本次设置结果未确认；请重新连接后核对。",
            )
        }
        // Long.MAX_VALUE makes isValidResult reject any receipt after a reset, because no receipt
        // timestamp can be at or above it unless it equals Long.MAX_VALUE.
        this.ackTimestamp = Long.MAX_VALUE
        val address = this.deviceAddress2
        if (address != null) {
            // A failure to turn off realtime data is ignored so the rest of the reset still runs.
            try {
                this.dataStore.setRealtimeEnabled(
                    address,
                    false
                )
            } catch (e: Throwable) {
            }
        }
        val current = stateFlow.value
        stateFlow.updateState(
            null,
            current.copy(
                autoReconnect = if (!nextChange.isUnconfirmed() && !nextFine.isUnconfirmed() && !nextRead.isUnconfirmed()) stateFlow.value.autoReconnect else false,
                disconnectInfo = DisconnectInfo(reason = reason),
                monthlyRecords = emptyList(),
                readState = ReadState(),
                settingsChange = nextChange,
                fineSettings = nextFine,
                settingsRead = nextRead,
            ),
        )
    }

    fun isValidResult(receipt: WatchSettingsReceipt): Boolean {
        // A receipt counts only if it matches the current session key, device address ignoring
        // case, ack time and the version that was read.
        return SensorSupport.supportsSettings(stateFlow.value) &&
                receipt.receiptData.sessionKey == this.deviceAddress2 &&
                receipt.receiptData.address.equals(stateFlow.value.device?.address, ignoreCase = true) &&
                receipt.receiptData.timestamp >= this.ackTimestamp &&
                this.dataStore.isCurrent(receipt.receiptData) &&
                stateFlow.value.readState.status == ReadState2.RECEIVED &&
                stateFlow.value.readState.version == receipt.settings
    }

    fun cancelRequests(owner: RequestOwner?) {
        val channels = this.channelMap
        val iterator: MutableIterator<Pair2<*, *>>
        if (owner == null) {
            // A null owner cancels every request, not just unowned ones.
            channels.clear()
        } else {
            iterator = channels.keys.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as Pair2<*, *>).owner === owner) iterator.remove()
            }
        }
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                requestMap = if (owner == null) {
                    emptyMap()
                } else {
                    // Owners are compared by identity, as in the channel map above, so both maps
                    // drop exactly the same keys.
                    stateFlow.value.requestMap.filter { (key, _) -> key.owner !== owner }
                },
            ),
        )
    }

    fun isBusy(): Boolean =
        stateFlow.value.readState.status == ReadState2.READING || stateFlow.value.settingsChange.isBusy() || stateFlow.value.fineSettings.isBusy() || stateFlow.value.settingsRead.isBusy()

    fun updateSessionResult(run: WatchCommandRun, reason: EndReason) {
        val session = run.ecgBuffer ?: return
        // A failure in finishEcg is treated as no final sample; the buffer is still closed
        // locally.
        val sample = runCatching { dataStore.finishEcg(session, reason) }.getOrNull() as EcgReading?
        if (activeMeasurement !== run) return
        // If another measurement has replaced this run, the shared watch state is left untouched.
        var nextBuffer = stateFlow.value.watchState.buffer
        sample?.let { if (isValidUpdate(it)) nextBuffer = reduceState(nextBuffer, it) }
        val current = stateFlow.value
        val watchState = stateFlow.value.watchState
        stateFlow.updateState(
            null,
            current.copy(
                watchState = watchState.copy(
                    buffer = nextBuffer.copy(
                        result = emptyList(),
                        mode = null,
                        contact = null,
                        finished = WatchCommandFinish.LOCAL_CLOSED,
                        reason = nextBuffer.reason ?: reason
                    ),
                ),
            ),
        )
    }

    fun syncIfStale() {
        if (busy || stateFlow.value.watchState.findingWatch || isBusy()) return
        val lastSync = deadline
        // A sync within the last minute is not repeated.
        if (lastSync != null && SystemClock.elapsedRealtime() - lastSync < 60_000L) {
            // Only an idle status is refreshed; a status from another operation is kept.
            if (stateFlow.value.operationState == ConnectionState2.IDLE) {
                setStatus(ConnectionState2.IDLE, "手表已连接，可随时同步最新记录")
            }
            return
        }
        loadRecords()
    }

    fun closeRequest(run: WatchCommandRun, interrupted: Boolean) {
        val handle = run.bpHelper ?: return
        // The run is marked paused before release, and a release error is ignored, so the run
        // never stays active after a failed release.
        run.paused = true
        try {
            this.dataStore.release(handle)
        } catch (e: Throwable) {
        }
        // Progress is only rewritten for the current run and a measurement type the watch
        // supports.
        if (!SensorSupport.supportsMeasurement(stateFlow.value, run.measurementType) || activeMeasurement !== run) return
        val progress = stateFlow.value.watchState.progress
        val current = stateFlow.value
        val watchState = stateFlow.value.watchState
        val nextProgress = if (interrupted) {
            val status = progress.status
            // A read cut off mid-way becomes UNKNOWN rather than failed, and it is not retried.
            val nextStatus = if (status == ReadStatus.READING) ReadStatus.UNKNOWN else status
            val message = if (status == ReadStatus.READING) "读取结果尚未确认；不会自动重试。" else null
            ReadProgress(null, null, nextStatus, message, true)
        } else {
            progress.copy(interrupted = false)
        }
        stateFlow.updateState(
            null,
            current.copy(
                watchState = watchState.copy(
                    progress = nextProgress,
                ),
            ),
        )
    }

}
