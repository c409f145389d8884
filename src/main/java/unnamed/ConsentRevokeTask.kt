/*
 * Runs one of three suspendable jobs against a SleepConsentModel, picked by caseId: a refresh, a
 * refresh followed by a forced reload, or a consent revoke. invoke builds a fresh instance with
 * the same repository and caseId and starts it. invokeSuspend is a label-driven state machine in
 * which label records the suspending call the task is waiting on. The revoke path reads the UI
 * state and shows a message instead when history is unreadable or an operation is pending.
 * Otherwise it resolves the session and submits a REVOKE operation carrying the expected epochs
 * and revision.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConsentRevokeTask(
    @JvmField val repository: SleepConsentModel,
    completion: vl1?,
    @JvmField val caseId: Int
) : SuspendLambda(1, completion), UnaryCall {

    @JvmField
    var label: Int = 0

    /**
     * Each call starts a new instance with label 0, so separate runs don't share resume state; p1
     * becomes the completion.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> ConsentRevokeTask(repository, p1 as vl1?, 0).invokeSuspend(Result.success(Unit))
            1 -> ConsentRevokeTask(repository, p1 as vl1?, 1).invokeSuspend(Result.success(Unit))
            else -> ConsentRevokeTask(repository, p1 as vl1?, 2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val coroutineSuspended = COROUTINE_SUSPENDED
        val repo = repository
        when (caseId) {
            0 -> {
                // Label 1 means refresh has finished and only Unit is left to return; any other
                // nonzero label is an invalid resume.
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                } else {
                    cec.f(result)
                    label = 1
                    if (repo.refresh(this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            cec.f(result)
                            return Unit
                        }
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                } else {
                    cec.f(result)
                    label = 1
                    if (repo.refresh(this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Label moves to 2 before reload, so a resume after reload returns Unit at once
                // instead of reloading again.
                label = 2
                if (repo.reload(true, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                    return Unit
                }
                cec.f(result)
                val state = repo.uiState
                val dataStore = repo.store
                val consent = (state.getValue() as ConsentUiState).consent
                // A null consent ends the task with Unit and no message. An inactive scope, a
                // status other than GRANTED or a missing epoch shows the message in the else
                // branch.
                if (consent != null) {
                    val scope = consent.scope
                    val scopeEpoch = scope.epoch
                    val consentEpoch = consent.consentEpoch
                    if (scope.state == ScopeState.ACTIVE && consent.status == ConsentStatus.GRANTED && consentEpoch != null && scopeEpoch != null) {
                        val value = repo.uiState.getValue() as ConsentUiState
                        // An unreadable history is checked before a pending operation, so when
                        // both hold only the first message is shown.
                        val blockReason: String? = if (value.historyUnreadable) {
                            "\u6709\u64cd\u4f5c\u8bb0\u5f55\u65e0\u6cd5\u8bfb\u53d6\uff0c\u6682\u4e0d\u53d1\u9001\u65b0\u7684\u64cd\u4f5c"
                        } else if (value.pendingOperation != null) {
                            "\u4e0a\u4e00\u6b21\u64cd\u4f5c\u7684\u7ed3\u679c\u8fd8\u6ca1\u786e\u8ba4"
                        } else {
                            null
                        }
                        if (blockReason != null) {
                            repo.showMessage(blockReason)
                            return Unit
                        }
                        // With no current session the task returns Unit without showing anything.
                        val sessionToken = repo.currentSession()
                        if (sessionToken != null) {
                            val check = repo.resolveSession(sessionToken)
                            if (Results.failureOf(check) == null) {
                                val verified = check as VerifiedAccount
                                val operationId = repo.operationIds.invoke() as String
                                val operations = ConsentOperations.shared
                                // Both epochs must be at least 1 and the revision at least 0:
                                // scopeEpoch 3, consentEpoch 5 and revision 0 pass, while revision
                                // -1 or scopeEpoch 0 fails the requirement.
                                if (scopeEpoch < 1L || consentEpoch < 1L || consent.revision < 0L) {
                                    Preconditions2.failRequirement("Failed requirement.")
                                    return null
                                }
                                // The same scopeEpoch, consentEpoch and revision go into the
                                // encoded payload and into OperationFactory.create, so the request
                                // body and the operation record name the same expected values.
                                val pairs = arrayOfNulls<Pair2<String, Any>>(5)
                                pairs[0] = Pair2("operationId", operationId)
                                pairs[1] = Pair2("action", "REVOKE")
                                pairs[2] = Pair2("expectedScopeEpoch", scopeEpoch)
                                pairs[3] = Pair2("expectedConsentEpoch", consentEpoch)
                                pairs[4] = Pair2("expectedConsentRevision", consent.revision)
                                val bytes = ArrayUtils.joinToString(pairs, "{", "}", HolderFactory(26), 24).toByteArray(CharsetHolder.charset)
                                val fieldList = ResourceList.defaultFields
                                val storeId = dataStore.storeId
                                // The timestamp comes from the model's clock, so it follows
                                // whatever clock the model was given.
                                val now = (repo.clock.invoke() as Number).toLong()
                                val operation = OperationFactory.create(storeId, sessionToken, operationId, OperationType.CONSENT, "REVOKE", null, null,
                                    scopeEpoch, consent.revision, consentEpoch, bytes, now)
                                // Label 1 makes the resume after submitOperation return Unit.
                                label = 1
                                if (repo.submitOperation(operation, verified, this) == coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            } else {
                                repo.showMessage("\u65e0\u6cd5\u786e\u8ba4\u5f53\u524d\u767b\u5f55\u7684\u8d26\u53f7\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c")
                            }
                        }
                    } else {
                        repo.showMessage("\u73b0\u5728\u6ca1\u6709\u53ef\u4ee5\u505c\u6b62\u7684\u7761\u7720\u6863\u6848")
                    }
                }
                return Unit
            }
        }
    }
}
