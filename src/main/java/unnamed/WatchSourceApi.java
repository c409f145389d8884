/*
 * Declares the HTTP calls the app makes against per-watch-source health endpoints, and Retrofit
 * builds the implementation from the annotations. Every method takes the caller's Authorization
 * header value and also sends the fixed X-Client: app header; all methods except
 * checkWatchReference put the source id into the {id} path segment. GET methods always pass
 * expectedScopeEpoch as a query parameter, while POST methods send a JsonRecord body and no epoch.
 * Each method takes a Kotlin Continuation and returns Object, the shape of a suspend function, so
 * a caller resumes with an ApiResult wrapping an ApiEnvelope.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's own path instead
 * of replacing it; starting a path with "/" would drop any path already on the base URL. Because
 * every call suspends through its Continuation parameter, it has to be called from a coroutine.
 */
public interface WatchSourceApi {
    /**
     * Two methods share this path: this one sends only expectedScopeEpoch, and the next adds
     * categoryVersion as a second query parameter, so a caller chooses between them by whether it
     * has a version to send. Retrofit writes a primitive long or int as its decimal text, so an
     * epoch of 42 yields expectedScopeEpoch=42.
     */
    @GET("api/v1/health/watch-sources/{id}/save-authorizations")
    @Headers("X-Client: app")
    Object getSaveAuthorizations(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Example: sourceId "w1", epoch 7 and categoryVersion 3 request
     * api/v1/health/watch-sources/w1/save-authorizations?expectedScopeEpoch=7&categoryVersion=3,
     * relative to the base URL, with the query parameters in parameter order.
     */
    @GET("api/v1/health/watch-sources/{id}/save-authorizations")
    @Headers("X-Client: app")
    Object getSaveAuthorizationsForVersion(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("categoryVersion") int categoryVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The usage-report and wear-report calls take the same from, to and zoneId strings as query
     * parameters. Retrofit leaves out a query parameter whose value is null, so a null bound or
     * zone is simply missing from the URL rather than sent as the text "null".
     */
    @GET("api/v1/health/watch-sources/{id}/usage-report")
    @Headers("X-Client: app")
    Object getUsageReport(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("from") String from, @Query("to") String to, @Query("zoneId") String zoneId, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The list calls take an after string and an int limit. A null after is left out of the URL,
     * but limit is primitive and is always sent, so a caller cannot omit it and 0 goes out as
     * limit=0. The same pair appears on the wear-session, clock-history, raw-history, metric,
     * stream-session, device-health, recent device-event and stopped-record lists.
     */
    @GET("api/v1/health/watch-sources/{id}/usage-records")
    @Headers("X-Client: app")
    Object listUsageRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/wear-report")
    @Headers("X-Client: app")
    Object getWearReport(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("from") String from, @Query("to") String to, @Query("zoneId") String zoneId, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/save-authorizations/{category}")
    @Headers("X-Client: app")
    Object postSaveAuthorization(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("category") String category, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/usage-records")
    @Headers("X-Client: app")
    Object postUsageRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The single-record GETs add a {recordId} segment under their collection path and still pass
     * expectedScopeEpoch. The same shape repeats for wear sessions and for clock-history,
     * raw-history, metric, stream-session, device-health and device-event records.
     */
    @GET("api/v1/health/watch-sources/{id}/usage-records/{recordId}")
    @Headers("X-Client: app")
    Object getUsageRecord(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/wear-sessions")
    @Headers("X-Client: app")
    Object listWearSessions(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/wear-sessions")
    @Headers("X-Client: app")
    Object postWearSessions(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/wear-sessions/{recordId}")
    @Headers("X-Client: app")
    Object getWearSession(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/clock-history-records")
    @Headers("X-Client: app")
    Object listClockHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/clock-history-records")
    @Headers("X-Client: app")
    Object postClockHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The batch-sync POSTs differ from the plain POSTs in their response type: the envelope holds
     * a JsonArrayNode instead of a JsonRecord, so their results need separate handling. The same
     * holds for the raw-history, metric, device-health and authorized raw-history batch-sync
     * calls.
     */
    @POST("api/v1/health/watch-sources/{id}/clock-history-records/batch-sync")
    @Headers("X-Client: app")
    Object batchSyncClockHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonArrayNode>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/clock-history-records/{recordId}")
    @Headers("X-Client: app")
    Object getClockHistoryRecord(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/raw-history-records")
    @Headers("X-Client: app")
    Object listRawHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/raw-history-records")
    @Headers("X-Client: app")
    Object postRawHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/raw-history-records/batch-sync")
    @Headers("X-Client: app")
    Object batchSyncRawHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonArrayNode>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/raw-history-records/{recordId}")
    @Headers("X-Client: app")
    Object getRawHistoryRecord(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/metric-records")
    @Headers("X-Client: app")
    Object listMetricRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/metric-records")
    @Headers("X-Client: app")
    Object postMetricRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/metric-records/batch-sync")
    @Headers("X-Client: app")
    Object batchSyncMetricRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonArrayNode>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/metric-records/{recordId}")
    @Headers("X-Client: app")
    Object getMetricRecord(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The metric name travels in the metric query parameter, and a null name is dropped from the
     * URL.
     */
    @GET("api/v1/health/watch-sources/{id}/metric-latest")
    @Headers("X-Client: app")
    Object getLatestMetric(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("metric") String metric, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Stream sessions follow the same list, create and fetch-by-id pattern as the other
     * collections, and they add two POSTs that address one session by its recordId.
     */
    @GET("api/v1/health/watch-sources/{id}/stream-sessions")
    @Headers("X-Client: app")
    Object listStreamSessions(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/stream-sessions")
    @Headers("X-Client: app")
    Object postStreamSessions(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}")
    @Headers("X-Client: app")
    Object getStreamSession(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Frames and close both reach one stream session through the same recordId that
     * getStreamSession uses, and each sends a JsonRecord body, even the close call.
     */
    @POST("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}/frames")
    @Headers("X-Client: app")
    Object postStreamFrames(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}/close")
    @Headers("X-Client: app")
    Object closeStreamSession(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/device-health-records")
    @Headers("X-Client: app")
    Object listDeviceHealthRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * This recent variant takes a channel query parameter instead of the after and limit pair that
     * listDeviceHealthRecords uses.
     */
    @GET("api/v1/health/watch-sources/{id}/device-health-records/recent")
    @Headers("X-Client: app")
    Object listRecentDeviceHealthRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("channel") String channel, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/device-health-records")
    @Headers("X-Client: app")
    Object postDeviceHealthRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/device-health-records/batch-sync")
    @Headers("X-Client: app")
    Object batchSyncDeviceHealthRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonArrayNode>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/device-health-records/{recordId}")
    @Headers("X-Client: app")
    Object getDeviceHealthRecord(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Unlike the recent device-health list, this recent list takes after and limit rather than a
     * channel.
     */
    @GET("api/v1/health/watch-sources/{id}/device-events/recent")
    @Headers("X-Client: app")
    Object listRecentDeviceEvents(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/device-events")
    @Headers("X-Client: app")
    Object postDeviceEvents(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * device-events/content is a fixed path with no record id, unlike acknowledgeDeviceEvent,
     * which targets one event through its {recordId}.
     */
    @POST("api/v1/health/watch-sources/{id}/device-events/content")
    @Headers("X-Client: app")
    Object postDeviceEventContent(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/device-events/{recordId}")
    @Headers("X-Client: app")
    Object getDeviceEvent(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/device-events/{recordId}/acknowledge")
    @Headers("X-Client: app")
    Object acknowledgeDeviceEvent(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The stopped-record list and the control pair sit under records rather than under a typed
     * collection. The GET and POST on records/{recordId}/control share one path and differ only in
     * method and body.
     */
    @GET("api/v1/health/watch-sources/{id}/records/stopped")
    @Headers("X-Client: app")
    Object listStoppedRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Query("expectedScopeEpoch") long expectedScopeEpoch, @Query("after") String after, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/watch-sources/{id}/records/{recordId}/control")
    @Headers("X-Client: app")
    Object getRecordControl(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Query("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/records/{recordId}/control")
    @Headers("X-Client: app")
    Object postRecordControl(@Header("Authorization") String authorization, @Path("id") String sourceId, @Path("recordId") String recordId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Both trend queries are POSTs even though they return data, so their criteria travel in the
     * JsonRecord body rather than as URL parameters, and no expectedScopeEpoch query is attached.
     */
    @POST("api/v1/health/watch-sources/{id}/trusted-trends/query")
    @Headers("X-Client: app")
    Object queryTrustedTrends(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/archive-trends/query")
    @Headers("X-Client: app")
    Object queryArchiveTrends(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The authorized raw-history calls sit under their own authorized segment below
     * raw-history-records. They mirror postRawHistoryRecords and batchSyncRawHistoryRecords, with
     * the same body and response types.
     */
    @POST("api/v1/health/watch-sources/{id}/raw-history-records/authorized")
    @Headers("X-Client: app")
    Object postAuthorizedRawHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/watch-sources/{id}/raw-history-records/authorized/batch-sync")
    @Headers("X-Client: app")
    Object batchSyncAuthorizedRawHistoryRecords(@Header("Authorization") String authorization, @Path("id") String sourceId, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonArrayNode>>> continuation);

    /**
     * This is the only call without an {id} path segment, so it takes just the Authorization value
     * and a body.
     */
    @POST("api/v1/health/watch-reference-checks")
    @Headers("X-Client: app")
    Object checkWatchReference(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);
}
