/*
 * Retrofit interface for user, file, membership and distribution endpoints under api/v1. Every
 * method is a suspend call that takes the Authorization header value first and returns an
 * ApiResult, usually of an ApiEnvelope. createBinding, updateProfileChanges and uploadUserFile
 * also carry an Idempotency-Key header, so a retried write can reuse the same key.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface UserApi {
    @POST("api/v1/distribution/bindings")
    Object createBinding(@Header("Authorization") String str, @Header("Idempotency-Key") String str2, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/user/files/{file}")
    Object getUserFile(@Header("Authorization") String str, @Path("file") String str2, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/distribution/relation")
    Object getDistributionRelation(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Sent as a POST with no body, and the envelope carries a plain String.
     */
    @POST("api/v1/distribution/referral-code")
    Object getReferralCode(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<String>>> continuation);

    @GET("api/v1/membership/launch-experience")
    Object getLaunchExperience(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @GET("api/v1/user/me")
    Object getMe(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Returns the raw ResponseBody unparsed, so the caller must read and close it.
     */
    @GET("api/v1/user/me/profile-changes/{change}/avatar")
    Object getProfileChangeAvatar(@Header("Authorization") String str, @Path("change") String str2, Continuation<? super ApiResult<ResponseBody>> continuation);

    /**
     * This GET yields an envelope of JsonElement2, while the POST to the same path yields a
     * JsonRecord.
     */
    @GET("api/v1/user/me/profile-changes")
    Object getProfileChanges(@Header("Authorization") String str, Continuation<? super ApiResult<ApiEnvelope<JsonElement2>>> continuation);

    /**
     * Like the profile-change avatar, this returns a raw ResponseBody that the caller reads and
     * closes.
     */
    @GET("api/v1/user/users/{owner}/avatar")
    Object getUserAvatar(@Header("Authorization") String str, @Path("owner") String str2, Continuation<? super ApiResult<ResponseBody>> continuation);

    /**
     * Same body shape as createBinding but with no Idempotency-Key header.
     */
    @POST("api/v1/distribution/bindings/preview")
    Object previewBindings(@Header("Authorization") String str, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    @POST("api/v1/user/me/profile-changes")
    Object updateProfileChanges(@Header("Authorization") String str, @Header("Idempotency-Key") String str2, @Body JsonRecord body, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);

    /**
     * Multipart upload: purpose goes in the query string, and the file goes as one pre-built
     * MultipartBody.Part whose own headers name the form field.
     */
    @POST("api/v1/user/files")
    @Multipart
    Object uploadUserFile(@Header("Authorization") String str, @Header("Idempotency-Key") String str2, @Query("purpose") String str3, @Part MultipartBody.Part part, Continuation<? super ApiResult<ApiEnvelope<JsonRecord>>> continuation);
}
