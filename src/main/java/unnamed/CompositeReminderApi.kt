package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** What ReportScreen's reminder switches and dialogs ask for (CallbackDispatcher2 turns a switch into one). */
enum class ReminderAction {
    TURN_ON,
    TURN_OFF,
    PHONE_ON,
    PHONE_OFF,
}

/** The settings' scope epoch and decision revision that a change is made against (readScopeRevision). */
data class ScopeRevision(val epoch: Long, val revision: String)

/** What ReportScreen hands its detail view for navigation; no file shows its members. */
interface ReportNavigator

/**
 * The daily reports and their reminder settings as ReportScreen reads and changes them: PhotoApi's
 * daily-report calls, sent through the signed-in session's transport. The app's JSON answers are
 * handed to the screen as Gson objects. The user id is the session's own; the server knows it from
 * the token.
 */
class CompositeReminderApi(
    private val api: PhotoApi,
    private val transport: MultiModeHelper,
    private val renewal: ReportCoroutine,
) {
    suspend fun loadReminderSettings(userId: Long): JsonObject =
        gson(transport.runFirstAttempt(renewal) { api.fetchDailyReportSettings(it) })

    /** The reports before [before] (a local date; all when null), newest first. */
    suspend fun loadReports(userId: Long, before: String?): List<JsonObject> {
        val page = gson(transport.runFirstAttempt(renewal) { api.listDailyReports(it, before) })
        return (page.get("items") as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
    }

    /** The report of [id]: its report id or its local date. */
    suspend fun loadReport(userId: Long, id: String): JsonObject =
        gson(transport.runFirstAttempt(renewal) { api.fetchDailyReport(it, id) })

    /**
     * Records the AI consent first when [consent] is given (against that revision), then sets the
     * switch [action] names against [expected], or against the revision the consent left. Gives the
     * settings as they now stand.
     */
    suspend fun applyReminderAction(
        userId: Long,
        action: ReminderAction,
        consent: ScopeRevision?,
        expected: ScopeRevision?,
    ): JsonObject {
        var against = expected
        if (consent != null) {
            val decision = JsonRecord()
            decision.s("granted", true)
            decision.t("expectedScopeEpoch", consent.epoch)
            decision.u("decisionRevision", consent.revision)
            decision.t("aiConsentVersion", 1)
            against = readScopeRevision(gson(transport.runSecondAttempt(renewal) { api.submitDailyReportDecision(it, decision) }))
        }
        val body = JsonRecord()
        body.s("enabled", action != ReminderAction.TURN_OFF)
        if (action == ReminderAction.PHONE_OFF) body.s("phoneReminder", false)
        if (action == ReminderAction.PHONE_ON) body.s("phoneReminder", true)
        if (against != null) {
            body.t("expectedScopeEpoch", against.epoch)
            body.u("decisionRevision", against.revision)
        }
        return gson(transport.runSecondAttempt(renewal) { api.updateDailyReportSettings(it, body) })
    }

    private fun gson(json: JsonRecord): JsonObject = JsonParser.parseString(json.toString()).asJsonObject
}
