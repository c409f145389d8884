/*
 * Wraps the health-tab and steward endpoints of `api` behind suspend calls that return mapped
 * domain objects. Every network method goes through `execute`, which waits on `throttle`, runs the
 * request through `executor` with a `diagnostic` object, and maps the JSON payload. Known API
 * error codes become `HealthPlanException`, and `failWith` fills its fields from what `diagnostic`
 * recorded during the call. A payload that fails mapping gives null rather than an exception, so
 * callers must treat null as a reported contract failure.
 */
package unnamed

import com.google.gson.JsonObject
import com.obvato.android.healthtab.CheckInReceipt
import com.obvato.android.healthtab.PlanHistoryPage
import com.obvato.android.healthtab.steward.AccessReceiptPage
import com.obvato.android.healthtab.steward.StewardShares
import com.obvato.android.healthtab.steward.StewardedPeople
import java.time.LocalDate

/**
 * Health-tab and steward calls. Each request first waits on [throttle], then runs through [executor]
 * and maps the returned JSON; known API error codes are rethrown as [HealthPlanException].
 */
class HealthTabRepository(
    val api: RatingApi,
    private val executor: MultiModeHelper,
    private val throttle: AuthSession,
    private val context: ReportCoroutine,
    private val store: CoroutineTask2,
) {
    suspend fun fetchShares(): StewardShares? =
        execute(HumanStewardMapper::shares) { api.getShares() }

    suspend fun fetchStewardedPeople(localCursor: String?): StewardedPeople? =
        execute(HumanStewardMapper::people) { api.getStewardedPeople(localCursor) }

    /** A closed health space means the proposal was not accepted: the proposal is re-read, then PROPOSAL_EXPIRED is thrown. */
    suspend fun resolvePlanNo(ref: PlanRefDto, idempotencyKey: String): String? {
        try {
            // A successful resolve returns here, so the throw after the catch block runs only on
            // the health-space-closed path.
            return execute(HealthTabMapper::planNo) { api.resolvePlan(ref, idempotencyKey) }
        } catch (e: HealthPlanException) {
            // Only HEALTH_SPACE_CLOSED is recovered; any other mapped error reaches the caller
            // unchanged.
            if (e.errorId != ErrorType.HEALTH_SPACE_CLOSED) throw e
            // The proposal is re-read and its mapped result is dropped. If this call fails, that
            // exception replaces PROPOSAL_EXPIRED.
            execute(HealthTabMapper::proposal) { api.getProposal(ref.proposalId) }
        }
        throw HealthPlanException(ErrorType.PROPOSAL_EXPIRED)
    }

    suspend fun fetchPlanHistory(planId: String): PlanHistoryPage? =
        execute(HealthTabMapper::history) { api.getPlanHistory(planId) }

    suspend fun checkIn(
        planId: String,
        taskId: String,
        date: LocalDate,
        result: CompletionStatus,
        idempotencyKey: String,
    ): CheckInReceipt? {
        // A non-terminal status is rejected locally with a warning and null, so no request is
        // sent.
        if (!result.isTerminal()) {
            Preconditions.warn("Check-in result is not writable")
            return null
        }
        val body = JsonObject().apply {
            // The status is sent by its enum constant name.
            addProperty("result", result.name)
        }
        return execute(HealthTabMapper::checkIn) { api.checkIn(idempotencyKey, planId, taskId, date, body) }
    }

    suspend fun persist(entry: StoreEntry) {
        // Local writes wait on the same readiness gate as network calls but skip the executor and
        // the mapping.
        throttle.awaitReady()
        store.put(entry)
    }

    suspend fun fetchAccessReceipts(localCursor: String?): AccessReceiptPage? =
        execute(HumanStewardMapper::accessReceipts) { api.getAccessReceipts(localCursor) }

    // ---- Internals ----

    /**
     * Runs [block] through the executor's first attempt and maps the payload. A payload that cannot be
     * mapped is reported as a contract bug and yields null.
     */
    suspend fun <T> execute(
        mapper: (JsonObject) -> T,
        block: suspend (Any?) -> JsonObject,
    ): T? {
        // The wait happens before each request, so no call starts until the session reports ready.
        throttle.awaitReady()
        // A new diagnostic is made per call. It is handed to the wrapped call and later read by
        // `failWith`, so it must be the same instance in both places.
        val diagnostic = CalendarHistoryStore2(15, false)
        val payload: JsonObject = try {
            executor.runFirstAttempt(context, ErrorCapturingCall(block, diagnostic, null, 18))
        } catch (e: ApiException) {
            // `failWith` always throws, which lets this catch branch stand as a value of type
            // JsonObject.
            failWith(e, diagnostic)
        }
        return try {
            // Only these three exception types are turned into a report and null. Any other
            // exception from the mapper propagates.
            mapper(payload)
        } catch (protocol: InvalidFieldException) {
            ContractBugReporter.report()
            null
        } catch (contractBug: IllegalArgumentException) {
            ContractBugReporter.report()
            null
        } catch (contractBug: IllegalStateException) {
            ContractBugReporter.report()
            null
        }
    }

    /** Same as [execute], but through the executor's second attempt. */
    suspend fun <T> executeSecondary(
        mapper: (JsonObject) -> T,
        block: suspend (Any?) -> JsonObject,
    ): T? {
        throttle.awaitReady()
        val diagnostic = CalendarHistoryStore2(15, false)
        val payload: JsonObject = try {
            // This line is the only difference from `execute`: the request runs through the
            // executor's second attempt.
            executor.runSecondAttempt(context, ErrorCapturingCall(block, diagnostic, null, 18))
        } catch (e: ApiException) {
            failWith(e, diagnostic)
        }
        return try {
            mapper(payload)
        } catch (protocol: InvalidFieldException) {
            ContractBugReporter.report()
            null
        } catch (contractBug: IllegalArgumentException) {
            ContractBugReporter.report()
            null
        } catch (contractBug: IllegalStateException) {
            ContractBugReporter.report()
            null
        }
    }

    /** Rethrows [e] unless its code is known; otherwise throws a [HealthPlanException] with the details that fit the error. */
    private fun failWith(e: ApiException, diagnostic: CalendarHistoryStore2): Nothing {
        // Codes missing from the map rethrow the original ApiException unchanged.
        val type = ErrorCodeMap.errorCodes[e.code] ?: throw e
        // Each optional field is filled only for the error type it belongs to. For example,
        // BASELINE_INCOMPLETE carries the diagnostic requirement and leaves the invite status,
        // share status and reason null.
        val details = if (type == ErrorType.BASELINE_INCOMPLETE) diagnostic.requirement else null
        val status = if (type == ErrorType.STEWARD_UNAVAILABLE) {
            // For STEWARD_UNAVAILABLE the invite status is never null; it falls back to UNKNOWN
            // when the diagnostic recorded none.
            diagnostic.inviteStatus ?: InviteStatus.UNKNOWN
        } else {
            null
        }
        // STATE_INVALID is the only type that carries both the share status and the reason.
        val shareStatus = if (type == ErrorType.STATE_INVALID) diagnostic.shareStatus else null
        val cursorReason = if (type == ErrorType.STATE_INVALID) diagnostic.reason else null
        throw HealthPlanException(
            errorId = type,
            requirements = details,
            inviteStatus = status,
            shareStatus = shareStatus,
            reason = cursorReason,
        )
    }
}
