/*
 * Retrofit service for health-plan, stewarding and human-steward endpoints. Each method is a
 * Kotlin suspend call returning an ApiResult around an ApiEnvelope of JsonObject, so callers read
 * response fields themselves. Every method sends the fixed X-Client: app header plus a
 * caller-supplied Authorization header. Every POST and PUT also takes an Idempotency-Key header;
 * GETs do not. Path values are URL-encoded by Retrofit by default, so an identifier containing a
 * slash stays within its own segment.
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

public interface RatingApi {
    @POST("api/v1/health/human-steward/release")
    @Headers({"X-Client: app"})
    Object releaseHumanSteward(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Plain read. planNo is the only input besides the token, and no body or idempotency key is
     * involved.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/plans/{planNo}/mid-review")
    Object getMidReview(@Header("Authorization") String token, @Path("planNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Same shape as getMidReview: one plan identifier in the path, and the response is left as raw
     * JSON.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/plans/{planNo}/history")
    Object getPlanHistory(@Header("Authorization") String token, @Path("planNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Addresses one action inside one plan. planNo and actionNo must be given in that order to
     * land in the matching path segments; the replacement details travel in the body.
     */
    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/actions/{actionNo}/replace")
    Object replaceAction(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Path("actionNo") String path2, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @POST("api/v1/health/human-steward/shares/{shareNo}/revoke")
    @Headers({"X-Client: app"})
    Object revokeShare(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Path("shareNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/plans/{planNo}/calendar")
    Object getPlanCalendar(@Header("Authorization") String token, @Path("planNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * version is a primitive int, so ?version= is always sent. This method cannot request a
     * template without a version.
     */
    @GET("api/v1/health/plan-actions/{templateKey}")
    @Headers({"X-Client: app"})
    Object getPlanActionTemplate(@Header("Authorization") String token, @Path("templateKey") String path, @Query("version") int i, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Takes no cursor or limit, so the whole list comes back in one response envelope.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/human-steward/shares")
    Object listShares(@Header("Authorization") String token, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Path-scoped POST on a plan with a JSON body and idempotency key, the same pattern used by
     * end-early, resume, rest and restart.
     */
    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/next-proposal")
    Object requestNextProposal(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/stewarding/people/{linkNo}/contacted")
    Object markPersonContacted(@Header("Authorization") String token, @Header("Idempotency-Key") String str, @Path("linkNo") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Reads one stewarding link. linkNo is the same identifier used by markPersonContacted and
     * getStewardingShare.
     */
    @GET("api/v1/health/stewarding/people/{linkNo}")
    @Headers({"X-Client: app"})
    Object getStewardingPerson(@Header("Authorization") String token, @Path("linkNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/end-early")
    Object endPlanEarly(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Posts to the consent collection, so no consent number exists yet in the path. Later
     * withdrawal addresses the consent by consentNo.
     */
    @Headers({"X-Client: app"})
    @POST("api/v1/health/human-steward/consents")
    Object createConsent(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @POST("api/v1/health/human-steward/consents/{consentNo}/withdraw")
    @Headers({"X-Client: app"})
    Object withdrawConsent(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Path("consentNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Creates a contact request at the collection path. A later cancel addresses the request by
     * requestNo under the same prefix.
     */
    @POST("api/v1/health/human-steward/contact-requests")
    @Headers({"X-Client: app"})
    Object createContactRequest(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/resume")
    Object resumePlan(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/plans/{planNo}/retest")
    Object getPlanRetest(@Header("Authorization") String token, @Path("planNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/actions/{actionNo}/cannot-do")
    Object markActionCannotDo(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Path("actionNo") String path2, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Needs both identifiers. The share is looked up under the person link, so linkNo comes first
     * and shareNo second.
     */
    @GET("api/v1/health/stewarding/people/{linkNo}/shares/{shareNo}")
    @Headers({"X-Client: app"})
    Object getStewardingShare(@Header("Authorization") String token, @Path("linkNo") String linkNo, @Path("shareNo") String shareNo, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/human-steward/contact-requests/{requestNo}/cancel")
    Object cancelContactRequest(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("requestNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/plan-reach-preferences")
    Object getReachPreferences(@Header("Authorization") String token, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * PUT keyed by date. localDate is inserted into the path as given, so the caller controls its
     * format, and repeating the call for the same plan, action and date targets the same URL.
     */
    @Headers({"X-Client: app"})
    @PUT("api/v1/health/plans/{planNo}/actions/{actionNo}/check-ins/{localDate}")
    Object updateActionCheckIn(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Path("actionNo") String path2, @Path("localDate") String path3, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * A null cursor omits the parameter entirely; a non-null one is sent verbatim.
     */
    @GET("api/v1/health/plan-messages")
    @Headers({"X-Client: app"})
    Object listPlanMessages(@Header("Authorization") String token, @Query("cursor") String str, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/stewarding/code-of-conduct")
    @Headers({"X-Client: app"})
    Object getCodeOfConduct(@Header("Authorization") String token, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Same cursor handling as listPlanMessages: null leaves it out, and the caller carries the
     * next value forward.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/human-steward/access-receipts")
    Object listAccessReceipts(@Header("Authorization") String token, @Query("cursor") String str, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Same shape as the other plan POSTs; only the parameter names differ.
     */
    @POST("api/v1/health/plans/{planNo}/accept-insufficient")
    @Headers({"X-Client: app"})
    Object acceptInsufficientPlan(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Path("planNo") String planNo, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/mid-review/acknowledge")
    Object acknowledgeMidReview(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject jsonObject, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * limit is a boxed Integer, unlike version in getPlanActionTemplate, so passing null drops it
     * from the query instead of forcing a value.
     */
    @GET("api/v1/health/stewarding/people")
    @Headers({"X-Client: app"})
    Object listStewardingPeople(@Header("Authorization") String token, @Query("cursor") String str, @Query("limit") Integer num, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * direction is sent as given, and null omits it.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/plan-baselines/requirements")
    Object getBaselineRequirements(@Header("Authorization") String token, @Query("direction") String direction, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/plans/{planNo}/comparison")
    @Headers({"X-Client: app"})
    Object getPlanComparison(@Header("Authorization") String token, @Path("planNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/restart")
    Object restartPlan(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/question-templates/{key}")
    Object getQuestionTemplate(@Header("Authorization") String token, @Path("key") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * scope and cursor are both optional in the same way. Each is dropped from the query when
     * null, so the two filters can be combined freely.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/plans")
    Object listPlans(@Header("Authorization") String token, @Query("scope") String str, @Query("cursor") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Creates a share at the collection path. getShareOptions and listShares read related data
     * without an idempotency key.
     */
    @POST("api/v1/health/human-steward/shares")
    @Headers({"X-Client: app"})
    Object createShare(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/human-steward")
    Object getHumanSteward(@Header("Authorization") String token, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plans/{planNo}/rest")
    Object restPlan(@Header("Authorization") String token, @Header("Idempotency-Key") String idempotencyKey, @Path("planNo") String path, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Records acceptance of the conduct text that getCodeOfConduct reads. Each attempt sends the
     * caller's key.
     */
    @Headers({"X-Client: app"})
    @POST("api/v1/health/stewarding/code-of-conduct/acceptances")
    Object acceptCodeOfConduct(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @POST("api/v1/health/plan-questionnaires")
    Object submitPlanQuestionnaire(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @GET("api/v1/health/human-steward/share-options")
    @Headers({"X-Client: app"})
    Object getShareOptions(@Header("Authorization") String token, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * POST without a body. Marking a message read sends only the headers and messageNo.
     */
    @POST("api/v1/health/plan-messages/{messageNo}/read")
    @Headers({"X-Client: app"})
    Object markMessageRead(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Path("messageNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/health/plan-proposals/{proposalNo}")
    Object getPlanProposal(@Header("Authorization") String token, @Path("proposalNo") String path, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Posts to the baselines collection. getBaselineRequirements is the matching read, filtered by
     * direction.
     */
    @Headers({"X-Client: app"})
    @POST("api/v1/health/plan-baselines")
    Object createPlanBaseline(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Completion posts under the retest sub-path of the plan that getPlanRetest reads.
     */
    @POST("api/v1/health/plans/{planNo}/retest/complete")
    @Headers({"X-Client: app"})
    Object completePlanRetest(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Path("planNo") String planNo, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    @POST("api/v1/health/plans/{planNo}/extend")
    @Headers({"X-Client: app"})
    Object extendPlan(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Path("planNo") String planNo, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * Posts to the plan collection itself, with no planNo in the path. All later plan calls
     * address the plan by its number.
     */
    @POST("api/v1/health/plans")
    @Headers({"X-Client: app"})
    Object createPlan(@Header("Authorization") String authorization, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * PUT at the same path that getReachPreferences reads, sending the full preference body with
     * an idempotency key.
     */
    @PUT("api/v1/health/plan-reach-preferences")
    @Headers({"X-Client: app"})
    Object updateReachPreferences(@Header("Authorization") String token, @Header("Idempotency-Key") String key, @Body JsonObject body, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);

    /**
     * timeZone is passed verbatim as a query value, and null leaves it out.
     */
    @Headers({"X-Client: app"})
    @GET("api/v1/health/tab")
    Object getPlanTab(@Header("Authorization") String authorization, @Query("timeZone") String str, Continuation<? super ApiResult<ApiEnvelope<JsonObject>>> continuation);
}
