/*
 * Declares Retrofit suspend calls for the signed-in user's focus endpoints under
 * api/v1/user/me/focus, each sending the X-Client: app header. Every method takes the
 * Authorization header value first and resumes with the raw Response wrapping an ApiEnvelope, so
 * callers check the HTTP status and unwrap the envelope themselves. The GET and POST on the bare
 * focus path read and change the current focus. The POST answers with the same FocusReceiptDto
 * type that border fetches by operationId.
 */
package unnamed;


import com.obvato.android.focus.FocusCapabilityDto;
import com.obvato.android.focus.FocusChangeDto;
import com.obvato.android.focus.FocusReceiptDto;
import com.obvato.android.focus.FocusViewDto;
import com.obvato.android.network.ApiEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface FocusApi {
    @Headers({"X-Client: app"})
    @GET("api/v1/user/me/focus/operations/{operationId}")
    Object border(@Header("Authorization") String str, @Path("operationId") String str2, Continuation<? super Response<ApiEnvelope<FocusReceiptDto>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/user/me/focus/capability")
    Object clickable(@Header("Authorization") String str, Continuation<? super Response<ApiEnvelope<FocusCapabilityDto>>> continuation);

    @Headers({"X-Client: app"})
    @GET("api/v1/user/me/focus")
    Object dispatcher(@Header("Authorization") String str, Continuation<? super Response<ApiEnvelope<FocusViewDto>>> continuation);

    @POST("api/v1/user/me/focus")
    @Headers({"X-Client: app"})
    Object moveFocus(@Header("Authorization") String str, @Body FocusChangeDto focusChangeDto, Continuation<? super Response<ApiEnvelope<FocusReceiptDto>>> continuation);
}
