/*
 * Declares Retrofit HTTP calls for health features: reminders, care matters, support requests,
 * contact preferences, support grants and access receipts, structured records, a support
 * directory, photo detection consents and erasures. Every method takes the token value for the
 * Authorization header and ends with a Kotlin Continuation, so each is a suspend function that
 * returns its result or the suspension marker as Object. Each request also carries the fixed
 * X-Client: app header, and responses arrive as ApiResult of ApiEnvelope holding either one
 * JsonRecord or a list of them.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthApi2 {
    /**
     * The page number goes out as the page query parameter; being an int, it is always present.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/reminders")
    Object listReminders(@Header("Authorization") String token, @Query("page") int page, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    /**
     * The id fills the {id} path segment, idemKey goes out as the Idempotency-Key header, and the
     * body is sent as the PUT payload.
     */
    @Headers("X-Client: app")
    @PUT("api/v1/health/reminders/{id}")
    Object updateReminder(@Header("Authorization") String token,
                          @Path("id") String id,
                          @Header("Idempotency-Key") String idemKey,
                          @Body JsonRecord body,
                          Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    /**
     * Returns a list envelope, unlike the single-record calls.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/care-matters")
    Object getCareMatters(@Header("Authorization") String token,
                          Continuation<? super ApiResult<ApiEnvelope<java.util.List<JsonRecord>>>> cont);

    @Headers("X-Client: app")
    @POST("api/v1/health/support-requests")
    Object createSupportRequest(@Header("Authorization") String token,
                                @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/contact-preferences")
    Object getContactPreferences(@Header("Authorization") String token,
                                 Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @PUT("api/v1/health/contact-preferences")
    Object updateContactPreferences(@Header("Authorization") String token,
                                    @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/support-grants")
    Object getSupportGrants(@Header("Authorization") String token,
                            Continuation<? super ApiResult<ApiEnvelope<java.util.List<JsonRecord>>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/structured-records")
    Object getStructuredRecords(@Header("Authorization") String token,
                                @Query("before") String before,
                                @Query("beforeId") String beforeId,
                                Continuation<? super ApiResult<ApiEnvelope<java.util.List<JsonRecord>>>> cont);

    @Headers("X-Client: app")
    @POST("api/v1/health/support-grants")
    Object createSupportGrant(@Header("Authorization") String token,
                              @Body JsonRecord body,
                              Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    /**
     * Revoking posts to a per-grant path built from id, and this signature still requires a body.
     */
    @Headers("X-Client: app")
    @POST("api/v1/health/support-grants/{id}/revoke")
    Object revokeSupportGrant(@Header("Authorization") String token,
                              @Path("id") String id,
                              @Body JsonRecord body,
                              Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/support-access-receipts")
    Object getSupportAccessReceipts(@Header("Authorization") String token,
                                    Continuation<? super ApiResult<ApiEnvelope<java.util.List<JsonRecord>>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/support-directory")
    Object getSupportDirectory(@Header("Authorization") String token,
                               Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @GET("api/v1/health/detection/photo/consents")
    Object getPhotoConsents(@Header("Authorization") String token,
                            Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    @Headers("X-Client: app")
    @POST("api/v1/health/detection/photo/consents")
    Object createPhotoConsent(@Header("Authorization") String token,
                              @Body JsonRecord body,
                              Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    /**
     * Creates an erasure from the given body; getErasure reads one back by its id.
     */
    @Headers("X-Client: app")
    @POST("api/v1/health/erasures")
    Object createErasure(@Header("Authorization") String token,
                         @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);

    /**
     * The id is URL-encoded by Retrofit into the path segment.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/erasures/{id}")
    Object getErasure(@Header("Authorization") String token,
                      @Path("id") String id,
                      Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> cont);
}
