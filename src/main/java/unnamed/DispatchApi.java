/*
 * These are Retrofit suspend endpoints for the health profile. Each takes the Authorization header
 * first and a Continuation last, and answers an ApiResult around an ApiEnvelope. Dispatcher4 calls
 * them inside its transport's attempts, which supply the header value.
 */
package unnamed;

import com.obvato.android.health.profile.M03Change;
import com.obvato.android.health.profile.M03History;
import com.obvato.android.health.profile.M03Snapshot;
import com.obvato.android.network.ApiEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The health profile's service (Dispatcher4's). No file gives its paths: they are named after the
 * calls (applyChange is CoroutineBody kind 14's, the others Dispatcher4's).
 */
public interface DispatchApi {

    @GET("api/v1/health/profile-items/loadSnapshot")
    Object loadSnapshot(@Header("Authorization") String authHeader, @Query("scene") String scene,
            Continuation<? super ApiResult<ApiEnvelope<M03Snapshot>>> continuation);

    /**
     * The key fills the {key} path segment and the change travels as the request body; the answer
     * is a snapshot, as with loadSnapshot.
     */
    @PUT("api/v1/health/profile-items/applyChange/{key}")
    Object applyChange(@Header("Authorization") String authHeader, @Path("key") String key, @Body M03Change change,
            Continuation<? super ApiResult<ApiEnvelope<M03Snapshot>>> continuation);

    /**
     * beforeRevision is sent as a query parameter, so each page is its own request.
     */
    @GET("api/v1/health/profile-items/loadHistory")
    Object loadHistory(@Header("Authorization") String authHeader, @Query("beforeRevision") long beforeRevision,
            Continuation<? super ApiResult<ApiEnvelope<M03History>>> continuation);
}
