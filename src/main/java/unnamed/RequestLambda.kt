/*
 * A suspend function object that runs one settings call chosen by caseIndex: 0 accepts rules, 1
 * deletes a comment, any other value deletes a post.
 */
package unnamed

class RequestLambda(
    private val service: DataRepository,
    private val sessionId: String,
    private val token: String,
    private val caseIndex: Int,
) : suspend (String) -> Any? {

    override suspend fun invoke(input: String): Any? =
        when (caseIndex) {
            0 -> service.settings.acceptRules(input, sessionId, RulesAcceptRequest(token))
            1 -> service.settings.deleteComment(input, sessionId, token)
            else -> service.settings.deletePost(input, sessionId, token)
        }
}
