/*
 * Keeps one account's heart-rate history, per-draft save checks and delete requests, and publishes
 * each to the UI as a read-only StateFlow backed by a private MutableStateFlow. The init block
 * follows an account-id stream, and each id goes through switchAccount, which resets drafts,
 * selections, results and records before loading history from configStore and delete records from
 * apiClient's database. For a save, checkSaveEligibility validates timing, bpm, confidence and
 * scope policies and builds the JSON payload once per draft, then refreshConsent sets the draft's
 * outcome. For a delete, requestDelete stores a SyncRecord locally, then sendDeleteRequest or
 * refreshDeleteStatus calls operationStore and saveOperation stores the new state. Most writes are
 * gated by isCurrentAccount, so a result for an account that is no longer active is dropped.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HeartRateRepository(
    private val configStore: ConfigStore2,
    private val accountProvider: RevisionSource,
    fileSourceStore: FileSourceStore,
    private val encryptedStore: HeartHistoryEncryptedStore,
    private val operationStore: UploadJobStore?,
    private val remoteApi: RecordStore?,
    private val apiClient: ApiClient?,
    private val clientOperationIds: String
) : ViewModel() {
    private val currentTimeMillis: () -> Long = { System.currentTimeMillis() }
    /**
     * Each delete request made in requestDelete gets a fresh random UUID string as its operation
     * id, and clock stamps when that record was created.
     */
    private val newOperationId: () -> String = { UUID.randomUUID().toString() }
    private val clock: () -> Instant = { Instant.now() }

    /**
     * Set only by switchAccount. isCurrentAccount requires this value and accountProvider's
     * current account to agree.
     */
    var currentAccountId: String? = null
    /**
     * Records which account the saveState map belongs to. switchAccount and setSaveStatus empty
     * the map whenever this changes, so statuses from one account never show under another.
     */
    var lastSavedAccountId: String? = null
    var selectedRecordId: String? = null

    /**
     * Holds HistoryLoading, HistorySignedOut, HistoryLoaded or HistoryFailed in this class.
     * reconcileServerRecords reads it and acts only on HistoryLoaded.
     */
    private val syncStatusFlow: MutableStateFlow<Any> = MutableStateFlow(HistoryLoading)
    val syncStatus: StateFlow<Any> = syncStatusFlow.asStateFlow()
    private val saveStateFlow: MutableStateFlow<Map<String, SaveStatus>> = MutableStateFlow(emptyMap())
    val saveState: StateFlow<Map<String, SaveStatus>> = saveStateFlow.asStateFlow()
    private val errorMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val errorMessage: StateFlow<String?> = errorMessageFlow.asStateFlow()
    /**
     * Outcome per draft id, exposed as saveResults and written only through setSaveResult.
     */
    private val pageLoadErrorResultsFlow: MutableStateFlow<Map<String, SaveOutcome>> = MutableStateFlow(emptyMap())
    val saveResults: StateFlow<Map<String, SaveOutcome>> = pageLoadErrorResultsFlow.asStateFlow()
    /**
     * This class only ever resets it to IdleSyncState.
     */
    private val timeoutErrorStateFlow: MutableStateFlow<Any> = MutableStateFlow(IdleSyncState)
    val syncState: StateFlow<Any> = timeoutErrorStateFlow.asStateFlow()
    /**
     * Local delete operations. Every write replaces the whole list with the list returned by the
     * apiClient database call.
     */
    private val recordsFlow: MutableStateFlow<List<SyncRecord>> = MutableStateFlow(emptyList())
    val records: StateFlow<List<SyncRecord>> = recordsFlow.asStateFlow()
    /**
     * Exposed as pendingDelete. This class only clears it.
     */
    private val emptyStateErrorFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val pendingDelete: StateFlow<String?> = emptyStateErrorFlow.asStateFlow()
    private val saveMessagesFlow: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
    val saveMessages: StateFlow<Map<String, String>> = saveMessagesFlow.asStateFlow()
    private val selectedIdsFlow: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val selectedIds: StateFlow<Set<String>> = selectedIdsFlow.asStateFlow()

    /**
     * Drafts are keyed by draft id. checkSaveEligibility, refreshConsent and outcomeForSaveError
     * change their scope, eligibility, payload, consent and saveTicket fields in place.
     */
    val drafts: LinkedHashMap<String, Draft> = LinkedHashMap()
    /**
     * applyHistory shows a SAVING record as UNCONFIRMED unless its id is in this set. Because
     * switchAccount clears it, every SAVING record appears as UNCONFIRMED right after a switch.
     */
    val savingIds: LinkedHashSet<String> = LinkedHashSet()

    /**
     * collect runs switchAccount to completion before it takes the next emitted id, so two account
     * switches never run interleaved.
     */
    init {
        viewModelScope.launch {
            fileSourceStore.accountIds.collect { switchAccount(it) }
        }
    }

    /**
     * All per-account state is reset before the null check, so signing out clears the screen as
     * fully as switching accounts does.
     */
    suspend fun switchAccount(accountId: String?) {
        currentAccountId = accountId
        errorMessageFlow.value = null
        // The save statuses are kept when the same account id is emitted again.
        if (lastSavedAccountId != accountId) {
            lastSavedAccountId = accountId
            saveStateFlow.value = emptyMap()
        }
        drafts.clear()
        savingIds.clear()
        selectedRecordId = null
        pageLoadErrorResultsFlow.value = emptyMap()
        timeoutErrorStateFlow.value = IdleSyncState
        emptyStateErrorFlow.value = null
        saveMessagesFlow.value = emptyMap()
        selectedIdsFlow.value = emptySet()
        recordsFlow.value = emptyList()
        if (accountId == null) {
            syncStatusFlow.value = HistorySignedOut
            return
        }
        syncStatusFlow.value = HistoryLoading

        // Any failure to read the history becomes HistoryUnavailable, which applyHistory shows as
        // HistoryFailed.
        val history = runCatching<HistoryResult> {
            configStore.read(accountId) { configStore.loadHistory(it) }
        }.getOrElse { HistoryUnavailable }
        applyHistory(accountId, history)

        // With no apiClient the records flow stays empty. The account is checked again because
        // loading suspends, and the active account may change while it does.
        val client = apiClient ?: return
        val localRecords = runCatching {
            client.database.runFor(accountId) { client.listOperations(it) }
        }.getOrNull()
        if (localRecords != null && isCurrentAccount(accountId)) {
            recordsFlow.value = localRecords
        }
    }

    fun deselectRecord(accountId: String, recordId: String) {
        if (isCurrentAccount(accountId)) {
            selectedIdsFlow.value = selectedIdsFlow.value - recordId
        }
    }

    /**
     * Returns false and changes nothing when the id is already selected. Unlike deselectRecord, it
     * does not check the account.
     */
    fun selectRecord(recordId: String): Boolean {
        val flow = selectedIdsFlow
        if (flow.value.contains(recordId)) return false
        flow.value = flow.value + recordId
        return true
    }

    /**
     * The account id is captured before launching, so a later switch is caught by the
     * isCurrentAccount checks inside. Cancellation is rethrown so the coroutine still stops, and
     * any other failure becomes a user message.
     */
    fun deleteRecords(records: GroupMessagePart) {
        val accountId = currentAccountId ?: return
        errorMessageFlow.value = null
        viewModelScope.launch {
            try {
                requestDelete(accountId, records.recordId, records.requestedAt)
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                setErrorMessage(accountId, messageForException(exception))
            }
        }
    }

    /**
     * Returns silently when there is no operationStore or draft. Otherwise the draft is marked
     * SaveChecking before the scope is fetched. If statusForException returns null
     * (ApiRetryException), the draft is left in SaveChecking.
     */
    suspend fun checkSaveEligibility(accountId: String, draftId: String) {
        val store = operationStore ?: return
        val draft = drafts[draftId] ?: return
        setSaveResult(accountId, draftId, SaveChecking)
        val scope = try {
            store.fetchScope()
        } catch (exception: Exception) {
            val status = statusForException(exception) ?: return
            setSaveResult(accountId, draftId, SaveBlocked(status))
            return
        }
        draft.scope = scope
        val expectedScopeEpoch = draft.expectedScopeEpoch
        // A draft that recorded an expected scope epoch is blocked once the server's epoch
        // differs. A draft without one skips this check.
        if (expectedScopeEpoch != null && scope.scopeEpoch != expectedScopeEpoch) {
            setSaveResult(accountId, draftId, SaveBlocked(HeartStatus.SCOPE_CHANGED))
            return
        }

        val measurement = draft.measurement
        val policies = scope.savePolicies
        val algorithmInfo = measurement.algorithmInfo
        val timing = algorithmInfo.timing
        // The elapsed time must be at least 25000 ms and below 33001 ms, that is 25.000 to 33.000
        // s inclusive.
        val elapsed = timing.endMillis - timing.startMillis
        val eligibility = run {
            if (25000L <= elapsed && elapsed < 33001L) {
                val effectiveMillis = timing.effectiveMillis
                if (25000L <= effectiveMillis && effectiveMillis < 33001L && timing.sampleCount >= 251) {
                    // Integer division cuts off everything below tenths before the conversion to
                    // seconds. For example, 32999 ms gives 329 and then 32.9 s, and 33000 ms gives
                    // exactly 33.0 and still passes.
                    val effectiveSeconds = effectiveMillis / 100L / 10.0
                    if (25.0 <= effectiveSeconds && effectiveSeconds <= 33.0) {
                        val bpm = measurement.bpm
                        // bpm must be between 42 and 210 inclusive, and confidence between 0.55
                        // and 1.0 inclusive.
                        if (42 <= bpm && bpm < 211) {
                            val confidence = measurement.confidence
                            if (0.55F <= confidence && confidence <= 1.0F) {
                                val subjectId = scope.subjectId
                                // Failing a measurement bound falls through to NOT_QUALIFIED.
                                // Passing them but lacking an enabled scope, a non-blank
                                // subjectId, any policy or the save permission gives NOT_OPEN.
                                if (scope.enabled && subjectId != null && !subjectId.isBlank() && policies.isNotEmpty() &&
                                    scope.permissions.contains("PHONE_HEART_RESULT_SAVE")
                                ) {
                                    val deviceModel = measurement.deviceModel
                                    val basis = algorithmInfo.timestampBasis.name
                                    // A policy whose device list is exactly ["*"] accepts any
                                    // device, even a null model. Any other policy needs a non-null
                                    // model, other than "*", that appears in its list.
                                    val forDevice = policies.filter {
                                        it.deviceModels == listOf("*") ||
                                                deviceModel != null && deviceModel != "*" && it.deviceModels.contains(deviceModel)
                                    }
                                    if (forDevice.isEmpty()) {
                                        return@run SaveIneligible(HeartStatus.DEVICE)
                                    }
                                    // The basis is compared by its enum name string.
                                    val forBasis = forDevice.filter { it.timestampBasis == basis }
                                    if (forBasis.isEmpty()) {
                                        return@run SaveIneligible(HeartStatus.TIME_PATH)
                                    }
                                    // The first policy that matches wins. Only algorithmVersion
                                    // accepts the "*" wildcard, and algorithm and
                                    // qualityPolicyVersion must match exactly.
                                    val policy = forBasis.firstOrNull {
                                        it.algorithm == algorithmInfo.algorithm &&
                                                (it.algorithmVersion == "*" || it.algorithmVersion == algorithmInfo.algorithmVersion) &&
                                                it.qualityPolicyVersion == algorithmInfo.qualityPolicyVersion
                                    } ?: return@run SaveIneligible(HeartStatus.ALGORITHM)
                                    return@run SaveEligible(policy, subjectId)
                                }
                                return@run SaveIneligible(HeartStatus.NOT_OPEN)
                            }
                        }
                    }
                }
            }
            SaveIneligible(HeartStatus.NOT_QUALIFIED)
        }
        // A failed check becomes a SaveBlocked result with its reason. A passing check is stored
        // on the draft with the chosen policy and subjectId.
        when (eligibility) {
            is SaveIneligible -> {
                setSaveResult(accountId, draftId, SaveBlocked(eligibility.reason))
                return
            }
            is SaveEligible -> draft.eligibility = eligibility
        }

        // The payload is built only once per draft, so later checks reuse it unchanged.
        if (draft.payload == null) {
            // requireNotNull throws inside runCatching, so a missing remoteApi and a failed lookup
            // both end as NOT_OPEN.
            val sourceInstanceId = runCatching {
                val recordStore = requireNotNull(remoteApi)
                recordStore.database.runFor(accountId) { recordStore.sourceInstanceId(it) }
            }.getOrNull()
            if (sourceInstanceId == null) {
                setSaveResult(accountId, draftId, SaveBlocked(HeartStatus.NOT_OPEN))
                return
            }
            val effectiveMillis = timing.effectiveMillis
            val basis = algorithmInfo.timestampBasis
            val body = JsonBody()
            body.putNumber("schemaVersion", 1)
            body.putString("clientMeasurementId", measurement.clientMeasurementId)
            body.putString("sourceInstanceId", sourceInstanceId)
            val formatter = MeasurementFormats.timestampFormatter
            body.putString("startedAt", formatter.format(measurement.startedAt))
            body.putString("endedAt", formatter.format(measurement.endedAt))
            body.putString("zoneId", measurement.zoneId)
            body.putNumber("elapsedMillis", timing.endMillis - timing.startMillis)
            // Uses the same truncation as the eligibility check, at scale 1. For example, 30049 ms
            // gives 300 and then 30.0.
            body.putNumber(
                "effectiveSeconds",
                BigDecimal.valueOf(effectiveMillis / 100L / 10.0).setScale(1, RoundingMode.DOWN)
            )
            body.putNumber("bpm", measurement.bpm)
            // The Float's decimal string is cut to three places, so 0.8765 becomes 0.876 and 0.800
            // is stripped to 0.8. A zero is written as unscaled 0 instead of being stripped.
            val confidence = BigDecimal(measurement.confidence.toString()).setScale(3, RoundingMode.DOWN)
            body.putNumber(
                "confidence",
                if (confidence.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else confidence.stripTrailingZeros()
            )
            body.putString("qualityLevel", "USABLE")
            body.putString("qualityPolicyVersion", algorithmInfo.qualityPolicyVersion)
            body.putString("algorithm", algorithmInfo.algorithm)
            body.putString("algorithmVersion", algorithmInfo.algorithmVersion)
            body.putString("channel", algorithmInfo.channel.name)
            body.putString("outcome", "COMPLETED")
            body.putString("deviceModel", measurement.deviceModel)
            body.putNumber("effectiveMillis", effectiveMillis)
            body.putNumber("sampleCount", timing.sampleCount)
            body.putString("timestampBasis", basis.name)
            // The timestamp basis is matched by its position in the enum.
            val timeQuality = when (basis.ordinal) {
                0 -> "CLIENT_CLOCK_MAPPED"
                1 -> "ARRIVAL_TIME_ESTIMATE"
                else -> throw NoWhenBranchMatchedException()
            }
            body.putString("timeQuality", timeQuality)
            draft.payload = body
        }
        // A notice of null means no extra prompt. Consent alone decides the draft's final outcome.
        refreshConsent(accountId, draftId, null)
    }

    /**
     * Both this view model's own account and accountProvider's account must match the given id.
     */
    fun isCurrentAccount(accountId: String): Boolean =
        currentAccountId == accountId && accountProvider.currentAccountId() == accountId

    /**
     * Sends the local operation id together with the expected revision and scope epoch. A
     * confirmed reply stores CONFIRMED, and any other reply stores PENDING along with the server's
     * operation id. It returns true when a new state was recorded and false when the request
     * failed and the user got a message.
     */
    suspend fun sendDeleteRequest(accountId: String, record: SyncRecord, reloadOnFailure: Boolean): Boolean {
        val body = JsonBody()
        body.putString("operationId", record.operationId)
        body.putNumber("expectedRevision", record.expectedRevision)
        body.putNumber("expectedScopeEpoch", record.expectedScopeEpoch)
        val json = body.toString()
        try {
            val store = requireNotNull(operationStore)
            val response = store.requestDelete(record.recordId, json)
            val state = if (response.state == DeleteRequestState.CONFIRMED) DeleteState.CONFIRMED else DeleteState.PENDING
            saveOperation(accountId, record.copy(state = state, serverOperationId = response.operationId))
            return true
        } catch (exception: Exception) {
            // These exceptions propagate to the caller. An unknown outcome is still recorded as
            // UNKNOWN so the request can be checked later.
            if (exception is CancellationException || exception is ApiRetryException) {
                throw exception
            }
            if (exception is OutcomeUnknownException) {
                saveOperation(accountId, record.copy(state = DeleteState.UNKNOWN))
                return true
            }
            // A terminal result means the record is already gone, so the delete counts as
            // CONFIRMED.
            if (exception is AccessBlock && isTerminalDeleteResult(exception.code)) {
                saveOperation(accountId, record.copy(state = DeleteState.CONFIRMED))
                return true
            }
            // Only requestDelete's first send passes true. On failure it removes the local
            // operation it had just stored, but refreshDeleteStatus keeps the record for later.
            if (reloadOnFailure) {
                val client = apiClient
                val localRecords = if (client == null) {
                    null
                } else {
                    runCatching {
                        client.database.runFor(accountId) { client.removeOperation(it, record.recordId) }
                    }.getOrNull()
                }
                if (localRecords != null && isCurrentAccount(accountId)) {
                    recordsFlow.value = localRecords
                }
            }
            setErrorMessage(accountId, messageForException(exception))
            return false
        }
    }

    fun setErrorMessage(accountId: String, message: String) {
        if (isCurrentAccount(accountId)) {
            errorMessageFlow.value = message
        }
    }

    /**
     * Without a server operation id, the same record is sent again with its original operation id.
     * A terminal AccessBlock marks it CONFIRMED. Any other failure propagates to the caller.
     */
    suspend fun refreshDeleteStatus(accountId: String, record: SyncRecord) {
        val serverOperationId = record.serverOperationId
        if (serverOperationId == null) {
            sendDeleteRequest(accountId, record, false)
            return
        }
        val response = try {
            val store = requireNotNull(operationStore)
            store.fetchDeleteStatus(serverOperationId)
        } catch (exception: AccessBlock) {
            if (!isTerminalDeleteResult(exception.code)) {
                throw exception
            }
            saveOperation(accountId, record.copy(state = DeleteState.CONFIRMED))
            return
        }
        val state = if (response.state != DeleteRequestState.CONFIRMED) DeleteState.PENDING else DeleteState.CONFIRMED
        saveOperation(accountId, record.copy(state = state))
    }

    /**
     * configStore applies the update lambda to the stored record and returns the new history. On
     * failure nothing is shown, and the current history stays.
     */
    suspend fun updateHistoryRecord(
        accountId: String,
        recordId: String,
        state: RecordSyncState,
        serverRecord: ServerRecord?
    ) {
        val history = runCatching<HistoryResult> {
            val update = { record: HistoryRecord -> record.withSyncState(state, serverRecord) }
            configStore.read(accountId) { configStore.updateRecord(it, recordId, update) }
        }.getOrNull() ?: return
        applyHistory(accountId, history)
    }

    /**
     * This write is not gated by isCurrentAccount. A status for a new account first empties the
     * map, so after statuses for A, one status for B leaves only B's entry.
     */
    fun setSaveStatus(accountId: String, measurementId: String, status: SaveStatus) {
        if (lastSavedAccountId != accountId) {
            lastSavedAccountId = accountId
            saveStateFlow.value = emptyMap()
        }
        saveStateFlow.value = saveStateFlow.value + (measurementId to status)
    }

    fun setSaveMessage(accountId: String, key: String, message: String) {
        if (isCurrentAccount(accountId)) {
            saveMessagesFlow.value = saveMessagesFlow.value + (key to message)
        }
    }

    /**
     * The SAVING-to-UNCONFIRMED change affects only what is shown. It does not change the stored
     * history.
     */
    fun applyHistory(accountId: String, history: HistoryResult) {
        if (currentAccountId == accountId && accountProvider.currentAccountId() == accountId) {
            val state = when (history) {
                is HistoryRecords -> HistoryLoaded(
                    history.records.map { record ->
                        if (record.syncState == RecordSyncState.SAVING && !savingIds.contains(record.id)) {
                            record.copy(syncState = RecordSyncState.UNCONFIRMED)
                        } else {
                            record
                        }
                    }
                )
                HistoryUnavailable -> HistoryFailed
            }
            syncStatusFlow.value = state
        }
    }

    /**
     * putOperation returns the full operation list. A failure is ignored and sets no user message.
     */
    suspend fun saveOperation(accountId: String, record: SyncRecord) {
        val client = apiClient
        val localRecords = if (client == null) {
            null
        } else {
            runCatching {
                client.database.runFor(accountId) { client.putOperation(it, record) }
            }.getOrNull()
        }
        if (localRecords != null && isCurrentAccount(accountId)) {
            recordsFlow.value = localRecords
        }
    }

    /**
     * A missing store, draft or fetch result returns early, as in checkSaveEligibility.
     */
    suspend fun refreshConsent(accountId: String, draftId: String, notice: String?) {
        val draft = drafts[draftId] ?: return
        val consent = try {
            val store = requireNotNull(operationStore)
            store.fetchConsent()
        } catch (exception: Exception) {
            val status = statusForException(exception) ?: return
            setSaveResult(accountId, draftId, SaveBlocked(status))
            return
        }
        draft.consent = consent
        val consentStatus = consent?.status
        // Consent statuses are matched by their position in the enum.
        val outcome = if (consentStatus == null || consentStatus.ordinal == 0) {
            SaveBlocked(HeartStatus.NOT_OPEN)
        } else if (consentStatus.ordinal == 1) {
            SaveNeedsConsent
        } else {
            SaveReady(consent, false, notice)
        }
        setSaveResult(accountId, draftId, outcome)
    }

    /**
     * Works from the records loaded when it starts. A record is marked SAVED only if it is not
     * already SAVED and MeasurementFormats.matches accepts the server summary. Each update reloads
     * the history, but the loop keeps using its first snapshot.
     */
    suspend fun reconcileServerRecords(accountId: String, serverRecords: ArrayList<ServerRecord>) {
        val loaded = syncStatusFlow.value as? HistoryLoaded ?: return
        val localRecords = loaded.records
        for (serverRecord in serverRecords) {
            val record = localRecords.firstOrNull { it.id == serverRecord.summary.id } ?: continue
            if (record.syncState != RecordSyncState.SAVED &&
                MeasurementFormats.matches(record, serverRecord.summary)
            ) {
                updateHistoryRecord(accountId, record.id, RecordSyncState.SAVED, serverRecord)
            }
        }
    }

    /**
     * Nothing starts when the measurement already has a status other than FAILED. This stops
     * repeated save attempts, while still allowing a retry after a failure.
     */
    fun startSaveCheck(pending: PendingMeasurement, accountId: String) {
        val algorithmInfo = pending.algorithmInfo
        val measurementId = pending.id
        if (saveStateFlow.value[measurementId] != null && saveStateFlow.value[measurementId] != SaveStatus.FAILED) {
            return
        }
        viewModelScope.launch {
            try {
                configStore.read(accountId) { configStore.saveMeasurement(it, pending, algorithmInfo) }
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                setSaveStatus(accountId, measurementId, SaveStatus.FAILED)
            }
        }
    }

    /**
     * Needs operationStore. When an unconfirmed operation for the same record already exists, its
     * status is refreshed instead of creating a second operation.
     */
    suspend fun requestDelete(accountId: String, recordId: String, requestedAt: Instant): Boolean {
        val store = checkNotNull(operationStore)
        val client = apiClient
        if (client == null) {
            setErrorMessage(accountId, "没能记下删除请求，这次没有删除。")
            return false
        }
        val existing = recordsFlow.value.firstOrNull { it.recordId == recordId && it.state != DeleteState.CONFIRMED }
        if (existing != null) {
            refreshDeleteStatus(accountId, existing)
            return true
        }
        // A terminal result means the record was already deleted from the account. It counts as
        // handled, so the method returns true.
        val remoteRecord = try {
            store.fetchRecord(recordId)
        } catch (exception: AccessBlock) {
            if (!isTerminalDeleteResult(exception.code)) {
                throw exception
            }
            setErrorMessage(accountId, "这条记录在账号里已经删除了。")
            return true
        }
        // The remote revision and the current scope epoch become the expected values sent with the
        // delete. The account is checked again because both fetches suspend.
        val scopeEpoch = store.fetchScope().scopeEpoch
        if (!isCurrentAccount(accountId)) {
            return false
        }
        val record = SyncRecord(
            recordId,
            newOperationId(),
            remoteRecord.revision,
            scopeEpoch,
            DeleteState.REQUESTED,
            clock(),
            null,
            requestedAt
        )
        // The operation is stored locally before the server is contacted. If storing it fails, no
        // delete request is sent.
        val localRecords = runCatching {
            client.database.runFor(accountId) { client.putOperation(it, record) }
        }.getOrNull()
        if (localRecords == null) {
            setErrorMessage(accountId, "没能记下删除请求，这次没有删除。")
            return false
        }
        if (isCurrentAccount(accountId)) {
            recordsFlow.value = localRecords
        }
        return sendDeleteRequest(accountId, record, true)
    }

    /**
     * Returns null when the caller should set no outcome. That happens for ApiRetryException,
     * through statusForException, and after the consent branch, where refreshConsent has already
     * set the result.
     */
    suspend fun outcomeForSaveError(draft: Draft, draftId: String, exception: Exception): SaveOutcome? {
        if (exception is OutcomeUnknownException) {
            return SaveOutcomeUnknown
        }
        if (exception is RateLimitedException) {
            return SaveFailed("操作太频繁，请稍等一会儿再点保存。", RetryMode.SAME_BODY)
        }
        if (exception !is AccessBlock) {
            val status = statusForException(exception) ?: return null
            return SaveBlocked(status)
        }
        // Error codes are matched by their position in the enum.
        when (exception.code.ordinal) {
            0 -> return SaveBlocked(HeartStatus.NOT_OPEN)
            // These codes clear the save ticket and ask for consent again, then fall out of the
            // when to update the history record.
            1, 2, 3 -> {
                draft.saveTicket = null
                refreshConsent(draft.accountId, draftId, "保存前需要你再确认一次同意。")
            }
            4 -> return SaveFailed("账号里已有这次测量的另一份记录，这次没有保存。", null)
            6 -> return SaveBlocked(HeartStatus.SCOPE_CHANGED)
            7, 8 -> return SaveBlocked(HeartStatus.NOT_QUALIFIED)
            9, 16 -> return SaveBlocked(HeartStatus.ALGORITHM)
            13 -> return SaveBlocked(HeartStatus.TIME_PATH)
            14 -> return SaveBlocked(HeartStatus.DEVICE)
            15 -> {
                draft.saveTicket = null
                return SaveFailed("保存条件刚有更新，请重新检查。", RetryMode.RECHECK)
            }
            else -> return SaveFailed("没能保存到账号，请再试一次。", RetryMode.SAME_BODY)
        }
        // Only the consent branch reaches this point. A submitted draft becomes UNCONFIRMED, and
        // one never submitted stays LOCAL_ONLY.
        val state = if (draft.submitted) RecordSyncState.UNCONFIRMED else RecordSyncState.LOCAL_ONLY
        updateHistoryRecord(draft.accountId, draftId, state, null)
        return null
    }

    /**
     * Writes are dropped for accounts that are not current. Adding to the map builds a new map, so
     * the StateFlow emits whenever the outcome differs.
     */
    fun setSaveResult(accountId: String, draftId: String, outcome: SaveOutcome) {
        if (!isCurrentAccount(accountId)) return
        val updatedMap = pageLoadErrorResultsFlow.value + (draftId to outcome)
        pageLoadErrorResultsFlow.value = updatedMap
    }

    companion object {
        /**
         * Returns null only for ApiRetryException, and callers then set no result. Code 6 maps to
         * SCOPE_CHANGED, matching outcomeForSaveError.
         */
        fun statusForException(exception: Exception): HeartStatus? {
            if (exception is ApiRetryException) {
                return null
            }
            if (exception is AccountBlock) {
                return HeartStatus.SIGNED_OUT
            }
            if (exception is AccessBlock) {
                return when (exception.code.ordinal) {
                    6 -> HeartStatus.SCOPE_CHANGED
                    else -> HeartStatus.NOT_OPEN
                }
            }
            if (exception is CancellationException) {
                throw exception
            }
            return HeartStatus.NOT_OPEN
        }

        /**
         * The first branch that matches wins, so the order of the type checks decides the message.
         */
        fun messageForException(exception: Exception): String =
            when (exception) {
                is RateLimitedException -> "操作太频繁，请稍等一会儿再删。"
                is AccountBlock -> "登录已过期，登录后再删。"
                is DeleteBlockedException -> "现在还不能删除账号里的记录。"
                is AccessBlock -> "记录刚有变化，这次没有删除，请再点一次。"
                else -> "暂时连不上账号，这次没有删除，请稍后再试。"
            }

        /**
         * Callers treat these results as the record being gone already. The delete paths mark it
         * CONFIRMED, and requestDelete reports that it was already deleted.
         */
        fun isTerminalDeleteResult(result: EventType): Boolean =
            result == EventType.RESULT_DELETED ||
                    result == EventType.NOT_FOUND ||
                    result == EventType.RESULT_EXPIRED
    }
}
