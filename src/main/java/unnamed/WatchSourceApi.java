package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface WatchSourceApi {
    @ry2("api/v1/health/watch-sources/{id}/save-authorizations")
    @j53("X-Client: app")
    Object getSaveAuthorizations(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/save-authorizations")
    @j53("X-Client: app")
    Object getSaveAuthorizationsForVersion(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("categoryVersion") int categoryVersion, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/usage-report")
    @j53("X-Client: app")
    Object getUsageReport(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("from") String from, @uj7("to") String to, @uj7("zoneId") String zoneId, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/usage-records")
    @j53("X-Client: app")
    Object listUsageRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/wear-report")
    @j53("X-Client: app")
    Object getWearReport(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("from") String from, @uj7("to") String to, @uj7("zoneId") String zoneId, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/save-authorizations/{category}")
    @j53("X-Client: app")
    Object postSaveAuthorization(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("category") String category, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/usage-records")
    @j53("X-Client: app")
    Object postUsageRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/usage-records/{recordId}")
    @j53("X-Client: app")
    Object getUsageRecord(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/wear-sessions")
    @j53("X-Client: app")
    Object listWearSessions(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/wear-sessions")
    @j53("X-Client: app")
    Object postWearSessions(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/wear-sessions/{recordId}")
    @j53("X-Client: app")
    Object getWearSession(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/clock-history-records")
    @j53("X-Client: app")
    Object listClockHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/clock-history-records")
    @j53("X-Client: app")
    Object postClockHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/clock-history-records/batch-sync")
    @j53("X-Client: app")
    Object batchSyncClockHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<jk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/clock-history-records/{recordId}")
    @j53("X-Client: app")
    Object getClockHistoryRecord(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/raw-history-records")
    @j53("X-Client: app")
    Object listRawHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/raw-history-records")
    @j53("X-Client: app")
    Object postRawHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/raw-history-records/batch-sync")
    @j53("X-Client: app")
    Object batchSyncRawHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<jk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/raw-history-records/{recordId}")
    @j53("X-Client: app")
    Object getRawHistoryRecord(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/metric-records")
    @j53("X-Client: app")
    Object listMetricRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/metric-records")
    @j53("X-Client: app")
    Object postMetricRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/metric-records/batch-sync")
    @j53("X-Client: app")
    Object batchSyncMetricRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<jk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/metric-records/{recordId}")
    @j53("X-Client: app")
    Object getMetricRecord(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/metric-latest")
    @j53("X-Client: app")
    Object getLatestMetric(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("metric") String metric, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/stream-sessions")
    @j53("X-Client: app")
    Object listStreamSessions(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/stream-sessions")
    @j53("X-Client: app")
    Object postStreamSessions(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}")
    @j53("X-Client: app")
    Object getStreamSession(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}/frames")
    @j53("X-Client: app")
    Object postStreamFrames(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/stream-sessions/{recordId}/close")
    @j53("X-Client: app")
    Object closeStreamSession(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/device-health-records")
    @j53("X-Client: app")
    Object listDeviceHealthRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/device-health-records/recent")
    @j53("X-Client: app")
    Object listRecentDeviceHealthRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("channel") String channel, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/device-health-records")
    @j53("X-Client: app")
    Object postDeviceHealthRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/device-health-records/batch-sync")
    @j53("X-Client: app")
    Object batchSyncDeviceHealthRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<jk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/device-health-records/{recordId}")
    @j53("X-Client: app")
    Object getDeviceHealthRecord(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/device-events/recent")
    @j53("X-Client: app")
    Object listRecentDeviceEvents(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/device-events")
    @j53("X-Client: app")
    Object postDeviceEvents(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/device-events/content")
    @j53("X-Client: app")
    Object postDeviceEventContent(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/device-events/{recordId}")
    @j53("X-Client: app")
    Object getDeviceEvent(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/device-events/{recordId}/acknowledge")
    @j53("X-Client: app")
    Object acknowledgeDeviceEvent(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/records/stopped")
    @j53("X-Client: app")
    Object listStoppedRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, @uj7("after") String after, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/watch-sources/{id}/records/{recordId}/control")
    @j53("X-Client: app")
    Object getRecordControl(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @uj7("expectedScopeEpoch") long expectedScopeEpoch, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/records/{recordId}/control")
    @j53("X-Client: app")
    Object postRecordControl(@f53("Authorization") String authorization, @jj6("id") String sourceId, @jj6("recordId") String recordId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/trusted-trends/query")
    @j53("X-Client: app")
    Object queryTrustedTrends(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/archive-trends/query")
    @j53("X-Client: app")
    Object queryArchiveTrends(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/raw-history-records/authorized")
    @j53("X-Client: app")
    Object postAuthorizedRawHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/watch-sources/{id}/raw-history-records/authorized/batch-sync")
    @j53("X-Client: app")
    Object batchSyncAuthorizedRawHistoryRecords(@f53("Authorization") String authorization, @jj6("id") String sourceId, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<jk4>>> continuation);

    @cg6("api/v1/health/watch-reference-checks")
    @j53("X-Client: app")
    Object checkWatchReference(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);
}
