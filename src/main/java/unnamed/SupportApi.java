/*
 * Declares the Retrofit HTTP endpoints for support: feedback threads with their messages and
 * files, AI content reports, file uploads, appeal verification, restricted community appeals,
 * second-factor codes and tickets, and erasure receipts. Routes under user and identity take an
 * Authorization header. Public routes take no credentials or carry a ticket or token in their own
 * header. Six POST calls carry a caller-chosen Idempotency-Key header; the ticket, code, confirm
 * and status calls send none.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.auth.SmsSent;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Every call takes its continuation last and returns the response wrapped in ApiResult. Most bodies come
 * inside an ApiEnvelope.
 */
public interface SupportApi {
    /**
     * Pages one feedback thread with the after cursor and limit. Retrofit omits a query parameter
     * whose value is null, so a null after sends no after parameter at all.
     */
    @GET("api/v1/user/feedbacks/{id}")
    Object getFeedback(@Header("Authorization") String authorization, @Path("id") String id, @Query("after") String after,
            @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<FeedbackDetail>>> continuation);

    @POST("api/v1/user/feedbacks")
    Object createFeedback(@Header("Authorization") String authorization, @Header("Idempotency-Key") String idempotencyKey,
            @Body FeedbackCreateRequest body, Continuation<? super ApiResult<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    /**
     * Unlike the other calls, this one also sends a fixed X-Client: app header, added from the
     * annotation to every request.
     */
    @POST("api/v1/user/feedbacks/ai-content-reports")
    @Headers("X-Client: app")
    Object reportAiContent(@Header("Authorization") String authorization, @Header("Idempotency-Key") String idempotencyKey,
            @Body AiContentReportRequest body, Continuation<? super ApiResult<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    /**
     * The thread id goes in the path, where Retrofit URL-encodes it; the body and idempotency key
     * are sent as in createFeedback.
     */
    @POST("api/v1/user/feedbacks/{id}/messages")
    Object sendFeedbackMessage(@Header("Authorization") String authorization,
            @Header("Idempotency-Key") String idempotencyKey, @Path("id") String id, @Body FeedbackMessageRequest body,
            Continuation<? super ApiResult<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    /**
     * A public route with no Authorization header; it returns a VerificationTicket, the same type
     * the second-factor ticket call returns.
     */
    @POST("api/v1/public/identity/appeal-verification/tickets")
    Object createAppealTicket(@Body AppealTicketRequest body,
            Continuation<? super ApiResult<ApiEnvelope<VerificationTicket>>> continuation);

    /**
     * Returns SmsSent, the same result type as sendSecondFactorSmsCode, but needs no
     * Authorization.
     */
    @POST("api/v1/public/identity/appeal-verification/sms-codes")
    Object sendAppealSmsCode(@Body AppealSmsCodeRequest body, Continuation<? super ApiResult<ApiEnvelope<SmsSent>>> continuation);

    @GET("api/v1/public/community/support")
    Object getCommunitySupport(Continuation<? super ApiResult<ApiEnvelope<CommunitySupport>>> continuation);

    /**
     * The response is ResponseBody rather than an ApiEnvelope, so the body is not unwrapped like the other
     * responses.
     */
    @GET("api/v1/user/feedbacks/{thread}/messages/{message}/files/{file}")
    Object downloadFeedbackFile(@Header("Authorization") String authorization, @Path("thread") String thread,
            @Path("message") String message, @Path("file") String file, @Query("thumbnail") boolean thumbnail,
            Continuation<? super ApiResult<ResponseBody>> continuation);

    /**
     * Authenticates with the appeal ticket header instead of Authorization and pages by cursor,
     * unlike listFeedbacks, which pages by page number.
     */
    @GET("api/v1/public/community/restricted-appeals")
    Object getRestrictedAppeals(@Header("X-Community-Appeal-Ticket") String appealTicket, @Query("cursor") String cursor,
            @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<RestrictedAppealPage>>> continuation);

    @POST("api/v1/public/community/restricted-appeals")
    Object submitRestrictedAppeal(@Header("X-Community-Appeal-Ticket") String appealTicket,
            @Header("Idempotency-Key") String idempotencyKey, @Body RestrictedAppealRequest body,
            Continuation<? super ApiResult<ApiEnvelope<RestrictedAppealResult>>> continuation);

    /**
     * The file travels as the MultipartBody.Part part, together with its purpose and an optional feedbackId.
     */
    @POST("api/v1/user/files")
    @Multipart
    Object uploadFile(@Header("Authorization") String authorization, @Header("Idempotency-Key") String idempotencyKey,
            @Query("purpose") String purpose, @Query("feedbackId") String feedbackId, @Part MultipartBody.Part part,
            Continuation<? super ApiResult<ApiEnvelope<UserFile>>> continuation);

    /**
     * Sends no body; the request consists only of the two headers.
     */
    @POST("api/v1/identity/erasure-receipts")
    Object createErasureReceipt(@Header("Authorization") String authorization,
            @Header("Idempotency-Key") String idempotencyKey, Continuation<? super ApiResult<ApiEnvelope<ErasureReceipt>>> continuation);

    @POST("api/v1/identity/second-factor/sms-codes")
    Object sendSecondFactorSmsCode(@Header("Authorization") String authorization, @Body SecondFactorSmsCodeRequest body,
            Continuation<? super ApiResult<ApiEnvelope<SmsSent>>> continuation);

    @POST("api/v1/identity/second-factor/tickets")
    Object createSecondFactorTicket(@Header("Authorization") String authorization, @Body SecondFactorTicketRequest body,
            Continuation<? super ApiResult<ApiEnvelope<VerificationTicket>>> continuation);

    @GET("api/v1/user/files/{id}")
    Object getFile(@Header("Authorization") String authorization, @Path("id") String id,
            Continuation<? super ApiResult<ApiEnvelope<UserFile>>> continuation);

    /**
     * Pages by page number; the list of summaries arrives directly inside the envelope rather than
     * as a page object.
     */
    @GET("api/v1/user/feedbacks")
    Object listFeedbacks(@Header("Authorization") String authorization, @Query("page") int page, @Query("limit") int limit,
            Continuation<? super ApiResult<ApiEnvelope<List<FeedbackSummary>>>> continuation);

    /**
     * Needs three credentials at once: Authorization, the X-Second-Factor value and the erasure
     * status token, plus the receipt id in the path.
     */
    @POST("api/v1/identity/erasure-receipts/{id}/confirm")
    Object confirmErasure(@Header("Authorization") String authorization, @Header("X-Second-Factor") String secondFactor,
            @Header("X-Erasure-Status-Token") String statusToken, @Path("id") String id,
            Continuation<? super ApiResult<ApiEnvelope<ErasureStatus>>> continuation);

    /**
     * Public route where the erasure status token header replaces Authorization; like
     * confirmErasure, it returns ErasureStatus.
     */
    @POST("api/v1/public/identity/erasure-receipts/status")
    Object getErasureStatus(@Header("X-Erasure-Status-Token") String statusToken, @Body ErasureStatusRequest body,
            Continuation<? super ApiResult<ApiEnvelope<ErasureStatus>>> continuation);
}
