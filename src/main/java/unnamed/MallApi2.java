package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface MallApi2 {

    @GetRequest("api/v1/mall/questions/{id}")
    Object getQuestion(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @PostRequest("api/v1/mall/recommendations/{id}/execute")
    Object executeRecommendation(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, @cb0 MallAssistantExecute mallAssistantExecute, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @PostRequest("api/v1/mall/recommendations/prepare")
    Object prepareRecommendation(@HeaderParam("Authorization") String authorization, @cb0 MallRecommendationRequest mallRecommendationRequest, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @PostRequest("api/v1/health/mall-authorization")
    Object checkMallAuthorization(@HeaderParam("Authorization") String authorization, @cb0 MallAuthorizationRequest mallAuthorizationRequest, Continuation<? super ApiResult<ApiEnvelope<ReviewModel>>> continuation);

    @PostRequest("api/v1/mall/requests/{id}/delete")
    Object deleteRequest(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, @cb0 MallRequestBody mallRequestBody, Continuation<? super ApiResult<ApiEnvelope<MallDialog>>> continuation);

    @GetRequest("api/v1/mall/recommendations/{id}")
    Object getRecommendation(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @GetRequest("api/v1/health/mall-authorization")
    Object getMallAuthorization(@HeaderParam("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<ProductSelection>>> continuation);

    @PostRequest("api/v1/health/mall-authorization/{id}/revoke")
    Object revokeMallAuthorization(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, @cb0 MallRevokeRequest mallRevokeRequest, Continuation<? super ApiResult<ApiEnvelope<ReviewModel>>> continuation);

    @PostRequest("api/v1/mall/questions")
    Object createQuestion(@HeaderParam("Authorization") String authorization, @cb0 MallQuestion mallQuestion, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);

    @PostRequest("api/v1/mall/requests/{id}/revoke")
    Object revokeRequest(@HeaderParam("Authorization") String authorization, @PathParam("id") String id, @cb0 MallRequestBody mallRequestBody, Continuation<? super ApiResult<ApiEnvelope<MallAssistantResult>>> continuation);
}
