package unnamed

import com.google.gson.JsonObject
import com.obvato.android.network.ApiEnvelope
import kotlin.coroutines.Continuation

/** QuotaRepository's report of how a reserved use of [feature] ended ([body]: its status and result digest). */
class PayloadTask(
    private val repository: QuotaRepository,
    private val feature: String,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (String) -> ApiResponse<ApiEnvelope<JsonObject>> {
    override suspend fun invoke(authorization: String): ApiResponse<ApiEnvelope<JsonObject>> =
        repository.settings.submitChatResult(authorization, feature, body)
}
