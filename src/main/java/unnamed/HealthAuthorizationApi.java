package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;

public interface HealthAuthorizationApi {
	@j53("X-Client: app")
	@ry2("api/v1/health/authorizations")
	Object getAuthorization(@f53("Authorization") String authorization,
							Continuation<? super f08<ApiEnvelope<HealthAuthorization>>> continuation);

	@j53("X-Client: app")
	@ry2("api/v1/health/authorizations/history")
	Object getAuthorizationHistory(@f53("Authorization") String authorization,
								   Continuation<? super f08<ApiEnvelope<List<HealthAuthorization>>>> continuation);

	@dg6("api/v1/health/authorizations")
	@j53("X-Client: app")
	Object createAuthorization(@f53("Authorization") String authorization,
							   @cb0 j30 request,
							   Continuation<? super f08<ApiEnvelope<HealthAuthorization>>> continuation);
}
