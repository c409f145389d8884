/*
 * Builds a PromptPollCoroutine from the gateway, range bounds and options, then runs it through
 * configStore.runRequest with the gateway's transport.
 */
package unnamed

class CallBlockRunner(
    private val request: CredentialGateway,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val options: MutableHolder
) {
    suspend fun invoke(): Any? = request.configStore.runRequest(request.transport, PromptPollCoroutine(request, rangeStart, rangeEnd, options))
}
