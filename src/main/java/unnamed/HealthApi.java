/*
 * Declares the health endpoints as a Retrofit service whose methods are Kotlin suspend functions.
 * Each takes a trailing Continuation and resolves to a Response wrapping an ApiEnvelope. Every
 * method sends the fixed X-Client header and takes the Authorization value from its caller, so
 * token formatting stays outside this interface. Reads return a JsonRecord payload, while the two
 * batch-sync calls post and receive JsonArrayNode arrays for one watch source.
 */
package unnamed;


import com.obvato.android.network.ApiEnvelope;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HealthApi {
    @Headers("X-Client: app")
    @GET("api/v1/health/recent")
    Object getRecentHealth(@Header("Authorization") String auth, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Cursor-paged timeline read. Retrofit omits a query parameter whose value is null, so callers
     * can leave out cursor, kind, from or to. limit is an int and is always sent.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/timeline")
    Object getTimeline(@Header("Authorization") String auth, @Query("cursor") String cursor, @Query("limit") int limit, @Query("kind") String kind, @Query("from") String from, @Query("to") String to, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/records/{no}")
    Object getRecordByNo(@Header("Authorization") String auth, @Path("no") String no, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/sleep-comparison")
    Object getSleepComparison(@Header("Authorization") String auth, @Query("date") String date, @Query("zoneId") String zoneId, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Pages by the before and beforeId pair plus limit; either string parameter is dropped from
     * the URL when it is null.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/sleep-records")
    Object listSleepRecords(@Header("Authorization") String auth, @Query("before") String before, @Query("beforeId") String beforeId, @Query("limit") int limit, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/sleep-records/{id}")
    Object getSleepRecord(@Header("Authorization") String auth, @Path("id") String id, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/watch-capabilities")
    Object getWatchCapabilities(@Header("Authorization") String auth, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/control-versions")
    Object getControlVersions(@Header("Authorization") String auth, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * expectedScopeEpoch is a primitive long and limit an int, so both are always sent; only after
     * can be omitted, by passing null.
     */
    @Headers("X-Client: app")
    @GET("api/v1/health/watch-sources")
    Object listWatchSources(@Header("Authorization") String auth, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/watch-sources/{id}")
    Object getWatchSource(@Header("Authorization") String auth, @Path("id") String id, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Registration and revocation both send a JsonRecord body and get a JsonRecord envelope back.
     */
    @POST("api/v1/health/watch-sources")
    @Headers("X-Client: app")
    Object registerWatchSource(@Header("Authorization") String auth, @Body JsonRecord body, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/revoke")
    @Headers("X-Client: app")
    Object revokeWatchSource(@Header("Authorization") String auth, @Path("id") String id, @Body JsonRecord body, Continuation<? super Response<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The id path segment selects the watch source that a batch of heart-rate records is synced
     * to, and the sleep variant below has the same shape. Retrofit rejects a null path value
     * before any request is made.
     */
    @POST("api/v1/health/watch-sources/{id}/heart-rate-records/batch-sync")
    @Headers("X-Client: app")
    Object syncHeartRateRecords(@Header("Authorization") String auth, @Path("id") String id, @Body JsonArrayNode body, Continuation<? super Response<ApiEnvelope<JsonArrayNode>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/sleep-records/batch-sync")
    @Headers("X-Client: app")
    Object syncSleepRecords(@Header("Authorization") String auth, @Path("id") String id, @Body JsonArrayNode body, Continuation<? super Response<ApiEnvelope<JsonArrayNode>>> continuation);
}
