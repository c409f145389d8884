package unnamed

/**
 * Suspending callback that passes its string argument and the session info to AuthClient;
 * kind selects the method.
 */
class CacheRequestLambda(
    private val holder: AuthClientHolder,
    private val sessionInfo: SessionInfo,
    private val kind: Int,
) : suspend (String) -> Any? {

    override suspend fun invoke(key: String): Any? {
        val client = holder.client as AuthClient
        // Every kind outside 0 to 3 calls unbind.
        return when (kind) {
            0 -> client.authenticate(key, sessionInfo)
            1 -> client.bind(key, sessionInfo)
            2 -> client.verify(key, sessionInfo)
            3 -> client.register(key, sessionInfo)
            else -> client.unbind(key, sessionInfo)
        }
    }
}
