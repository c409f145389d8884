/*
 * Turns each health-tab operation into a RatingApi call and, for loads, a HealthTabJson parse.
 * Loads go through read and submissions through write; both first await throttle.ensureSession,
 * then hand the call to executor inside translate, which maps ApiException to the exceptions the
 * view model classifies. Loads return parsed models, while submissions discard the answer. Request
 * bodies are built by body from name and value pairs.
 */
package com.obvato.android.healthtab

import com.obvato.android.network.ApiEnvelope
import java.time.LocalDate
import unnamed.ActionDetail
import unnamed.ApiException
import unnamed.ApiResponse
import unnamed.AuthSession
import unnamed.DirectionChoice
import unnamed.ErrorCodeMap
import unnamed.ErrorType
import unnamed.HealthPlanException
import unnamed.JsonObject
import unnamed.MultiModeHelper
import unnamed.RatingApi
import unnamed.ReportCoroutine

/**
 * The health tab's calls as HealthTabViewModel makes them, over RatingApi and the container's
 * transport. unnamed.HealthTabRepository (the steward, history and check-in calls) stays out of the
 * build; these are the members the view model calls, which that file does not hold. Each call
 * waits for the session, runs through the transport (renewed once on a 401) and gives the
 * envelope's data; a refusal becomes the exception the view model classifies.
 */
class HealthTabRepository(
    val api: RatingApi,
    private val executor: MultiModeHelper,
    private val throttle: AuthSession,
    private val context: ReportCoroutine,
) {
    /** Runs [block] and maps its answer with [mapper]. */
    suspend fun <T> fetch(mapper: (JsonObject) -> T, block: suspend () -> JsonObject): T = mapper(block())

    /**
     * The session wait completes before executor is called, so no load starts ahead of it.
     */
    private suspend fun read(call: suspend (String) -> ApiResponse<ApiEnvelope<JsonObject>>): JsonObject {
        throttle.ensureSession()
        return translate { executor.runFirstAttempt(context, call) }
    }

    /**
     * Submissions use runSecondAttempt instead; the answer may be null, and the calls below ignore
     * it.
     */
    private suspend fun write(call: suspend (String) -> ApiResponse<ApiEnvelope<JsonObject>>): JsonObject? {
        throttle.ensureSession()
        return translate { executor.runSecondAttempt(context, call) }
    }

    /** A known error code becomes a HealthPlanException; 401, 403 and 503 their own exceptions. */
    private suspend fun <T> translate(call: suspend () -> T): T = try {
        call()
    } catch (e: ApiException) {
        // The error-code lookup is checked before the HTTP status, so a mapped code becomes
        // HealthPlanException even when the status is 401, 403 or 503.
        val type = ErrorCodeMap.errorCodes[e.code] as ErrorType?
        when {
            type != null -> throw HealthPlanException(type, null, null, null, null, 0)
            e.statusCode == 401 -> throw SessionExpiredException(e.message)
            e.statusCode == 403 -> throw ServiceException(e.message)
            // Only 401, 403 and 503 are mapped by status; any other unmapped failure, such as a
            // 500, rethrows the original ApiException.
            e.statusCode == 503 -> throw UnavailableException(e.message)
            else -> throw e
        }
    }

    /**
     * Null values leave their key out, a Map becomes a nested object with stringified keys, and
     * other types fall back to toString; e.g. answers {q1=a} gives {"answers":{"q1":"a"}}.
     */
    private fun body(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        for ((name, value) in pairs) {
            when (value) {
                null -> Unit
                is String -> addProperty(name, value)
                is Number -> addProperty(name, value)
                is Boolean -> addProperty(name, value)
                is Map<*, *> -> add(name, body(*value.map { (k, v) -> k.toString() to v }.toTypedArray()))
                else -> addProperty(name, value.toString())
            }
        }
    }

    /**
     * Unlike the other loads this returns the raw answer, leaving the parse to the caller, e.g.
     * fetch with HealthTabJson.tab.
     */
    suspend fun requestTab(zoneId: String): JsonObject = read { api.getPlanTab(it, zoneId) }

    suspend fun loadMessages(cursor: String?): MessagesState =
        HealthTabJson.messages(read { api.listPlanMessages(it, cursor) })

    /** The summary of the plan named by [key] (plan id and tab revision): its comparison's narrative. */
    suspend fun loadSummary(key: String): GeneratedSummary =
        HealthTabJson.summary(key, read { api.getPlanComparison(it, key.substringBefore(':')) })

    suspend fun loadComparison(id: String): ComparisonDetail =
        HealthTabJson.comparison(read { api.getPlanComparison(it, id) })

    suspend fun loadQuestionnaire(id: String): QuestionnaireForm =
        HealthTabJson.questionnaire(read { api.getQuestionTemplate(it, id) })

    /**
     * answers travel as a nested object keyed by question id, through body's Map branch.
     */
    suspend fun submitQuestionnaire(id: String, formId: String, answers: Map<String, String>, requestKey: String) {
        write { api.submitPlanQuestionnaire(it, requestKey, body("questionnaireId" to id, "formId" to formId, "answers" to answers)) }
    }

    suspend fun loadBaseline(flowId: String): BaselineFlow =
        HealthTabJson.baseline(flowId, read { api.getBaselineRequirements(it, flowId) })

    suspend fun chooseDirection(direction: DirectionChoice, requestKey: String) {
        write { api.createPlanBaseline(it, requestKey, body("direction" to direction.key)) }
    }

    /**
     * The date goes into the request as LocalDate's ISO yyyy-MM-dd text, and the result by its
     * enum name.
     */
    suspend fun checkIn(planId: String, actionId: String, date: LocalDate, result: CheckInResult, requestKey: String) {
        write { api.updateActionCheckIn(it, requestKey, planId, actionId, date.toString(), body("result" to result.name)) }
    }

    suspend fun extendPlan(planId: String, days: Int, requestKey: String) {
        write { api.extendPlan(it, requestKey, planId, body("days" to days)) }
    }

    suspend fun loadMidReview(planId: String): MidReview = HealthTabJson.midReview(read { api.getMidReview(it, planId) })

    /**
     * A null actionId is dropped by body, so the request then carries only choice and revision.
     */
    suspend fun submitMidReview(planId: String, choice: ReviewChoice, revision: Int, actionId: String?, requestKey: String) {
        write {
            api.acknowledgeMidReview(it, requestKey, planId, body("choice" to choice.name, "revision" to revision, "actionId" to actionId))
        }
    }

    /**
     * Lists the HISTORY plans with a null cursor.
     */
    suspend fun loadHistory(): HistoryPage = HealthTabJson.history(read { api.listPlans(it, "HISTORY", null) })

    /**
     * Stages and proposals come from the same getPlanProposal call and differ only in the parser
     * applied.
     */
    suspend fun loadStage(stageId: String): StageDetail = HealthTabJson.stage(read { api.getPlanProposal(it, stageId) })

    suspend fun loadProposal(id: String): ProposalPage = HealthTabJson.proposal(id, read { api.getPlanProposal(it, id) })

    suspend fun loadRetest(planId: String): RetestInfo = HealthTabJson.retest(read { api.getPlanRetest(it, planId) })

    /**
     * The third argument is fixed at 0 for every template request.
     */
    suspend fun loadActionDetail(actionId: String): ActionDetail =
        HealthTabJson.actionDetail(read { api.getPlanActionTemplate(it, actionId, 0) })
}
