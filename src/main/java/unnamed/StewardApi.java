package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * Every method sends the same X-Client and X-Steward-Contract-Version headers. A change to the
 * contract version has to be made on all ten methods, or calls will announce different versions.
 */
public interface StewardApi {

    /**
     * The token goes into the Authorization header exactly as given, so the caller supplies any
     * scheme prefix.
     */
    @cg6("api/v1/health/steward/conversations")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createConversation(
        @f53("Authorization") String access_token,
        @cb0 oy7 body,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    /**
     * A revision is addressed by both conversationId and turnId, and both are required path
     * values.
     */
    @cg6("api/v1/health/steward/conversations/{conversationId}/turns/{turnId}/assistant-revisions")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createAssistantRevision(
        @f53("Authorization") String access_token,
        @jj6("conversationId") String conversationId,
        @jj6("turnId") String turnId,
        @cb0 oy7 body,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @cg6("api/v1/health/steward/conversations/{conversationId}/turns")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object createTurn(
        @f53("Authorization") String access_token,
        @jj6("conversationId") String conversationId,
        @cb0 oy7 body,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @cg6("api/v1/health/steward/consents/decisions")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object postConsentDecisions(
        @f53("Authorization") String access_token,
        @cb0 oy7 body,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @cg6("api/v1/health/steward/memories/{id}/actions")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object postMemoryAction(
        @f53("Authorization") String access_token,
        @jj6("id") String id,
        @cb0 oy7 body,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    /**
     * Capabilities are requested per clientInstanceId.
     */
    @ry2("api/v1/health/steward/capabilities")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getCapabilities(
        @f53("Authorization") String access_token,
        @uj7("clientInstanceId") String clientInstanceId,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @ry2("api/v1/health/steward/consents")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getConsents(
        @f53("Authorization") String access_token,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @ry2("api/v1/health/steward/control-versions")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getControlVersions(
        @f53("Authorization") String access_token,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    /**
     * The three expected versions are primitive longs, so they are always sent. state, topic,
     * after and limit are object types, so callers can pass null for them.
     */
    @ry2("api/v1/health/steward/memory-view")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getMemoryView(
        @f53("Authorization") String access_token,
        @uj7("expectedVersions[scopeEpoch]") long scopeEpoch,
        @uj7("expectedVersions[learningEpoch]") long learningEpoch,
        @uj7("expectedVersions[controlRevision]") long controlRevision,
        @uj7("state") String state,
        @uj7("topic") String topic,
        @uj7("after") String after,
        @uj7("limit") Integer limit,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );

    @ry2("api/v1/health/steward/purpose-catalog")
    @j53({"X-Client: app", "X-Steward-Contract-Version: 2026-10-24.rc2"})
    Object getPurposeCatalog(
        @f53("Authorization") String access_token,
        Continuation<? super f08<ApiEnvelope< sk4>>> continuation
    );
}
