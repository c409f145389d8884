/*
 * Wraps the memory-experience, profile and erasure endpoints of a health API in suspend calls that
 * check their arguments, build JSON bodies and turn responses into typed results. Every network
 * call goes through send, which waits for apiService to be ready, runs the request on dispatcher
 * with context, and discards the outcome when revisionSource reports a different revision
 * afterwards. Arguments are checked before anything is sent, with require for revisions, counts
 * and enumerations and with MemoryJson.requireUuid for identifiers. After parsing, most methods
 * compare an id the server echoes back against the requested one and call MemoryJson.throwFailure
 * on a mismatch.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MemoryExperienceClient(
    val session: SessionContext,
    val dispatcher: MultiModeHelper,
    val apiService: AuthSession,
    val context: ReportCoroutine,
    val revisionSource: ViewModelLambda,
    val repository: StewardClient
) {
    suspend fun submitAction(
        recordId: String,
        operationId: String,
        scope: Revision,
        expectedRevision: Long,
        change: RecordChange
    ): MemoryChange {
        MemoryJson.requireUuid(recordId)
        val request = ConversationRequests.buildMemoryAction(operationId, scope, expectedRevision, change)
        val response = send { session.submitAction(recordId, request) }
        val result = ChangeJson.parseChange(response)
        // A response for another record or another operation is treated as a failure, so a caller
        // never receives a change that it did not ask for.
        if (result.recordId != recordId || result.operationId != operationId) {
            MemoryJson.throwFailure()
        }
        return result
    }

    // A response is only returned if the revision did not change while the call was running.
    suspend fun send(block: suspend () -> JsonRecord): JsonRecord {
        // Readiness is awaited before the revision snapshot is taken, so time spent waiting cannot
        // by itself count as a revision change.
        apiService.awaitReady()
        val revision = revisionSource.current()
        val response = try {
            dispatcher.execute(context, block)
        } catch (e: Throwable) {
            // An error raised by the request is passed on unchanged only while the revision still
            // matches; otherwise the stale-revision error replaces it, so callers see staleness
            // rather than a failure caused by it.
            if (revisionSource.current() == revision) {
                throw e
            }
            // This call ends both branches of a function that must yield a JsonRecord, so it
            // cannot return normally.
            Preconditions2.staleRevision()
        }
        if (revisionSource.current() == revision) {
            return response
        }
        Preconditions2.staleRevision()
    }

    suspend fun confirmRecord(recordId: String, request: MemoryRevisionRequest): ConfirmedRecord {
        MemoryJson.requireUuid(recordId)
        val expectedRevision = request.expectedRevision
        // The request type carries loosely typed fields that are cast here: extra holds the
        // previous revision and text holds the previous memory id.
        val previousRevision = request.extra as Long?
        val resolution = request.resolution as MemoryResolution
        val observedAt = request.observedAt as Instant?
        val previousMemoryId = request.text as String?
        require(expectedRevision > 0L)
        // ADD needs no predecessor, so all three optional fields may be null. Any other resolution
        // must name a predecessor by UUID, give its revision as at least 1 and supply observedAt.
        if (resolution != MemoryResolution.ADD) {
            require(previousMemoryId != null && previousRevision != null && previousRevision > 0L && observedAt != null)
            MemoryJson.requireUuid(previousMemoryId)
        }
        if (observedAt != null) {
            checkMicrosPrecision(observedAt)
        }
        // For ADD, previousMemoryId, previousRevision and observedAt can still be null when they
        // are written below.
        val body = MemoryJson.baseBody(request.operationId as String, request.scope as Revision)
        body.t("expectedRevision", request.expectedRevision)
        body.u("resolution", resolution.name)
        body.u("previousMemoryId", previousMemoryId)
        body.t("previousRevision", previousRevision)
        body.u("observedAt", observedAt?.toString())
        val path = "api/v1/health/memory-experience/records/$recordId/confirm"
        val response = send { session.post(path, requestBody(body.toString())) }
        val record = MemoryJson.parseMemory(response)
        if (record.id != recordId) {
            MemoryJson.throwFailure()
        }
        return record
    }

    suspend fun eraseMemory(expectedControlRevision: Long, memoryId: String, operationId: String, zoneId: String): RecordStatus {
        MemoryJson.requireUuid(memoryId)
        MemoryJson.requireUuid(operationId)
        // Unlike the memory revisions checked elsewhere, a control revision of 0 is accepted here.
        require(expectedControlRevision >= 0L)
        // Rejects unknown zone ids before anything is sent.
        ZoneId.of(zoneId)
        val body = JsonRecord()
        body.u("operationId", operationId)
        body.t("expectedControlRevision", expectedControlRevision)
        body.s("confirmed", true)
        body.u("mode", "SELECTED")
        body.u("zoneId", zoneId)
        // The erasure targets exactly one entry of kind MEMORY, carried in a one-element selected
        // array.
        val selected = JsonArrayNode()
        val memory = JsonRecord()
        memory.u("kind", "MEMORY")
        memory.u("id", memoryId)
        selected.r(memory)
        body.r(selected, "selected")
        val response = send { session.post("api/v1/health/erasures", requestBody(body.toString())) }
        return parseRecord(response)
    }

    /**
     * The status comes from the same parser that eraseMemory uses, and its id must equal the
     * erasure that was asked for.
     */
    suspend fun fetchErasure(erasureId: String): RecordStatus {
        MemoryJson.requireUuid(erasureId)
        val response = send { session.getErasure(erasureId) }
        val status = parseRecord(response)
        if (status.id != erasureId) {
            MemoryJson.throwFailure()
        }
        return status
    }

    suspend fun fetchReview(recordId: String): ReviewedMemory {
        MemoryJson.requireUuid(recordId)
        val revision = revisionSource.current()
        // Scope versions are read on both sides of the fetch, so the parsed review is paired with
        // scope data that did not move while the request ran.
        val scopeBefore = repository.evaluateVersions()
        val response = send { session.getRecord(recordId) }
        val scopeAfter = repository.evaluateVersions()
        // send already compares revisions around the request; this check also covers the
        // evaluateVersions call that runs after send has returned.
        if (revision != revisionSource.current()) {
            Preconditions2.staleRevision()
        }
        // The scope must not have moved while the record was being fetched.
        if (scopeBefore != scopeAfter) {
            throw MemoryTurnException(MemoryTurnFailure.STALE)
        }
        val review = MemoryJson.parseStatement(response, scopeAfter)
        if (review.record.id != recordId) {
            MemoryJson.throwFailure()
        }
        return review
    }

    suspend fun linkProfile(recordId: String, request: ProfileLinkRequest): MemoryProfile {
        MemoryJson.requireUuid(recordId)
        val profileKey = request.profileKey
        val scope = request.scope as Revision
        val operationId = request.operationId
        val expectedMemoryRevision = request.expectedMemoryRevision
        // A profile key is one letter followed by up to 63 letters or digits, so 1 to 64
        // characters: "bloodType2" passes, while "2type" and "blood-type" fail.
        require(Regex("[a-zA-Z][a-zA-Z0-9]{0,63}").matches(profileKey))
        require(expectedMemoryRevision > 0L)
        val change = request.change as ProfileChange
        val changeOperationId = change.operationId
        val changeKind = change.changeKind
        val scopeEpoch = change.scopeEpoch
        val values = change.values
        // The embedded change must belong to the same operation and the same scope epoch as the
        // outer request, so the server does not receive two disagreeing operations in one body.
        require(changeOperationId == operationId && scopeEpoch == scope.scopeEpoch)
        require(setOf("KNOWN", "NONE", "UNKNOWN", "DECLINED", "NOT_APPLICABLE").contains("KNOWN"))
        require(setOf("CHANGE", "CORRECTION").contains(changeKind))
        // At most 30 values are allowed, and each must pass the same text check as a statement.
        require(values.size <= 30)
        for (value in values) {
            MemoryJson.requireValidText(value)
        }
        val profileChange = JsonBodies.jsonOf("operationId", changeOperationId)
        profileChange.t("expectedRevision", change.expectedRevision)
        profileChange.t("expectedScopeEpoch", scopeEpoch)
        profileChange.t("expectedBaseVersion", change.baseVersion)
        profileChange.u("status", "KNOWN")
        val valueArray = JsonArrayNode()
        for (value in values) {
            valueArray.t(value)
        }
        profileChange.r(valueArray, "values")
        profileChange.u("changeKind", changeKind)
        // The profile change is sent nested inside the common base body under the profileChange
        // key.
        val body = MemoryJson.baseBody(operationId, scope)
        body.t("expectedMemoryRevision", expectedMemoryRevision)
        body.u("profileKey", request.profileKey)
        body.r(profileChange, "profileChange")
        body.s("confirmsCurrentApplicability", true)
        val path = "api/v1/health/memory-experience/records/$recordId/profile-link"
        val response = send { session.post(path, requestBody(body.toString())) }
        return MemoryJson.parseProfile(response)
    }

    suspend fun fetchProfile(): MemoryProfile {
        val response = send { session.getProfile() }
        return MemoryJson.parseProfile(response)
    }

    suspend fun applyProfileAction(profileKey: String, request: ProfileActionRequest): MemoryProfile {
        require(Regex("[a-zA-Z][a-zA-Z0-9]{0,63}").matches(profileKey))
        val expectedProfileRevision = request.expectedProfileRevision
        val baseVersion = request.baseVersion
        // Both revisions may be 0 here, whereas the memory endpoints require at least 1.
        require(expectedProfileRevision >= 0L && baseVersion >= 0)
        val body = MemoryJson.baseBody(request.operationId as String, request.scope as Revision)
        body.t("expectedProfileRevision", request.expectedProfileRevision)
        body.t("expectedBaseVersion", baseVersion)
        body.u("action", (request.action as ProfileAction).name)
        val response = send { session.postProfileAction(profileKey, requestBody(body.toString())) }
        return MemoryJson.parseProfile(response)
    }

    suspend fun recordStatement(
        operationId: String,
        scope: Revision,
        topic: StatementTopic,
        statement: String,
        observedAt: Instant
    ): ConfirmedRecord {
        MemoryJson.requireValidText(statement)
        // observedAt is checked to whole microseconds, so a nano field of 123_456_000 passes and
        // 123_456_789 is rejected before anything is sent.
        checkMicrosPrecision(observedAt)
        val body = MemoryJson.baseBody(operationId, scope)
        body.u("topic", topic.name)
        body.u("statement", statement)
        body.u("observedAt", observedAt.toString())
        val response = send { session.post("api/v1/health/memory-experience/statements", requestBody(body.toString())) }
        return MemoryJson.parseMemory(response)
    }

    suspend fun reviewMemory(recordId: String, request: MemoryReviewRequest): ReviewedMemory {
        MemoryJson.requireUuid(recordId)
        require(request.expectedRevision > 0L)
        // The revision is captured before send so that the later check also covers the scope read
        // that follows the request.
        val revision = revisionSource.current()
        val body = MemoryJson.baseBody(request.operationId, request.scope)
        body.t("expectedMemoryRevision", request.expectedRevision)
        body.s("stillApplies", true)
        body.u("validUntil", null)
        val path = "api/v1/health/memory-experience/records/$recordId/review"
        val response = send { session.post(path, requestBody(body.toString())) }
        val scope = repository.evaluateVersions()
        if (revision != revisionSource.current()) {
            Preconditions2.staleRevision()
        }
        val review = MemoryJson.parseStatement(response, scope)
        val record = review.record
        // The reviewed record must keep the revision the caller expected; a response with any
        // other revision is treated as a failure.
        if (record.id != recordId || record.revision != request.expectedRevision) {
            MemoryJson.throwFailure()
        }
        return review
    }

    suspend fun submitChange(recordId: String, request: MemoryRevisionRequest): MemoryChange {
        MemoryJson.requireUuid(recordId)
        val statement = request.text as String
        val resolution = request.resolution as MemoryResolution
        // extra is cast to a list of source references, each of which is checked inside the loop
        // below.
        val sourceRefs = request.extra as ArrayList<SourceRef>
        val expectedRevision = request.expectedRevision
        val observedAt = request.observedAt as Instant
        MemoryJson.requireValidText(statement)
        checkMicrosPrecision(observedAt)
        require(expectedRevision > 0L)
        // A change needs 1 to 30 source references, and each must have a UUID id and a revision of
        // at least 1.
        require(sourceRefs.size in 1..30)
        require(setOf(MemoryResolution.CHANGE, MemoryResolution.CORRECTION).contains(resolution))
        val body = MemoryJson.baseBody(request.operationId as String, request.scope as Revision)
        body.u("contractVersion", "2026-10-24.rc2")
        body.t("expectedRevision", expectedRevision)
        body.u("statement", statement)
        body.u("observedAt", observedAt.toString())
        val refs = JsonArrayNode()
        for (sourceRef in sourceRefs) {
            val id = sourceRef.id
            val revision = sourceRef.revision
            MemoryJson.requireUuid(id)
            require(revision > 0L)
            val ref = JsonRecord()
            ref.u("kind", sourceRef.kind.name)
            ref.u("id", sourceRef.id)
            ref.t("revision", revision)
            refs.r(ref)
        }
        body.r(refs, "sourceRefs")
        // The resolution picks the path segment: CHANGE posts to "changes" and CORRECTION to
        // "corrections"; the require check above has already rejected other values.
        val segment = if (resolution == MemoryResolution.CHANGE) "changes" else "corrections"
        val response = send { session.postRecordChange(recordId, segment, requestBody(body.toString())) }
        val change = ChangeJson.parseChange(response)
        // Only the operation id is compared here; the record id is not taken from the parsed
        // change.
        if (change.operationId != request.operationId as String) {
            MemoryJson.throwFailure()
        }
        return change
    }

    companion object {
        /**
         * Every POST body is sent as JSON with a UTF-8 charset.
         */
        fun requestBody(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        /**
         * Eight string fields are read, and three of them (acceptedAt, onlineDeadline and
         * backupDeadline) are turned into instants; each read goes through MemoryJson.readString,
         * whose handling of a missing key decides what happens when one is absent.
         */
        fun parseRecord(json: JsonRecord): RecordStatus {
            val id = MemoryJson.readString(json, "id")
            val stopState = MemoryJson.readString(json, "stopState")
            val acceptedAt = MemoryJson.parseInstant(MemoryJson.readString(json, "acceptedAt"))
            val onlineDeadline = MemoryJson.parseInstant(MemoryJson.readString(json, "onlineDeadline"))
            val backupDeadline = MemoryJson.parseInstant(MemoryJson.readString(json, "backupDeadline"))
            val onlineState = MemoryJson.readString(json, "onlineState")
            val backupState = MemoryJson.readString(json, "backupState")
            val state = MemoryJson.readString(json, "state")
            return RecordStatus(id, stopState, acceptedAt, onlineDeadline, backupDeadline, onlineState, backupState, state)
        }

        // Instants may carry at most microsecond precision.
        fun checkMicrosPrecision(instant: Instant) = require(instant.nano % 1_000 == 0)
    }
}
