/*
 * Private suspend extensions that each run one remote request, then signal completion, then fold
 * the result into state. Each step waits on its request: the call returns first, then the callback
 * (Supplier.get or verifyRequest) runs, and only then is state changed. The StewardShareController
 * helpers either reset the view model's stewarding page or dispatch the result, while the
 * HealthTabViewModel helpers change stateFlow through atomic update.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun StewardShareController.runConduct(requestId: String, callback: Supplier, input: ConductRequest) {
    val conduct = service.execute(HumanStewardMapper::conduct, RemoteCallCoroutine2(service, requestId, input.requestId, null, 0))
    callback.get()
    // An accepted conduct resets the page to STEWARDING with an empty StewardingDetail before
    // stewarding starts; otherwise the result is dispatched.
    if (conduct.accepted) {
        (stateHolder.repository as HealthTabViewModel).stateFlow.update {
            it.forPage(ActionKind.STEWARDING, null).copy(detail = StewardingDetail())
        }
        startStewarding()
    } else {
        stateHolder.dispatch(DispatchLambda2(15, conduct))
    }
}

private suspend fun StewardShareController.runContacted(requestId: String, callback: Supplier, input: String) {
    val contacted = service.execute(HumanStewardMapper::contacted, RemoteCallCoroutine2(service, requestId, input, null, 1))
    callback.get()
    stateHolder.dispatch(DispatchLambda2(16, contacted))
}

private suspend fun HealthTabViewModel.runSaveDirection(requestId: String, callback: CompletionCallback, input: DirectionRequest) {
    val direction = input.direction
    secondaryRepository.execute(ResponseMapper3(15), RemoteCallCoroutine2(secondaryRepository, requestId, direction, null, 2))
    verifyRequest(callback)
    // Null messages or unread counts stay null; a count of 3 becomes 2, and 0 stays 0.
    stateFlow.update { current ->
        val messages = current.messages?.let { it.copy(entries = withEntry(it.entries, direction)) }
        // One less unread message, never below zero
        val unread = current.unreadMessages?.let { count ->
            val decremented = count.toLong() - 1L
            if (decremented < 0L) 0L else decremented
        }
        current.copy(messages = messages, unreadMessages = unread)
    }
}

private suspend fun HealthTabViewModel.runReach(requestId: String, callback: CompletionCallback, input: UpdateSource) {
    val prefs = secondaryRepository.execute(HealthTabMapper::reachPreferences, SubmitCallCoroutine(secondaryRepository, requestId, input, null, 12))
    verifyRequest(callback)
    // Reach is replaced only when a setting already exists, with prefs in both fields.
    stateFlow.update { current ->
        current.copy(status = "\u597d\u7684\uff0c\u5df2\u4fdd\u5b58", reach = current.reach?.let { ReachSetting(prefs, prefs) })
    }
}

private suspend fun HealthTabViewModel.runWithCallback(
    requestId: String,
    callback: CompletionCallback,
    block: suspend (String, ViewModelCallback) -> Any?
) {
    // The callback is wrapped in a ViewModelCallback bound to this view model before block runs.
    block(requestId, ViewModelCallback(this, callback, 1))
}

private suspend fun HealthTabViewModel.runBaseline(requestId: String, callback: CompletionCallback, input: BaselineSubmission) {
    val result = secondaryRepository.submit(HealthTabMapper::baselineResult, SubmitCallCoroutine(secondaryRepository, requestId, input, null, 11))
    verifyRequest(callback)
    restartLoading()
    // With no message the page returns to OVERVIEW; otherwise that message opens as an action.
    when (result.message) {
        null -> {
            stateFlow.update { it.forPage(ActionKind.OVERVIEW, null) }
        }

        else -> openAction(result.message, null)
    }
}

private suspend fun StepRunner.runStep(input: StepInput, scope: StepScope, config: StepConfig) {
    // Preparation runs before the block is launched in the same scope.
    prepare(input, scope)
    runInScope(scope, StepBlock(config, this, null))
}
