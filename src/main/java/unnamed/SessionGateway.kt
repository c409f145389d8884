/*
 * Sends record, list, commit, status and epoch requests for an account scope and checks what comes
 * back. Every method runs the scope check before sending and again once the response returns.
 * Requests run through authTokenProvider on apiDispatcher: commitRecord and fetchRecordRevision
 * use runSecondAttempt, and the others use runFirstAttempt. The raw result is cast to the expected
 * JSON shape and parsed with RecordRequestParser. Parse failures and mismatches against the
 * request surface as the exception from ThrowHelpers.throwUndeclared.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionGateway(val healthApi: HealthApi3, val apiClient: WatchSourceClient, val authTokenProvider: MultiModeHelper,
    val apiDispatcher: ReportCoroutine
) {
    suspend fun ensureConnected(scope: AccountScope) {
        apiClient.checkScope(scope)
    }

    suspend fun fetchRecord(scope: AccountScope, recordId: String): OverviewRequest {
        ensureConnected(scope)
        requireValidId(recordId)
        val json = authTokenProvider.runFirstAttempt(
            apiDispatcher,
            HealthReportCoroutine(this, scope, recordId, null)
        ) as JsonObject
        ensureConnected(scope)
        val request = RecordRequestParser.parseLearningSnapshot(json)
        // The record must echo the requested id, and its revision must equal the scope epoch: with
        // scope epoch 7, a revision of 6 is rejected.
        if (request.recordId != recordId || request.revision != scope.epoch) throw ThrowHelpers.throwUndeclared()
        return request
    }

    suspend fun fetchRecordList(
                                scope: AccountScope,
                                cursor: EvidenceCursor?,
                                pageSize: Int
    ): List<OverviewRequest> {
        ensureConnected(scope)
        // This argument check throws IllegalArgumentException outside 1..100 before any network
        // call, so it is not turned into the undeclared exception.
        require(pageSize in 1..100)
        if (cursor != null) requireValidId(cursor.id)
        val json = authTokenProvider.runFirstAttempt(
            apiDispatcher,
            SuspendWorker(pageSize, cursor, this, scope)
        ) as JsonArray
        ensureConnected(scope)
        try {
            // A server returning 11 items for pageSize 10 fails this require, and the catch turns
            // that failure into the undeclared exception, as it does for any parse
            // RuntimeException.
            require(json.size <= pageSize)
            return json.map { RecordRequestParser.parseLearningSnapshot(it.asJsonObject()) }
        } catch (_: RuntimeException) {
            throw ThrowHelpers.throwUndeclared()
        }
    }

    suspend fun fetchIdList(scope: AccountScope, afterRecordSubjectId: String?, pageSize: Int): List<EvidenceStatement> {
        ensureConnected(scope)
        require(pageSize in 1..100)
        if (afterRecordSubjectId != null) requireValidId(afterRecordSubjectId)
        val json = authTokenProvider.runFirstAttempt(
            apiDispatcher,
            SuspendWorker(this, scope, afterRecordSubjectId, pageSize)
        ) as JsonArray
        ensureConnected(scope)
        try {
            require(json.size <= pageSize)
            return json.map { RecordRequestParser.parseEvidenceStatement(it.asJsonObject()) }
        } catch (_: RuntimeException) {
            throw ThrowHelpers.throwUndeclared()
        }
    }

    suspend fun commitRecord(scope: AccountScope, kind: OperationKind, registrationId: String, request: DeviceInfo5): RecordCommit {
        ensureConnected(scope)
        requireValidId(registrationId)
        // A request can only be committed under the scope epoch it was built for.
        require(request.epoch == scope.epoch)
        val body = MultiStepCoroutine(this, scope, kind, registrationId,
            RecordRequestParser.toRequestMap(request))
        val json = authTokenProvider.runSecondAttempt(apiDispatcher, body) as JsonObject
        ensureConnected(scope)
        val committed = try {
            // The kind chooses which parser validates the body, but its result is discarded and
            // the commit is built from the fields read below.
            when (kind) {
                OperationKind.REPORT -> RecordRequestParser.parseReportedRecord(json)
                OperationKind.REPLACE -> RecordRequestParser.parseMeasurement(json)
                OperationKind.STOP -> RecordRequestParser.parseRecentOverview(json)
            }
            RecordCommit(
                recordId = requireValidId(json.requireString("recordId")),
                revision = json.requirePositiveLong("recordRevision"), registrationId = requireValidId(json.requireString("registrationId")),
                scopeEpoch = json.requirePositiveLong("scopeEpoch"), evidenceId = requireValidId(json.requireString("evidenceId")),
                authorizationRevision = json.requirePositiveLong("authorizationRevision")
            )
        } catch (_: RuntimeException) {
            throw ThrowHelpers.throwUndeclared()
        }
        // The record id, revision, registration id and scope epoch must echo what was sent, while
        // evidenceId and authorizationRevision are only checked as well-formed.
        if (committed.recordId != request.recordId ||
            committed.revision != request.revision ||
            committed.registrationId != registrationId || committed.scopeEpoch != scope.epoch) {
            throw ThrowHelpers.throwUndeclared()
        }
        return committed
    }

    suspend fun queryStatus(scope: AccountScope, statusRequest: StatusRequest, idempotency: String?): PortraitResult {
        ensureConnected(scope)
        // A null key skips validation; a present one must be non-blank, at most 4096 characters
        // and free of ISO control characters.
        if (idempotency != null) require(
            idempotency.isNotBlank() && idempotency.length <= 4096 &&
                    idempotency.all { !it.isISOControl() })
        val json = authTokenProvider.runFirstAttempt(apiDispatcher, ApiTaskContinuation(null, this, scope, statusRequest, idempotency)
        ) as JsonObject
        ensureConnected(scope)
        val statusResult = withContext(Dispatchers.Default) {
            BackgroundJob(json, scope, statusRequest).invoke() }
        ensureConnected(scope)
        return statusResult
    }

    @Throws(PortraitChangedException::class)
    suspend fun fetchEpochs(scope: AccountScope): PortraitVersions? {
        ensureConnected(scope)
        val json = authTokenProvider.runFirstAttempt(apiDispatcher, MultiCaseSuspendLambda(this, scope, null)
        ) as JsonObject
        ensureConnected(scope)
        val statusScope: Long
        val versions: PortraitVersions
        try {
            // Both epochs must be positive, but controlRevision may be 0.
            statusScope = json.requirePositiveLong("scopeEpoch")
            versions = PortraitVersions(
                scopeEpoch = statusScope,
                learningEpoch = json.requirePositiveLong("learningEpoch"),
                controlRevision = json.nonNegativeLong("controlRevision")
            )
        } catch (_: RuntimeException) {
            throw ThrowHelpers.throwUndeclared()
        }
        // An epoch mismatch raises PortraitChangedException, unlike malformed fields, which go
        // through throwUndeclared.
        if (statusScope != scope.epoch) throw PortraitChangedException()
        return versions
    }

    suspend fun fetchRecordRevision(scope: AccountScope, recordId: String, request: OperationRequest): OverviewRequest? {
        ensureConnected(scope)
        requireValidId(recordId)
        val body = ApiTaskContinuation(this, scope, recordId, request, null)
        val json = authTokenProvider.runSecondAttempt(apiDispatcher, body) as JsonObject
        ensureConnected(scope)
        val snapshot = RecordRequestParser.parseLearningSnapshot(json)
        // The snapshot must be newer; the immediate successor is only accepted as a non-final STOPPED one.
        if (snapshot.recordId != recordId || snapshot.revision != scope.epoch ||
            snapshot.sequence <= request.sequence ||
            snapshot.sequence == request.sequence + 1 &&
                    (snapshot.state != "STOPPED" || snapshot.isFinal)) {
            // With request sequence 4, a snapshot at 4 or lower fails, 5 passes only if it is
            // STOPPED and not final, and 6 or higher passes in any state.
            throw ThrowHelpers.throwUndeclared()
        }
        return snapshot
    }
}
