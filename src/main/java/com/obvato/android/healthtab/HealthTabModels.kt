package com.obvato.android.healthtab

import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import unnamed.StepType2

/*
 * The health tab's model as HealthTabViewModel reads and copies it (written from its uses: the
 * named arguments of its copy calls, its reads and its constructor calls). The Java model of the
 * same tab (unnamed.HealthTab, HealthTabUiState, BaselineFlow) has other field names and shapes.
 */

/** How far the tab's overview has loaded. */
enum class ProposalState { IDLE, LOADING, READY, FAILED, UNAVAILABLE, SIGNED_OUT }

/** A launched job's request generation and session generation, checked before its result is used. */
class LoadToken(val requestId: Long, val sessionGeneration: Long, val job: Job)

/** A result that arrived for an older request or session. */
class StaleResultException : Exception()

/** The server cannot serve this part now (HTTP 503). */
class UnavailableException(message: String?) : Exception(message)

/** The session has ended (HTTP 401 after its renewal). */
class SessionExpiredException(message: String?) : Exception(message)

/** The server refuses the account (HTTP 403). */
class ServiceException(message: String?) : Exception(message)

/** The session generation; it moves when the signed-in account changes. */
fun interface ProposalSession {
    fun generation(): Long
}

/** Tells of a change of the device's time zone. */
interface ZoneIdProvider {
    val updates: Flow<Any?>
}

fun interface InstantProvider {
    fun now(): Instant
}

fun interface NowMillisProvider {
    fun nowMillis(): Long
}

/** A part of the tab as the server gives it: its value when it has one. */
data class Section<T>(val status: String, val value: T?)

enum class ActionState { ACTIVE, REPLACED, CANNOT_DO }

/** A check-in's result: the first-commit check-in (unnamed/HealthTabRepository.checkIn) takes it as CompletionStatus. */
typealias CheckInResult = unnamed.CompletionStatus

fun CheckInResult.isRecordable(): Boolean = isExplicit()

data class PlanAction(val id: String, val title: String, val state: ActionState, val result: CheckInResult?)

data class PlanDay(val date: LocalDate, val actions: List<PlanAction>)

data class Plan(val id: String, val revision: Int, val today: PlanDay?, val extensionDays: List<Int>)

data class ComparisonSummary(val id: String, val narrative: String?, val highlights: List<String>?)

data class ProposalSummary(val id: String)

/** The tab's overview for one local day. */
data class HealthTab(
    val revision: String,
    val plan: Section<Plan>,
    val comparison: Section<ComparisonSummary>,
    val proposal: Section<ProposalSummary>,
)

data class GeneratedSummary(val key: String, val text: String)

data class MessagesState(
    val items: List<unnamed.PlanMessage>,
    val olderCursor: String?,
    val hasNewer: Boolean,
    val showNewer: Boolean = false,
    val loadingOlder: Boolean = false,
    val requestToken: Any? = null,
)

data class Question(val id: String, val text: String)

data class QuestionnaireForm(val formId: String, val version: Int, val questions: List<Question>)

/** A questionnaire being answered: its id, its form once loaded, the answers by question id. */
data class QuestionnaireSession(val id: String, val form: QuestionnaireForm?, val answers: Map<String, String>) {
    fun isComplete(): Boolean = form != null && form.questions.all { answers[it.id] != null }
}

data class SatisfiedBy(val text: String)

data class Requirement(val key: String, val questionnaireId: String?, val satisfiedBy: SatisfiedBy?)

data class RequirementSet(val items: List<Requirement>)

data class BaselineFlow(
    val id: String,
    val requirementSet: RequirementSet?,
    val useFallback: Boolean,
    val completed: Map<String, String>,
    val questionnaire: QuestionnaireSession?,
) {
    val requirements: List<Requirement> get() = requirementSet?.items ?: emptyList()
}

data class ProposalPage(val id: String, val title: String?, val actions: List<String>, val source: String?)

data class ComparisonDetail(val narrative: String?, val highlights: List<String>, val offersExtension: Boolean)

data class ComparisonPage(val id: String, val detail: ComparisonDetail?, val expanded: Boolean, val acknowledged: Boolean) {
    val offersExtension: Boolean get() = detail?.offersExtension == true
}

