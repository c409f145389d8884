/*
 * Tracks the observation session and forwards its records to a remote archive. Public calls change
 * session and stream fields right away, then hand suspend work to runGuarded, which submits it to
 * requestQueue and treats a ClosedToken result as a rejection. Streams go through open, append and
 * close writes in drainStream and writeStream, and failures are sorted in handleFailure. All
 * UI-facing values live in stateFlow and are replaced through copyWith. Comparing each session's
 * timestamp with generation means that only the current session changes that state.
 */
package unnamed

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

/**
 * The constructor parameters are used only to build client and are not kept as fields.
 */
class RecordingSyncManager(
    watchSourceClient: WatchSourceClient,
    batchRequester: BatchRequester,
    historyStore: CalendarHistoryStore,
    registrationService: RegistrationService,
    archiveStore: CacheSlot2,
    gateway: Downloader2?,
) {
    val client = AuthHelper(watchSourceClient, batchRequester, historyStore, registrationService, archiveStore, gateway)
    val scope = ScopeHelpers.newScope(ArchiveReviewUi.plusElement(OnboardingUtils.newEmptyHolder(), ThemeSource.dispatcher.immediate))
    /**
     * The wall clock stamps receipts and sets the trimming instant, while elapsedClock is compared
     * with stream.createdAt in drainStream to decide whether an open stream may be closed yet.
     */
    val clock: Supplier<Instant> = WallClock
    val elapsedClock: Supplier<Long> = ElapsedNanosFunction
    /**
     * Each next() call supplies a fresh id for events, receipts and queued requests.
     */
    val idGenerator = ValueProvider(22)
    val stateFlow = StateFlowFactory.create(ObservationStateCopy())
    val uiState = DelegatingStateFlow(stateFlow)
    val requestQueue = ChannelFactory.create<SuspendFunction1>(64, null, null, 6)
    /**
     * runGuarded passes this value into every queued task.
     */
    var deadlineMillis = 0L
    /**
     * When this is null, closeSession, removeRequest and appendRecords return without doing
     * anything.
     */
    var activeSession: ReminderState? = null
    /**
     * cancelStream clears this field only if the stream it cancels is still the active one, so
     * cancelling an older stream leaves a newer one alone.
     */
    var activeStream: SyncTask? = null
    var pendingRecords: List<SessionObservation> = emptyList()
        get() { return field; }
        set(value) { field = value; }
    var pendingOffsets: List<SessionObservation> = emptyList()
        get() { return field; }
        set(value) { field = value; }
    /**
     * Keyed by request id in insertion order, and enqueueRequest checks its size against a limit
     * of 64 before adding.
     */
    val pendingRequests = LinkedHashMap<String, ObservationItem>()
    var pendingUpload: DownloadSource? = null
    /**
     * Session work writes to stateFlow only while the session's timestamp equals this value.
     */
    var generation = 0L

    init {
        CoroutineLauncher.launch(scope, null, null, BleDeviceCoroutine(this, null, 4), 3)
    }

    /**
     * activeSession is cleared before anything is flushed, so removeRequest and appendRecords
     * return early while the old session is being flushed. Records are then trimmed and sent as
     * one event, each unsent builder is sent with a client-reported receipt, and the session's
     * stream is stopped without force.
     */
    fun closeSession() {
        val session = activeSession ?: return
        val byKey = session.byKey
        activeSession = null
        session.pendingJob = null
        // The trailing mask selects which fields keep their current value.
        stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1072955391))
        // Truncated to microseconds, which matches the precision newReceipt uses.
        val count = clock.get().truncatedTo(ChronoUnit.MICROS)
        trimExpiredRecords(session, count)
        val items = CollectionUtils.toList(byKey.values).iterator()
        while (items.hasNext()) sendObservation(session, items.next() as SessionBuilder, true)
        byKey.clear()
        val stream = activeStream
        // A stream that belongs to another session is left running.
        if (stream != null && stream.session === session) stopStream(false)
    }

    /**
     * Builds the window end minOf from the given instant and the start plus 86400 seconds. Records
     * outside startTime..minOf (inclusive) are dropped and counted. For example, with start
     * 10:00:00 and minOf 10:00:30, a record at 10:00:45 is dropped and reported as 1. The records
     * that remain are queued as one ScheduledEvent.
     */
    fun trimExpiredRecords(rec: ReminderState, instant: Instant) {
        val minOf = ComposeNodeSetter.min(instant, rec.startTime.plusSeconds(86400))
        val records = rec.entries
        // If there are no records, or the window ends at or before the start, everything is
        // cleared, and a drop is reported only when records existed.
        if (records.isEmpty() || minOf <= rec.startTime) {
            if (records.isNotEmpty()) reportDroppedRecords(records.size)
            records.clear()
            return
        }
        val kept = records.filter {
            it.observedAt >= rec.startTime && it.observedAt <= minOf
        }
        if (kept.size != records.size) reportDroppedRecords(records.size - kept.size)
        // Two ids are drawn: the first identifies the event and the second identifies the queued
        // request.
        val endEventId = idGenerator.next()
        val requestId = idGenerator.next()
        val payload = ScheduledEvent(endEventId, rec.title, rec.startTime, minOf, kept)
        records.clear()
        rec.lastSentAt = null
        enqueueRequest(BleSessionCoroutine(this, rec, requestId, payload, null, 5), rec, requestId)
    }

    /**
     * Sends and removes the single builder stored under this key in the active session; a missing
     * key does nothing.
     */
    fun removeRequest(key: Any) {
        val session = activeSession ?: return
        val builder = session.byKey.remove(key) ?: return
        sendObservation(session, builder, true)
    }

    /**
     * Adds count to droppedCount and sets the incomplete-coverage message, so repeated calls add
     * up.
     */
    fun reportDroppedRecords(count: Int) {
        stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, "部分接收记录未能保留，本次观测覆盖不完整", 0, stateFlow.value.droppedCount + count, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073741813))
    }

    /**
     * Both marks are cancelled for every stream, but stateFlow is updated with the stream's state
     * and remaining item count only if it is still the active stream.
     */
    fun cancelStream(stream: SyncTask) {
        stream.startMark?.cancel(null)
        stream.endMark?.cancel(null)
        if (activeStream === stream) {
            activeStream = null
            stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, stream.state, false, 0, stream.items.size, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073674879))
        }
    }

    /**
     * Once 64 requests are pending, a new one is discarded and counted as one dropped record
     * instead of being queued.
     */
    fun enqueueRequest(task: BinaryOperation, rec: ReminderState, requestId: String) {
        if (pendingRequests.size >= 64) {
            reportDroppedRecords(1)
            return
        }
        val item = ObservationItem(task, rec, requestId)
        pendingRequests[requestId] = item
        stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, pendingRequests.size, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073741807))
        dispatchRequest(item)
    }

    /**
     * Works in two stages. First, a conflict error resets the session once. Second, a status is
     * set, but only if rec is the current generation. Conflict means NotReady, Conflict, or an
     * ApiException coded 13000..13999 other than 13006 and 13013. For example, code 13013 skips
     * the reset but still gets BLOCKED, and 13006 gets PENDING.
     */
    fun handleFailure(rec: ReminderState, e: Exception) {
        val conflict = e is NotReadyException || e is ConflictException || (e is ApiException && e.code in 13000..13999 && e.code !in arrayOf(13006, 13013))
        if (conflict) {
            val wasEnabled = rec.isEnabled
            val targetGeneration = rec.timestamp
            val byKey = rec.byKey
            val records = rec.entries
            // isEnabled works as a one-time mark, so a second conflict on the same session does
            // not reset it again. After this, startSession refuses the session and drainStream
            // cancels its stream.
            if (!wasEnabled) {
                rec.isEnabled = true
                rec.pendingJob = null
                // Counts both the unsent records and the unsent builders, read before the two
                // collections are cleared.
                val dropped = records.size + byKey.size
                records.clear()
                byKey.clear()
                if (targetGeneration == generation) {
                    stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1072955391))
                    if (dropped > 0) reportDroppedRecords(dropped)
                }
                activeStream?.let { stream ->
                    if (stream.session === rec) {
                        // The stream is marked dirty before it is cancelled, so a later non-forced
                        // scheduleStream refuses to run it.
                        stream.isDirty = true
                        if (targetGeneration == generation) {
                            stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, true, false, false, null, null, false, 0, null, null, false, null, 1073610751))
                        }
                        cancelStream(stream)
                    }
                }
            }
        }
        if (rec.timestamp != generation) return
        if (e is NotReadyException || e is ConflictException) {
            setStatus(SaveState.BLOCKED, "来源或记录已暂停，请查看档案来源状态")
            return
        }
        val status = SaveState.PENDING
        if (e is ApiException) {
            if (e.code in 13000..13999 && e.code != 13006) {
                setStatus(SaveState.BLOCKED, "归档范围或来源状态已变化，请先核对")
                return
            }
            setStatus(status, "云端暂未确认；已保存的请求会保留原内容")
            return
        }
        // Save and journal-full errors are reported as FAILED; any other error falls through to
        // PENDING.
        if (e is SessionSaveException || e is WatchJournalFullException) {
            setStatus(SaveState.FAILED, "无法安全保存归档请求，本次记录尚未确认归档")
            return
        }
        setStatus(status, "云端暂未确认；已保存的请求会保留原内容")
    }

    /**
     * The sent flag is set before the request is queued, so calling this again for the same
     * builder (from closeSession or removeRequest) never queues a duplicate.
     */
    fun sendObservation(rec: ReminderState, builder: SessionBuilder, clientReported: Boolean) {
        if (builder.sent) return
        builder.sent = true
        if (clientReported) {
            builder.events.add(newReceipt(UsageOutcome.UNKNOWN, ReportEventType.CLIENT_REPORTED_APP_OUTCOME, clock.get(), true))
        }
        val events = builder.events
        val source = builder.source
        val declaredFlow = rec.owner.pending as String?
        val processName = if (declaredFlow?.isBlank() == true) null else declaredFlow
        val packageName = builder.label
        val eventList = CollectionUtils.toList(events)
        val payload = UsagePayload(packageName, source, RecordSource.APP_USER, "obvato-observation-v1", "sample-2c2bdf62-v1", "UNKNOWN", processName?.let { Strings.truncate(128, it) }, builder.detail, null, null, eventList)
        val requestId = idGenerator.next()
        enqueueRequest(BleSessionCoroutine(this, rec, requestId, payload, null, 6), rec, requestId)
    }

    /**
     * Refuses a session that is already reset, already has a repeatRule, or is already selected.
     * isSelected is set before queuing and rolled back if the queue rejects the task.
     */
    fun startSession(rec: ReminderState) {
        if (rec.isEnabled || rec.repeatRule != null || rec.isSelected) return
        rec.isSelected = true
        if (!runGuarded(rec, TaskRunner4(this, rec, null, 3))) rec.isSelected = false
    }

    /**
     * Wraps the task together with deadlineMillis and this session before handing it to
     * requestQueue.
     */
    fun runGuarded(rec: ReminderState, task: SuspendFunction1): Boolean {
        val result = requestQueue.process(ConsentSyncContinuation(deadlineMillis, this, rec, task, null))
        // A rejected send counts as a dropped record.
        if (result is ClosedToken) reportDroppedRecords(1)
        return result !is ClosedToken
    }

    /**
     * isHidden marks a stream that has been queued, so it cannot be queued twice. A dirty stream
     * runs only when force is set, and force clears the dirty flag. If the queue rejects the task,
     * isHidden is reset and the state update for the rejection path is applied.
     */
    fun scheduleStream(stream: SyncTask, force: Boolean) {
        if (stream.isDirty && !force || stream.isHidden) return
        if (force) stream.isDirty = false
        stream.isHidden = true
        val target = stream.session
        if (target.timestamp == generation) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, true, false, false, false, false, null, null, false, 0, null, null, false, null, 1073643519))
        if (!runGuarded(target, TaskRunner4(this, stream, null, 4))) {
            stream.isHidden = false
            if (target.timestamp == generation) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, true, false, false, false, null, null, false, 0, null, null, false, null, 1073643519))
        }
    }

    /**
     * Refuses notes longer than 512 characters, and refuses while an append is pending or any
     * stream is active. The state is set before queuing, and the second setState runs only when
     * the queue rejects the task.
     */
    fun appendRecords(note: String?, list: List<SessionObservation>) {
        val session = activeSession ?: return
        if (note != null && note.length > 512) return
        if (stateFlow.value.appendPending || activeStream != null) return
        stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, true, 0, null, null, false, null, 528482303))
        if (!runGuarded(session, ReportSyncTask(this, session, note, list, null, 21))) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1065353215))
    }

    /**
     * Pinning lets drainStream close the stream before its createdAt time has been reached.
     */
    fun stopStream(force: Boolean) {
        val stream = activeStream ?: return
        stream.isPinned = true
        stream.startMark?.cancel(null)
        stream.endMark?.cancel(null)
        scheduleStream(stream, force)
    }

    /**
     * inFlight is set before queuing and cleared again only if the queue rejects the task, so a
     * request is never dispatched twice at the same time.
     */
    fun dispatchRequest(item: ObservationItem) {
        if (item.inFlight || item.completed) return
        val guardSource = item.record
        item.inFlight = true
        if (!runGuarded(guardSource, ReportCoroutine2(guardSource, this, item, null, 22))) item.inFlight = false
    }

    /**
     * If pendingResponse is already set, it is reused instead of being rebuilt, so a write retried
     * after a failure sends the same bundle again. After the update succeeds, the title, sync
     * value and state come from the response, and the sent records are removed from the front of
     * the item list.
     */
    suspend fun writeStream(stream: SyncTask, request: UpdateRequest) {
        val snapshot = requireNotNull(stream.pendingWrite)
        val mode = stream.key
        val entities = snapshot.context as String
        val identifier = snapshot.cameraManager as Long?
        val declaredFlow = stream.session.owner
        // OPEN builds its payload with sequence 1. APPEND and CLOSE need a title from an earlier
        // response and a sequence from the snapshot. CLOSE also fails its require unless the built
        // payload's sequence is greater than 1.
        if (stream.pendingResponse == null) when (snapshot.callback as FileMode) {
            FileMode.OPEN -> { val openRequest = StreamOpen(AuthHelper.buildPayload(request, entities, mode, 1L), OwnerObservationArchive.OWNER_OBSERVATION_ARCHIVE_V1, 60, true); val callback = Filter2(client, declaredFlow, null, 8); stream.pendingResponse = client.batchRequester.resolveBundle(request.account, request.target, Merchant.STREAM_OPEN, null, WatchHealthCodec.encodeStreamOpen(openRequest), callback) }
            FileMode.APPEND -> { val runtimeVersion = requireNotNull(stream.title); val sequence = requireNotNull(identifier); val appDatabaseVersion = snapshot.torchState as List<SessionObservation>; val appendRequest = RawReading(AuthHelper.buildPayload(request, entities, mode, sequence), appDatabaseVersion); val callback = Filter2(client, declaredFlow, null, 6); stream.pendingResponse = client.batchRequester.resolveBundle(request.account, request.target, Merchant.STREAM_APPEND, runtimeVersion, WatchHealthCodec.encodeFrames(appendRequest), callback) }
            FileMode.CLOSE -> { val runtimeVersion = requireNotNull(stream.title); val sequence = requireNotNull(identifier); val payload = AuthHelper.buildPayload(request, entities, mode, sequence); val callback = Filter2(client, declaredFlow, null, 7); require(payload.sequence > 1L); stream.pendingResponse = client.batchRequester.resolveBundle(request.account, request.target, Merchant.STREAM_CLOSE, runtimeVersion, SleepParser.jsonObjectOf(Pair2("write", WatchHealthCodec.encodeWriteHeader(payload))), callback) }
        }
        val result = client.applyUpdate(request, declaredFlow, requireNotNull(stream.pendingResponse))
        val section = result.section ?: ThrowHelpers.throwUndeclared()
        val descriptor = section.parent
        stream.title = descriptor.name
        stream.lastSyncMillis = descriptor.timestamp
        stream.state = section.config
        if (stream.session.timestamp == generation) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, TextUtils3.concatIntStrings(section.position, "云端已接收传输序号至 ", "；这不表示设备连续采样"), 0, 0, 0, 0, false, section.config, false, 0, 0, section.position, section.items, null, descriptor.name, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073653629))
        val sent = snapshot.torchState as List<*>
        // This assumes the batch was a prefix of items, which holds because drainStream builds it
        // with take.
        if (sent.isNotEmpty()) stream.items.subList(0, sent.size).clear()
        // The pending fields are cleared only after success, so a failed write is retried on the
        // next drain.
        stream.pendingResponse = null
        stream.pendingWrite = null
    }

    /**
     * Order of work: finish any unfinished write (or open a new stream), append batches of up to
     * 20 records, then close. Whenever the reported state is no longer OPEN, the stream is
     * cancelled and the drain stops.
     */
    suspend fun drainStream(stream: SyncTask, force: Boolean) {
        val target = stream.session
        if (target.isEnabled) {
            cancelStream(stream)
            return
        }
        try {
            val winningRow = findWindow(target)
            if (target.timestamp == generation) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, winningRow.target.token, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073733631))
            var pending = stream.pendingWrite
            // A stream that has never been opened starts with an open request.
            if (pending == null && stream.title == null) {
                pending = CameraHelper(FileMode.OPEN, stream.openRequestId)
                stream.pendingWrite = pending
            }
            // A write left over from a failed attempt is finished before any new batch is built.
            if (pending != null) writeStream(stream, winningRow)
            if (stream.state != StreamStatus.OPEN) {
                cancelStream(stream)
                return
            }
            do {
                if (stream.items.isEmpty()) break
                val records = stream.items.take(20)
                val requestId = idGenerator.next()
                // Each write's sequence is one more than the last value the response reported. For
                // example, if lastSyncMillis is 7, the append is sent with 8.
                val timestamp = requireNotNull(stream.lastSyncMillis) + 1L
                stream.pendingWrite = CameraHelper(FileMode.APPEND, requestId, timestamp, records)
                writeStream(stream, winningRow)
                if (stream.state != StreamStatus.OPEN) {
                    cancelStream(stream)
                    return
                }
            } while (true)
            // Without force or a pin, the stream stays open until elapsed time reaches createdAt.
            if (!force && !stream.isPinned && elapsedClock.get() < stream.createdAt) return
            val closeRequestId = idGenerator.next()
            val closeTimestamp = requireNotNull(stream.lastSyncMillis) + 1L
            stream.pendingWrite = CameraHelper(FileMode.CLOSE, closeRequestId, closeTimestamp)
            writeStream(stream, winningRow)
            cancelStream(stream)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SessionChangedException) {
            throw e
        } catch (e: Exception) {
            stream.isDirty = true
            handleFailure(target, e)
            val original = target.timestamp == generation
            // Matches handleFailure's conflict test except that 13013 counts here. For example,
            // 13013 ends the stream and keeps canRetry only if it was already true, while 13006
            // leaves the stream retryable.
            val ended = e is NotReadyException || e is ConflictException || (e is ApiException && e.code in 13000..13999 && e.code != 13006)
            if (original) stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, !ended, ended, false, false, null, null, false, 0, null, null, false, null, 1073545215))
            if (ended) {
                cancelStream(stream)
                if (original) {
                    val value = stateFlow.value
                    val canRetry = value.canRetry && e is ApiException && e.code == 13013
                    stateFlow.setState(null, ObservationStateCopy.copyWith(value, null, if (e is ApiException && e.code == 13013) "云端拒绝追加：窗口已结束。本机收集已结束，原请求已保留，可只查询云端状态。" else "来源或档案状态已变化，本机收集已结束。原请求已保留，请先核对来源记录。", 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, canRetry, false, null, null, false, 0, null, null, false, null, 1073479677))
                }
            }
        }
    }

    /**
     * Only the save state and message change; the mask keeps the other fields.
     */
    fun setStatus(state: SaveState, message: String) {
        stateFlow.setState(null, ObservationStateCopy.copyWith(stateFlow.value, state, message, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073741820))
    }

    /**
     * Both timestamps are truncated to microseconds. The claimed time and the APP_CLOCK_CLAIMED
     * trust level are set only when clientClaimed is true; otherwise the trust level is
     * RECEIPT_ONLY.
     */
    fun newReceipt(
        outcome: UsageOutcome,
        eventType: ReportEventType,
        instant: Instant,
        clientClaimed: Boolean,
    ): EventSummary {
        return EventSummary(
            idGenerator.next(),
            outcome,
            eventType,
            if (clientClaimed) instant.truncatedTo(ChronoUnit.MICROS) else null,
            instant.truncatedTo(ChronoUnit.MICROS),
            if (clientClaimed) ClockTrustLevel.APP_CLOCK_CLAIMED else ClockTrustLevel.RECEIPT_ONLY,
        )
    }

    companion object {
        /**
         * check throws IllegalStateException when the owner task returns false, and a session
         * without a repeatRule ends in throwUndeclared.
         */
        fun findWindow(rec: ReminderState): UpdateRequest {
            check((rec.owner.lruMap as WorkerCheckTask).call() as Boolean)
            return rec.repeatRule ?: ThrowHelpers.throwUndeclared()
        }

        /**
         * A null source never matches. A match needs equal keys, names that are equal ignoring
         * case, and the owner task returning true.
         */
        fun matchesSource(rec: ReminderState, source: GattSession?): Boolean {
            source ?: return false
            val owner = rec.owner
            return OnboardingUtils.nullSafeEquals(owner.keySource as String?, source.key) && equalsIgnoreCase(owner.clock as String?, source.name) && (owner.lruMap as WorkerCheckTask).call() as Boolean
        }
    }
}
