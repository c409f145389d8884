/*
 * Retrofit interface for the health-report endpoints. Each method takes an Authorization header
 * value and ends with a Kotlin Continuation, so it is called as a suspend function. Every call
 * sends a fixed X-Client header and resolves to an ApiResult wrapping an ApiEnvelope of
 * JsonRecord. The paths cover posting activity reports, posting phone activity for a plan's action
 * step, requesting deletion of reported activity, and reading an operation's report or posting to
 * its resolution path.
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

public interface HealthReportApi2 {
    @Headers("X-Client: app")
    @POST("api/v1/health/reports/activity")
    Object reportActivity(@Header("Authorization") String str, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @POST("api/v1/health/plans/{plan}/actions/{action}/steps/phone-activity")
    Object reportPhoneActivity(@Header("Authorization") String str, @Path("plan") String str2, @Path("action") String str3, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @POST("api/v1/health/reports/activity/deletion-requests")
    Object requestDeletion(@Header("Authorization") String str, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @GET("api/v1/health/reports/operations/{id}")
    Object getOperationReport(@Header("Authorization") String str, @Path("id") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @Headers("X-Client: app")
    @POST("api/v1/health/reports/operations/{id}/resolution")
    Object getOperationResolution(@Header("Authorization") String str, @Path("id") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);
}
