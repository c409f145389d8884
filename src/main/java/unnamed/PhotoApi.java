/*
 * Declares the HTTP endpoints for health reports, daily reports and notification devices as a
 * Retrofit interface. Each method is a suspend call whose trailing Continuation receives an
 * ApiResult wrapping an ApiEnvelope. The caller passes the whole Authorization header value on
 * every call, and each call also sends a fixed X-Client header. Request bodies are JsonRecord
 * objects and path ids fill the {id} segment. Retrofit leaves null query values out of the URL, so
 * the String query parameters are optional in practice.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface PhotoApi {

    /**
     * Shares its path with fetchConsents; this POST sends the body, and the GET reads the stored
     * consents.
     */
    @POST("api/v1/health/reports/consents")
    @Headers("X-Client: app")
    Object submitConsents(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/reports/consents")
    @Headers("X-Client: app")
    Object fetchConsents(@Header("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Posts heart context as a JSON body; nothing in the path identifies a report.
     */
    @POST("api/v1/health/reports/heart-context")
    @Headers("X-Client: app")
    Object submitHeartContext(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Although it fetches, this is a POST, so the prompt request travels in the body rather than
     * the query.
     */
    @POST("api/v1/health/daily-reports/connection-prompt")
    @Headers("X-Client: app")
    Object fetchConnectionPrompt(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Starts a report generation from the posted JSON body.
     */
    @POST("api/v1/health/reports/generations")
    @Headers("X-Client: app")
    Object createReportGeneration(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * GET and POST share this path: the GET reads a report's analysis, and the POST in the next
     * method submits one.
     */
    @GET("api/v1/health/reports/{id}/ai-analysis")
    @Headers("X-Client: app")
    Object fetchReportAiAnalysis(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/reports/{id}/ai-analysis")
    @Headers("X-Client: app")
    Object submitReportAiAnalysis(@Header("Authorization") String authorization, @Path("id") String id, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Any of the three query values left null is dropped from the URL.
     */
    @GET("api/v1/health/reports/{id}/chat-context")
    @Headers("X-Client: app")
    Object fetchReportChatContext(@Header("Authorization") String authorization, @Path("id") String id, @Query("conversationId") String conversationId, @Query("observationProtocol") String observationProtocol, @Query("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Mixes a JSON body with query parameters on the same report path.
     */
    @POST("api/v1/health/reports/{id}/chat-attachments")
    @Headers("X-Client: app")
    Object submitReportChatAttachments(@Header("Authorization") String authorization, @Path("id") String id, @Body JsonRecord body, @Query("observationProtocol") String observationProtocol, @Query("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * limit is a primitive int and is always sent; a null cursor or kind is omitted from the
     * query.
     */
    @GET("api/v1/health/reports")
    @Headers("X-Client: app")
    Object listReports(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("kind") String kind, @Query("limit") int limit, @Query("observationProtocol") String observationProtocol, @Query("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Looks up an operation by id under a fixed operations segment.
     */
    @GET("api/v1/health/reports/operations/{id}")
    @Headers("X-Client: app")
    Object fetchOperation(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * The id is substituted into the path; the protocol and schema version go in the query.
     */
    @GET("api/v1/health/reports/{id}")
    @Headers("X-Client: app")
    Object fetchReport(@Header("Authorization") String authorization, @Path("id") String id, @Query("observationProtocol") String observationProtocol, @Query("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/reports/{id}/evidence")
    @Headers("X-Client: app")
    Object fetchReportEvidence(@Header("Authorization") String authorization, @Path("id") String id, @Query("observationProtocol") String observationProtocol, @Query("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Deletion is requested by POSTing a body, not by an HTTP DELETE.
     */
    @POST("api/v1/health/reports/{id}/deletion-requests")
    @Headers("X-Client: app")
    Object requestReportDeletion(@Header("Authorization") String authorization, @Path("id") String id, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/reports/operations/{id}/resolution")
    @Headers("X-Client: app")
    Object submitOperationResolution(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * PUT replaces the daily report settings; the GET below reads them back.
     */
    @PUT("api/v1/health/daily-reports/settings")
    @Headers("X-Client: app")
    Object updateDailyReportSettings(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/daily-reports/settings")
    @Headers("X-Client: app")
    Object fetchDailyReportSettings(@Header("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Sends the daily report decision with PUT.
     */
    @PUT("api/v1/health/daily-reports/decision")
    @Headers("X-Client: app")
    Object submitDailyReportDecision(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * A null before value omits the parameter from the URL.
     */
    @GET("api/v1/health/daily-reports")
    @Headers("X-Client: app")
    Object listDailyReports(@Header("Authorization") String authorization, @Query("before") String before, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/health/daily-reports/{id}")
    @Headers("X-Client: app")
    Object fetchDailyReport(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Feedback for one daily report is written with PUT under its id.
     */
    @PUT("api/v1/health/daily-reports/{id}/feedback")
    @Headers("X-Client: app")
    Object submitDailyReportFeedback(@Header("Authorization") String authorization, @Path("id") String id, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/health/reports/diary")
    @Headers("X-Client: app")
    Object submitReportDiary(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Observations are posted per daily report id.
     */
    @POST("api/v1/health/daily-reports/{id}/observations")
    @Headers("X-Client: app")
    Object submitDailyReportObservations(@Header("Authorization") String authorization, @Path("id") String id, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * All three filters are plain strings, so date and zone formatting is up to the caller.
     */
    @GET("api/v1/health/reports/preparation")
    @Headers("X-Client: app")
    Object fetchReportPreparation(@Header("Authorization") String authorization, @Query("profile") String profile, @Query("endDate") String endDate, @Query("zoneId") String zoneId, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * This is the only call with a second header, and the only envelope whose payload type is Unit
     * rather than a JSON object.
     */
    @PUT("api/v1/notification/devices")
    @Headers({"X-Client: app", "X-Notification-App: main"})
    Object registerNotificationDevice(@Header("Authorization") String authorization, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<Unit>>> continuation);
}
