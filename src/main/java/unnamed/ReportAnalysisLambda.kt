package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the analysis request for a report and then applies the re-read
 * report. Every state write is guarded by the controller's
 * `isStillCurrent` check. If the page-owned state has moved to another
 * report by the time the call settles, the lambda leaves state it does not
 * own untouched.
 *
 * Failure wording is a fixed per-reason map.
 */
class ReportAnalysisLambda(
    private val mode: Int,
    private val reportId: String,
    private val requestBody: JsonObject,
    private val controller: ReportReviewController,
) {
    private fun updateState(transform: (CallUiState) -> CallUiState) {
        val flow = controller.state
        while (true) {
            val previous = flow.value
            // transform can run several times if another writer changes the state between read and
            // set, so it must have no side effects.
            if (flow.compareAndSet(previous, transform(previous))) break
        }
    }

    private fun stillCurrent(): Boolean = controller.isStillCurrent(mode, reportId)

    suspend operator fun invoke(scope: CoroutineScope) {
        var analysisAccepted = false
        try {
            val api = controller.api
            val body = JsonObject()
            body.addProperty("operationId", controller.operationIdProvider.get())
            val revision =
                (requestBody["version"] as? JsonPrimitive)?.asString?.takeIf { it.isNotBlank() }
            // A missing or blank version is sent as JSON null.
            body.addProperty("expectedReportVersion", revision)
            api.executeWithFeatureRetry { api.analyzeReport(reportId, body) }
            analysisAccepted = true
            if (stillCurrent()) {
                val report = api.fetchReport(reportId)
                if (stillCurrent()) controller.applyReport(report, reportId)
            }
        } catch (cause: CancellationException) {
            // Rethrown so cancellation is never reported as a failure; finally still runs.
            throw cause
        } catch (cause: Exception) {
            if (!stillCurrent()) return
            val code = ErrorMapper.extractReason(cause)
            // Only an ApiException carrying a reason gets a per-reason message.
            val retriable = cause is ApiException && code != null
            // The analysis call already succeeded, so this failure came from the re-read; the
            // analysis may have run, so the outcome is unknown, not failed.
            if (analysisAccepted) {
                controller.markOutcomeUnknown()
                return
            }
            // Without a server reason, re-read the report before deciding how to report the failure.
            val refreshed =
                if (!retriable) runCatching { controller.api.fetchReport(reportId) }.onFailure { if (it is CancellationException) throw it }.getOrNull() else null
            if (!stillCurrent()) return
            if (refreshed == null) {
                // No server reason and no readable report, so the result cannot be known.
                if (!retriable) {
                    controller.markOutcomeUnknown()
                    return
                }
                val message =
                    when (code) {
                        "PURPOSE_REQUIRED" -> "需要先同意把报告交给 AI 分析，才能解读。"
                        "CAPABILITY_DISABLED" -> "解读功能还没有开放，开放后可以再来。"
                        "REVISION_CONFLICT" -> "这份报告刚刚有更新，请再试一次。"
                        "COMPLETE_EXTRACTION_REQUIRED" -> "这份报告没有读完整，不能解读。可以重新拍一份。"
                        else -> if (retriable) "这次没有成功，请再试一次。" else "网络不太顺，请再试一次。"
                    }
                // No-op when there is no errorState to hold the message.
                updateState { state ->
                    state.copy(errorState = state.errorState?.copy(message = message))
                }
                return
            }
            controller.applyReport(refreshed, reportId)
        } finally {
            // Runs on success, failure and cancellation, but clears the flag only while this
            // report is still current.
            if (stillCurrent()) {
                updateState { state ->
                    state.copy(errorState = state.errorState?.copy(isAnalyzing = false))
                }
            }
        }
    }
}
