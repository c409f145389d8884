/*
 * Retrofit service for the health steward endpoints: creating conversations, turns and assistant
 * revisions, posting consent decisions and memory actions, and reading capabilities, consents,
 * control versions, the memory view and the purpose catalog. Each method takes the raw
 * Authorization header value and a trailing Continuation, so it is called as a suspend function
 * returning the envelope wrapped in ApiResult. Every request carries the same two fixed headers,
 * so changing the contract version means editing each annotation. POST bodies arrive as prebuilt
 * RequestBody values, which Retrofit sends without a converter, so callers choose the media type.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;
import okhttp3.RequestBody;

public interface StewardApi {

    /**
     * Creates a conversation; nothing but the header and body identifies it, the body holding
     * everything the server needs.
     */
    @POST("api/v1/health/steward/conversations")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createConversation(
        @Header("Authorization") String access_token,
        @Body RequestBody body,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * Both path values are URL-encoded by Retrofit into the template, which nests the revision
     * under a turn of a conversation.
     */
    @POST("api/v1/health/steward/conversations/{conversationId}/turns/{turnId}/assistant-revisions")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createAssistantRevision(
        @Header("Authorization") String access_token,
        @Path("conversationId") String conversationId,
        @Path("turnId") String turnId,
        @Body RequestBody body,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * Adds a turn to the conversation named by the path segment.
     */
    @POST("api/v1/health/steward/conversations/{conversationId}/turns")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createTurn(
        @Header("Authorization") String access_token,
        @Path("conversationId") String conversationId,
        @Body RequestBody body,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * Consent decisions carry no path parameter, so everything they decide lies in the body.
     */
    @POST("api/v1/health/steward/consents/decisions")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object postConsentDecisions(
        @Header("Authorization") String access_token,
        @Body RequestBody body,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * The id fills the memory segment of the path, while the body describes the action.
     */
    @POST("api/v1/health/steward/memories/{id}/actions")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object postMemoryAction(
        @Header("Authorization") String access_token,
        @Path("id") String id,
        @Body RequestBody body,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * Retrofit leaves out the clientInstanceId query parameter when it is null.
     */
    @GET("api/v1/health/steward/capabilities")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getCapabilities(
        @Header("Authorization") String access_token,
        @Query("clientInstanceId") String clientInstanceId,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * Takes only the auth header, as do the control-versions and purpose-catalog reads.
     */
    @GET("api/v1/health/steward/consents")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getConsents(
        @Header("Authorization") String access_token,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    @GET("api/v1/health/steward/control-versions")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getControlVersions(
        @Header("Authorization") String access_token,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    /**
     * The three epoch and revision values are primitive longs, so they are always sent under their
     * bracketed names, which Retrofit URL-encodes; state, topic, after and limit are left out
     * whenever they are null.
     */
    @GET("api/v1/health/steward/memory-view")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getMemoryView(
        @Header("Authorization") String access_token,
        @Query("expectedVersions[scopeEpoch]") long scopeEpoch,
        @Query("expectedVersions[learningEpoch]") long learningEpoch,
        @Query("expectedVersions[controlRevision]") long controlRevision,
        @Query("state") String state,
        @Query("topic") String topic,
        @Query("after") String after,
        @Query("limit") Integer limit,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );

    @GET("api/v1/health/steward/purpose-catalog")
    @Headers({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getPurposeCatalog(
        @Header("Authorization") String access_token,
        Continuation<? super ApiResult<ApiEnvelope< JsonRecord>>> continuation
    );
}
