package unnamed

import android.content.Context

/**
 * Drives one watch connection for the signed-in user. userGeneration and connectionGeneration are
 * copied into async jobs when they start, so work that finishes after a user switch or a reconnect
 * can tell that it belongs to an older session.
 */
class WatchSyncController(
    val context: Context,
    val deviceRegistry: ScopedFunctionOwner,
    val archiveStore: ArchiveStateStore,
    val knowledgeGateway: KnowledgeGateway,
    val encryptedWatchStore: EncryptedWatchStore,
    val healthRecordRouter: HealthRecordRouter,
    val supportReference: SupportReference,
    val recordingSyncManager: RecordingSyncManager?,
    val extensionRequest: ExtensionRequest,
    val apiClient: ApiClient2,
    val clockStore: EncryptedClockStore,
    val checkInAdapter: CheckInAdapter,
    val connectionHolder: ConnectionHolder,
    val scope: CoroutineScope2,
    val uiState: UiStateFlow<Device2>,
    val stateHolder: StateHolder,
    val loadedMetrics: LinkedHashMap<MetricType, LoadResult>,
    val loadedIndexedMetrics: LinkedHashMap<TypedPair<MetricType, Int>, LoadResult>,
) {
    var statusJob: LaunchedJob? = null
    var syncJob: LaunchedJob? = null
    var saveJob: LaunchedJob? = null
    var settingsReceipt: WatchSettingsReceipt? = null
    var pendingEdit: Account3? = null
    var identity: UiState2? = null
    var identityUserId: String? = null
    var identityUserGeneration: Long = 0
    var identityConnectionGeneration: Long = 0
    var identityBatteryInfo: BatteryInfo2? = null
    var commandJob: LaunchedJob? = null
    var commandTimeoutJob: LaunchedJob? = null
    var commandGeneration: Long = 0
    var retryJob: LaunchedJob? = null
    var isInForeground: Boolean = false
    var retryCount: Int = 0
    var syncCursor: Long = 0
    var deviceId: String? = null
    var archivePlan: ArchivePlan? = null
    var keepAliveJob: LaunchedJob? = null
    var keepAliveActive: Boolean = false
    var userId: String? = null
    var userGeneration: Long = 0
    var connectionGeneration: Long = 0
    var readOptions: ReadOptions? = null
    var activeCommand: WatchCommandRun? = null
    var commandSequence: Long = 0

    fun refreshCacheState() {
        if (isActiveSession() && this.uiState.value.isReady && !this.uiState.value.isRefreshing) {
            val connection = this.uiState.value.connection
            if (connection != null) {
                Coroutines.startJob(
                    scope,
                    null,
                    null,
                    CacheStateRefresh(
                        apiClient,
                        this.userId!!,
                        this.userGeneration,
                        connection,
                        this.uiState.value.deviceLabel,
                        this,
                        this.connectionGeneration,
                        this.deviceId,
                        this.syncCursor,
                        null
                    ),
                    3
                )
            }
        }
    }

    /**
     * Accepts only the event that closes the active command and ignores everything else without a
     * signal. Each measurement type needs its own closing event kind, completed set, the expected
     * source compared by reference, and a timestamp the expectation accepts.
     */
    fun handleMeasurement(event: DeviceEvent) {
        val receivedAt = event.receivedAt
        val command = this.activeCommand ?: return
        val measurementType = command.type
        if (!isCurrentMeasurement(command)) return

        val expectation = command.expectation()
        val resultLevel = event.resultLevel
        val ecgConfig = event.ecgConfig
        val inflatedResult = event.inflatedResult
        val completed = event.completed
        val source = event.source
        val eventIdentity = event.identity
        val timestamp = eventIdentity.timestamp
        val kind = event.kind
        val expectedSource = expectation.source

        // Only events that close the running measurement are accepted
        if (measurementType == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
            // A blood pressure result counts only as a completed INFLATED_RESULT that carries a
            // result.
            val confirmed = inflatedResult
                ?.takeIf { kind == DeviceEventKind.INFLATED_RESULT && completed }
                ?.let { HealthRecordContext(21, it, receivedAt) }
            if (confirmed == null || !expectation.accepts(timestamp)) return
        } else if (kind == DeviceEventKind.MEASUREMENT_EXIT) {
            if (!completed || event.measurementType != measurementType) return
            val exitTypes = MeasureType3.entries.map { it.measurementType }
            // The source is compared by identity, so an equal but separate source object is
            // rejected.
            if (!exitTypes.contains(measurementType) || expectedSource == null || source !== expectedSource ||
                !expectation.accepts(timestamp)
            ) return
        } else if (measurementType == MeasurementType.ECG_MEASUREMENT) {
            if (kind != DeviceEventKind.ECG_ENDED || !completed) return
            val expectedEcgConfig = expectation.ecgConfig
            if (expectedEcgConfig == null || ecgConfig !== expectedEcgConfig || !expectation.accepts(timestamp)) return
        } else {
            // A type whose spec has no result code can never be closed by a result event.
            val expectedCode = DeviceInfoProvider.specOf(measurementType).resultCode ?: return
            if (kind != DeviceEventKind.MEASUREMENT_RESULT || !completed || expectedSource == null ||
                source !== expectedSource
            ) return
            val measurementCode = event.measurementCode
            if (measurementCode == null || measurementCode != expectedCode || resultLevel == null) return
            // Only result levels 0, 1 and 2 are accepted.
            if (resultLevel < 0 || resultLevel >= 3 || !expectation.accepts(timestamp)) return
        }

        if (measurementType == MeasurementType.ECG_MEASUREMENT && ecgConfig !== command.ecgConfig) {
            return
        }

        val commandSource = command.source
        // A command that is already finished is not closed again, so a repeated closing event
        // cannot report twice.
        if ((commandSource != null && source !== commandSource) || command.isFinished()) {
            return
        }

        // Mark the command as terminated by an event the recording has no mapping for
        if (measurementType != MeasurementType.ECG_MEASUREMENT &&
            !CollectionUtils.contains(
                ArrayUtils.asList(
                    arrayOf(
                        MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                        MeasurementType.RESPIRATION_MEASUREMENT,
                        MeasurementType.TEMPERATURE_MEASUREMENT
                    )
                ), measurementType
            )
        ) {
            val manager = this.recordingSyncManager
            if (manager != null) {
                val session = manager.session
                if (session != null && RecordingSyncManager.matches(session, eventIdentity)) {
                    val record = session.commandRecords[command]
                    // add returns false when the flag is already present, so each record gets at
                    // most one terminal event.
                    if (record != null && record.flags.add("TERMINAL")) {
                        record.events.add(
                            manager.buildEvent(
                                UsageOutcome.UNKNOWN,
                                ReportEventType.UNMAPPED_DEVICE_EVENT,
                                receivedAt,
                                false
                            )
                        )
                    }
                }
            }
        }

        // The request is closed before the command's fields are filled in. ECG also records a
        // session result ended by the device.
        closeRequest(command, false)
        if (measurementType == MeasurementType.ECG_MEASUREMENT) {
            updateSessionResult(command, EndReason.DEVICE_ENDED)
        }

        val confirmed = inflatedResult
            ?.takeIf { kind == DeviceEventKind.INFLATED_RESULT && completed }
            ?.let { HealthRecordContext(21, it, receivedAt) }

        if (kind == DeviceEventKind.ECG_ENDED) {
            command.ecgEnded = true
        } else if (kind == DeviceEventKind.MEASUREMENT_EXIT) {
            command.exited = true
        } else if (confirmed != null) {
            // Blood pressure stores level 2 when the result did not pass and 1 when it did. Other
            // types keep the level reported by the device.
            command.resultLevel = if (!(confirmed.payload as ContextRequest).passed) 2 else 1
        } else {
            command.resultLevel = resultLevel
        }
        command.endedAt = timestamp
        // The timeout is cancelled so it cannot fire after a result has been stored.
        command.timeoutJob?.cancel(null)

        this.uiState.updateState(
            null,
            this.uiState.value.copy(
                measurement = MeasurementState.copyWith(
                    this.uiState.value.measurement, null, null, null, null, null, null,
                    confirmed ?: this.uiState.value.measurement.result, receivedAt,
                    false, false, false, false, false, false, false, 1047935
                )
            )
        )

        // ECG stops the measurement unless the command asked to continue after it ends.
        if (measurementType == MeasurementType.ECG_MEASUREMENT && !command.continueAfterEnd) {
            stopMeasurementIfReady(false, false)
        }

        if (!command.reported) {
            onMeasurementReport(command)
        }
    }

    /**
     * Becomes false when the user is cleared, the archive session generation moves on, or the
     * session owner changes.
     */
    fun isActiveSession(): Boolean {
        return this.userId != null && this.archiveStore.session.state.value.generation == this.userGeneration &&
            this.archiveStore.session.state.value.owner?.userId == this.userId
    }

    /**
     * Compares the snapshot taken with identity to the live state. A new battery info object, even
     * an equal one, counts as a different session.
     */
    fun isSameDeviceSession(): Boolean {
        val savedIdentity = this.identity ?: return false
        val deviceState = this.uiState.value
        return UiStateChecks.isConnected(deviceState) && isCurrentSession(this.identityConnectionGeneration) &&
            this.userId == this.identityUserId && this.userGeneration == this.identityUserGeneration &&
            deviceState.batteryInfo === this.identityBatteryInfo && this.deviceId == savedIdentity.deviceId &&
            Texts.matches(this.uiState.value.connection?.name, savedIdentity.deviceName) &&
            this.deviceRegistry.isKnown(savedIdentity)
    }

    fun startEditing() {
        val readState = this.uiState.value.readState
        val schedule = readState.schedule
        // Does nothing while already editing or busy, with no schedule, or after the device
        // session changed.
        if (readState.isEditing() || readState.isBusy() || schedule == null || !isSameDeviceSession()) return

        // The guide comes from the live guide first, then the stored config, then the device
        // config. With none of these, editing does not start.
        val guide = readState.guide
            ?: readState.storedConfig?.let { WatchConfigUtils.toGuide(it) }
            ?: readState.deviceConfig?.let { WatchConfigUtils.toGuide(it) }
            ?: return

        // Any earlier pending edit is released before a new edit begins.
        pendingEdit?.release()
        pendingEdit = null

        // Reminders come from a valid settings receipt merged with the schedule. Without one, the
        // edited reminders are used, then the original ones.
        var reminders = settingsReceipt?.takeIf { isValidResult(it) }
            ?.let { WatchConfigUtils.mergeSchedule(it.settings, schedule) }

        val value = this.uiState.value
        val editedGuide = guide.copy(
            options = Map2.mutableCopy(guide.options),
            actions = CollectionUtils.toSet(guide.actions)
        )
        if (reminders == null) {
            reminders = readState.editedReminders ?: readState.reminders
        }

        this.uiState.updateState(
            null,
            value.copy(
                readState = ReadState.copyWith(
                    readState, ReadStage.EDITING, editedGuide, null, reminders, null,
                    EmptyEntries.instance, null, 129
                )
            )
        )
    }

    /**
     * This depends on declaration order, because it matches on ordinal. Reordering MetricType
     * changes which feature each metric gets.
     */
    fun featureFor(metric: MetricType): FeatureFlag? {
        return when (metric.ordinal) {
            0 -> FeatureFlag.ACTIVITY
            1 -> FeatureFlag.SLEEP
            2 -> FeatureFlag.HEART_RATE
            13 -> {
                if (this.uiState.value.connection?.connectionType == ConnectionType.LANROVIO) FeatureFlag.WAVEFORM else null
            }
            else -> {
                if (this.uiState.value.connection?.connectionType == ConnectionType.LANROVIO) {
                    HealthSampleMapper.mappings[metric]?.toFeature()
                } else {
                    when (metric.ordinal) {
                        5 -> FeatureFlag.OXYGEN
                        6 -> FeatureFlag.TEMPERATURE
                        11 -> FeatureFlag.WORKOUT
                        else -> null
                    }
                }
            }
        }
    }

    fun reopenEditing() {
        val syncDraft = this.uiState.value.syncDraft
        // Only CONFIRM goes back to EDITING. Any other phase stays as it is.
        if (syncDraft.phase == SyncPhase.CONFIRM) {
            this.uiState.updateState(
                null,
                this.uiState.value.copy(syncDraft = syncDraft.copy(phase = SyncPhase.EDITING))
            )
        }
    }

    /**
     * With no index, metrics whose record needs confirmation are saved whole, then indexed records
     * are added. With an index, only indexed records at that index are saved. z picks the message
     * shown when nothing can be saved.
     */
    fun saveRecords(list: List<MetricType>, z: Boolean, integer: Int?) {
        if (isActiveSession() && !this.uiState.value.isSaving && this.uiState.value.isReady) {
            val connection = this.uiState.value.connection ?: return
            val entries = ListUtils.newBuilder()
            val needsConfirmation = RecordState3.NEEDS_CONFIRMATION

            if (integer == null) {
                val candidates = ArrayList<MetricType>()
                // Putting the list through a set drops duplicate metrics, so each is added at most
                // once.
                for (metric in CollectionUtils.toList(CollectionUtils.toMutableSet(list))) {
                    val status = this.uiState.value.metricStatuses[metric]
                    if (status?.record?.state == needsConfirmation) {
                        candidates.add(metric)
                    }
                }
                for (metric in candidates) {
                    val loadResult = this.loadedMetrics[metric]
                    if (loadResult != null) {
                        entries.add(Pairing(metric, loadResult, null))
                    }
                }
            }

            for ((key, value) in this.loadedIndexedMetrics) {
                val metric = key.first
                val index = key.second
                if (list.contains(metric) && (integer == null || index == integer)) {
                    // Indexed records in pending, partial or failed states can be saved again, not
                    // only those awaiting confirmation.
                    val saveableStates = ArrayUtils.asList(
                        arrayOf(
                            needsConfirmation,
                            RecordState3.PENDING,
                            RecordState3.PARTIAL,
                            RecordState3.FAILED
                        )
                    )
                    val status = this.uiState.value.indexedStatuses[key]
                    if (CollectionUtils.contains(saveableStates, status?.record?.state)) {
                        entries.add(Pairing(key.first, value, index))
                    }
                }
            }

            val records = ListUtils.build(entries)
            if (records.isEmpty()) {
                this.setStatusMessage(
                    if (z) "\u8fd9\u6b21\u8bfb\u5230\u7684\u8bb0\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u540c\u6b65\u540e\u518d\u786e\u8ba4\u4fdd\u5b58"
                    else "\u5df2\u5f00\u542f\uff0c\u4e0b\u6b21\u540c\u6b65\u7684\u8bb0\u5f55\u4f1a\u81ea\u52a8\u4fdd\u5b58"
                )
            } else {
                // The generations and user id are captured before launch so the save coroutine can
                // detect a session change.
                val generation = this.connectionGeneration
                val currentUserId = this.userId!!
                val currentUserGeneration = this.userGeneration

                this.uiState.updateState(
                    null,
                    this.uiState.value.copy(
                        isSaving = true,
                        prompt = null,
                        saveStatus = PendingOperation.UPLOADING,
                        saveStatusText = "\u6b63\u5728\u4fdd\u5b58\u5230\u672c\u4eba\u6863\u6848"
                    )
                )

                this.saveJob = Coroutines.startJob(
                    scope,
                    null,
                    null,
                    SaveArchiveCoroutine(records, this, generation, connection, currentUserId, currentUserGeneration, z, null),
                    3
                )
            }
        }
    }

    fun resetConnection() {
        this.readOptions = null
        // Raising the generation first makes every job started under the old connection see a
        // mismatch.
        this.connectionGeneration += 1L
        this.keepAliveJob?.cancel(null)
        this.keepAliveJob = null
        keepAliveActive = false
        endSession("\u8fde\u63a5\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u786e\u8ba4\u8bbe\u5907\u5f53\u524d\u64cd\u4f5c\u72b6\u6001\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9")
        this.deviceId = null

        val reason = if (isInForeground) DisconnectReason.NOT_CONNECTED else DisconnectReason.APP_BACKGROUND
        resetState(reason)

        this.statusJob?.cancel(null)
        this.statusJob = null
        this.syncJob?.cancel(null)
        this.syncJob = null
        // The save job is interrupted before it is cancelled.
        this.saveJob?.interrupt()
        this.saveJob?.cancel(null)
        this.saveJob = null
        this.commandJob?.cancel(null)
        this.commandJob = null
        this.commandTimeoutJob?.cancel(null)
        this.commandTimeoutJob = null
        // Raising the generation invalidates any command result still in flight.
        this.commandGeneration += 1
        this.retryJob?.cancel(null)
        this.retryJob = null
    }

    fun scheduleRetry() {
        // At most three retries, and only in the foreground with auto retry on. retryCount is not
        // reset here.
        if (this.isInForeground && this.uiState.value.autoRetryEnabled && retryCount < 3) {
            val connection = this.uiState.value.connection ?: return
            val currentUserGeneration = this.userGeneration
            val generation = this.connectionGeneration
            // Back-off delays for the first, second and third retry
            val delay = ListUtils.listOf(arrayOf(2000L, 5000L, 15000L))[retryCount++]

            // Any earlier retry is cancelled, so only one retry is ever pending.
            this.retryJob?.cancel(null)
            this.retryJob = Coroutines.startJob(
                scope, null, null, RetryCoroutine(delay, this, generation, currentUserGeneration, connection, null), 3
            )
        }
    }

    /**
     * Applies only to heart and activity metrics on one connection type. d is the connection
     * generation captured by the caller.
     */
    suspend fun updateMetricSample(d: Long, connection: ConnectionInfo, e: MetricType, loadResult: LoadResult) {
        if (connection.connectionType != ConnectionType.HRYFINE ||
            !ArrayUtils.asList(arrayOf(MetricType.HEART, MetricType.ACTIVITY)).contains(e)
        ) {
            return
        }
        val options = readOptions
        // The identity is resolved before the background read so it can be compared once the read
        // returns.
        val identityAtStart = this.deviceId?.let { deviceRegistry.resolve(it) }

        var sample = Coroutines.runOn(
            Dispatcher.background,
            MetricSampleTask(loadResult, options, identityAtStart, null, 4)
        ) as MetricSample

        // A result from an older connection generation is dropped without updating state.
        if (isCurrentSession(d)) {
            val currentIdentity = this.deviceId?.let { deviceRegistry.resolve(it) }

            // The sample is stale unless the device identity stayed the same while it was read
            if (options == null || identityAtStart !== options.identity || currentIdentity !== options.identity) {
                // Rebuilt with the last flag set to true. All other fields are unchanged.
                sample = MetricSample(
                    sample.records,
                    sample.summary,
                    sample.rangeStart,
                    sample.rangeEnd,
                    sample.loadedAt,
                    sample.origin,
                    true
                )
            }

            this.uiState.updateState(
                null,
                this.uiState.value.copy(
                    metricSamples = Map2.plus(
                        this.uiState.value.metricSamples,
                        TypedPair(e, sample)
                    )
                )
            )
        }
    }
}
