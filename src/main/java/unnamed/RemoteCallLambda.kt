/*
 * Calls the owner's client with the input and month: query for kind 0, submit for kind 1, fetch
 * otherwise.
 */
package unnamed

class RemoteCallLambda(
    private val kind: Int,
    private val owner: CacheOwner,
    private val month: String,
) {
    suspend operator fun invoke(input: String): Any? {
        return when (kind) {
            0 -> owner.client.query(input, month)
            1 -> owner.client.submit(input, month)
            else -> owner.client.fetch(input, month)
        }
    }
}
