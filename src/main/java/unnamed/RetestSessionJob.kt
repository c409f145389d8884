/*
 * Runs a retest for a session and then updates the health tab. The retest runs through the
 * repository's secondary execution with a completion mapper. After that the request is applied,
 * the comparison is shown and the tab is refreshed.
 */
package unnamed

class RetestSessionJob(
    val stateHolder: HealthTabViewModel,
    val config: AppConfig,
    val userId: String,
    val delayMillis: Long,
    val forceRetest: Boolean
) {
    suspend operator fun invoke(sessionId: String, request: Ticket) {
        val configId = config.id
        val api = stateHolder.repository
        val baseline = api.executeSecondary(HealthTabMapper::retestCompletion) {
            api.retest(sessionId, configId, userId, delayMillis, forceRetest)
        }
        // Applied only after the retest succeeds. If the retest throws, the request, comparison
        // and refresh steps are all skipped.
        stateHolder.applyRequest(request)
        // Only keep the comparison when it belongs to the same config.
        val comparison = baseline.comparison?.takeIf { it.id == configId }
        stateHolder.showComparison(configId, comparison)
        stateHolder.refresh()
    }
}
