/*
 * Extension functions fill HealthTabViewModel's surveys state from the repository or from
 * performLoad. The repository loaders call onPlanLoaded before updating _surveysState, and the
 * record loaders apply a result only when performLoad returns non-null.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun HealthTabViewModel.saveMessages(currentPlan: Ticket) {
    val page = repository.messages()
    onPlanLoaded(currentPlan)
    _surveysState.update { it.copy(planMessages = page.messages) }
}

suspend fun HealthTabViewModel.loadRecord(currentPlan: Ticket) {
    val result = performLoad(currentPlan)
    if (result != null) {
        applyRecord(result)
    }
}

suspend fun HealthTabViewModel.loadRecordAgain(currentPlan: Ticket) {
    val result = performLoad(currentPlan)
    if (result != null) {
        applyRecord(result)
    }
}

suspend fun HealthTabViewModel.loadReachPreferences(currentPlan: Ticket) {
    val record = repository.reachPreferences()
    onPlanLoaded(currentPlan)
    _surveysState.update { state ->
        state.copy(
            reach = state.reach?.let {
                SomeReach(
                    record = record,
                    schedule = record
                )
            }
        )
    }
}
