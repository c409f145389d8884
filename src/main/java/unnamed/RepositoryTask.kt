package unnamed

import com.google.gson.JsonObject
import com.obvato.android.network.ApiEnvelope
import kotlin.coroutines.Continuation

/** QuotaRepository's read of the members' daily limits (the benefits), with the transport's Authorization value. */
class RepositoryTask(
    private val repository: QuotaRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (String) -> ApiResponse<ApiEnvelope<JsonObject>> {
    override suspend fun invoke(authorization: String): ApiResponse<ApiEnvelope<JsonObject>> =
        repository.settings.getBenefits(authorization)
}
