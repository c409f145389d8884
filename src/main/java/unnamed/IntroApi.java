package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * Each call takes the Authorization header value first and the continuation last.
 */
public interface IntroApi {
    @ry2("api/v1/intro/capability")
    Object getIntroCapability(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<Object>>> continuation);

    @ry2("api/v1/intro/messages")
    Object getIntroMessages(@f53("Authorization") String str, Continuation<? super f08<ApiEnvelope<Object>>> continuation);

    /**
     * Uses the same path as getIntroMessages and also sends an IntroSubmission.
     */
    @cg6("api/v1/intro/messages")
    Object postIntroMessages(@f53("Authorization") String str, @cb0 IntroSubmission introSubmission, Continuation<? super f08<ApiEnvelope<Object>>> continuation);
}
