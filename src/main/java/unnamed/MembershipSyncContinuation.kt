/*
 * Runs each step of the feedback and membership flow against the FeedbackViewModel's state and its
 * repository or appeal API, then writes results back through the RightsGuard. Before every direct
 * write to the guard owner's state, the code calls verifyRights, and other writes go through
 * applyUpdate with numbered update objects. Steps chain by calling view-model methods such as
 * finalizeSubmission and submitAppeal. A pending submission and the current token are kept on the
 * view model, so they carry over between calls.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.flow.update
import java.util.UUID

class MembershipSyncContinuation(private val viewModel: FeedbackViewModel) {
    suspend fun syncMembership(g: RightsGuard) {
        val value = viewModel.state.value
        // Returns silently unless membership is RequiresConsent, and the cast value is handed to
        // the retry job.
        val rights = value.membership as? FeedbackMembership.RequiresConsent ?: return
        // Runs only when the state is eligible and lastSubmitTime equals the guard's expected
        // rights id.
        if (value.isEligible && viewModel.lastSubmitTime == g.expectedRightsId) {
            g.verifyRights()
            g.owner.state.update {
                // Clearing isEligible before the write means a second call made meanwhile fails
                // the check above and does nothing.
                it.copy(pendingSyncRights = "", isEligible = false, pendingRefresh = false, consentDialogVisible = false)
            }
            try {
                viewModel.appealApi.runMembershipWrite(SyncRetryJob(g.expectedRightsId, viewModel.appealApi, rights))
            } catch (err: ReportException) {
                g.verifyRights()
                // A 409 with code 12003 only raises an alert and is not rethrown, so
                // finalizeSubmission still runs below.
                if (err is ApiException && err.code == 12003 && err.httpStatus == 409) {
                    g.verifyRights()
                    g.owner.state.update { it.copy(successAlert = "会员权益已变化，请查看最新权益后重新决定。") }
                } else if (err is SessionChangedException || err is AuthExpiredException) {
                    throw err
                } else {
                    // Any other ReportException shows a different alert, and finalization still
                    // follows.
                    g.verifyRights()
                    g.owner.state.update { it.copy(successAlert = "请查看最新会员状态，以核实本次权益确认结果。") }
                }
            }
            g.verifyRights()
            viewModel.finalizeSubmission(g)
        }
    }

    suspend fun loadDefaultPages(g: RightsGuard) {
        val resp = FeedbackService.fetchDefaultPages(viewModel.repository)
        g.applyUpdate(DefaultPagesUpdate(1, resp))
    }

    suspend fun loadFeedbackOwner(g: RightsGuard) {
        // Prefers the stored token and falls back to the pending appeal's context, returning with
        // no update if neither exists.
        val token = viewModel.currentToken ?: viewModel.pendingAppeal?.context ?: return
        val accountId = viewModel.state.value.accountId ?: return
        val info = viewModel.repository.fetchUser(token, accountId)
        g.applyUpdate(VerificationUpdate(info, 0))
    }

    suspend fun submitFeedbackRequest(g: RightsGuard) {
        viewModel.submitFeedback(g)
    }

    suspend fun finalizeIfRefreshing(g: RightsGuard) {
        // Needs both a pending refresh and a current token, and then resets the same flags as
        // syncMembership without any API write.
        if (viewModel.state.value.pendingRefresh && viewModel.tokenSource.current() != null) {
            g.verifyRights()
            g.owner.state.update {
                it.copy(pendingSyncRights = "", isEligible = false, pendingRefresh = false, consentDialogVisible = false)
            }
            viewModel.finalizeSubmission(g)
        }
    }

    suspend fun submitAppealIfAvailable(g: RightsGuard) {
        val appealId = viewModel.state.value.appealId ?: return
        viewModel.submitAppeal(g, appealId)
    }

    suspend fun fetchVerificationStep(g: RightsGuard) {
        viewModel.fetchVerification(g)
    }

    suspend fun submitFeedbackWithRecovery(g: RightsGuard) {
        val current = viewModel.state

        // Reuse the pending submission so a retry keeps the same idempotency key
        val submission = viewModel.pendingSubmission ?: run {
            val idempotency = UUID.randomUUID().toString()
            val body = RightsFeedbackCreateRequest(
                appVersion = current.value.appVersion,
                description = current.value.content.trim(),
                device = (Build.VERSION.RELEASE ?: "").ifBlank { "Android" },
                wechatId = current.value.contact.trim().ifEmpty { null },
                mediaTypes = current.value.attachments.map { it.type.value }
            )
            Pair(idempotency, body).also { viewModel.pendingSubmission = it }
        }

        g.verifyRights()
        g.owner.state.update { it.copy(submitting = true) }

        val resp = try {
            viewModel.repository.postComment(submission.second, submission.first)
        } catch (err: ApiException) {
            g.verifyRights()
            // If applyErrorMessage handles the error, the step returns and pendingSubmission is
            // kept, so a later retry reuses its key.
            if (!viewModel.applyErrorMessage(g, err)) throw err
            return
        }

        g.verifyRights()
        // Cleared only after a successful post, so the next call builds a new request and a new
        // key.
        viewModel.pendingSubmission = null
        g.applyUpdate(CreatedFeedbackUpdate(4, resp))
        viewModel.submitAppeal(g, resp.token())
    }

    suspend fun fetchIdentity(g: RightsGuard) {
        val repo = viewModel.repository
        val state = viewModel.state
        val token = repo.requestToken(state.value.memberId, state.value.memberToken)
        g.verifyRights()
        // Stored so loadFeedbackOwner can use it before any pending appeal context.
        viewModel.currentToken = token
        val info = repo.fetchUser(token, null)
        g.applyUpdate(VerificationUpdate(info, 2))
    }
}
