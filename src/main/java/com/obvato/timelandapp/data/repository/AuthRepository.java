/*
 * Singleton that runs the sign-in, registration, token refresh, password reset, SMS, captcha and
 * logout calls against the shared ApiService and reports through AuthCallback. Replies carrying an
 * AuthResponse go through handleAuthResponse, which stores the tokens and user fields in
 * SharedPrefsManager before notifying the caller. Replies without data go through
 * handleVoidResponse. On HTTP errors both helpers first try to read the server's JSON error body,
 * and fall back to onFailure if they cannot. Logout always clears local user data and reports
 * success, whatever the server answers.
 */
package com.obvato.timelandapp.data.repository;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.ForgetPasswordRequest;
import com.obvato.timelandapp.data.remote.request.LoginPasswordRequest;
import com.obvato.timelandapp.data.remote.request.LoginSmsRequest;
import com.obvato.timelandapp.data.remote.request.RefreshTokenRequest;
import com.obvato.timelandapp.data.remote.request.RegisterRequest;
import com.obvato.timelandapp.data.remote.request.SendSmsRequest;
import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.remote.response.CaptchaResponse;
import com.obvato.timelandapp.util.SharedPrefsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 认证数据仓库
 * 处理登录/注册/登出/刷新 Token 等认证相关业务
 * 登录成功后自动将 Token/UserInfo 保存到 SharedPrefs
 */
public class AuthRepository {

    private final ApiService apiService;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AuthRepository instance;

