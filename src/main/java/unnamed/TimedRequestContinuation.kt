/*
 * Forwards to gateway.requestAuthorization, joining first and second into one Pair ahead of value.
 */
package unnamed

class TimedRequestContinuation(
    private val gateway: CredentialGateway,
) {
    suspend operator fun invoke(
        context: AuthorizationContext,
        value: String,
        first: Long,
        second: Long,
    ) = gateway.requestAuthorization(context, (first to second), value)
}
