package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * Every call sends the fixed "X-Client: app" header. The Authorization value is passed in by the
 * caller. Bodies and responses are JSON objects inside ApiEnvelope, and the last vl1 parameter is
 * the continuation.
 */
public interface PhotoApi {

    /**
     * This path is shared by fetchConsents; the two are told apart only by their method
     * annotations. The ai-analysis and daily-reports/settings paths work the same way.
     */
    @cg6("api/v1/health/reports/consents")
    @j53("X-Client: app")
    Object submitConsents(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/reports/consents")
    @j53("X-Client: app")
    Object fetchConsents(@f53("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/heart-context")
    @j53("X-Client: app")
    Object submitHeartContext(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/daily-reports/connection-prompt")
    @j53("X-Client: app")
    Object fetchConnectionPrompt(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/generations")
    @j53("X-Client: app")
    Object createReportGeneration(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/reports/{id}/ai-analysis")
    @j53("X-Client: app")
    Object fetchReportAiAnalysis(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/{id}/ai-analysis")
    @j53("X-Client: app")
    Object submitReportAiAnalysis(@f53("Authorization") String authorization, @jj6("id") String id, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    /**
     * conversationId, observationProtocol and reportSchemaVersion are query values. The other
     * report reads send the same observationProtocol and reportSchemaVersion pair.
     */
    @ry2("api/v1/health/reports/{id}/chat-context")
    @j53("X-Client: app")
    Object fetchReportChatContext(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("conversationId") String conversationId, @uj7("observationProtocol") String observationProtocol, @uj7("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/{id}/chat-attachments")
    @j53("X-Client: app")
    Object submitReportChatAttachments(@f53("Authorization") String authorization, @jj6("id") String id, @cb0 sk4 body, @uj7("observationProtocol") String observationProtocol, @uj7("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    /**
     * limit is a primitive int, so it always has a value. The String query values may be given as
     * null by the caller.
     */
    @ry2("api/v1/health/reports")
    @j53("X-Client: app")
    Object listReports(@f53("Authorization") String authorization, @uj7("cursor") String cursor, @uj7("kind") String kind, @uj7("limit") int limit, @uj7("observationProtocol") String observationProtocol, @uj7("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/reports/operations/{id}")
    @j53("X-Client: app")
    Object fetchOperation(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/reports/{id}")
    @j53("X-Client: app")
    Object fetchReport(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("observationProtocol") String observationProtocol, @uj7("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/reports/{id}/evidence")
    @j53("X-Client: app")
    Object fetchReportEvidence(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("observationProtocol") String observationProtocol, @uj7("reportSchemaVersion") String reportSchemaVersion, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/{id}/deletion-requests")
    @j53("X-Client: app")
    Object requestReportDeletion(@f53("Authorization") String authorization, @jj6("id") String id, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    /**
     * Only the operation id is sent; this call takes no body.
     */
    @cg6("api/v1/health/reports/operations/{id}/resolution")
    @j53("X-Client: app")
    Object submitOperationResolution(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @dg6("api/v1/health/daily-reports/settings")
    @j53("X-Client: app")
    Object updateDailyReportSettings(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/daily-reports/settings")
    @j53("X-Client: app")
    Object fetchDailyReportSettings(@f53("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @dg6("api/v1/health/daily-reports/decision")
    @j53("X-Client: app")
    Object submitDailyReportDecision(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/daily-reports")
    @j53("X-Client: app")
    Object listDailyReports(@f53("Authorization") String authorization, @uj7("before") String before, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/daily-reports/{id}")
    @j53("X-Client: app")
    Object fetchDailyReport(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @dg6("api/v1/health/daily-reports/{id}/feedback")
    @j53("X-Client: app")
    Object submitDailyReportFeedback(@f53("Authorization") String authorization, @jj6("id") String id, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/reports/diary")
    @j53("X-Client: app")
    Object submitReportDiary(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/daily-reports/{id}/observations")
    @j53("X-Client: app")
    Object submitDailyReportObservations(@f53("Authorization") String authorization, @jj6("id") String id, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    /**
     * The zone goes over the wire as a String id, not as a ZoneId.
     */
    @ry2("api/v1/health/reports/preparation")
    @j53("X-Client: app")
    Object fetchReportPreparation(@f53("Authorization") String authorization, @uj7("profile") String profile, @uj7("endDate") String endDate, @uj7("zoneId") String zoneId, Continuation<? super ApiResult<ApiEnvelope<sk4>>> continuation);

    /**
     * This is the only call with a second header, and the only envelope whose payload type is no9
     * rather than a JSON object.
     */
    @dg6("api/v1/notification/devices")
    @j53({"X-Client: app", "X-Notification-App: main"})
    Object registerNotificationDevice(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResult<ApiEnvelope<Unit>>> continuation);
}
