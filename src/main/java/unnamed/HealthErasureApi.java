package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthErasureApi {
    @ry2("api/v1/health/control-versions")
    @j53("X-Client: app")
    Object getControlVersions(@f53("Authorization") String authorization, Continuation<? super ApiResponse<ApiEnvelope<sk4>>> continuation);

    @cg6("api/v1/health/erasures")
    @j53("X-Client: app")
    Object submitErasures(@f53("Authorization") String authorization, @cb0 sk4 body, Continuation<? super ApiResponse<ApiEnvelope<sk4>>> continuation);

    @ry2("api/v1/health/erasures/{id}")
    @j53("X-Client: app")
    Object getErasure(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super ApiResponse<ApiEnvelope<sk4>>> continuation);
}
