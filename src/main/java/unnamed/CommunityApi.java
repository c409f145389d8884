/*
 * Declares the community endpoints as Retrofit calls, and the trailing Continuation makes each one
 * a Kotlin suspend function returning an ApiResponse that wraps an ApiEnvelope. Every call takes
 * the Authorization value as a header. Every PUT, POST and DELETE call also takes an
 * Idempotency-Key header. Reads that accept a prefix have it inserted unescaped before the
 * community path. Most paged endpoints take an opaque cursor query value, and most calls tag
 * themselves with a fixed X-Client header.
 */
package unnamed;

import retrofit2.http.PUT;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunityApi {
    /**
     * Reads the caller's community access state and takes only the Authorization header.
     */
    @GET("api/v1/community/access")
    @Headers("X-Client: app")
    Object getAccess(
        @Header("Authorization") String bearer,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityAccess>>> continuation
    );

    /**
     * PUT of a RulesAcceptRequest; the response envelope carries Unit, so only success or failure
     * matters.
     */
    @PUT("api/v1/community/rules/accept")
    @Headers("X-Client: app")
    Object acceptRules(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body RulesAcceptRequest request,
        Continuation<? super ApiResponse<ApiEnvelope<Unit>>> continuation
    );

    /**
     * Lists association options filtered by kind; unlike most calls here, it sends no X-Client
     * header and takes no cursor even though it returns a page.
     */
    @GET("api/v1/community/association-options")
    Object getAssociationOptions(
        @Header("Authorization") String bearer,
        @Query("kind") AssociationKind kind,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityAssociation>>>> continuation
    );

    /**
     * Because prefix is encoded=true, a value containing slashes such as api/v1 stays as separate
     * path segments instead of being escaped. Retrofit leaves out merchantId or version when they
     * are null, while a null kind or id path value makes the call fail. No X-Client header is
     * attached.
     */
    @GET("{prefix}/community/associations/{kind}/{id}")
    Object getAssociation(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("kind") AssociationKind kind,
        @Path("id") String id,
        @Query("merchantId") String merchantId,
        @Query("version") Integer version,
        Continuation<? super ApiResponse<ApiEnvelope<AssociationDetail>>> continuation
    );

    /**
     * Returns a feed page ordered by the FollowFilter sort value; limit is a primitive int, so it
     * is always sent, while a null cursor is left out of the query.
     */
    @GET("{prefix}/community/feed")
    @Headers("X-Client: app")
    Object getFeed(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Query("sort") FollowFilter sort,
        @Query("cursor") String cursor,
        @Query("limit") int limit,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityPost>>>> continuation
    );

    /**
     * Returns the topic listing under the given prefix, paged by cursor.
     */
    @GET("{prefix}/community/topics")
    @Headers("X-Client: app")
    Object getTopics(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityTopic>>>> continuation
    );

    /**
     * Returns the posts within one topic; the topic id fills the path and the cursor pages through
     * the results.
     */
    @GET("{prefix}/community/topics/{id}/posts")
    @Headers("X-Client: app")
    Object getTopicPosts(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("id") String id,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityPost>>>> continuation
    );

    /**
     * Fetches a single post by id under the given prefix.
     */
    @GET("{prefix}/community/posts/{id}")
    @Headers("X-Client: app")
    Object getPost(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("id") String id,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPost>>> continuation
    );

    /**
     * Returns the comment page for one post; as in getFeed, limit is always sent.
     */
    @GET("{prefix}/community/posts/{id}/comments")
    @Headers("X-Client: app")
    Object getPostComments(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("id") String id,
        @Query("cursor") String cursor,
        @Query("limit") int limit,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityComment>>>> continuation
    );

    /**
     * Changes the like state of a post through a PUT with a ToggleRequest body and returns the
     * resulting CommunityRelation; a retry sent with the same Idempotency-Key is marked as the
     * same write.
     */
    @PUT("api/v1/community/posts/{id}/like")
    @Headers("X-Client: app")
    Object likePost(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body ToggleRequest request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityRelation>>> continuation
    );

    /**
     * Has the same request and response shape as likePost but targets a comment id.
     */
    @PUT("api/v1/community/comments/{id}/like")
    @Headers("X-Client: app")
    Object likeComment(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body ToggleRequest request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityRelation>>> continuation
    );

    /**
     * Changes the follow state of an author, with the same request and response shape as the like
     * calls.
     */
    @PUT("api/v1/community/authors/{id}/follow")
    @Headers("X-Client: app")
    Object followAuthor(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body ToggleRequest request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityRelation>>> continuation
    );

    /**
     * Reads an author's profile by id.
     */
    @GET("{prefix}/community/authors/{id}")
    @Headers("X-Client: app")
    Object getAuthor(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("id") String id,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityProfile>>> continuation
    );

    /**
     * Returns the posts by one author, paged by cursor.
     */
    @GET("{prefix}/community/authors/{id}/posts")
    @Headers("X-Client: app")
    Object getAuthorPosts(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Path("id") String id,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityPost>>>> continuation
    );

    /**
     * Searches by the q text, narrowed by a ContentType; the response is a SearchResults envelope
     * rather than a CommunityPage.
     */
    @GET("{prefix}/community/search")
    @Headers("X-Client: app")
    Object search(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        @Query("q") String query,
        @Query("type") ContentType type,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<SearchResults>>> continuation
    );

    /**
     * Returns the caller's own posts; this route has no prefix segment and sends no X-Client
     * header.
     */
    @GET("api/v1/community/me/posts")
    Object getMyPosts(
        @Header("Authorization") String bearer,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<CommunityPost>>>> continuation
    );

    /**
     * Returns the caller's appeals as pages of IdempotencyRecord, the same type createAppeal
     * returns.
     */
    @GET("api/v1/community/me/appeals")
    @Headers("X-Client: app")
    Object getMyAppeals(
        @Header("Authorization") String bearer,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<IdempotencyRecord>>>> continuation
    );

    /**
     * Returns the caller's reports, paged like appeals, as the same record type createReport
     * returns.
     */
    @GET("api/v1/community/me/reports")
    @Headers("X-Client: app")
    Object getMyReports(
        @Header("Authorization") String bearer,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<IdempotencyRecord>>>> continuation
    );

    /**
     * Returns the authors the caller has blocked, as BlockedAuthor pages.
     */
    @GET("api/v1/community/me/blocks")
    @Headers("X-Client: app")
    Object getMyBlocks(
        @Header("Authorization") String bearer,
        @Query("cursor") String cursor,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPage<BlockedAuthor>>>> continuation
    );

    /**
     * Returns the community rules under the given prefix; acceptRules is the write that records
     * acceptance.
     */
    @GET("{prefix}/community/rules")
    @Headers("X-Client: app")
    Object getRules(
        @Path(value = "prefix", encoded = true) String prefix,
        @Header("Authorization") String bearer,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityRules>>> continuation
    );

    /**
     * Creates an appeal from a CommunityAppealCreate body and answers with an IdempotencyRecord.
     */
    @POST("api/v1/community/appeals")
    @Headers("X-Client: app")
    Object createAppeal(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body CommunityAppealCreate request,
        Continuation<? super ApiResponse<ApiEnvelope<IdempotencyRecord>>> continuation
    );

    /**
     * Creates a report from a CommunityReportCreate body and answers with an IdempotencyRecord.
     */
    @POST("api/v1/community/reports")
    @Headers("X-Client: app")
    Object createReport(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body CommunityReportCreate request,
        Continuation<? super ApiResponse<ApiEnvelope<IdempotencyRecord>>> continuation
    );

    /**
     * Looks up a CommunityOperation by key; createPost returns this same type.
     */
    @GET("api/v1/community/operations/{key}")
    @Headers("X-Client: app")
    Object getOperation(
        @Header("Authorization") String bearer,
        @Path("key") String key,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityOperation>>> continuation
    );

    /**
     * POST with no request body, so only the two headers are sent.
     */
    @POST("api/v1/community/drafts")
    @Headers("X-Client: app")
    Object createDraft(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityDraftReceipt>>> continuation
    );

    /**
     * Uploads a CommunityEvidenceCreate body; no X-Client header is attached.
     */
    @POST("api/v1/community/evidence")
    Object submitEvidence(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body CommunityEvidenceCreate request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityEvidence>>> continuation
    );

    /**
     * Post creation returns a CommunityOperation rather than the post itself.
     */
    @POST("api/v1/community/posts")
    @Headers("X-Client: app")
    Object createPost(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body CommunityPostCreate request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityOperation>>> continuation
    );

    /**
     * Deletes a post; the Unit envelope carries no data.
     */
    @DELETE("api/v1/community/posts/{id}")
    @Headers("X-Client: app")
    Object deletePost(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        Continuation<? super ApiResponse<ApiEnvelope<Unit>>> continuation
    );

    /**
     * Replaces a post's audience from a CommunityAudienceUpdate body and returns the updated post.
     */
    @PUT("api/v1/community/posts/{id}/audience")
    @Headers("X-Client: app")
    Object updatePostAudience(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body CommunityAudienceUpdate request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPost>>> continuation
    );

    /**
     * Reads the caller's protection settings as ToggleSettings.
     */
    @GET("api/v1/community/me/protection")
    @Headers("X-Client: app")
    Object getMyProtection(
        @Header("Authorization") String bearer,
        Continuation<? super ApiResponse<ApiEnvelope<ToggleSettings>>> continuation
    );

    /**
     * ToggleSettings serves as both the body and the response type, so the returned value can
     * stand in for what was sent.
     */
    @PUT("api/v1/community/me/protection")
    @Headers("X-Client: app")
    Object updateMyProtection(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Body ToggleSettings request,
        Continuation<? super ApiResponse<ApiEnvelope<ToggleSettings>>> continuation
    );

    /**
     * Changes one post's protection from a ProtectionUpdate body and returns the updated post.
     */
    @PUT("api/v1/community/posts/{id}/protection")
    @Headers("X-Client: app")
    Object updatePostProtection(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body ProtectionUpdate request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityPost>>> continuation
    );

    /**
     * Changes the block state of an author, with the same shape as followAuthor.
     */
    @PUT("api/v1/community/authors/{id}/block")
    @Headers("X-Client: app")
    Object blockAuthor(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body ToggleRequest request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityRelation>>> continuation
    );

    /**
     * Adds a comment to the post with this id and returns the created comment.
     */
    @POST("api/v1/community/posts/{id}/comments")
    @Headers("X-Client: app")
    Object createComment(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        @Body CommentCreate request,
        Continuation<? super ApiResponse<ApiEnvelope<CommunityComment>>> continuation
    );

    /**
     * Deletes a comment by id; the Unit envelope carries no data.
     */
    @DELETE("api/v1/community/comments/{id}")
    @Headers("X-Client: app")
    Object deleteComment(
        @Header("Authorization") String bearer,
        @Header("Idempotency-Key") String idempotencyKey,
        @Path("id") String id,
        Continuation<? super ApiResponse<ApiEnvelope<Unit>>> continuation
    );
}
