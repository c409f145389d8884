package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * Each call sends the fixed X-Client header and the caller's Authorization value. It returns the
 * JSON body inside ApiEnvelope, wrapped in ApiResult.
 */
public interface AppUsageApi {
    @GetRequest("api/v1/health/app-usage/features/{feature}")
    @Headers("X-Client: app")
    Object getFeature(@HeaderParam("Authorization") String str, @PathParam("feature") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GetRequest("api/v1/health/app-usage/benefits")
    @Headers("X-Client: app")
    Object getBenefits(@HeaderParam("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @PostRequest("api/v1/health/app-usage/chat")
    @Headers("X-Client: app")
    Object createChat(@HeaderParam("Authorization") String str, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * The id path segment names the chat whose result is posted in the body.
     */
    @PostRequest("api/v1/health/app-usage/chat/{id}/result")
    @Headers("X-Client: app")
    Object submitChatResult(@HeaderParam("Authorization") String str, @PathParam("id") String str2, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);
}
