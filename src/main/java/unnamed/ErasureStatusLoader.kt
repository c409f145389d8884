/*
 * Fetches erasure status for userId: mode 0 uses fetchErasureStatus, and any other value uses
 * fetchErasureStatusV2.
 */
package unnamed

class ErasureStatusLoader(
    private val api: Int,
    private val context: MembershipSync,
    private val userId: String,
) {
    suspend operator fun invoke(accessToken: String, household: String): Any? = when (api) {
        0 -> context.api.fetchErasureStatus(accessToken, household, userId)
        else -> context.api.fetchErasureStatusV2(accessToken, household, userId)
    }
}
