/*
 * Holds three coroutine bodies in one suspend-lambda class, with kind choosing which one runs.
 * Kind 0 forwards a consent choice to a remote client. Kind 1 runs a diary consent operation in
 * order: start, submit, refresh, apply. Any other kind submits a report item and then reloads the
 * item page for a session. Each body is a state machine in which label records the suspension
 * point it resumed from, and first and second carry values across suspensions. create copies the
 * captured values into a fresh instance and runs it from label 0, so each invocation has its own
 * label and scratch fields.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

// Several suspend lambdas merged into one class; [kind] selects the body that runs.
class ConsentFlowCoroutine(
    @JvmField val kind: Int,
    completion: CoroutineContinuation?,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    @JvmField val grant: Boolean,
) : SuspendLambdaBase(1, completion), UnaryFunction {

    /**
     * Resume point of the state machine: 0 on first entry, then the number of the suspension last
     * entered. A label a body does not know makes invokeSuspend raise a resume-before-invoke state
     * error.
     */
    @JvmField var label = 0

    /**
     * Builds the kind-1 body. The view model goes into third, and first and second start null
     * because that body uses them only as scratch slots across suspensions.
     */
    constructor(viewModel: DiaryViewModel, grant: Boolean, completion: CoroutineContinuation?) :
        this(1, completion, null, null, viewModel, grant)

    /**
     * Binds a new instance to continuation o and starts it at once with a success of Unit, so the
     * caller gets either the body's result or the suspended marker. Kind 1 goes through the
     * secondary constructor, which does not copy first or second.
     */
    override fun create(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> ConsentFlowCoroutine(0, o as CoroutineContinuation?, first, second, third, grant).invokeSuspend(Result.success(unit))
            1 -> ConsentFlowCoroutine(third as DiaryViewModel, grant, o as CoroutineContinuation?).invokeSuspend(Result.success(unit))
            else -> ConsentFlowCoroutine(2, o as CoroutineContinuation?, first, second, third, grant).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Turns the resumed Result into a plain value, wrapping a failure with createFailure so that
     * throwOnFailure in each branch rethrows it at the step that was waiting for it.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: resumed.getOrNull()
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    // Label 1 means setConsent suspended earlier, and the value passed to resume
                    // is its result, checked for failure first.
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On first entry the client, request id and response key are read from the
                    // captured values. label is set to 1 before the call so that a suspended
                    // setConsent resumes into the branch above.
                    ResultChecks.throwOnFailure(result)
                    val client = (first as RemoteApi).client
                    val requestId = (second as HealthConsentGrantRequest).id()
                    val responseKey = (third as HealthConsentGrantResponse).key()
                    label = 1
                    outcome = client.setConsent(requestId, responseKey, grant, this)
                        .let { if (it === suspended) suspended else it }
                }
                return outcome
            }
            1 -> {
                val viewModel = third as DiaryViewModel
                val state = label
                var payload: JsonMap? = null
                var submitted: Any? = null
                var response: JsonMap? = null
                // Each state restores what later steps need: state 1 reloads the payload from
                // first, state 2 takes the submit result, state 3 reloads the response from
                // second, and state 4 only checks for failure and ends with Unit.
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Only one operation may run at a time. If the UI state already has an
                        // active operation, the body ends with Unit and changes nothing.
                        if ((viewModel.uiState.delegate.value as DiaryUiState2).activeOperation != null) {
                            return unit
                        }
                        val note = (viewModel.uiState.delegate.value as DiaryUiState2).consentRecord
                        // A missing consent record or a missing revision field both become an
                        // empty string, which isBlank rejects, so the request always carries a
                        // non-blank expectedRevision.
                        val revision = (note?.let { JsonFields.getString(it, "revision") }).orEmpty()
                        if (StringOps.isBlank(revision)) {
                            Checks.argumentError("Failed requirement.")
                            return null
                        }
                        // The payload holds a fresh operation id, the expected revision, the grant
                        // flag and a fixed notice version. It is parked in first because
                        // startOperation may suspend, and state 1 reads it back from there.
                        val operationId = IdGenerator.newId()
                        payload = JsonBuilders.objectOf("operationId", operationId, "expectedRevision", revision)
                        payload.putBoolean("granted", grant)
                        payload.putString("noticeVersion", "health-report-use-v1")
                        first = payload
                        label = 1
                        if (DiaryViewModel.startOperation(viewModel, operationId, "CONSENT", null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        payload = first as JsonMap?
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        submitted = result
                    }
                    3 -> {
                        response = second as JsonMap?
                        ResultChecks.throwOnFailure(result)
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // States 0 and 1 fall through to submission. Later states skip the steps already
                // done, so each step runs at most once per invocation.
                if (state == 0 || state == 1) {
                    // When consent is withdrawn, the UI state is first rewritten through copyWith
                    // with the mode "TASK" and shared empty list and map instances, before the
                    // report action is submitted.
                    if (!grant) {
                        val uiState = viewModel.mutableUiState
                        val value = uiState.value as DiaryUiState2
                        val empty = NoItemsList.INSTANCE
                        uiState.updateState(
                            null,
                            DiaryUiState2.copyWith(
                                value, "TASK", null, false, null, empty, null, null, null, empty, null,
                                null, null, 0, null, NoEntriesMap.INSTANCE, null, false, false, null, false, false, false,
                                null, 8232518,
                            ),
                        )
                    }
                    val action = ReportEditorAction(viewModel, payload, null, 0)
                    // first is cleared once the payload has been handed to the action, so the
                    // frame no longer holds it while submit is suspended.
                    first = null
                    label = 2
                    submitted = viewModel.submit(action, this)
                    if (submitted === suspended) {
                        return suspended
                    }
                }
                // States 0 to 2 continue here. The submit result is kept in second while
                // refreshState runs, so that state 3 can pass it on to applyResult.
                if (state <= 2) {
                    response = submitted as JsonMap?
                    first = null
                    second = response
                    label = 3
                    if (viewModel.refreshState(this) === suspended) {
                        return suspended
                    }
                }
                // Both scratch slots are cleared before the last step. Label 4 means a later
                // resumption only checks for failure and returns Unit.
                first = null
                second = null
                label = 4
                if (viewModel.applyResult(response, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Report session body: submits an item through the controller's repository and,
                // while the session is still current, shows the new status and then loads the item
                // page.
                val session = second as ReportSession
                val controller = first as ReportSessionController
                val state = label
                // States 1 and 2 are the resumptions after submit and after loadItems. Any other
                // nonzero label is a resume-before-invoke error.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (state != 1 && state != 2) {
                    Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The inner try turns ordinary exceptions into a status message in the UI state.
                // The outer try resets the state for any throwable and rethrows it.
                try {
                    try {
                        var pageResult: Any? = null
                        var hasPage = false
                        // Resuming at state 2 skips the submit and goes straight to showing the
                        // page loaded by loadItems.
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            pageResult = result
                            hasPage = true
                        } else {
                            val submitResult: Any?
                            if (state == 0) {
                                val repository = controller.repository
                                val target = session.target
                                val item = third as ReportItem
                                // label is set before the call so that a suspended submit resumes
                                // at state 1 with its result.
                                label = 1
                                submitResult = repository.submit(target, item, grant, this)
                                if (submitResult === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                submitResult = result
                            }
                            val submitted = submitResult as SubmitResult
                            val current = controller.currentSession
                            val uiState = controller.state
                            // Only the session that is still current may update the screen.
                            if (current === session && session.generation == controller.generation) {
                                // The status, count, entries, reference label and id from the
                                // submit result go into the state together with a fixed message
                                // string.
                                val value = uiState.value as ReportUiState
                                val reference = submitted.reference
                                // This local label shadows the state-machine field, which is why
                                // the assignment below writes this.label.
                                val label = reference.label
                                val id = reference.id
                                val status = submitted.status
                                val count = submitted.count
                                val entries = submitted.entries
                                uiState.updateState(
                                    null,
                                    ReportUiState.copyWith(
                                        value, null, null, 0, 0, 0, 0, false,
                                        status, false, 0, 0, count, entries, label, id,
                                        false, false, false, false, false, null,
                                        null, false, 0, null, null, false,
                                        "\u5df2\u6838\u5bf9\u4e91\u7aef\u72b6\u6001\u3002\u672c\u6b21\u64cd\u4f5c\u6ca1\u6709\u91c7\u96c6\u65b0\u62a5\u544a\uff0c\u7a97\u53e3\u5c06\u5728\u539f\u671f\u9650\u5185\u7ed3\u675f\u3002",
                                        536840063,
                                    ),
                                )
                                val repository = controller.repository
                                val target = session.target
                                // The session key is read after the update above, so it comes from
                                // the new state value.
                                val sessionKey = (uiState.value as ReportUiState).sessionKey
                                this.label = 2
                                pageResult = repository.loadItems(target, sessionKey, this)
                                if (pageResult === suspended) {
                                    return suspended
                                }
                                // If the session is no longer current, no page is loaded and
                                // hasPage stays false, so the body goes straight to the final
                                // reset.
                                hasPage = true
                            }
                        }
                        if (hasPage) {
                            val page = pageResult as ItemPage
                            val current = controller.currentSession
                            val uiState = controller.state
                            // The session and generation are checked again because loadItems may
                            // have suspended in between, and only the current session may write.
                            if (current === session && session.generation == controller.generation) {
                                // The controller keeps the raw items, while the UI state gets one
                                // summary per item in the same order, along with the page total
                                // and next token.
                                controller.items = page.items
                                val value = uiState.value as ReportUiState
                                val items = page.items
                                val list = ArrayList<Any?>(CollectionOps.sizeOrDefault(items))
                                val size = items.size
                                var index = 0
                                while (index < size) {
                                    val item = items.get(index)
                                    index++
                                    list.add((item as ReportItem).summary())
                                }
                                uiState.updateState(
                                    null,
                                    ReportUiState.copyWith(
                                        value, null, null, 0, 0, 0, 0, false, null,
                                        false, 0, 0, null, null, null, null, false, false,
                                        false, false, false, null, list, false, 0, page.total,
                                        page.nextToken, false, null, 868220927,
                                    ),
                                )
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown unchanged rather than turned into a status
                        // message.
                        throw e
                    } catch (e: UnrecoverableException) {
                        throw e
                    } catch (e: Exception) {
                        // Other exceptions become a message in the UI state. Unlike the success
                        // paths, this check compares only the session, not its generation.
                        val current = controller.currentSession
                        val uiState = controller.state
                        if (current === session) {
                            // A PausedOperationException, or a CodedApiException with code 13002,
                            // selects the second message; every other exception selects the first.
                            uiState.updateState(
                                null,
                                ReportUiState.copyWith(
                                    uiState.value as ReportUiState, null, null, 0, 0, 0, 0, false, null,
                                    false, 0, 0, null, null, null, null, false, false, false, false,
                                    false, null, null, false, 0, null, null, false,
                                    if (e !is PausedOperationException && (e !is CodedApiException || e.code != 13002)) {
                                        "\u7ed3\u679c\u4ecd\u5f85\u786e\u8ba4\uff0c\u539f\u8bf7\u6c42\u4f1a\u4fdd\u7559\uff1b\u53ef\u4ee5\u7a0d\u540e\u518d\u6838\u5bf9\u3002"
                                    } else {
                                        "\u4e0a\u6b21\u64cd\u4f5c\u5df2\u6682\u505c\uff0c\u8bf7\u67e5\u8be2\u5df2\u4fdd\u5b58\u8bb0\u5f55\u7684\u72b6\u6001\u3002"
                                    },
                                    536870911,
                                ),
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable that escapes, including the rethrown cancellation, resets the
                    // state when the generation still matches and is then rethrown.
                    if (session.generation == controller.generation) {
                        val uiState = controller.state
                        uiState.updateState(
                            null,
                            ReportUiState.copyWith(
                                uiState.value as ReportUiState, null, null, 0, 0, 0, 0, false, null, false, 0, 0,
                                null, null, null, null, false, false, false, false, false, null, null, false, 0,
                                null, null, false, null, 1065353215,
                            ),
                        )
                    }
                    throw e
                }
                // Clears the busy state once this session is still the current generation.
                if (session.generation == controller.generation) {
                    val uiState = controller.state
                    uiState.updateState(
                        null,
                        ReportUiState.copyWith(
                            uiState.value as ReportUiState, null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null,
                            null, null, false, false, false, false, false, null, null, false, 0, null, null, false,
                            null, 1065353215,
                        ),
                    )
                }
                // Unit is returned whether or not the session still matched.
                return unit
            }
        }
    }
}
