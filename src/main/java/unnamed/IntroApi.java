/*
 * Retrofit interface for the intro service: two GETs read the capability and the messages, and one
 * POST sends an IntroSubmission to the messages path. Each method takes the Authorization header
 * value and a Continuation, so Kotlin callers use them as suspend calls yielding an ApiResult of
 * ApiEnvelope.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface IntroApi {
    @GET("api/v1/intro/capability")
    Object getIntroCapability(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<Object>>> continuation);

    @GET("api/v1/intro/messages")
    Object getIntroMessages(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<Object>>> continuation);

    @POST("api/v1/intro/messages")
    Object postIntroMessages(@Header("Authorization") String str, @Body IntroSubmission introSubmission, Continuation<? super ApiResult<ApiEnvelope<Object>>> continuation);
}
