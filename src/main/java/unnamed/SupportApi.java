package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.auth.SmsSent;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;

/**
 * Every call takes its continuation last and returns the response wrapped in f08. Most bodies come
 * inside an ApiEnvelope.
 */
public interface SupportApi {
    @ry2("api/v1/user/feedbacks/{id}")
    Object getFeedback(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("after") String after,
            @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<FeedbackDetail>>> continuation);

    /**
     * Calls that create something carry an Idempotency-Key. Retries of one submission should reuse
     * the same key so the server can recognise the repeat.
     */
    @cg6("api/v1/user/feedbacks")
    Object createFeedback(@f53("Authorization") String authorization, @f53("Idempotency-Key") String idempotencyKey,
            @cb0 FeedbackCreateRequest body, Continuation<? super f08<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    /**
     * Only this call sends the fixed "X-Client: app" header.
     */
    @cg6("api/v1/user/feedbacks/ai-content-reports")
    @j53("X-Client: app")
    Object reportAiContent(@f53("Authorization") String authorization, @f53("Idempotency-Key") String idempotencyKey,
            @cb0 AiContentReportRequest body, Continuation<? super f08<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    @cg6("api/v1/user/feedbacks/{id}/messages")
    Object sendFeedbackMessage(@f53("Authorization") String authorization,
            @f53("Idempotency-Key") String idempotencyKey, @jj6("id") String id, @cb0 FeedbackMessageRequest body,
            Continuation<? super f08<ApiEnvelope<FeedbackSubmitResult>>> continuation);

    /**
     * Public paths take no Authorization header. The appeal ticket and SMS calls here need no
     * signed-in user.
     */
    @cg6("api/v1/public/identity/appeal-verification/tickets")
    Object createAppealTicket(@cb0 AppealTicketRequest body,
            Continuation<? super f08<ApiEnvelope<VerificationTicket>>> continuation);

    @cg6("api/v1/public/identity/appeal-verification/sms-codes")
    Object sendAppealSmsCode(@cb0 AppealSmsCodeRequest body, Continuation<? super f08<ApiEnvelope<SmsSent>>> continuation);

    @ry2("api/v1/public/community/support")
    Object getCommunitySupport(Continuation<? super f08<ApiEnvelope<CommunitySupport>>> continuation);

    /**
     * The response is i08 rather than an ApiEnvelope, so the body is not unwrapped like the other
     * responses.
     */
    @ry2("api/v1/user/feedbacks/{thread}/messages/{message}/files/{file}")
    Object downloadFeedbackFile(@f53("Authorization") String authorization, @jj6("thread") String thread,
            @jj6("message") String message, @jj6("file") String file, @uj7("thumbnail") boolean thumbnail,
            Continuation<? super f08<i08>> continuation);

    /**
     * Restricted appeals are authorised by the X-Community-Appeal-Ticket header instead of
     * Authorization, and they page by cursor.
     */
    @ry2("api/v1/public/community/restricted-appeals")
    Object getRestrictedAppeals(@f53("X-Community-Appeal-Ticket") String appealTicket, @uj7("cursor") String cursor,
            @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<RestrictedAppealPage>>> continuation);

    @cg6("api/v1/public/community/restricted-appeals")
    Object submitRestrictedAppeal(@f53("X-Community-Appeal-Ticket") String appealTicket,
            @f53("Idempotency-Key") String idempotencyKey, @cb0 RestrictedAppealRequest body,
            Continuation<? super f08<ApiEnvelope<RestrictedAppealResult>>> continuation);

    /**
     * The file travels as the p36 part, together with its purpose and an optional feedbackId.
     */
    @cg6("api/v1/user/files")
    @o36
    Object uploadFile(@f53("Authorization") String authorization, @f53("Idempotency-Key") String idempotencyKey,
            @uj7("purpose") String purpose, @uj7("feedbackId") String feedbackId, @fj6 p36 part,
            Continuation<? super f08<ApiEnvelope<UserFile>>> continuation);

    @cg6("api/v1/identity/erasure-receipts")
    Object createErasureReceipt(@f53("Authorization") String authorization,
            @f53("Idempotency-Key") String idempotencyKey, Continuation<? super f08<ApiEnvelope<ErasureReceipt>>> continuation);

    @cg6("api/v1/identity/second-factor/sms-codes")
    Object sendSecondFactorSmsCode(@f53("Authorization") String authorization, @cb0 SecondFactorSmsCodeRequest body,
            Continuation<? super f08<ApiEnvelope<SmsSent>>> continuation);

    @cg6("api/v1/identity/second-factor/tickets")
    Object createSecondFactorTicket(@f53("Authorization") String authorization, @cb0 SecondFactorTicketRequest body,
            Continuation<? super f08<ApiEnvelope<VerificationTicket>>> continuation);

    @ry2("api/v1/user/files/{id}")
    Object getFile(@f53("Authorization") String authorization, @jj6("id") String id,
            Continuation<? super f08<ApiEnvelope<UserFile>>> continuation);

    /**
     * This list pages by page number, while getFeedback pages with an "after" value. Callers must
     * not mix the two styles.
     */
    @ry2("api/v1/user/feedbacks")
    Object listFeedbacks(@f53("Authorization") String authorization, @uj7("page") int page, @uj7("limit") int limit,
            Continuation<? super f08<ApiEnvelope<List<FeedbackSummary>>>> continuation);

    /**
     * Confirming an erasure needs three credentials at once: Authorization, X-Second-Factor and
     * X-Erasure-Status-Token.
     */
    @cg6("api/v1/identity/erasure-receipts/{id}/confirm")
    Object confirmErasure(@f53("Authorization") String authorization, @f53("X-Second-Factor") String secondFactor,
            @f53("X-Erasure-Status-Token") String statusToken, @jj6("id") String id,
            Continuation<? super f08<ApiEnvelope<ErasureStatus>>> continuation);

    /**
     * The status lookup takes no Authorization header. The status token and the request body
     * identify the erasure.
     */
    @cg6("api/v1/public/identity/erasure-receipts/status")
    Object getErasureStatus(@f53("X-Erasure-Status-Token") String statusToken, @cb0 ErasureStatusRequest body,
            Continuation<? super f08<ApiEnvelope<ErasureStatus>>> continuation);
}
