/*
 * Loads a review session for a ConstitutionManager and writes the outcome into its mutable state,
 * with stage counting six resume points. It loads the template, looks up a stored value for the
 * request key on a worker dispatcher, and completes a step. If a stored value exists, it shows the
 * review phase and stops. Otherwise it fetches the remote record, parses it, completes a step
 * again and publishes the result. Decisions read the ConstitutionState captured at construction,
 * while each copy starts from the repository's current state value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SaveReviewContinuation(
    @JvmField val repository: ConstitutionManager,
    @JvmField val config: ConstitutionState,
    completion: Resumable?,
) : ResumableLambda(3, completion), Fn3 {
    @JvmField var previousResult: ConstitutionTemplate? = null
    @JvmField var pendingValue: String? = null
    @JvmField var stepValue: Any? = null
    @JvmField var stage = 0
    @JvmField var sessionId = 0
    @JvmField var request: PendingResultHolder? = null

    /**
     * The session id must be a Number, or the cast throws. Each call builds a fresh instance, so
     * stage starts at 0.
     */
    override fun invoke(sessionId: Any?, request: Any?, completion: Any?): Any? {
        val id = (sessionId as Number).toInt()
        val holder = request as PendingResultHolder?
        val c = SaveReviewContinuation(repository, config, completion as Resumable?)
        c.sessionId = id
        c.request = holder
        return c.invokeSuspend(Result.success(UnitResult.INSTANCE))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val state = config
        var source = state.source
        val token = state.token
        val id = sessionId
        val req = request
        val s = stage
        val unit = UnitResult.INSTANCE
        val repo = repository
        val suspended = COROUTINE_SUSPENDED
        val saved: SavedResult
        val prev: ConstitutionTemplate?
        if (s == 5) {
            saved = stepValue as SavedResult
            prev = previousResult
            ResultSupport.throwOnFailure(result)
        } else {
            val fetched: Any?
            if (s == 4) {
                val parser = stepValue as ResultParser?
                prev = previousResult
                ResultSupport.throwOnFailure(result)
                fetched = result
            } else {
                val value: String?
                if (s == 3) {
                    value = pendingValue
                    prev = previousResult
                    ResultSupport.throwOnFailure(result)
                } else {
                    val lookedUp: Any?
                    if (s == 2) {
                        prev = previousResult
                        ResultSupport.throwOnFailure(result)
                        lookedUp = result
                    } else {
                        val loaded: Any?
                        if (s == 1) {
                            ResultSupport.throwOnFailure(result)
                            loaded = result
                        } else if (s == 0) {
                            ResultSupport.throwOnFailure(result)
                            request = req
                            sessionId = id
                            stage = 1
                            loaded = repo.loadTemplate(id, req, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The template may be null, which later stops previous answers from being
                        // kept.
                        prev = loaded as ConstitutionTemplate?
                        val store = repo.dependencies.store as LocalStore
                        // A null request throws here.
                        val key = req!!.key
                        request = req
                        previousResult = prev
                        sessionId = id
                        stage = 2
                        val dispatcher = AppDispatchers.background
                        // stage is set to 2 before the switch, so the looked-up value resumes into
                        // the stage 2 branch.
                        lookedUp = ContextSwitcher.withContext(WorkerDispatcher.shared, StoreLookup(store, key, token, null, 1), this)
                        if (lookedUp === suspended) {
                            return suspended
                        }
                    }
                    value = lookedUp as String?
                    request = req
                    previousResult = prev
                    pendingValue = value
                    sessionId = id
                    stage = 3
                    // completeStep's result is ignored; only whether it suspends matters.
                    if (repo.completeStep(id, req, this) === suspended) {
                        return suspended
                    }
                }
                // A stored value means the last save is still unconfirmed.
                if (value != null) {
                    // This path keeps the stored value in the state and shows a fixed message, and
                    // no remote fetch happens.
                    repo.mutableState.update(
                        null,
                        ConstitutionState.copy(
                            repo.state.flow.value as ConstitutionState?, null, true, false, ConstitutionPhase.REVIEW, 0,
                            null, null, null, value,
                            "\u4e0a\u6b21\u4fdd\u5b58\u72b6\u6001\u5f85\u786e\u8ba4\uff0c\u8bf7\u67e5\u8be2\u539f\u7ed3\u679c\u3002",
                            1935,
                        ),
                    )
                    return unit
                }
                val parser = ResultParser.INSTANCE
                val remote = repo.dependencies.api as RemoteSource
                request = req
                previousResult = prev
                pendingValue = null
                stepValue = parser
                sessionId = id
                stage = 4
                fetched = remote.fetch(token, this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            // ResultParser.parse builds the SavedResult from the remote record and the token. The
            // request field is cleared from here on.
            val record = fetched as RemoteRecord?
            saved = ResultParser.parse(record, token)
            request = null
            previousResult = prev
            pendingValue = null
            stepValue = saved
            sessionId = id
            stage = 5
            if (repo.completeStep(id, req, this) === suspended) {
                return suspended
            }
        }
        val resultPhase = ConstitutionPhase.RESULT
        // Previous answers are kept only when the same template and result are being edited again.
        val keepAnswers: Boolean
        // Example: while editing outside the result phase, a template key equal to
        // state.template's key and a saved.id equal to state.resultId keep the answers and the
        // source. Any mismatch, or a null template, resets them.
        if (prev != null && state.editing && source != resultPhase) {
            val templateKey = prev.key
            val currentTemplate = state.template
            keepAnswers = templateKey.equals(currentTemplate?.key) && saved.id == state.resultId
        } else {
            keepAnswers = false
        }
        val mutableState = repo.mutableState
        val current = repo.state.flow.value as ConstitutionState?
        val savedId = saved.id
        val outcome = saved.outcome
        val answers = if (keepAnswers) state.answers else AnswerSet()
        if (!keepAnswers) {
            // When answers are reset, the phase becomes INTRO if there is no outcome and RESULT
            // otherwise.
            source = if (outcome == null) ConstitutionPhase.INTRO else resultPhase
        }
        // A message is set only when the saved result is marked unavailable; otherwise it is null.
        mutableState.update(
            null,
            ConstitutionState.copy(
                current, prev, true, false, source, 0, answers, savedId, outcome, null,
                if (saved.unavailable) {
                    "\u4e0a\u6b21\u7ed3\u679c\u76ee\u524d\u4e0d\u53ef\u4f7f\u7528\uff1b\u5982\u9700\u91cd\u65b0\u81ea\u8bc4\uff0c\u8bf7\u6309\u5f53\u524d\u95ee\u5377\u91cd\u65b0\u4f5c\u7b54\u3002"
                } else {
                    null
                },
                2187,
            ),
        )
        return unit
    }
}
