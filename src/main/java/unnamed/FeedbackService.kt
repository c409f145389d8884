/*
 * Runs a set of suspend requests on one service: each method first waits on gate.awaitReady(),
 * then hands a task object built with `this` and its arguments to the executor. The executor
 * returns the result. executeIn and queryIn also receive the shared context, while execute does
 * not. Methods that take report text, comment text or image bytes check them with require before
 * waiting, so bad input throws IllegalArgumentException without blocking. The two token-based
 * fetches read the token from tokenSupplier and throw AuthExpiredException when it is null.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The five constructor values are shared by every call, and each task object receives this service
 * so it can reach them.
 */
class FeedbackService(
    val support: SupportApi,
    val executor: MultiModeHelper,
    val gate: Dispatcher,
    val context: ReportCoroutine,
    val tokenSupplier: ViewModelLambda
) {

    /**
     * Validation runs before awaitReady: blank content with one attachment id passes, while blank
     * content with no attachments, or 16001 characters, throws at once.
     */
    suspend fun sendReport(accessToken: String, body: ReportRequest, userId: String): Any {
        // A report needs text or attachments, and text is capped at 16000 characters
        require(!(body.content.isBlank() && body.attachmentFileIds.isEmpty()) && body.content.length <= 16000)
        gate.awaitReady()
        // ApiTaskContinuation also serves uploadFile (trailing 1) and uploadFeedbackImage
        // (trailing 2). Only the arguments and that number differ.
        return executor.executeIn(context, ApiTaskContinuation(this, userId, accessToken, body, null, 0))
    }

    suspend fun callSupport(): Any {
        gate.awaitReady()
        val support = this.support
        // Passes a bound reference to support.support, so the executor makes the call itself.
        return executor.execute(support::support)
    }

    suspend fun fetchAuthorized(userId: String): Any {
        gate.awaitReady()
        // The token is read after the gate opens. If it is null, no task is created and
        // AuthExpiredException is thrown.
        val token = this.tokenSupplier.get() as String?
        if (token != null) {
            return executor.executeIn(context, NetworkFetchCoroutine(this, token, userId, null, 1))
        }
        throw AuthExpiredException()
    }

    suspend fun deleteItem(itemId: String): Any {
        gate.awaitReady()
        return executor.executeIn(context, ServiceLookupContinuation(this, itemId, null, 1))
    }

    suspend fun uploadFile(accessToken: String, userId: String, fileId: String): Any {
        gate.awaitReady()
        return executor.queryIn(context, ApiTaskContinuation(this, accessToken, userId, fileId, null, 1))
    }

    suspend fun postText(accessToken: String, feedbackId: String): Any {
        gate.awaitReady()
        return executor.execute(PostTextBlock(this, accessToken, feedbackId, null, 0))
    }

    suspend fun fetchUser(accessToken: RightsTicket, userId: String): Any {
        gate.awaitReady()
        return executor.execute(DispatchCoroutine(this, accessToken, userId, null, 0))
    }

    suspend fun postComment(feedbackId: CommentBody, accessToken: String): Any {
        // Unlike sendReport there is no attachment alternative, so whitespace-only text such as "
        // " always fails.
        require(!feedbackId.content.isBlank() && feedbackId.content.length <= 16000)
        gate.awaitReady()
        return executor.executeIn(context, HealthReportCoroutine(this, accessToken, feedbackId, null, 1))
    }

    suspend fun fetchAccount(accountId: String): Any {
        gate.awaitReady()
        return executor.queryIn(context, ServiceLookupContinuation(this, accountId, null, 0))
    }

    suspend fun retryRequest(accountId: String, pendingOnly: String? = null, limit: Int = 20): Any {
        gate.awaitReady()
        return executor.queryIn(context, SuspendWorker(limit, 0, null, this, accountId, pendingOnly))
    }

    suspend fun uploadFeedbackImage(pageToken: ByteArray, fileName: String, mimeType: String): Any {
        // Image must be non-empty and at most 10 MiB
        require(!(pageToken.isEmpty()) && pageToken.size <= 10485760)
        gate.awaitReady()
        // The multipart part always uses form field "file", file name "feedback.jpg" and type
        // image/jpeg. fileName and mimeType reach the task as separate arguments.
        return executor.executeIn(context, ApiTaskContinuation(this, fileName, mimeType, MultipartBody.Part.createFormData("file", "feedback.jpg", pageToken.toRequestBody("image/jpeg".toMediaType())), null, 2));
    }

    @Throws(AuthExpiredException::class)
    suspend fun authorizeRequest(accountId: String): Any {
        gate.awaitReady()
        val token = this.tokenSupplier.get() as String?
        if (token != null) {
            // Same flow as fetchAuthorized, but with trailing number 0 instead of 1.
            return executor.executeIn(context, NetworkFetchCoroutine(this, token, accountId, null, 0))
        }
        throw AuthExpiredException()
    }

    suspend fun submitForm(accessToken: String, feedbackId: String): Any {
        gate.awaitReady()
        return executor.execute(PostTextBlock(this, accessToken, feedbackId, null, 1))
    }

    suspend fun loadPages(propName: Int = 1, versionName: Int = 20): Any {
        gate.awaitReady()
        // The defaults 1 and 20 are passed to SuspendTaskRunner unchanged, in that order.
        return executor.queryIn(context, SuspendTaskRunner(this, propName, versionName, null))
    }

    suspend fun sendRequest(versionName: AccountErasureReceipt, accessToken: RightsTicket): Any {
        gate.awaitReady()
        return executor.executeIn(context, HealthReportCoroutine(this, accessToken, versionName, null, 0))
    }

    suspend fun sendAndGetResult(versionName: AiContentReport, accessToken: String): Result<Any?> {
        gate.awaitReady()
        // This is the only method declared to return a Result rather than Any.
        return executor.executeIn(context, HealthReportCoroutine(this, accessToken, versionName, null, 2))
    }

    suspend fun submitFeedback(accountId: RightsTicket, accessToken: SyncOutcome, message: String): Any {
        gate.awaitReady()
        return executor.execute(ReportSyncTask(this, accountId, message, accessToken, null, 0))
    }

    suspend fun cancelRequest(versionName: AccountErasureReceipt): Any {
        gate.awaitReady();
        // Like postText, fetchUser, submitFeedback and submitForm, this uses execute with no
        // context.
        return executor.execute(CalendarAction(this, versionName, null, 0));
    }
}
