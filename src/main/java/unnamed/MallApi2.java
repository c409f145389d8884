/*
 * Retrofit declarations of the mall assistant and health mall-authorization endpoints, written as
 * suspend functions with a trailing Continuation. Every call sends the caller's Authorization
 * header, and every result is wrapped as an ApiResult of an ApiEnvelope. Questions are created by
 * POST, and recommendations are prepared by POST; both are read back by id. Recommendations are
 * executed with a body, requests are deleted or revoked by id, and the authorization resource is
 * read, checked and revoked.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface MallApi2 {

    /**
     * Retrofit substitutes id into the {id} path segment and URL-encodes it by default.
     */
    @GET("api/v1/mall/questions/{id}")
    Object getQuestion(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @POST("api/v1/mall/recommendations/{id}/execute")
    Object executeRecommendation(@Header("Authorization") String authorization, @Path("id") String id, @Body MallAssistantExecute mallAssistantExecute, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @POST("api/v1/mall/recommendations/prepare")
    Object prepareRecommendation(@Header("Authorization") String authorization, @Body MallRecommendationRequest mallRecommendationRequest, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    /**
     * Same path as getMallAuthorization, but this one is a POST with a request body and returns a
     * ReviewModel payload instead of a ProductSelection.
     */
    @POST("api/v1/health/mall-authorization")
    Object checkMallAuthorization(@Header("Authorization") String authorization, @Body MallAuthorizationRequest mallAuthorizationRequest, Continuation<? super ApiResult<ApiEnvelope<ReviewModel>>> continuation);

    /**
     * deleteRequest and revokeRequest take the same MallRequestBody, but this one returns a
     * MallDialog rather than a MallAssistantResult.
     */
    @POST("api/v1/mall/requests/{id}/delete")
    Object deleteRequest(@Header("Authorization") String authorization, @Path("id") String id, @Body MallRequestBody mallRequestBody, Continuation<? super ApiResult<ApiEnvelope<MallDialog>>> continuation);

    @GET("api/v1/mall/recommendations/{id}")
    Object getRecommendation(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @GET("api/v1/health/mall-authorization")
    Object getMallAuthorization(@Header("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<ProductSelection>>> continuation);

    @POST("api/v1/health/mall-authorization/{id}/revoke")
    Object revokeMallAuthorization(@Header("Authorization") String authorization, @Path("id") String id, @Body MallRevokeRequest mallRevokeRequest, Continuation<? super ApiResult<ApiEnvelope<ReviewModel>>> continuation);

    @POST("api/v1/mall/questions")
    Object createQuestion(@Header("Authorization") String authorization, @Body MallQuestion mallQuestion, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @POST("api/v1/mall/requests/{id}/revoke")
    Object revokeRequest(@Header("Authorization") String authorization, @Path("id") String id, @Body MallRequestBody mallRequestBody, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);
}
