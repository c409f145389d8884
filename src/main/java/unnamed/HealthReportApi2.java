package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthReportApi2 {
    @j53("X-Client: app")
    @cg6("api/v1/health/reports/activity")
    Object reportActivity(@f53("Authorization") String str, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @j53("X-Client: app")
    @cg6("api/v1/health/plans/{plan}/actions/{action}/steps/phone-activity")
    Object reportPhoneActivity(@f53("Authorization") String str, @jj6("plan") String str2, @jj6("action") String str3, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @j53("X-Client: app")
    @cg6("api/v1/health/reports/activity/deletion-requests")
    Object requestDeletion(@f53("Authorization") String str, @cb0 sk4 body, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @j53("X-Client: app")
    @ry2("api/v1/health/reports/operations/{id}")
    Object getOperationReport(@f53("Authorization") String str, @jj6("id") String str2, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);

    @j53("X-Client: app")
    @cg6("api/v1/health/reports/operations/{id}/resolution")
    Object getOperationResolution(@f53("Authorization") String str, @jj6("id") String str2, Continuation<? super f08<ApiEnvelope<sk4>>> continuation);
}
