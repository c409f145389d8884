/*
 * Sends one review request for the controller and writes the outcome into its shared state. On a
 * forced refresh with a pendingKey, the token's feedback status is checked first, and a failed or
 * invalid check ends the run. Otherwise a ReviewRequest built from the payload goes to
 * remoteSource. Each state change and handleResult happens only while isStillCurrent holds for
 * this requestCode and requestId.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

class VersionUpdateTask(
    private val controller: ReportReviewController,
    private val requestId: String,
    private val requestCode: Int,
    private val payload: JsonRecord,
    private val forceRefresh: Boolean,
    private val remoteSource: ErrorLog,
    private val allowCache: Boolean,
    private val statusInfo: CallDetails,
    private val callback: ReviewCallback,
){

    suspend fun run(scope: CoroutineScope): Any {
        // The job running this task; it is compared against activeRequest at the end.
        val job = scope.coroutineContext[Job]
        // The token is used only when forceRefresh is set. Otherwise it is null, which skips the
        // status check and sends the request without a token.
        val reservedToken = controller.pendingKey?.takeIf { forceRefresh }

        if (reservedToken != null) {
            val status = try {
                val response = controller.api.getFeedbackMessages(
                    requestId,
                    reservedToken,
                )
                ReviewDecision
                    .parseReview(response)
                    ?.status
            } catch (e: CancellationException) {
                // Rethrown so cancellation stops the coroutine instead of being shown as a network
                // error.
                throw e
            } catch (e: Exception) {
                // A request that is no longer current leaves state untouched, so an outdated run
                // cannot overwrite newer details.
                if (controller.isStillCurrent(requestCode, requestId)) {
                    controller.state.update { info ->
                        info.copy(
                            callDetails = info.callDetails?.copy(
                                content = statusInfo.content,
                                callback = callback,
                                message = "\u7f51\u7edc\u4e0d\u592a\u987a\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21\u3002",
                            ),
                        )
                    }
                }
                // A failed status check ends the run without sending the review request.
                return Unit
            }

            // The reserved answer is no longer valid: drop the token and the supplement
            if (status != CallStatus.ANSWERED && status != CallStatus.RESERVED) {
                // A null status, from a response parseReview cannot read, also lands here and
                // clears the token.
                controller.pendingKey = null
                controller.supplement = null
                if (controller.isStillCurrent(requestCode, requestId)) {
                    controller.state.update { info ->
                        info.copy(
                            callDetails = info.callDetails?.copy(
                                content = statusInfo.content,
                                callback = callback,
                                message = "\u4f60\u8865\u5145\u7684\u60c5\u51b5\u5df2\u7ecf\u5931\u6548\uff0c\u8fd9\u6b21\u4e0d\u4f1a\u5e26\u4e0a\u3002\u9700\u8981\u7684\u8bdd\u53ef\u4ee5\u76f4\u63a5\u91cd\u65b0\u751f\u6210\u3002",
                                supplement = null,
                            ),
                        )
                    }
                }
                return Unit
            }
        }

        // Missing fields fall back to defaults. For example, a payload with no confirmation object
        // sends revision "0".
        val version = payload.stringOrNull("version") ?: ""
        val revision = payload.objectOrNull("confirmation")?.stringOrNull("revision") ?: "0"
        val request = ReviewRequest(requestId, version, revision, forceRefresh, reservedToken)

        val result = try {
            // ControllerCallback receives the same requestCode and requestId that gate the state
            // updates here.
            remoteSource.send(
                request,
                allowCache,
                ControllerCallback(controller, requestCode, requestId, 5),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (controller.isStillCurrent(requestCode, requestId)) {
                controller.state.update { info ->
                    info.copy(
                        callDetails = info.callDetails?.let { current ->
                            // An active explanation is not reported as a network problem
                            val message = if (e is ApiException && e.code == "EXPLANATION_ACTIVE") {
                                // A null message clears any earlier message while still installing
                                // the callback.
                                null
                            } else {
                                "\u7f51\u7edc\u4e0d\u592a\u987a\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21\u3002"
                            }
                            current.copy(
                                callback = callback,
                                message = message,
                            )
                        },
                    )
                }
            }
            return Unit
        }

        // Forget the active request if it belongs to this job
        if (controller.activeRequest?.second == job) {
            // This runs before the currentness check, so the slot is freed even when the result is
            // then dropped.
            controller.activeRequest = null
        }
        if (!controller.isStillCurrent(requestCode, requestId)) return Unit
        // Reached only when the request is still current.
        controller.handleResult(result, requestId)
        return Unit
    }
}
