/*
 * Retrofit service for the health authorization endpoints. It can fetch the current record, fetch
 * the history as a list, or PUT a new record as the request body. Every call sends the caller's
 * Authorization header plus a fixed X-Client header, and it delivers an ApiResult-wrapped envelope
 * through its Continuation.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;

public interface HealthAuthorizationApi {
	@Headers("X-Client: app")
	@GET("api/v1/health/authorizations")
	Object getAuthorization(@Header("Authorization") String authorization,
							Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

	@Headers("X-Client: app")
	@GET("api/v1/health/authorizations/history")
	Object getAuthorizationHistory(@Header("Authorization") String authorization,
								   Continuation<? super ApiResult<ApiEnvelope<List<JsonRecord>>>> continuation);

	@PUT("api/v1/health/authorizations")
	@Headers("X-Client: app")
	Object createAuthorization(@Header("Authorization") String authorization,
							   @Body JsonRecord request,
							   Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);
}
