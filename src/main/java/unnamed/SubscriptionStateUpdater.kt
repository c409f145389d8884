/*
 * Runs a suspend repository call for one of two view models and then reconciles that model's state
 * flow with the outcome. The kind value is fixed by the secondary constructor: 0 with an account
 * view model, 1 with a record editor, and invoke casts state back according to it. Both paths
 * rethrow cancellation, turn other exceptions into error fields, and clear a loading or writing
 * flag in finally. They do so only while the model's current account id or refresh token still
 * equals expectedVersion, so a superseded request leaves newer state untouched. Each state write
 * is a compareAndSet retry loop, so concurrent writers don't lose changes.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubscriptionStateUpdater private constructor(
    private val kind: Int,
    private val repository: suspend () -> Unit,
    private val expectedVersion: Long,
    private val forced: Boolean,
    private val state: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(
        repository: suspend () -> Unit,
        state: RecordEditorViewModel,
        expectedVersion: Long,
        forced: Boolean
    ) : this(1, repository, expectedVersion, forced, state)

    constructor(
        state: AccountViewModel,
        expectedVersion: Long,
        repository: suspend () -> Unit,
        forced: Boolean
    ) : this(0, repository, expectedVersion, forced, state)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val firstPage = state as AccountViewModel
            val mutation = firstPage.stateFlow
            val nextRef = firstPage.accountIdFlow
            // State is only touched while the same account is still active.
            try {
                // On a mismatch the thrown CancellationException is rethrown by the next catch, so
                // repository never runs and no error is written. The finally check fails as well
                // unless the id has changed back.
                if ((nextRef() as Long) != expectedVersion)
                    throw CancellationException("Account changed")
                repository()
            } catch (problem: CancellationException) {
                throw problem
            } catch (problem: Exception) {
                // The id is read again because it can change while repository suspends.
                if ((nextRef() as Long) == expectedVersion) {
                    if (forced) {
                        // A forced failure notifies the listener and replaces the whole state with
                        // an ExternalData built from only the old contributionId, before the error
                        // is added below.
                        firstPage.listener.notifyChanged()
                        while (true) {
                            // The value is reread and the loop retries whenever another writer
                            // changed it between the read and compareAndSet.
                            val old = mutation.value
                            if (mutation.compareAndSet(old, ExternalData(contributionId = old.contributionId)))
                                break
                        }
                    }
                    while (true) {
                        val old = mutation.value
                        if (
                            mutation.compareAndSet(
                                old,
                                old.copy(
                                    accountError = if (forced) {
                                        "操作结果尚未确认，请重新读取状态后再决定。"
                                    } else {
                                        "授权状态暂时无法读取，请重试。"
                                    }
                                )
                            )
                        )
                            break
                    }
                }
            } finally {
                if ((nextRef() as Long) == expectedVersion) {
                    while (true) {
                        val old = mutation.value
                        if (mutation.compareAndSet(old, old.copy(accountLoading = false)))
                            break
                    }
                }
            }
            return
        }
        val two = state as RecordEditorViewModel
        val typeError = two.stateFlow
        try {
            repository()
        } catch (problem: CancellationException) {
            throw problem
        } catch (problem: Exception) {
            // refreshToken plays the same staleness role here that the account id plays above.
            if (two.refreshToken == expectedVersion) {
                val clearsPending =
                    problem is IllegalArgumentException || problem is ApiException && problem.code in 400..<500
                if (clearsPending)
                    two.pendingAction = null
                val classification = (problem as? ApiException)?.classify()
                // A null classification or reason makes this null, which is not in the list, so
                // failForm is false.
                val failForm = classification?.reason?.second in listOf(
                    FailureReason.CAPABILITY_DISABLED,
                    FailureReason.AWAITING_POLICY,
                    FailureReason.AWAITING_PROVIDER,
                    FailureReason.DRAFT_NOT_IMPLEMENTED
                )
                if (failForm) {
                    while (true) {
                        val old = typeError.value
                        if (typeError.compareAndSet(old, old.copy(memoryAvailability = MemoryAvailability.UNAVAILABLE)))
                            break
                    }
                }
                // The first matching branch wins: a 403 that is also failForm gets the failForm
                // text, and a 404 falls through to the forced or generic message.
                val text = when {
                    failForm -> "长期记忆暂未开放"
                    problem is ApiException && problem.code == 403 -> "当前用途尚未获准，请查看授权"
                    problem is ApiException && problem.code == 409 -> "记录已变化，请重新读取并核对，草稿仍保留"
                    problem is ApiException && problem.code == 400 -> "这次填写未能保存，请核对内容和时间"
                    problem is IllegalArgumentException -> "请核对填写内容、字段格式与适用时间"
                    forced -> "暂未取得操作结果，请重试原操作核对结果"
                    else -> "这次没有加载成功，请再试一次"
                }
                while (true) {
                    val old = typeError.value
                    if (
                        typeError.compareAndSet(
                            old,
                            old.copy(resultUnconfirmed = forced && !clearsPending, error = text)
                        )
                    )
                        break
                }
                if (problem is ApiException) {
                    val failure = problem.classify()
                    val reason = failure.reason
                    val subjectChange = if (reason != null) {
                        when (reason.second) {
                            FailureReason.CONSENT_REVOKED,
                            FailureReason.SCOPE_CHANGED,
                            FailureReason.LEARNING_CHANGED,
                            FailureReason.CONTROL_CHANGED,
                            FailureReason.CONTEXT_EXPIRED -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    } else {
                        // Without a reason, the raw failure code decides through
                        // subjectChangeCodes.
                        FailureClassification.subjectChangeCodes.contains(failure.code)
                    }
                    if (subjectChange) {
                        // Revision is closed only after the error text has been stored.
                        two.revision.close()
                    }
                }
            }
        } finally {
            // Writing is cleared only for the request that still owns the refresh token.
            if (two.refreshToken == expectedVersion) {
                while (true) {
                    val old = typeError.value
                    if (typeError.compareAndSet(old, old.copy(writing = false)))
                        break
                }
            }
        }
    }
}
