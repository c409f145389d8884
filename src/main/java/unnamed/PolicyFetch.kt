package unnamed

import com.obvato.android.network.ApiEnvelope

/**
 * PolicyRepository's reads, sent with the Authorization value the transport gives: [variant] 0 the
 * policy's history, 1 the current policy.
 */
class PolicyFetch(
    private val repository: PolicyRepository,
    private val variant: Int,
) : suspend (String) -> ApiResult<ApiEnvelope<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(authorization: String): ApiResult<ApiEnvelope<Any>> {
        val api = repository.authorizationApi
        val response = if (variant == 0) {
            api.getAuthorizationHistory(authorization)
        } else {
            api.getAuthorization(authorization)
        }
        return response as ApiResult<ApiEnvelope<Any>>
    }
}
