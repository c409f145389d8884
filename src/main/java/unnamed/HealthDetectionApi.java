/*
 * Declares the health-detection HTTP endpoints as Retrofit suspend functions. Each method takes an
 * Authorization header value and finishes through its Continuation with a Response that wraps an
 * ApiEnvelope of JsonPayload. Consents, capabilities, results, deletion requests and phone heart
 * measurements are read with GET, and new records or actions are sent with POST and a raw
 * RequestBody. Path placeholders are filled from the matching @Path argument.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import com.obvato.android.network.ApiEnvelope;

public interface HealthDetectionApi {
    @GET("api/v1/health/detection/consents")
    Object getConsents(@Header("Authorization") String str, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    /**
     * Looks a measurement up by the client-side id in the path, not by the server record id.
     */
    @GET("api/v1/health/detection/phone-heart-measurements/by-client/{clientMeasurementId}")
    Object getPhoneHeartMeasurementByClientId(@Header("Authorization") String str, @Path("clientMeasurementId") String str2, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    @GET("api/v1/health/detection/deletion-requests/{id}")
    Object getDeletionRequest(@Header("Authorization") String str, @Path("id") String str2, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    /**
     * Starts deletion for one result. The status of the request can then be read back through
     * getDeletionRequest with the id the server returns.
     */
    @POST("api/v1/health/detection/results/{id}/deletion-requests")
    Object createResultDeletionRequest(@Header("Authorization") String str, @Path("id") String str2, @Body RequestBody body, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    @GET("api/v1/health/detection/results/{id}")
    Object getResult(@Header("Authorization") String str, @Path("id") String str2, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    /**
     * Cursor and limit drive paging through measurements. Retrofit omits a query parameter whose
     * argument is null, so both can be left out.
     */
    @GET("api/v1/health/detection/phone-heart-measurements")
    Object listPhoneHeartMeasurements(@Header("Authorization") String str, @Query("cursor") String str2, @Query("limit") Integer num, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    /**
     * Uploads one measurement. The body is sent as given, with no conversion by Retrofit.
     */
    @POST("api/v1/health/detection/phone-heart-measurements")
    Object createPhoneHeartMeasurement(@Header("Authorization") String str, @Body RequestBody body, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    @GET("api/v1/health/detection/capabilities")
    Object getCapabilities(@Header("Authorization") String str, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);

    /**
     * Posts an action against the consent named by the purpose path segment.
     */
    @POST("api/v1/health/detection/consents/{purpose}/actions")
    Object createConsentAction(@Header("Authorization") String str, @Path("purpose") String str2, @Body RequestBody body, Continuation<? super Response<ApiEnvelope<JsonPayload>>> continuation2);
}
