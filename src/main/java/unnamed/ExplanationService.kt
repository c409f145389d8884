/*
 * Runs one explanation at a time for a report: it checks server support, validates answers,
 * records a checkpoint, asks the report API to authorize a run, runs the analysis with the
 * returned credentials, saves the result and checks what the server stored. A coroutine Mutex
 * taken with tryLock makes an overlapping explain or requestExplanation call fail at once instead
 * of waiting. After almost every suspending call, the signed-in account is compared with the one
 * captured at the start, so an account change aborts the flow with an IllegalStateException.
 * Checkpoints are stored per account id, so a later call can resume an interrupted run through
 * resumeCheckpoint, which clears them once the run is finished or gone.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ExplanationService(
    val reportApiClient: ReportApiClient,
    val calendarHistoryStore: CalendarHistoryStore2,
    val gateway: KnowledgeGateway,
    val store: ObjectWrapper
) {
    /**
     * Shared by explain and requestExplanation. If tryLock fails, check throws before the try, so
     * a rejected caller never unlocks a lock it does not hold.
     */
    val mutex = Mutex()
    /**
     * Read at the start of requestExplanation and again on cancellation. The checkpoint is
     * re-saved only if the value has not changed between the two reads.
     */
    val sessionCounter = AtomicLong()

    /**
     * A null session never equals a real account, so signing out also fails this check.
     */
    suspend fun verifyAccount(expectedAccount: PhotoAccount) {
        check(gateway.session() == expectedAccount) { "Account changed" }
    }

    /**
     * Resumes a stored checkpoint only when it belongs to the same report. A checkpoint for
     * another report is ignored but left in the store.
     */
    suspend fun explain(reportId: String): JsonObject {
        check(mutex.tryLock()) { "EXPLANATION_ACTIVE" }
        try {
            val beforeAccount = gateway.session() ?: throw KnowledgeException("SIGNED_OUT")
            val checkpoint = store.loadCheckpoint(beforeAccount.accountId)?.takeIf { it.reportId == reportId }
            if (checkpoint != null) {
                return resumeCheckpoint(beforeAccount, checkpoint)
            }
            val explanation = reportApiClient.getExplanation(reportId)
            verifyAccount(beforeAccount)
            return explanation
        } finally {
            mutex.unlock()
        }
    }

    /**
     * A checkpoint with stage CANCELLED returns INVALIDATED without contacting the server, and the
     * checkpoint stays stored.
     */
    suspend fun resumeCheckpoint(account: PhotoAccount, checkpoint: ExplanationCheckpoint): JsonObject {
        verifyAccount(account)
        if (checkpoint.stage == "CANCELLED") return status("INVALIDATED")
        val result = try {
            reportApiClient.getExplanationStatus(checkpoint.reportId, checkpoint.explanationId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            verifyAccount(account)
            // These codes mean the run no longer exists, so the checkpoint is dropped. Any other
            // error propagates with the checkpoint kept for a later attempt.
            val gone = (error is ApiException && error.statusCode in setOf(403, 404, 410)) ||
                (error is KnowledgeException &&
                    error.code in setOf("SOURCE_REVOKED", "REPORT_UNAVAILABLE", "EXPLANATION_EXPIRED"))
            if (!gone) throw error
            store.clearCheckpoint(account.accountId)
            return status("INVALIDATED")
        }
        verifyAccount(account)
        // Terminal states no longer need a stored checkpoint.
        if (result.stringValue("status") in setOf("COMPLETED", "EXPIRED", "INVALIDATED", "FAILED", "CANCELLED")) {
            store.clearCheckpoint(account.accountId)
        }
        return result
    }

    suspend fun requestExplanation(report: JsonObject, answers: List<ObservationAnswer>, retry: Boolean): JsonObject {
        check(mutex.tryLock()) { "EXPLANATION_ACTIVE" }
        // Captured before the try so the cancellation handler can compare against it.
        val generation = sessionCounter.get()
        try {
            val account = gateway.session() ?: throw KnowledgeException("SIGNED_OUT")
            val reportId = report.stringValue("reportId") ?: throw KnowledgeException("REPORT_UNAVAILABLE")
            val capabilities = reportApiClient.getCapabilities()
            verifyAccount(account)
            if (capabilities.stringValue("observationExplanationVersion") != "observation-explanation-v1") {
                return status("NOT_SUPPORTED")
            }
            // Allows at most two answers with distinct codes. For example, two RECENT_CHANGE
            // answers make the set size 1 against a list size of 2, so require throws
            // IllegalArgumentException.
            require(answers.size <= 2 && answers.map { it.questionCode }.toSet().size == answers.size)
            for (answer in answers) {
                require(
                    answer.questionCode in setOf("RECENT_CHANGE", "CURRENT_FEELING") &&
                        !answer.answer.isBlank() && answer.answer.length <= 200
                )
            }

            val saved = store.loadCheckpoint(account.accountId)?.takeIf { it.reportId == reportId }
            if (saved != null) {
                // The resumed result is returned unchanged unless new answers arrive for a
                // completed run, or retry or answers ask to restart a dead run. For example, with
                // retry false, no answers and FAILED, the result is returned as is; with retry
                // true, the checkpoint is cleared and a new run starts.
                val resumed = resumeCheckpoint(account, saved)
                val completedWithAnswers = answers.isNotEmpty() && resumed.stringValue("status") == "COMPLETED"
                val restart = (retry || answers.isNotEmpty()) &&
                    resumed.stringValue("status") in
                    setOf("EXPIRED", "INVALIDATED", "FAILED", "CANCELLED", "UNAVAILABLE", "NOT_STARTED")
                if (!completedWithAnswers && !restart) return resumed
                store.clearCheckpoint(account.accountId)
                verifyAccount(account)
            }

            val current: JsonObject?
            if (answers.isEmpty() && !retry) {
                // With no answers and no retry, the explanation embedded in the report is used
                // without a network call. A non-object value counts as none.
                current = report.get("observationExplanation")?.takeIf { it is JsonObject }?.asObject()
            } else {
                current = reportApiClient.getExplanation(reportId)
                verifyAccount(account)
            }

            if (current != null) {
                val currentStatus = current.stringValue("status")
                // A run that is already in flight is returned so that a second one is not started.
                if (currentStatus in setOf("DISPATCH_AUTHORIZED", "RESULT_UNKNOWN", "ANALYZING", "SAVE_UNKNOWN")) {
                    return current
                }
                if (answers.isEmpty() && currentStatus == "COMPLETED") return current
                // A retry restarts only from a failed, expired, cancelled or unavailable state.
                // Any other status is returned as it stands.
                if (retry && currentStatus !in
                    setOf("NOT_STARTED", "FAILED", "EXPIRED", "INVALIDATED", "CANCELLED", "UNAVAILABLE")
                ) {
                    return current
                }
            }

            // The random UUID serves as the operationId. It is saved before the start request so
            // that a run the server accepted can be found again if this call dies.
            var checkpoint = ExplanationCheckpoint(reportId, UUID.randomUUID().toString())
            store.saveCheckpoint(account.accountId, checkpoint)
            verifyAccount(account)

            var authorization: JsonObject? = null
            try {
                val body = JsonObject()
                body.putString("operationId", checkpoint.explanationId)
                body.putString("expectedReportVersion", report.stringValue("version"))
                // With no current explanation, the expected revision is "0".
                body.putString("expectedExplanationRevision", current?.stringValue("revision") ?: "0")
                body.putBoolean("externalAnalysisConfirmed", true)
                val answerArray = JsonArray()
                for (answer in answers) {
                    val item = JsonObject()
                    item.putString("questionCode", answer.questionCode)
                    item.putString("answer", answer.answer)
                    answerArray.add(item)
                }
                body.putElement(answerArray, "answers")
                authorization = reportApiClient.startExplanation(body, reportId)
                verifyAccount(account)

                val explanationId = authorization.stringValue("explanationId")
                    ?: throw KnowledgeException("EXPLANATION_AUTH_UNAVAILABLE")
                val operationId = checkpoint.explanationId
                checkpoint = checkpoint.copy(
                    explanationId = explanationId,
                    expiresAt = authorization.stringValue("expiresAt") ?: checkpoint.expiresAt
                )
                store.saveCheckpoint(account.accountId, checkpoint)
                verifyAccount(account)

                // A different id means the server matched an existing operation, and a status
                // other than DISPATCH_AUTHORIZED means no new run was granted. In both cases the
                // run is tracked through resumeCheckpoint instead of being analysed here.
                if (explanationId != operationId || authorization.stringValue("status") != "DISPATCH_AUTHORIZED") {
                    return resumeCheckpoint(account, checkpoint)
                }
                require(authorization.stringValue("promptVersion") == "observation-explain-v9")
                val credentials = authorization.getObject("credentials")
                    ?: throw KnowledgeException("EXPLANATION_AUTH_UNAVAILABLE")
                // Saved before the analysis so that an interruption leaves a record that the
                // analysis may already have run.
                checkpoint = checkpoint.copy(stage = "ANALYSIS_UNKNOWN")
                store.saveCheckpoint(account.accountId, checkpoint)
                verifyAccount(account)

                // The lambda lets runAnalysis re-check the account while the analysis is in
                // progress.
                val modelReport = calendarHistoryStore.runAnalysis(credentials, authorization) {
                    verifyAccount(account)
                }
                verifyAccount(account)
                // From this point the analysis is done, but whether the server stored it is
                // unknown until saveExplanation returns.
                checkpoint = checkpoint.copy(stage = "SAVE_UNKNOWN")
                store.saveCheckpoint(account.accountId, checkpoint)
                verifyAccount(account)

                val saveBody = JsonObject()
                saveBody.putString("explanationId", checkpoint.explanationId)
                saveBody.putString("promptVersion", "observation-explain-v9")
                saveBody.putString("analysisDigest", authorization.stringValue("analysisDigest"))
                if (authorization.stringValue("promptVersion") == "observation-explain-v9") {
                    // The model report must have exactly these three keys. Each one is deep-copied
                    // to the top level of the save body.
                    require(modelReport.keySet() == setOf("modelDraft", "rawModelDraft", "rawModelDraftSha256"))
                    for ((key, value) in modelReport.members.entries) {
                        saveBody.putElement(value.deepCopy(), key)
                    }
                } else {
                    saveBody.putElement(modelReport, "modelReport")
                }
                val savedReport = reportApiClient.saveExplanation(saveBody, reportId)
                verifyAccount(account)

                if (savedReport.stringValue("status") == "COMPLETED") {
                    if (authorization.stringValue("promptVersion") == "observation-explain-v9") {
                        // Each identity field must be present, non-blank and equal to the value in
                        // the authorization. A mismatch throws EXPLANATION_SAVE_UNVERIFIED, which
                        // is not terminal below, so the caller gets RESULT_UNKNOWN with
                        // recoveryStage SAVE_UNKNOWN and the checkpoint stays stored.
                        for (key in listOf("promptVersion", "explanationId", "reportId", "reportVersion", "analysisDigest")) {
                            val value = savedReport.stringValue(key)
                            if (value == null || value.isBlank() || savedReport.get(key) != authorization.get(key)) {
                                throw KnowledgeException("EXPLANATION_SAVE_UNVERIFIED")
                            }
                        }
                        try {
                            ExplanationValidator.validate(savedReport, savedReport.getObject("modelReport").toString())
                        } catch (error: Exception) {
                            throw KnowledgeException("EXPLANATION_SAVE_UNVERIFIED")
                        }
                        if (savedReport.get("modelDraft") != modelReport.get("modelDraft") ||
                            savedReport.get("rawModelDraft") != modelReport.get("rawModelDraft")
                        ) {
                            throw KnowledgeException("EXPLANATION_SAVE_UNVERIFIED")
                        }
                    }
                    // Only a verified COMPLETED save clears the checkpoint. Any other saved status
                    // keeps it for resumption.
                    store.clearCheckpoint(account.accountId)
                }
                return savedReport
            } catch (error: CancellationException) {
                // The recovery element is read before switching contexts. NonCancellable lets the
                // save suspend even though the coroutine is cancelled, and the original exception
                // is still rethrown afterwards.
                val recovery = coroutineContext[RecoveryContext]
                withContext(NonCancellable) {
                    if (recovery != null && sessionCounter.get() == generation && checkpoint.reportId == reportId) {
                        store.saveCheckpoint(account.accountId, checkpoint)
                    }
                }
                throw error
            } catch (error: Exception) {
                verifyAccount(account)
                // Only these client errors and codes count as final. Any other failure returns
                // RESULT_UNKNOWN along with the stage that was reached, and the checkpoint stays
                // stored so the run can be resumed.
                val terminal = (error is ApiException &&
                    error.statusCode in setOf(400, 401, 403, 404, 409, 410, 422)) ||
                    (error is KnowledgeException &&
                        error.code in setOf("OUTPUT_INVALID", "OUTPUT_TOO_LARGE", "SOURCE_REVOKED", "PROVIDER_AUTH_EXPIRED"))
                if (!terminal) {
                    val unknown = status("RESULT_UNKNOWN")
                    unknown.putString("recoveryStage", checkpoint.stage)
                    return unknown
                }
                // The cancel request is best effort. runCatching swallows its failure, so the
                // checkpoint is cleared and FAILED is returned either way.
                runCatching {
                    val cancelBody = JsonObject()
                    cancelBody.putString("explanationId", checkpoint.explanationId)
                    reportApiClient.cancelExplanation(cancelBody, reportId)
                }
                verifyAccount(account)
                store.clearCheckpoint(account.accountId)
                return status("FAILED")
            } finally {
                // Drop the provider credentials from the authorization response.
                authorization?.getObject("credentials")?.remove("apiKey")
                // Runs on every exit from the inner try, including returns and rethrows.
                authorization?.remove("credentials")
            }
        } finally {
            // Released only after the whole flow, including the cleanup above, has finished.
            mutex.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun status(value: String): JsonObject {
            return JsonBuilder.objectOf("status", value)
        }
    }
}
