/*
 * Converts the server's JSON answers into the health tab's Kotlin models, one public function per
 * answer type. Private helpers treat a JsonNull as absent, make a missing required string fail
 * with "missing <key>", and turn a missing list into an empty one. Sections go through section,
 * which builds the inner value only for status AVAILABLE. Enum names are read in two ways: valueOf
 * throws on an unknown name, while a firstOrNull lookup falls back to UNKNOWN.
 */
package com.obvato.android.healthtab

import java.time.Instant
import java.time.LocalDate
import unnamed.ActionDetail
import unnamed.JsonElement
import unnamed.JsonNull
import unnamed.JsonObject
import unnamed.JsonPayload
import unnamed.PlanMessage
import unnamed.ReportSource2
import unnamed.StageReviewState

/**
 * Reads the health tab's answers (the data of RatingApi's envelopes), served the same way by the
 * replacement backend (com.obvato.backend.ComposeHealthTabRoutes). A section, a plan message page and
 * an action template take the keys of the excluded HealthTabMapper.parseAvailability and
 * SourceFetcher (plan messages, action templates); the other keys no file gives: chosen once here.
 */
object HealthTabJson {
    /**
     * A null from w and a JsonNull both give null, so callers test one condition for a missing key
     * and an explicit null.
     */
    private fun JsonPayload.opt(name: String): JsonElement? = w(name)?.takeUnless { it is JsonNull }

    /**
     * Throws IllegalArgumentException naming the key when it is absent or null, e.g. "missing
     * revision".
     */
    private fun JsonPayload.str(name: String): String = requireNotNull(opt(name)) { "missing $name" }.q()

    private fun JsonPayload.optStr(name: String): String? = opt(name)?.q()

    private fun JsonPayload.objects(name: String): List<JsonPayload> = opt(name)?.l()?.map { it.m() } ?: emptyList()

    private fun JsonPayload.strings(name: String): List<String> = opt(name)?.l()?.map { it.q() } ?: emptyList()

    /**
     * A missing section throws, but a present one with any other status, such as UNAVAILABLE,
     * keeps that status with a null value and the rest of it is not read.
     */
    private fun <T> JsonPayload.section(name: String, value: (JsonPayload) -> T): Section<T> {
        val section = requireNotNull(opt(name)) { "missing $name" }.m()
        val status = section.str("status")
        return Section(status, if (status == "AVAILABLE") value(section) else null)
    }

    /**
     * The comparison summary keeps highlights null when the key is absent, whereas comparison
     * below gives an empty list in that case.
     */
    fun tab(json: JsonObject): HealthTab = HealthTab(
        json.str("revision"),
        json.section("plan", ::plan),
        json.section("comparison") { ComparisonSummary(it.str("id"), it.optStr("narrative"), if (it.opt("highlights") == null) null else it.strings("highlights")) },
        json.section("proposal") { ProposalSummary(it.str("id")) },
    )

    /**
     * today is optional and yields a null PlanDay when absent or null; a missing extensionDays
     * gives an empty list.
     */
    fun plan(json: JsonPayload): Plan = Plan(
        json.str("id"),
        json.w("revision").k(),
        json.opt("today")?.m()?.let { day ->
            PlanDay(LocalDate.parse(day.str("date")), day.objects("actions").map(::action))
        },
        json.opt("extensionDays")?.l()?.map { it.k() } ?: emptyList(),
    )

    /**
     * state goes through ActionState.valueOf, which throws on any name outside ACTIVE, REPLACED
     * and CANNOT_DO; result is parsed only when present.
     */
    private fun action(json: JsonPayload): PlanAction = PlanAction(
        json.str("id"),
        json.str("title"),
        ActionState.valueOf(json.str("state")),
        json.optStr("result")?.let(CheckInResult::valueOf),
    )

    fun messages(json: JsonObject): MessagesState = MessagesState(
        json.objects("items").map(::message),
        json.optStr("nextCursor"),
        json.w("hasNewer").g(),
    )

    /**
     * A missing event, or one matching no StageReviewState entry, becomes UNKNOWN; timestamps are
     * parsed as ISO-8601 instants only when present; stale is false unless present and read as
     * true.
     */
    private fun message(json: JsonPayload): PlanMessage = PlanMessage(
        json.str("messageNo"),
        StageReviewState.entries.firstOrNull { it.name == json.optStr("event") } ?: StageReviewState.UNKNOWN,
        json.str("title"),
        json.optStr("body"),
        json.optStr("planNo"),
        json.optStr("createdAt")?.let(Instant::parse),
        json.optStr("readAt")?.let(Instant::parse),
        json.opt("stale")?.g() == true,
    )

    fun summary(key: String, json: JsonObject): GeneratedSummary = GeneratedSummary(key, json.str("narrative"))

    fun comparison(json: JsonObject): ComparisonDetail =
        ComparisonDetail(json.optStr("narrative"), json.strings("highlights"), json.w("offersExtension").g())

    fun questionnaire(json: JsonObject): QuestionnaireForm = QuestionnaireForm(
        json.str("formId"),
        json.w("version").k(),
        json.objects("questions").map { Question(it.str("id"), it.str("text")) },
    )

    private fun requirements(json: JsonPayload): List<Requirement> = json.objects("requirements").map {
        Requirement(it.str("key"), it.optStr("questionnaireId"), it.optStr("satisfiedBy")?.let(::SatisfiedBy))
    }

    /**
     * The LinkedHashMap keeps completed entries in the server's order, and a repeated key keeps
     * its last text; the questionnaire always starts as null.
     */
    fun baseline(flowId: String, json: JsonObject): BaselineFlow {
        val completed = LinkedHashMap<String, String>()
        json.objects("completed").forEach { completed[it.str("key")] = it.str("text") }
        return BaselineFlow(flowId, RequirementSet(requirements(json)), json.w("useFallback").g(), completed, null)
    }

    fun proposal(id: String, json: JsonObject): ProposalPage =
        ProposalPage(id, json.optStr("title"), json.strings("actions"), json.optStr("source"))

    fun midReview(json: JsonObject): MidReview =
        MidReview(MidReviewStatus.valueOf(json.str("status")), json.opt("revision")?.k())

    fun retest(json: JsonObject): RetestInfo = RetestInfo(json.optStr("questionnaireId"))

    fun stage(json: JsonObject): StageDetail = StageDetail(json.str("id"), json.str("title"))

    fun history(json: JsonObject): HistoryPage =
        HistoryPage(json.objects("items").map { PlanSummary(it.str("id"), it.str("title")) }, json.optStr("nextCursor"))

    /**
     * With howTo absent, what, when and duration are all null together; blank retest labels and
     * source guides are dropped, and a missing or unknown checkInMode becomes UNKNOWN.
     */
    fun actionDetail(json: JsonObject): ActionDetail {
        val howTo = json.opt("howTo")?.m()
        return ActionDetail(
            json.str("templateKey"),
            json.w("version").k(),
            json.str("title"),
            howTo?.optStr("what"),
            howTo?.optStr("when"),
            howTo?.optStr("duration"),
            json.optStr("why"),
            json.optStr("doneText"),
            ArrayList(json.opt("retest")?.m()?.strings("labels").orEmpty().filter { it.isNotBlank() }),
            ArrayList(json.objects("source").mapNotNull { it.optStr("guide")?.takeIf(String::isNotBlank) }),
            json.optStr("safetyNotice"),
            ReportSource2.entries.firstOrNull { it.name == json.optStr("checkInMode") } ?: ReportSource2.UNKNOWN,
        )
    }
}
