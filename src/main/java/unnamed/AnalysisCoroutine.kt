/*
 * AnalysisCoroutine picks one of five suspend bodies by label, reads the untyped slots p0 to p5 as
 * whatever that body needs, and uses p4 as a boolean switch. Label 0 turns an assistant-streaming
 * flag off and back on around an optional save that has a time limit. Label 1 runs reply
 * generation while its Job is registered with the repository. Labels 2 and 3 return a changed copy
 * of the MallTradeState passed as arg. Any other label fetches the status of a report's
 * interpretation and writes it into a PhotoViewModel's UI state. Each instance must be built with
 * slot types that match its label, or the casts fail.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

// One class carries several suspend bodies; [label] picks the body, [p4] is the captured flag.
class AnalysisCoroutine(
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Boolean,
    val p5: Any?,
    val label: Int,
) {
    // For labels 2 and 3, arg is the state being updated; otherwise it is the launching scope.
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(arg: Any?): Any? {
        return when (label) {
            0 -> {
                val it: PlanState = p0 as PlanState
                val seenHistoryStamps: Set<Long> = p1 as Set<Long>
                val assistantStreaming: MutableState<Boolean> = p2 as MutableState<Boolean>
                val messages: MutableState<List<ChatMessage2>> = p3 as MutableState<List<ChatMessage2>>
                val readingProgressStore: ReadingProgressStore = p5 as ReadingProgressStore
                // The flag is cleared first and set back to true only when a plan is present and
                // generation has finished; otherwise it stays false on return.
                assistantStreaming.value = false
                if (it.plan != null && it.status != GenerationStatus.GENERATING) {
                    val lastAssistant: ChatMessage2? = messages.value.lastOrNull { item: ChatMessage2 ->
                        item.sender == Role.ASSISTANT
                    }
                    if (p4 && lastAssistant != null) {
                        // The save runs only when p4 is set and the timestamp of the newest
                        // assistant message is not already in seenHistoryStamps, so a stamp that
                        // was already seen is skipped.
                        if (!seenHistoryStamps.contains(lastAssistant.timestampMillis)) {
                            // The task gets at most 8000 ms; on timeout withTimeoutOrNull returns
                            // null, the result is ignored, and execution goes on to re-enable
                            // streaming.
                            withTimeoutOrNull(8000L, SuspendTask(readingProgressStore, lastAssistant, null, 29))
                        }
                    }
                    assistantStreaming.value = true
                }
                Unit
            }
            1 -> {
                val waiter: CredentialRepository = p1 as CredentialRepository
                val generation: Long = waiter.generationId.get()
                // The non-null assertion relies on the context holding a Job, as it does inside a
                // launched coroutine.
                val job: Job = coroutineContext[Job]!!
                waiter.activeJobs.add(job)
                try {
                    waiter.generateReply(
                        QuestionMode.SIMPLE_QA,
                        p2 as List<ChatMessage2>,
                        p4,
                        p3 as (Any?) -> Unit,
                        p5 as SessionToken,
                        generation,
                    )
                } finally {
                    // Removal sits in finally, so the Job leaves activeJobs whether generateReply
                    // returns, throws or is cancelled.
                    waiter.activeJobs.remove(job)
                }
            }
            2 -> {
                val state: MallTradeState = arg as MallTradeState
                val request: ChatRequest = p2 as ChatRequest
                val reply: ChatReply = request.send(ChatCall(0, null, request, p3 as ChatReply, p5 as ChatTarget, p4))
                state.copy(reply = reply, notice = "已记录本人选择")
            }
            3 -> {
                val state: MallTradeState = arg as MallTradeState
                val query: String = p1 as String
                val paging: QueryRequest = p2 as QueryRequest
                val cursors: MallTradeState = p3 as MallTradeState
                val api: ChatRequest = p5 as ChatRequest
                val result: SupportResult = SupportApi.query(query, paging, ChatCallback(api, null, 0), ChatCallback(api, null, 1), 5)
                // With p4 set, the existing items come first, so distinctBy keeps the older entry
                // when an order number repeats; for example, cursors [A1, B2] plus result [B2',
                // C3] gives [A1, B2, C3].
                val merged: List<Item> = if (p4) {
                    (cursors.items + result.items())
                        .distinctBy { item: Item ->
                            item.orderNo()
                        }
                } else {
                    result.items()
                }
                // The new query and cursor replace the old ones, and any error and selected order
                // are cleared.
                state.copy(
                    orderType = OrderType.ORDERS,
                    items = merged,
                    loaded = true,
                    lastQuery = paging,
                    cursor = result.cursor(),
                    errorMessage = null,
                    selectedOrder = null,
                )
            }
            else -> {
                val reportApi: ReportApi = p0 as ReportApi
                val reportId: String = p1 as String
                val time: PhotoViewModel = p3 as PhotoViewModel
                val session: SessionToken = p5 as SessionToken
                try {
                    val status: JsonRecord = if (p4) {
                        reportApi.fetchHistory(reportId, p2 as String)
                    } else {
                        reportApi.fetchStatus(reportId)
                    }
                    // ensureActive throws if the coroutine was cancelled during the fetch, so a
                    // late response is never written to the UI.
                    coroutineContext.ensureActive()
                    if (time.isCurrentSession(session)) {
                        val current: JsonRecord? = time.uiState.value.report
                        // A write happens only if the view model is still in the same session and
                        // still shows this reportId; with no current report, null never equals
                        // reportId.
                        if ((if (current != null) jsonString(current, "reportId") else null) == reportId) {
                            time._uiState.update { item: PhotoUiState ->
                                val hasReport: Boolean = jsonString(status, "status") == "COMPLETED" &&
                                    status.get("modelReport") is JsonRecord
                                // interpretation is kept only for COMPLETED with a modelReport
                                // record, and NOT_SUPPORTED clears interpretationSupported.
                                // RESULT_UNKNOWN with recoveryStage SAVE_UNKNOWN gets the
                                // save-state message, while EXPIRED gets the no-longer-valid
                                // message.
                                val resultUnknown: Boolean = jsonString(status, "status") == "RESULT_UNKNOWN"
                                item.copy(
                                    interpretation = if (hasReport) status else null,
                                    interpretationSupported = jsonString(status, "status") != "NOT_SUPPORTED",
                                    interpretationLoading = false,
                                    interpretationResultUnknown = resultUnknown,
                                    message = if (resultUnknown && jsonString(status, "recoveryStage") == "SAVE_UNKNOWN") {
                                        "解读保存状态尚未确认。可查询原结果，识别报告仍可查看。"
                                    } else if (resultUnknown) {
                                        "这次解读尚未取得可恢复的结果。可以查询保存状态，系统不会自动重新分析。"
                                    } else if (setOf("EXPIRED", "INVALIDATED", "FAILED", "NOT_FOUND").contains(jsonString(status, "status"))) {
                                        "这次解读已失效或无法恢复，原识别报告仍可查看。"
                                    } else {
                                        null
                                    },
                                )
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general handler, which would otherwise
                    // catch it as an Exception.
                    throw e
                } catch (e: Exception) {
                    // Any other failure clears the interpretation and loading flag, under the same
                    // session and report checks.
                    if (time.isCurrentSession(session)) {
                        val current: JsonRecord? = time.uiState.value.report
                        if ((if (current != null) jsonString(current, "reportId") else null) == reportId) {
                            time._uiState.update { item: PhotoUiState ->
                                item.copy(
                                    interpretation = null,
                                    interpretationLoading = false,
                                    message = "这次解读暂时不可用，原识别报告仍可查看。",
                                )
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
