/*
 * Keeps the state of a sleep and activity diary and report screen in a StateFlow, and changes it
 * in response to user actions and server results. Actions run through launchTask, which allows one
 * coroutine at a time behind a busy flag. Suspend steps call ensureActive, so work started before
 * the value of timeSource() changed is dropped. A server operation is tracked by
 * pendingOperationId and pendingAction, and also stored through api under currentReportId.
 * restoreReport must run before generateReport or submitReport, because it sets that key.
 * checkPermission reloads consent and the day's summary, and snapshot lets an unsaved diary entry
 * survive that reload.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.IOException
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.Pair

/**
 * Every state change goes through mutableState on the caller's thread, and uiState is its
 * read-only view.
 */
class DiaryViewModel(
    private val scope: SessionRunner,
    private val timeSource: () -> Long,
    private val repository: AuthSession,
    private val api: PendingOperationStore,
    private val userSession: () -> String
) : BaseViewModel() {
    private val clock = Clock.systemDefaultZone()
    private val mutableState = MutableStateFlow(DiaryUiState())
    val uiState: StateFlow<DiaryUiState> = mutableState.asStateFlow()
    /**
     * Incremented by every launchTask and reset, so a finishing job can tell whether a newer task
     * or a reset has happened since it started.
     */
    private var requestSeq = 0L
    /**
     * Value of timeSource() at the last reset. When the current value differs, the session is
     * treated as changed and pending work is cancelled.
     */
    private var lastResetTime = timeSource()
    private var hasLoaded = false
    private var loadJob: Job? = null
    /**
     * Set by restoreReport to the user id from userSession. It is the key for api reads and
     * writes, and submitReport and generateReport throw while it is null.
     */
    private var currentReportId: String? = null
    private var reportRecord: ReportRecord? = null
    private var isRunning = false
    /**
     * Copy of an in-progress diary entry, tagged with the lastResetTime it was taken under, so
     * that refreshSnapshot can put it back after checkPermission clears the fields.
     */
    private var snapshot: ReportSnapshot? = null

    fun refreshSnapshot() {
        val state = uiState.value
        // A stored snapshot is reused only if it was taken in the current session. Otherwise one
        // is built from the current state. It is kept only if it also holds diary fields.
        val snapshot = snapshot?.takeIf { it.version == timeSource() } ?: buildSnapshot(state)
        if (snapshot.version == timeSource() && snapshot.fields != null) {
            this.snapshot = snapshot
        }
        launchTask {
            // checkPermission clears fields and record, so the restore below has to run after it
            // and compare against the freshly loaded revision.
            checkPermission()
            // Put the unsaved diary entry back if the consent revision did not change.
            val fields = snapshot.fields
            if (fields != null && snapshot.revision == uiState.value.record?.readString("revision")) {
                applyUpdate { it.copy(tab = snapshot.mode, fields = fields, count = snapshot.count) }
            }
        }
    }

    /**
     * Returns null for any failure: a missing key, a parse error, a failed require or a local time
     * with no valid offset. The date must fall within today and the six days before it, in the
     * given zone or in the clock's zone.
     */
    fun parseSleepWindow(values: Map<String, String>): Pair<Instant, Instant>? {
        val result = runCatching {
            val date = LocalDate.parse(values.getValue("date"))
            val zoneId = values["zoneId"]
            val zone = zoneId?.let { ZoneId.of(it) } ?: clock.zone
            val today = LocalDate.now(clock.withZone(zone))
            require(!date.isAfter(today) && !date.isBefore(today.minusDays(6L)))
            val attempted = LocalTime.parse(values.getValue("attempted"))
            val woke = LocalTime.parse(values.getValue("woke"))
            require(attempted != woke)
            // A bedtime later than the wake-up time belongs to the previous evening.
            val attemptedAt = date.minusDays(if (attempted > woke) 1L else 0L).atTime(attempted)
            val wokeAt = date.atTime(woke)
            // In a daylight-saving gap the offset list is empty, so first() throws and the result
            // becomes null. In an overlap the first listed offset is used.
            val start = attemptedAt.toInstant(zone.rules.getValidOffsets(attemptedAt).first())
            val end = wokeAt.toInstant(zone.rules.getValidOffsets(wokeAt).first())
            // The window has to end no later than the current instant.
            require(start < end && end <= clock.instant())
            Pair(start, end)
        }.getOrNull()
        return result
    }

    /**
     * Ignored while a task is running or an operation is pending. count is the diary step, kept
     * between 0 and 2. Example: count 2 with delta +1 stays 2.
     */
    fun adjustCount(delta: Int) {
        val current = uiState.value
        if (!current.busy && current.pendingOperationId == null) {
            // Only moving forward is validated.
            val nextMessage = if (delta > 0) validationMessage(current.count, current.fields) else null
            val latest = mutableState.value
            val nextCount =
                if (nextMessage == null) (latest.count + delta).coerceIn(0, 2) else latest.count
            mutableState.value =
                latest.copy(error = null, count = nextCount, validationMessage = nextMessage)
        }
    }

    fun applyUpdate(transform: (DiaryUiState) -> DiaryUiState) {
        mutableState.value = transform(mutableState.value)
    }

    /**
     * Sets isRunning to true before block and to false after it returns.
     */
    suspend fun executeTask(block: suspend () -> JsonObject): JsonObject {
        isRunning = true
        val result = block()
        isRunning = false
        return result
    }

    suspend fun handleOperationResult(value: JsonObject) {
        ensureActive()
        // A result for a different operation leaves the pending one untouched and keeps the user
        // on the TASK tab.
        if (value.readString("operationId") != uiState.value.pendingOperationId) {
            mutableState.value = mutableState.value.copy(
                tab = "TASK",
                error = "刚才的操作还在确认，可以稍后再看一下结果。"
            )
            return
        }
        if (value.readString("status") == "SUCCEEDED" && uiState.value.pendingAction == "ATTACH") {
            // submitReport clears reportRecord, so the operation id is captured first. The pending
            // id is then cleared only if it still belongs to that operation.
            val operation = requireNotNull(reportRecord)
            submitReport()
            applyUpdate { state ->
                if (state.pendingOperationId == operation.operationId) {
                    state.copy(pendingOperationId = null, pendingAction = null)
                } else {
                    state
                }
            }
            return
        }
        // A GENERATE success with no reportId is not treated as finished. The operation stays
        // pending so the result can be checked again.
        if (value.readString("status") == "SUCCEEDED" && uiState.value.pendingAction == "GENERATE" && value.readString(
                "reportId"
            ).isBlank()
        ) {
            mutableState.value = mutableState.value.copy(
                tab = "TASK",
                error = "报告还在确认中，可以稍后再看一下结果。"
            )
            return
        }
        when (value.readString("status")) {
            "SUCCEEDED" -> {
                val reportId = value.readString("reportId")
                if (uiState.value.pendingAction == "GENERATE" && !reportId.isBlank()) {
                    // Clears the stored pending record before the UI state, then resets the home
                    // data so it is loaded again later.
                    submitReport()
                    mutableState.value = mutableState.value.copy(
                        tab = "HOME",
                        dateRange = null,
                        reports = emptyList(),
                        selectedReport = null,
                        detail = null,
                        evidence = emptyList(),
                        pendingOperationId = null,
                        pendingAction = null,
                        homeLoaded = false
                    )
                    // fetchDetailById throws if the response id does not match, and in that case
                    // the DETAIL tab is not opened.
                    val detail = fetchDetailById(reportId)
                    mutableState.value = mutableState.value.copy(tab = "DETAIL", detail = detail)
                } else {
                    // For DIARY, a recordId of the form "diary:" plus an ISO date becomes that
                    // date. The equality check rejects ids without the prefix, because
                    // removePrefix would leave them unchanged. Any other id, or any other action,
                    // gives null.
                    val report =
                        if (uiState.value.pendingAction == "DIARY") value.readString("recordId")
                            .removePrefix("diary:")
                            .takeIf { value.readString("recordId") == "diary:$it" && runCatching { LocalDate.parse(it) }.isSuccess }
                        else null
                    submitReport()
                    mutableState.value = mutableState.value.copy(
                        tab = "HOME",
                        dateRange = null,
                        reports = emptyList(),
                        detail = null,
                        evidence = emptyList(),
                        pendingOperationId = null,
                        pendingAction = null,
                        error = null,
                        fields = emptyMap(),
                        savedDiaryDate = report
                    )
                    // Reloads consent and the summary so the home screen shows the saved entry.
                    checkPermission()
                }
            }

            "FAILED" -> {
                submitReport()
                mutableState.value = mutableState.value.copy(
                    tab = "HOME",
                    dateRange = null,
                    pendingOperationId = null,
                    pendingAction = null,
                    error = "这次没有完成，可以再试一次。"
                )
                // After a failure the home data is reloaded, and the error set just above is kept.
                checkPermission()
            }

            else -> mutableState.value = mutableState.value.copy(tab = "TASK")
        }
    }

    suspend fun pollAiAnalysis(value: JsonObject) {
        ensureActive()
        val operationId = value.readString("operationId")
        // Results for another operation are ignored here, with no message.
        if (operationId != uiState.value.pendingOperationId) return
        when (value.readString("status")) {
            "SUCCEEDED" -> {
                val aiAnalysis =
                    (value.get("aiAnalysis") as? JsonObject)
                // The pending record is cleared whether or not aiAnalysis is present.
                submitReport()
                if (aiAnalysis == null) {
                    mutableState.value = mutableState.value.copy(
                        pendingOperationId = null,
                        pendingAction = null,
                        error = "解读已完成，但内容还没显示出来。请重新打开报告。"
                    )
                } else {
                    val state = mutableState.value
                    mutableState.value = state.copy(
                        detail = state.detail?.deepCopy()?.apply {
                            add(
                                "aiAnalysis",
                                aiAnalysis
                            )
                        },
                        pendingOperationId = null,
                        pendingAction = null,
                        error = null
                    )
                }
            }

            "FAILED" -> {
                submitReport()
                mutableState.value = mutableState.value.copy(
                    pendingOperationId = null,
                    pendingAction = null,
                    error = "这次 AI 解读没有完成，报告原有内容仍然保留。"
                )
            }

            else -> mutableState.value = mutableState.value.copy(
                tab = "DETAIL",
                error = "AI 解读正在确认，可以稍后再看一下结果。"
            )
        }
    }

    fun onBack() {
        val state = uiState.value
        if (state.busy) return
        when {
            // Moving back a diary step goes through adjustCount with a negative delta, so it is
            // not validated.
            state.tab == "DIARY" && state.count > 0 && state.pendingOperationId == null -> adjustCount(-1)
            state.tab == "EVIDENCE" -> mutableState.value = mutableState.value.copy(
                tab = "DETAIL",
                evidence = emptyList(),
                error = null
            )

            else -> {
                // Dropping the snapshot means loadCurrent will not put this diary entry back.
                snapshot = null
                mutableState.value = mutableState.value.copy(
                    tab = "HOME",
                    detail = null,
                    evidence = emptyList(),
                    error = null,
                    fields = emptyMap()
                )
                // Uses the state read before the update. Home is reloaded only if it had not been
                // loaded and no operation is pending.
                if (!state.homeLoaded && state.pendingOperationId == null) loadCurrent()
            }
        }
    }

    fun openDiaryForDate(date: String) {
        // If entryFields finds nothing for this date, the form starts with only the date filled
        // in. The step count always restarts at 0.
        val fields = entryFields(uiState.value.dateRange, date)
        mutableState.value = mutableState.value.copy(
            tab = "DIARY",
            error = null,
            count = 0,
            fields = fields
                ?: mapOf("date" to date),
            savedDiaryDate = null,
            validationMessage = null
        )
    }

    // Stops work that was started before the session changed.
    suspend fun ensureActive() {
        // Throws if the coroutine was cancelled, or if the session changed after the last reset.
        coroutineContext.ensureActive()
        if (lastResetTime != timeSource()) throw CancellationException()
    }

    fun reset() {
        // Incrementing first means the finally block of the cancelled job sees a different
        // sequence number and does not change busy in the new state.
        requestSeq += 1
        loadJob?.cancel()
        lastResetTime = timeSource()
        hasLoaded = false
        currentReportId = null
        reportRecord = null
        snapshot = null
        mutableState.value = DiaryUiState()
    }

    fun validationMessage(
        tab: Int,
        values: Map<String, String>
    ): String? {
        // tab is the diary step. Step 0 checks the sleep fields, and every other step checks the
        // activity fields. The first failing check returns its message, and null means the step is
        // complete.
        if (tab == 0) {
            if (parseSleepWindow(values) == null) return "请核对起床日期、准备睡觉和起床时间。"
            // A missing key and a blank value produce the same message.
            if ((values["latency"] ?: return "请选择大约多久睡着。").isBlank()) return "请选择大约多久睡着。"
            if ((values["awakenings"] ?: return "请选择夜里醒来的次数。").isBlank()) return "请选择夜里醒来的次数。"
            if ((values["feeling"] ?: return "请选择醒来时的感觉。").isBlank()) return "请选择醒来时的感觉。"
        } else {
            val minutes = values["minutes"]?.toIntOrNull()
            if ((values["activity"]
                    ?: return "请选择今天的活动。").isBlank()
            ) return "请选择今天的活动。"
            // Example: activity NONE with minutes "15", or with minutes missing (null), returns
            // this message. Only a value of 0 passes.
            if (values["activity"] == "NONE" && minutes != 0) return "请重新选择“今天没有”，将活动时长记为 0 分钟。"
            if (values["minutes"].isNullOrBlank()) return "请填写活动时长，例如 30 分钟。"
            // Minutes must parse as an integer between 0 and 1440 inclusive.
            if (minutes == null || minutes !in 0..1440) return "活动时长请填 0 到 1440 之间的整数。"
            if ((values["energy"] ?: return "请选择今天的精神状态。").isBlank()) return "请选择今天的精神状态。"
        }
        return null
    }

    fun setField(
        key: String,
        value: String
    ) {
        // Edits are dropped while a task runs or an operation is pending.
        if (!uiState.value.busy && uiState.value.pendingOperationId == null) {
            applyUpdate { s -> s.copy(fields = s.fields + (key to value)) }
        }
    }

    fun selectType(type: String) {
        if (!uiState.value.busy && uiState.value.pendingOperationId == null) {
            // The list and the loaded flags are cleared before loading, so no items of the
            // previous type stay on screen.
            mutableState.value = mutableState.value.copy(
                reports = emptyList(),
                selectedReport = null,
                type = type,
                listLoaded = false,
                homeLoaded = false,
                trendLoaded = false
            )
            launchTask { loadItems() }
        }
    }

    suspend fun submitReport() {
        val reportId =
            requireNotNull(currentReportId)
        // ensureActive runs after each step, so a session change stops the work before the stored
        // record or reportRecord is changed.
        ensureActive()
        api.writePending(reportId, null)
        ensureActive()
        reportRecord = null
    }

    fun launchTask(block: suspend () -> Unit) {
        // Work started after a session change first resets all state.
        if (lastResetTime != timeSource()) {
            reset()
        }

        // Only one task runs at a time. A call made while busy is dropped, and its block never
        // runs.
        if (uiState.value.busy) {
            return
        }

        val seq = ++requestSeq
        mutableState.value = mutableState.value.copy(busy = true, error = null)
        loadJob = viewModelScope.launch {
            try {
                block()
            } finally {
                // busy is cleared only if no reset or newer task has happened since this one
                // started.
                if (seq == requestSeq) {
                    mutableState.value = mutableState.value.copy(busy = false)
                }
            }
        }
    }

    suspend fun loadItems() {
        // withRetry gives null on a network failure, an I/O failure or a server error. The list
        // then ends up empty, but listLoaded is still set.
        val data = withRetry { scope.runRequest { scope.fetchItems(uiState.value.type) } }
        val items = data?.takeIf { jsonObject -> jsonObject.get("items") is JsonArray }
        applyUpdate { s ->
            s.copy(
                reports = items?.getAsJsonArray("items")?.toList() ?: emptyList(),
                listLoaded = true
            )
        }
    }

    fun buildSnapshot(state: DiaryUiState): ReportSnapshot {
        // Fields are captured only on the DIARY tab, with no pending operation and a record whose
        // isGranted() is true. The revision is captured only together with them.
        val controls = state.fields.takeIf { state.tab == "DIARY" && state.pendingOperationId == null && state.record?.isGranted() == true }
        val detail = state.detail
        return ReportSnapshot(
            lastResetTime,
            state.tab,
            detail?.readString("id"),
            controls,
            state.count,
            controls?.let { state.record?.readString("revision") }
        )
    }

    fun millisUntilEndOfDay(date: String): Long {
        val zone = clock
        val zonedDateTime = ZonedDateTime.now(zone)
        // Returns 0 unless date is today in the clock's zone.
        if (zonedDateTime.toLocalDate().toString() != date) return 0
        // Time until the next local start of day. Example: at 23:59:59.500 the result is 500. The
        // result is raised to at least 1 so that it is never 0 for today.
        val milliseconds = Duration.between(
            zonedDateTime.toInstant(),
            zonedDateTime.toLocalDate().plusDays(1).atStartOfDay(zone.zone).toInstant()
        ).toMillis()
        return if (milliseconds < 1) 1 else milliseconds
    }

    fun loadCurrent() {
        // After a return from a diary entry, the snapshot path puts the entry back. Otherwise only
        // home is reloaded.
        if (snapshot?.mode == "DIARY" && uiState.value.pendingOperationId == null) refreshSnapshot() else launchTask { checkPermission() }
    }

    fun selectDate(date: String?) {
        // A session change only resets the state, and no diary is opened.
        if (lastResetTime != timeSource()) {
            reset()
        } else {
            val currentState = uiState.value
            if (!currentState.busy && currentState.pendingOperationId == null) {
                // Also passes while the consent record is still null. Only an isGranted() result
                // of false blocks opening the diary.
                if (currentState.record?.isGranted() != false) {
                    val today = LocalDate.now(clock)
                    val expectedDate =
                        currentState.dateRange?.readString("endDate")

                    // The home data still belongs to an earlier day, so reload it first.
                    if (currentState.tab == "HOME" && expectedDate != null && expectedDate != today.toString()) {
                        launchTask {
                            checkPermission()
                            openDiaryForDate(date ?: LocalDate.now(clock).toString())
                        }
                    } else {
                        openDiaryForDate(date ?: today.toString())
                    }
                }
            }
        }
    }

    suspend fun fetchDetailById(
        reportId: String
    ): JsonObject {
        val result = scope.runRequest { scope.fetchReport(reportId) }

        ensureActive()
        // Throws IllegalArgumentException if the id is blank or the response belongs to another
        // report.
        require(!reportId.isBlank() && result.readString("id") == reportId)

        return result
    }

    /**
     * Runs block once. NetworkRequestException, IOException and ApiException with code 500 or
     * above become null. An ApiException below 500 is rethrown.
     */
    suspend fun withRetry(
        block: suspend () -> JsonObject?
    ): JsonObject? {
        val result = try {
            block()
        } catch (e: NetworkRequestException) {
            null
        } catch (e: IOException) {
            null
        } catch (e: ApiException) {
            if (e.code < 500) throw e
            null
        }

        ensureActive()
        return result
    }

    suspend fun checkPermission() {
        // Old home data is cleared before the request, so nothing from the previous consent is
        // shown while it loads or if it fails.
        mutableState.value = mutableState.value.copy(
            tab = "HOME",
            dateRange = null,
            reports = emptyList(),
            selectedReport = null,
            detail = null,
            evidence = emptyList(),
            record = null,
            fields = emptyMap(),
            listLoaded = false,
            homeLoaded = false,
            summaryLoaded = false,
            trendLoaded = false
        )
        val permissionResult = scope.runRequest { scope.fetchConsent() }

        ensureActive()
        val granted = permissionResult.get("granted")
        val isGranted = (granted as? JsonPrimitive)?.isBoolean == true

        // Throws unless the revision is non-blank and "granted" is a JSON boolean. Whether consent
        // is actually given is decided afterwards by isGranted().
        require(!permissionResult.readString("revision").isBlank() && isGranted)

        val current = mutableState.value
        mutableState.value = current.copy(
            record = permissionResult,
            savedDiaryDate = if (permissionResult.isGranted()) current.savedDiaryDate else null
        )

        if (permissionResult.isGranted()) {
            val range = LocalDate.now(clock).toString()
            val uid = uiState.value.userId
            coroutineScope {
                // A failed summary request leaves dateRange null and is not an error. Only a 4xx
                // ApiException propagates.
                val summary = withRetry { scope.runRequest { scope.fetchSummary(uid, range) } }
                if (summary != null) {
                    mutableState.value = mutableState.value.copy(dateRange = summary)
                }
            }
        }
    }

    suspend fun generateReport(
        operationId: String,
        action: String,
        initialUserId: String? = null,
        forcedSubmissionId: String? = null
    ) {
        val ownerId = requireNotNull(currentReportId)
        val record = ReportRecord(operationId, action, uiState.value.userId, initialUserId, forcedSubmissionId)
        // The pending record is written to api before the UI shows the operation, so restoreReport
        // can pick it up later.
        api.writePending(ownerId, record)
        ensureActive()
        reportRecord = record

        // If the user changed while the record was being written, the work is cancelled before the
        // UI state is updated.
        if (userSession() != ownerId) {
            throw CancellationException()
        }

        mutableState.value = mutableState.value.copy(
            pendingOperationId = operationId,
            pendingAction = action
        )
    }

    suspend fun restoreReport() {
        // Runs once after each reset. The first successful call fixes currentReportId.
        if (hasLoaded) return

        val currentUserId = userSession()
        require(!currentUserId.isBlank())
        val record = api.readPending(currentUserId)
        ensureActive()
        // If the user changed during the read, the record is discarded and the work is cancelled.
        if (userSession() != currentUserId) {
            throw CancellationException()
        }

        currentReportId = currentUserId
        hasLoaded = true
        reportRecord = record

        // A stored operation takes the UI to the TASK tab, where its result can be handled.
        if (record != null) {
            mutableState.value = mutableState.value.copy(
                tab = "TASK",
                userId = record.userId,
                pendingOperationId = record.operationId,
                pendingAction = record.action
            )
        }
    }
}
