/*
 * Ends or resumes a health stage chosen by stageKind. Each branch sends a repository job whose
 * type and call code depend on the kind, then calls verifyRequest with the session, then updates
 * the state flow. Kind 0 also awaits the request and only replaces the message, without reloading.
 * Kinds 1 to 3 switch the page to OVERVIEW with a message for that kind, any other kind sets a
 * message, and all of these finish with restartLoading.
 */
package unnamed

import kotlinx.coroutines.flow.update

class StageEndCoroutine(
    private val stageKind: Int,
    private val controller: HealthTabViewModel,
    private val stageInfo: AppConfig,
) {
    /**
     * In every branch appId is passed as the call's id and stageInfo.appId as its second key, with
     * the same timeout taken from stageInfo.
     */
    suspend operator fun invoke(appId: String, session: Ticket) {
        when (stageKind) {
            0 -> {
                // The remote call runs before verifyRequest and the state update, so the message
                // appears only after the call returns; if the call throws, the state is left
                // unchanged.
                controller.secondaryRepository.execute(JobHolder(type = 13), ApiCallBlock(0, stageInfo.timeoutMillis, null, repository = controller.secondaryRepository, id = appId, keyA = stageInfo.appId))
                controller.verifyRequest(session)
                controller.awaitRequest(session)
                controller.stateFlow.update { current -> current.copy(message = "好的，这个阶段结束了") }
            }

            1 -> {
                controller.secondaryRepository.execute(JobHolder(type = 11), ApiCallBlock(2, stageInfo.timeoutMillis, null, repository = controller.secondaryRepository, id = appId, keyA = stageInfo.appId))
                controller.verifyRequest(session)
                controller.stateFlow.update { current ->
                    current.forPage(HealthPage.OVERVIEW, "这个阶段提前结束了。接下来可以复测。")
                }
                controller.restartLoading()
            }

            2 -> {
                controller.secondaryRepository.execute(
                    JobHolder(type = 12),
                    ApiCallBlock(3, stageInfo.timeoutMillis, null, repository = controller.secondaryRepository, id = appId, keyA = stageInfo.appId)
                )
                controller.verifyRequest(session)
                controller.stateFlow.update { current ->
                    current.forPage(HealthPage.OVERVIEW, "好的，先休息。想重新开始时，在健康页点「重新开始」。")
                }
                controller.restartLoading()
            }

            3 -> {
                controller.secondaryRepository.execute(
                    JobHolder(type = 14),
                    ApiCallBlock(4, stageInfo.timeoutMillis, null, repository = controller.secondaryRepository, id = appId, keyA = stageInfo.appId)
                )
                controller.verifyRequest(session)
                controller.stateFlow.update { current ->
                    current.forPage(HealthPage.OVERVIEW, "这个阶段结束了。想再做时，从首测开始。")
                }
                controller.restartLoading()
            }

            else -> {
                controller.secondaryRepository.execute(
                    JobHolder(type = 16),
                    ApiCallBlock(5, stageInfo.timeoutMillis, null, repository = controller.secondaryRepository, id = appId, keyA = stageInfo.appId)
                )
                controller.verifyRequest(session)
                controller.stateFlow.update { current -> current.copy(message = "好的，从这个阶段接着做。") }
                controller.restartLoading()
            }
        }
    }
}