enum class MidReviewStatus { PENDING, SUBMITTED }

enum class ReviewChoice { CONTINUE, ADJUST }

data class MidReview(val status: MidReviewStatus, val revision: Int?)

data class MidReviewPage(val planId: String, val review: MidReview?, val submitted: Boolean)

data class RetestInfo(val questionnaireId: String?)

data class RetestPage(
    val planId: String,
    val retest: RetestInfo?,
    val questionnaire: QuestionnaireSession?,
    val comparisonId: String?,
    val completedAt: Instant?,
    val error: String?,
)

data class StageDetail(val id: String, val title: String)

data class NextStagePage(
    val stageId: String?,
    val needsSafetyScreen: Boolean,
    val requirements: List<Requirement>,
    val questionnaire: QuestionnaireSession?,
    val stageDetail: StageDetail?,
) {
    fun safetyRequirement(): Requirement? = requirements.firstOrNull { it.key == "SAFETY_SCREEN" }
}

data class StageOptionsPage(val planId: String)

data class PlanSummary(val id: String, val title: String)

data class HistoryPage(val plans: List<PlanSummary> = emptyList(), val nextCursor: String? = null)

data class ReachDraft(val enabled: Boolean, val channels: Set<String>)

data class ReachPage(val saved: ReachDraft?, val draft: ReachDraft?)

data class ActionDetailPage(val actionId: String, val detail: unnamed.ActionDetail?)

/** The health tab's screen state. */
data class HealthTabUiState(
    val status: ProposalState = ProposalState.IDLE,
    val baseline: HealthTab? = null,
    val refreshing: Boolean = false,
    val error: String? = null,
    val generatedSummary: GeneratedSummary? = null,
    val summaryError: String? = null,
    val records: Map<String, CheckInResult> = emptyMap(),
    val currentTab: StepType2 = StepType2.OVERVIEW,
    val loading: Boolean = false,
    val submitting: Boolean = false,
    val submittingIds: Set<String> = emptySet(),
    val messages: MessagesState? = null,
    val baselineFlow: BaselineFlow? = null,
    val proposal: ProposalPage? = null,
    val comparison: ComparisonPage? = null,
    val midReview: MidReviewPage? = null,
    val retest: RetestPage? = null,
    val nextStage: NextStagePage? = null,
    val stageOptions: StageOptionsPage? = null,
    val history: HistoryPage? = null,
    val reach: ReachPage? = null,
    val actionDetail: ActionDetailPage? = null,
) {
    /** Goes to [screen] with [message] as its error (null clears the last one). */
    fun withScreen(screen: StepType2, message: String?): HealthTabUiState = copy(currentTab = screen, error = message)

    /** The questionnaire that the current page answers, as resetStateForTab routes it. */
    fun activeQuestionnaire(): QuestionnaireSession? = when (currentTab) {
        StepType2.RETEST_QUESTIONNAIRE -> retest?.questionnaire
        StepType2.NEXT_STAGE_QUESTIONNAIRE -> nextStage?.questionnaire
        else -> baselineFlow?.questionnaire
    }

    fun findAction(actionId: String): PlanAction? =
        baseline?.plan?.value?.today?.actions?.firstOrNull { it.id == actionId }
}

/** What the tab's header shows: the load status and today's plan. */
data class HealthTabHeader(val status: ProposalState, val plan: Plan?) {
    companion object {
        val INITIAL = HealthTabHeader(ProposalState.IDLE, null)

        fun from(state: HealthTabUiState): HealthTabHeader = HealthTabHeader(state.status, state.baseline?.plan?.value)
    }
}

/** Which of today's actions a mid-review may name: the active ones. */
object ReviewRules {
    fun reviewableActions(actions: List<PlanAction>): List<PlanAction> = actions.filter { it.state == ActionState.ACTIVE }
}

/** The day counts a plan may be extended by. */
fun extensionOptions(plan: Plan): List<Int> = plan.extensionDays

/** The key of the tab's generated summary: the current plan at the tab's revision. */
fun summaryKey(tab: HealthTab): String? = tab.plan.value?.let { it.id + ":" + tab.revision }

/** A question's answer as submitted; a complete questionnaire has one for each question. */
fun answerValue(questionId: String, answers: Map<String, String>): String = answers.getValue(questionId)
