/*
 * Declares three Retrofit calls for health erasures: read control versions, submit an erasure
 * body, and read one erasure by id. Each takes its Authorization header from the caller and sends
 * a fixed X-Client header. Each yields its response through the trailing Continuation as
 * ApiResponse of ApiEnvelope of JsonRecord.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthErasureApi {
    @GET("api/v1/health/control-versions")
    @Headers("X-Client: app")
    Object getControlVersions(@Header("Authorization") String authorization, Continuation<? super ApiResponse<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/erasures")
    @Headers("X-Client: app")
    Object submitErasures(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResponse<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/erasures/{id}")
    @Headers("X-Client: app")
    Object getErasure(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResponse<ApiEnvelope<JsonRecord>>> continuation);
}
