/*
 * Wraps four guarded background actions in one suspend function object and picks the handler by
 * `caseId`. Each handler compares the captured version and revision with the live generation and
 * session version of its store or view model. When they no longer match, results and errors from
 * an outdated request are dropped instead of shown. Failures that are still current become a
 * notice in UI state, published through `stateMirror` where one exists. Every handler that catches
 * exceptions rethrows cancellation first.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

// One of several jobs, picked by caseId, that only report results while the captured version and revision still hold.
internal class SyncRetryJob(
    private val action: Any,
    private val target: Any,
    private val version: Long,
    private val revision: Long,
    private val caseId: Int,
) : suspend (Any?) -> Unit {
    /**
     * Sets `caseId` 3, which reaches the `else` branch and runs `runPlanSync`.
     */
    constructor(action: suspend (PlanQuery) -> Unit, version: Long, store: ConsentRepository, revision: Long) : this(
        action = action,
        target = store,
        version = version,
        revision = revision,
        caseId = 3,
    )

    /**
     * Sets `caseId` 1. The version is fixed at 0 because `sendExpectation` compares only the
     * revision.
     */
    constructor(revision: Long, queue: MembershipSync, sync: RequiresConsent) : this(
        action = queue,
        target = sync,
        version = 0L,
        revision = revision,
        caseId = 1,
    )

    override suspend fun invoke(argument: Any?) {
        // The casts assume `action` and `target` match the `caseId`; a mismatched pairing throws
        // `ClassCastException` here.
        when (caseId) {
            0 -> runRightsIntent(target as FeedbackViewModel, action as suspend (RightsQuery) -> Unit)
            // The argument must be a non-null `Long`, otherwise the cast throws.
            1 -> sendExpectation(action as MembershipSync, target as RequiresConsent, argument as Long)
            2 -> confirmSubmission(action as SubmitContext, target as PendingRequest)
            else -> runPlanSync(target as ConsentRepository, action as suspend (PlanQuery) -> Unit)
        }
    }

    private suspend fun runPlanSync(
        store: ConsentRepository,
        action: suspend (PlanQuery) -> Unit,
    ) {
        // The state flow is captured once, and the same flow is updated and published below.
        val state = store.state
        try {
            // A request that is already stale skips `action` and is swallowed silently by the
            // `StaleRequestException` branch.
            if (version != store.generation() || revision != store.sessionVersion) {
                throw StaleRequestException()
            }
            action(PlanQuery(version, store, revision))
        } catch (e: CancellationException) {
            throw e
        } catch (e: StaleRequestException) {
            // The plan moved on meanwhile; nothing to report.
        } catch (e: ApiException) {
            // Errors are shown only while this request is still current. Otherwise they are
            // dropped.
            if (version == store.generation() && revision == store.sessionVersion) {
                // These four codes take the reset path. Any other `ApiException` falls through to
                // the generic notice.
                val planChangedCodes = setOf(1004, 13009, 13017, 13019)
                if (e.code in planChangedCodes) {
                    // Discards pending changes and the selection. Incrementing `selectionVersion`
                    // lets holders of the earlier value tell that the selection was replaced.
                    store.pendingChanges.clear()
                    store.selection = null
                    store.selectionVersion += 1L
                    state.update {
                        it.copy(
                            selectedPlan = null,
                            isSyncing = false,
                            notice = "\u8ba1\u5212\u5df2\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u67e5\u770b\u540e\u8c03\u6574",
                        )
                    }
                    store.stateMirror.publish(state.value)
                    // Returns early so the generic notice below does not overwrite the reset
                    // notice.
                    return
                }
                state.update {
                    it.copy(
                        isSyncing = false,
                        notice = "\u6682\u65f6\u672a\u80fd\u540c\u6b65\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff1b\u4e0d\u4f1a\u8bb0\u4e3a\u672a\u5b8c\u6210",
                    )
                }
                store.stateMirror.publish(state.value)
            }
        } catch (e: Exception) {
            // Non-API failures get the same notice as unlisted API codes, under the same currency
            // check.
            if (version == store.generation() && revision == store.sessionVersion) {
                state.update {
                    it.copy(
                        isSyncing = false,
                        notice = "\u6682\u65f6\u672a\u80fd\u540c\u6b65\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff1b\u4e0d\u4f1a\u8bb0\u4e3a\u672a\u5b8c\u6210",
                    )
                }
                store.stateMirror.publish(state.value)
            }
        }
    }

    private suspend fun sendExpectation(queue: MembershipSync, sync: RequiresConsent, requestedRevision: Long) {
        // Throws `IllegalStateException` when the argument differs from the captured revision, so
        // the request is never built for another revision.
        check(requestedRevision == revision)
        val body = JsonRecord()
        body.t("expectedVersion", sync.version)
        body.u("expectedSnapshot", sync.snapshot)
        // The revision sent with the step is the checked argument, which equals the captured one.
        queue.client.execute(queue.endpoint, MembershipSyncStep(queue, requestedRevision, body, null, 13))
    }

    private suspend fun confirmSubmission(context: SubmitContext, request: PendingRequest) {
        try {
            context.api.confirm(request)
            if (version != context.generation()) {
                return
            }
            if (revision != context.sessionVersion) {
                return
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed confirmation sets a notice only while the request is still current. Stale
            // failures are swallowed.
            if (version == context.generation() && revision == context.sessionVersion) {
                val uiState = context.uiState
                uiState.value = uiState.value.copy(
                    notice = "\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u63d0\u4ea4\u7ed3\u679c\uff0c\u53ef\u7a0d\u540e\u91cd\u8bd5\uff1b\u4e0d\u4f1a\u76f4\u63a5\u516c\u5f00",
                )
            }
        }
    }

    private suspend fun runRightsIntent(viewModel: FeedbackViewModel, action: suspend (RightsQuery) -> Unit) {
        val state = viewModel.state
        try {
            action(RightsQuery(viewModel, version, revision))
            // A successful action that finished after the version or session moved on is turned
            // into a cancellation, which the next catch rethrows.
            if (version != viewModel.timeSource() || revision != viewModel.sessionVersion) {
                throw CancellationException("Rights intent changed")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (version == viewModel.timeSource() && revision == viewModel.sessionVersion) {
                // Only the appeal-recovery mode combined with API code 10015 reloads rights
                // instead of showing an error.
                if (state.value.mode == RightsMode.APPEAL_RECOVERY && (e is ApiException && e.code == 10015)) {
                    viewModel.reloadRights()
                } else {
                    val receipt = viewModel.lastSubmission?.receipt
                    // A settled receipt from the last submission also reloads rights rather than
                    // reporting an error.
                    if (receipt != null && FeedbackViewModel.isSettled(receipt)) {
                        viewModel.reloadRights()
                    } else {
                        // The generic message is used only when no appeal, review or submission
                        // exists. Otherwise the message for an unconfirmed submission is shown.
                        val message = if (viewModel.submittedAppeal == null &&
                            viewModel.submittedReview == null &&
                            viewModel.lastSubmission == null
                        ) {
                            "\u64cd\u4f5c\u6682\u672a\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u5ba2\u670d"
                        } else {
                            "\u63d0\u4ea4\u7ed3\u679c\u5f85\u786e\u8ba4\uff0c\u8bf7\u6838\u5b9e\u8fd9\u6b21\u63d0\u4ea4"
                        }
                        viewModel.showError(message)
                    }
                }
            }
        } finally {
            // `busyAction` is cleared after success or failure, but only while the request is
            // current. A stale run leaves it to the newer request.
            if (version == viewModel.timeSource() && revision == viewModel.sessionVersion) {
                state.update { it.copy(busyAction = null) }
            }
        }
    }
}
