/*
 * Four suspend actions for the health tab, each following the same order: call
 * secondaryRepository, then verifyRequest, then change stateFlow. If the repository call throws,
 * verification and state changes never happen. Check-ins patch the loaded state in place.
 * Replacement and questionnaire submissions switch the page instead.
 */
package unnamed

import com.google.gson.JsonObject
import java.time.LocalDate
import kotlinx.coroutines.flow.update

/** 打卡：提交后把今日日程里对应项的状态和计划版本同步到总览。 */
internal suspend fun HealthTabViewModel.checkIn(
    plan: HealthPlan,
    itemId: String,
    schedule: DaySchedule,
    status: CheckInStatus,
    userId: String,
    request: CheckIn2ApiRequest,
) {
    // The patch below is keyed by the returned date, item id, status and revision, not by the
    // arguments.
    val result = secondaryRepository.checkIn2(plan.id, itemId, schedule.date, status, userId)
    // Runs only after the repository call has returned.
    verifyRequest(request)
    stateFlow.update { state ->
        val overview =
            state.overview?.let { overview ->
                val planState = overview.plan
                val current = planState.data
                // The overview is patched only while it still shows the same plan. Otherwise it is
                // returned unchanged.
                if (current == null || current.id != plan.id) return@let overview
                val currentSchedule = current.schedule ?: return@let overview
                // A result for another day leaves the schedule alone. For example, a check-in
                // dated yesterday does not touch today's items.
                if (currentSchedule.date != result.date) return@let overview
                val items =
                    currentSchedule.items.map {
                        // Items are matched on id. All other items keep their status.
                        if (it.id == result.itemId) it.copy(status = result.status) else it
                    }
                // The revision here is copied from the result without comparison, unlike
                // recordDate.
                overview.copy(
                    plan =
                        planState.copy(
                            data =
                                current.copy(
                                    revision = result.revision,
                                    schedule = DaySchedule(currentSchedule.date, items),
                                )
                        )
                )
            }
        state.copy(overview = overview)
    }
}

/** 补记某天：计划版本只前进不后退，同时更新历史日历中该日期对应项的状态。 */
internal suspend fun HealthTabViewModel.recordDate(
    plan: HealthPlan,
    itemId: String,
    date: LocalDate,
    status: CheckInStatus,
    userId: String,
    request: CheckIn2ApiRequest,
) {
    val result = secondaryRepository.checkIn2(plan.id, itemId, date, status, userId)
    verifyRequest(request)
    stateFlow.update { state ->
        val overview =
            state.overview?.let { overview ->
                val planState = overview.plan
                val current = planState.data
                // The revision only moves forward. With a current revision of 5, a result of 4
                // leaves it at 5, while a result of 6 raises it to 6.
                if (current != null && current.id == plan.id && current.revision < result.revision) {
                    overview.copy(plan = planState.copy(data = current.copy(revision = result.revision)))
                } else {
                    overview
                }
            }
        // Within the calendar, only the day whose date equals result.date is rebuilt. A null
        // history or calendar stays null.
        val history =
            state.history?.let { history ->
                history.copy(
                    calendar =
                        history.calendar?.let { calendar ->
                            calendar.copy(
                                days =
                                    calendar.days.map { day ->
                                        if (day.date == result.date) {
                                            day.copy(
                                                items =
                                                    day.items.map {
                                                        // Calendar items are matched on itemId, while
                                                        // schedule items are matched on id.
                                                        if (it.itemId == result.itemId) {
                                                            it.copy(status = result.status)
                                                        } else {
                                                            it
                                                        }
                                                    }
                                            )
                                        } else {
                                            day
                                        }
                                    }
                            )
                        }
                )
            }
        // Overview and history are replaced in the same update, so no state holds one patched and
        // the other not.
        state.copy(overview = overview, history = history)
    }
}

/** 提交替换项后回到总览并提示，随后重新加载。 */
internal suspend fun HealthTabViewModel.submitReplacement(
    plan: HealthPlan,
    slot: ReplacementSlot,
    candidate: ReplacementCandidate,
    replacementOption: ReplacementOption,
    userId: String,
    request: CheckIn2ApiRequest,
) {
    // The parsed response is discarded. The plan's current revision is sent with the slot and
    // candidate keys.
    secondaryRepository.requestParsed(
        HealthTabJson::replacement,
        ReplaceItemCall(
            secondaryRepository,
            userId,
            plan.id,
            slot.key,
            candidate.key,
            replacementOption,
            plan.revision,
            null,
        ),
    )
    verifyRequest(request)
    // Returns to the overview with a message naming the chosen option, before reloading.
    stateFlow.update { it.forPage(ActionKind.OVERVIEW, "已换成「${replacementOption.title}」，今天开始做") }
    // Reloading happens after the page switch, so the reload starts from the overview state.
    restartLoading()
}

/**
 * 问卷提交：先校验每题都已作答且答案是选项原文，
 * 提交后把服务端返回值写回来源页对应的状态并切换页面。
 */
internal suspend fun HealthTabViewModel.submitTemplateAnswers(
    questionSet: QuestionSet,
    answers: LinkedHashMap<String, String>,
    sourcePage: ActionKind,
    slot: AnswerSlot,
    userId: String,
    request: CheckIn2ApiRequest,
) {
    val questions = questionSet.questions
    // An empty question set is rejected, even though the message speaks of answers.
    require(questions.isNotEmpty()) { "Every question must be answered" }
    // The answer keys must equal the question keys exactly. A missing or extra key throws
    // IllegalArgumentException.
    require(answers.keys == questions.map { it.key }.toSet()) { "Every question must be answered" }
    // getValue cannot fail here because of the key check above. Each answer must match an option
    // string exactly.
    require(questions.all { it.options.contains(answers.getValue(it.key)) }) {
        "Answers must be option texts"
    }
    val body =
        JsonObject().apply {
            addProperty("templateKey", questionSet.templateKey)
            addProperty("templateVersion", questionSet.templateVersion)
            add(
                "answers",
                JsonObject().apply {
                    // Answers are written in question order, not in map insertion order.
                    questions.forEach { addProperty(it.key, answers.getValue(it.key)) }
                },
            )
        }
    val resultId =
        secondaryRepository.requestMapped(
            QuestionSetParser(questionSet, 1),
            RepositoryPostCall(secondaryRepository, userId, body, null, 2),
        )
    verifyRequest(request)
    stateFlow.update { state ->
        // 按来源页的序号决定回写位置与下一页
        when (sourcePage.ordinal) {
            10 ->
                state.copy(
                    page = ActionKind.RETEST,
                    retest = state.retest?.copy(resultId = resultId, error = null),
                )
            13 ->
                state.copy(
                    page = ActionKind.NEXT_STAGE,
                    nextStage = state.nextStage?.copy(resultId = resultId, error = null),
                )
            else ->
                state.copy(
                    page = ActionKind.BASELINE,
                    baseline =
                        state.baseline?.let {
                            // Adds slot.key mapped to resultId, replacing any earlier result for
                            // the same slot, and clears the error.
                            it.copy(results = it.results + (slot.key to resultId), error = null)
                        },
                )
        }
    }
}
