/*
 * Declares the authentication and identity HTTP endpoints as Retrofit service methods written as
 * Kotlin suspend functions. Each one takes a trailing Continuation and returns Object. Login,
 * registration and refresh calls post a request body and yield tokens or a login result. Identity
 * calls carry the Authorization header instead of a body. Every response is read as an ApiResponse
 * around an ApiEnvelope, with Unit where the server returns no data.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.obvato.android.auth.CaptchaConfig;
import com.obvato.android.auth.CompleteRegistration;
import com.obvato.android.auth.LoginDto;
import com.obvato.android.auth.OneKeyLogin;
import com.obvato.android.auth.PasswordLogin;
import com.obvato.android.auth.Profile;
import com.obvato.android.auth.Refresh;
import com.obvato.android.auth.ResetPassword;
import com.obvato.android.auth.SendSms;
import com.obvato.android.auth.SmsLogin;
import com.obvato.android.auth.SmsSent;
import com.obvato.android.auth.TokensDto;
import com.obvato.android.network.ApiEnvelope;

public interface AuthApi {
  /**
   * The return type is Object because a suspend call yields either its result or the coroutine
   * suspension marker.
   */
  @POST("api/v1/auth/login/password")
  Object loginPassword(@Body PasswordLogin input, Continuation<? super ApiResponse<ApiEnvelope<TokensDto>>> callback);

  @GET("api/v1/auth/captcha")
  Object getCaptchaConfig(@Query("purpose") String purpose, Continuation<? super ApiResponse<ApiEnvelope<CaptchaConfig>>> callback);

  /**
   * The name string is sent unchanged as the Authorization value, so any scheme prefix must
   * already be part of it.
   */
  @GET("api/v1/identity/me")
  Object getProfile(@Header("Authorization") String name, Continuation<? super ApiResponse<ApiEnvelope<Profile>>> callback);

  @POST("api/v1/identity/logout")
  Object logout(@Header("Authorization") String name, Continuation<? super ApiResponse<ApiEnvelope<Unit>>> callback);

  @POST("api/v1/identity/logout-all")
  Object logoutAll(@Header("Authorization") String name, Continuation<? super ApiResponse<ApiEnvelope<Unit>>> callback);

  @POST("api/v1/auth/sms-codes")
  Object sendSmsCode(@Body SendSms input, Continuation<? super ApiResponse<ApiEnvelope<SmsSent>>> callback);

  /**
   * One-key and SMS login yield LoginDto, while password login, registration completion and
   * refresh yield TokensDto.
   */
  @POST("api/v1/auth/login/one-key")
  Object loginOneKey(@Body OneKeyLogin input, Continuation<? super ApiResponse<ApiEnvelope<LoginDto>>> callback);

  @POST("api/v1/auth/login/sms")
  Object loginWithSms(@Body SmsLogin input, Continuation<? super ApiResponse<ApiEnvelope<LoginDto>>> callback);

  @POST("api/v1/auth/register/complete")
  Object completeRegistration(@Body CompleteRegistration input, Continuation<? super ApiResponse<ApiEnvelope<TokensDto>>> callback);

  @POST("api/v1/auth/refresh")
  Object refreshToken(@Body Refresh input, Continuation<? super ApiResponse<ApiEnvelope<TokensDto>>> callback);

  @POST("api/v1/auth/password/reset")
  Object resetPassword(@Body ResetPassword input, Continuation<? super ApiResponse<ApiEnvelope<Unit>>> callback);
}
