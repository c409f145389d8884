package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * The legacy record management's calls (LegacyRecordStore's), in the form of the app's other
 * services: the fixed X-Client header, the caller's Authorization value, the JSON data inside
 * ApiEnvelope. No file names the paths or the answers' keys; they are chosen here (an action's body
 * keys are OperationRecord2's, its record in the path as EntryRepository sends it) and the
 * replacement backend (ComposeLegacyRecordRoutes) answers them.
 */
public interface LegacyRecordApi {
    @GET("api/v1/health/legacy-records/snapshot")
    @Headers("X-Client: app")
    Object getSnapshot(@Header("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/legacy-records/tasks")
    @Headers("X-Client: app")
    Object listTasks(@Header("Authorization") String authorization, @Query("recordId") String recordId, @Query("cursor") Long cursor,
            @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/legacy-records/{recordId}/entries")
    @Headers("X-Client: app")
    Object getEntries(@Header("Authorization") String authorization, @Path("recordId") String recordId,
            Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @POST("api/v1/health/legacy-records/{recordId}/operations")
    @Headers("X-Client: app")
    Object submitOperation(@Header("Authorization") String authorization, @Path("recordId") String recordId, @Body JsonObject body,
            Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);
}