    private AuthRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    public static AuthRepository getInstance() {
        // The first check avoids locking once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AuthRepository.class) {
                if (instance == null) {
                    instance = new AuthRepository();
                }
            }
        }
        return instance;
    }

    // ==================== 回调接口 ====================

    public interface AuthCallback<T> {
        /**
         * For sign-in, register and refresh, this runs only after saveAuthData has written the
         * session, and data is never null there.
         */
        void onSuccess(T data);
        /**
         * Signals a business rejection, with the code and message taken from the envelope or a
         * parsed error body. refreshToken also calls it locally, without sending any request.
         */
        void onError(int code, String message);
        /**
         * Used when no usable server reply exists: either a thrown transport error, or an HTTP
         * error whose body is missing or cannot be parsed.
         */
        void onFailure(String message);
    }

    // ==================== 业务接口 ====================

    /**
     * 短信验证码登录
     */
    public void loginBySms(String phone, String code, String captchaId, String captchaCode,
                           AuthCallback<AuthResponse> callback) {
        LoginSmsRequest req = new LoginSmsRequest(phone, code, captchaId, captchaCode);
        // The reply goes to handleAuthResponse, so a successful SMS login is saved to prefs before
        // onSuccess fires.
        apiService.loginBySms(req).enqueue(new Callback<ApiResponse<AuthResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AuthResponse>> call,
                                   Response<ApiResponse<AuthResponse>> response) {
                handleAuthResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<AuthResponse>> call,
                                  Throwable t) {
                // Only the throwable's message reaches the caller, and nothing is stored or
                // cleared.
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 密码登录
     */
    public void loginByPassword(String username, String password,
                                AuthCallback<AuthResponse> callback) {
        LoginPasswordRequest req = new LoginPasswordRequest(username, password);
        // Handled like SMS login: on success the tokens and user fields are written before
        // onSuccess.
        apiService.loginByPassword(req).enqueue(new Callback<ApiResponse<AuthResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AuthResponse>> call,
                                   Response<ApiResponse<AuthResponse>> response) {
                handleAuthResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<AuthResponse>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 用户注册
     */
    public void register(String username, String password, String confirmPassword,
                         String phone, String phoneCode, String email,
                         String captchaId, String captchaCode,
                         AuthCallback<AuthResponse> callback) {
        // The register screen passes (phone, password, inviter, -, -, -, node, sms code) in these slots.
        RegisterRequest req = new RegisterRequest(username, captchaCode, password,
                null, phoneCode, email, confirmPassword, captchaId);
        // A successful registration that returns auth data also signs the user in, because
        // handleAuthResponse saves the tokens exactly as it does for a login.
        apiService.register(req).enqueue(new Callback<ApiResponse<AuthResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AuthResponse>> call,
                                   Response<ApiResponse<AuthResponse>> response) {
                handleAuthResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<AuthResponse>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 刷新 Token
     */
    public void refreshToken(AuthCallback<AuthResponse> callback) {
        // Reads the stored refresh token; a null or empty value stops here, before any request is
        // made.
        String refreshToken = SharedPrefsManager.getInstance().getRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            // Invoked synchronously on the calling thread before this method returns, not on
            // Retrofit's callback thread.
            callback.onError(40104, "无效的刷新 Token");
            return;
        }
        RefreshTokenRequest req = new RefreshTokenRequest(refreshToken);
        apiService.refreshToken(req).enqueue(new Callback<ApiResponse<AuthResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AuthResponse>> call,
                                   Response<ApiResponse<AuthResponse>> response) {
                // On success, the new access token, refresh token and expiry overwrite the stored
                // ones.
                handleAuthResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<AuthResponse>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 忘记密码（重置密码），新密码同时作为确认密码提交
     */
    public void forgetPassword(String username, String smsCode, String newPassword,
                               AuthCallback<Void> callback) {
        // newPassword fills both the password and the confirmation slots, so the two always match.
        // Any comparison with a retyped password has to happen before this call.
        ForgetPasswordRequest req = new ForgetPasswordRequest(username, smsCode, newPassword, newPassword);
        apiService.forgetPassword(req).enqueue(new Callback<ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiResponse<Void>> call,
                                   Response<ApiResponse<Void>> response) {
                handleVoidResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<Void>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendSms(String phone, String captchaId, String captchaCode, String scene,
                        AuthCallback<Void> callback) {
        // The request constructor takes scene before the captcha fields, so the argument order
        // differs from this method's parameters.
        SendSmsRequest req = new SendSmsRequest(phone, scene, captchaCode, captchaId);
        apiService.sendSms(req).enqueue(new Callback<ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiResponse<Void>> call,
                                   Response<ApiResponse<Void>> response) {
                handleVoidResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<Void>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 获取图形验证码
     */
    public void getCaptcha(AuthCallback<CaptchaResponse> callback) {
        // Handled inline rather than by the shared helpers, and no session data is saved.
        apiService.getCaptcha().enqueue(new Callback<ApiResponse<CaptchaResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<CaptchaResponse>> call,
                                   Response<ApiResponse<CaptchaResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<CaptchaResponse> body = response.body();
                    if (body.isSuccess()) {
                        callback.onSuccess(body.getData());
                    } else {
                        callback.onError(body.getCode(), body.getMessage());
                    }
                } else {
                    // The error body is not parsed here, so every HTTP error ends in onFailure
                    // with the status appended, e.g. the message ends in 500.
                    callback.onFailure("网络请求失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<CaptchaResponse>> call,
                                  Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout(AuthCallback<Void> callback) {
        apiService.logout().enqueue(new Callback<ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiResponse<Void>> call,
                                   Response<ApiResponse<Void>> response) {
                // 无论成功失败都清理本地数据
                SharedPrefsManager.getInstance().clearUserData();
                // Reports success with null even when the server rejected the logout or answered
                // with an HTTP error.
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Call<ApiResponse<Void>> call,
                                  Throwable t) {
                // 网络失败也清理本地数据
                SharedPrefsManager.getInstance().clearUserData();
                // Runs even when offline, so the user is always signed out locally, whatever
                // happens to the request.
                callback.onSuccess(null);
            }
        });
    }

    // ==================== 内部辅助 ====================

    private void handleAuthResponse(Response<ApiResponse<AuthResponse>> response,
                                    AuthCallback<AuthResponse> callback) {
        if (response.isSuccessful() && response.body() != null) {
            ApiResponse<AuthResponse> body = response.body();
            // Success also needs non-null data, because saveAuthData reads its fields. A success
            // envelope with null data goes to onError with the envelope's code.
            if (body.isSuccess() && body.getData() != null) {
                // 保存 Token 和用户信息
                saveAuthData(body.getData());
                callback.onSuccess(body.getData());
            } else {
                callback.onError(body.getCode(), body.getMessage());
            }
        } else {
            // 解析错误响应体
            ApiResponse<?> errBody = parseErrorBody(response);
            // A parsed error body supplies the server's code and message. A body that is missing,
            // empty or not JSON leads to onFailure with the HTTP status instead.
            if (errBody != null) {
                callback.onError(errBody.getCode(), errBody.getMessage());
            } else {
                callback.onFailure("网络请求失败：" + response.code());
            }
        }
    }

    private void handleVoidResponse(Response<ApiResponse<Void>> response,
                                    AuthCallback<Void> callback) {
        // Follows the same rules as handleAuthResponse, except that success needs no data and
        // nothing is stored.
        if (response.isSuccessful() && response.body() != null) {
            ApiResponse<Void> body = response.body();
            if (body.isSuccess()) {
                callback.onSuccess(null);
            } else {
                callback.onError(body.getCode(), body.getMessage());
            }
        } else {
            ApiResponse<?> errBody = parseErrorBody(response);
            if (errBody != null) {
                callback.onError(errBody.getCode(), errBody.getMessage());
            } else {
                callback.onFailure("网络请求失败：" + response.code());
            }
        }
    }

    private ApiResponse<?> parseErrorBody(Response<?> response) {
        // A 2xx response with an empty body also reaches this point; it has no error body, so it
        // ends in onFailure.
        if (response.errorBody() == null) return null;
        try {
            // string() reads the whole body and consumes it, so the body cannot be read a second
            // time.
            String json = response.errorBody().string();
            // Parsed as a raw ApiResponse, so only the envelope's code and message are used and
            // data stays untyped.
            return new Gson().fromJson(json, ApiResponse.class);
        } catch (Exception e) {
            // Any read or parse failure returns null, so the caller falls back to onFailure rather
            // than throwing.
            return null;
        }
    }

    private void saveAuthData(AuthResponse data) {
        // Writes each session field in turn, then sets the logged-in flag.
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        prefs.saveToken(data.getAccessToken());
        prefs.saveRefreshToken(data.getRefreshToken());
        prefs.saveTokenExpireAt(data.getAccessTokenExpireAt());
        // The user id is stored as its string form via String.valueOf.
        prefs.saveUserId(String.valueOf(data.getUserId()));
        prefs.saveUsername(data.getUsername());
        prefs.saveNickname(data.getNickname());
        // Written after the token fields, so the flag turns true only once those fields have been
        // saved.
        prefs.setLoggedIn(true);
    }
}
