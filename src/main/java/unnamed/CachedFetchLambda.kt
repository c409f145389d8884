/*
 * Performs one remote call for a request id using a token kept in a shared holder, decodes the
 * JSON reply and then clears the token. The holder's current entry ties a token to a request id
 * and key, and every clear first checks that the entry still holds this call's token, so a newer
 * entry is never dropped.
 */
package unnamed

class CachedFetchLambda(
    private val cache: ComposeHolder,
    private val key: Any,
    private val source: MembershipSync,
    private val mapper: AccessOperation,
    private val getOrNull: () -> Unit,
    private val cached: suspend (Any?, String) -> Any?,
    private val decode: (JsonElement2) -> Any?,
) {
    suspend operator fun invoke(request: Long): Any? {
        val entry = cache.current
        // Reuse the token while the request id and key are unchanged.
        val token = if (entry != null && entry.requestId == request && entry.scope == key) {
            entry.token as String
        } else {
            val created = cache.tokenFactory() as String
            cache.current = ArchivePlan(request, key, created)
            created
        }
        val response = try {
            source.runner.run(source.context) {
                source.execute(request) { client -> cached(client, token) }
            } as JsonElement2
        } catch (exception: ApiHttpException) {
            val status = exception.status
            // Client errors other than 401 drop the entry so the next call creates a fresh token;
            // for example, 409 clears it, while 401 or 503 keep it for reuse.
            if (400 <= status && status < 500 && status != 401) {
                if ((cache.current?.token as String?) == token) cache.current = null
            }
            throw ApiErrorMapper.toThrowable(mapper, exception)
        }
        // On a decode failure the entry is left in place and markDone is not reached.
        val resolved = try {
            decode(response)
        } catch (exception: DecodingException) {
            ResponseErrors.invalidBody()
            return null
        } catch (exception: IllegalArgumentException) {
            ResponseErrors.invalidBody()
            return null
        }
        source.markDone(request)
        if ((cache.current?.token as String?) == token) cache.current = null
        getOrNull()
        return resolved
    }
}
