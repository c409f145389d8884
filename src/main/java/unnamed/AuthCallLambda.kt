/*
 * Sends one of two notification calls for a channel, each authorized from key and scoped by the id
 * of host's filter.
 */
package unnamed

internal class AuthCallLambda(private val variant: Int, private val host: AuthHelper, private val key: String) {

    suspend fun invokeSuspend(
        channelId: String,
    ): Any? {
        // Variant 0 fetches the message; any other value marks it read.
        return when (variant) {
            0 -> (host.notificationApi as NotificationApi).getMessage(channelId, AuthHelper.authorization(key), (host.filter as OrderFilter).id)
            else -> (host.notificationApi as NotificationApi).markMessageRead(channelId, AuthHelper.authorization(key), (host.filter as OrderFilter).id)
        }
    }
}
