/*
 * Declares Retrofit endpoints for app-usage health data. Each is a suspending call that takes the
 * Authorization header value as its first argument and sends the fixed X-Client header. Each
 * resolves to an ApiResult wrapping an envelope around a raw Gson JsonObject.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface AppUsageApi {
    /**
     * The feature name goes into the path segment as given.
     */
    @GET("api/v1/health/app-usage/features/{feature}")
    @Headers("X-Client: app")
    Object getFeature(@Header("Authorization") String str, @Path("feature") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/app-usage/benefits")
    @Headers("X-Client: app")
    Object getBenefits(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Posts a JSON body to start a chat; submitChatResult then addresses one chat by the id in its
     * path.
     */
    @POST("api/v1/health/app-usage/chat")
    @Headers("X-Client: app")
    Object createChat(@Header("Authorization") String str, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Takes both a chat id and a JSON body; the id goes into the path as given.
     */
    @POST("api/v1/health/app-usage/chat/{id}/result")
    @Headers("X-Client: app")
    Object submitChatResult(@Header("Authorization") String str, @Path("id") String str2, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);
}
