package unnamed

import com.google.gson.JsonObject
import com.obvato.android.network.ApiEnvelope
import kotlin.coroutines.Continuation

/**
 * QuotaRepository's calls for one feature, sent with the Authorization value the transport gives:
 * [variant] 0 reads the feature's quota, 1 reserves a use of it (a chat). The completion is the
 * compiled lambda's and stays unused.
 */
class RequestInvoker(
    private val repository: QuotaRepository,
    private val feature: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (String) -> ApiResponse<ApiEnvelope<JsonObject>> {
    override suspend fun invoke(authorization: String): ApiResponse<ApiEnvelope<JsonObject>> {
        if (variant == 0) {
            return repository.settings.getFeature(authorization, feature)
        }
        val body = JsonObject()
        body.addProperty("feature", feature)
        return repository.settings.createChat(authorization, body)
    }
}
