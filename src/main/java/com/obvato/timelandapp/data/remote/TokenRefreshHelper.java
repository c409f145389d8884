/*
 * Performs a blocking refresh-token call and stores the tokens it returns, and ends a session by
 * clearing user data and opening the login screen. The refresh runs on its own bare OkHttp client,
 * so the call never passes the token interceptors or the authenticator of RetrofitClient.
 * REFRESH_LOCK is the monitor that ProactiveTokenRefreshInterceptor and TokenAuthenticator hold
 * while calling syncRefreshAndSave.
 */
package com.obvato.timelandapp.data.remote;

import android.content.Intent;

import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.remote.request.RefreshTokenRequest;
import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared helper for synchronous token refresh and hard redirect.
 */
public class TokenRefreshHelper {

    /**
     * syncRefreshAndSave does not take this lock itself, so each caller that refreshes must hold
     * it to keep refreshes one at a time.
     */
    static final Object REFRESH_LOCK = new Object();

    private static volatile TokenRefreshHelper instance;
    private final ApiService refreshApi;

    private TokenRefreshHelper() {
        // No interceptors or authenticator are added, so a 401 from the refresh endpoint is
        // returned as is rather than triggering another refresh.
        OkHttpClient refreshClient = new OkHttpClient.Builder().build();
        Retrofit refreshRetrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .client(refreshClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.refreshApi = refreshRetrofit.create(ApiService.class);
    }

    public static TokenRefreshHelper getInstance() {
        if (instance == null) {
            synchronized (TokenRefreshHelper.class) {
                if (instance == null) {
                    instance = new TokenRefreshHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread on execute(). It returns true only when the HTTP status is
     * successful, a body is present and the body reports success. A missing refresh token, any
     * other reply, or any exception gives false with nothing saved.
     */
    public boolean syncRefreshAndSave() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        String refreshToken = prefs.getRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            return false;
        }

        try {
            Response<ApiResponse<AuthResponse>> response = refreshApi
                    .refreshToken(new RefreshTokenRequest(refreshToken)).execute();
            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                AuthResponse data = response.body().getData();
                prefs.saveToken(data.getAccessToken());
                // When the server sends no new refresh token, the stored one is kept for the next
                // refresh.
                if (data.getRefreshToken() != null && !data.getRefreshToken().isEmpty()) {
                    prefs.saveRefreshToken(data.getRefreshToken());
                }
                prefs.saveTokenExpireAt(data.getAccessTokenExpireAt());
                return true;
            }
        } catch (Exception ignored) {
            return false;
        }
        return false;
    }

    /**
     * User data is cleared before the login screen starts. NEW_TASK is needed to start an activity
     * from the application context, and CLEAR_TASK drops the existing back stack.
     */
    public void clearAndRedirectToLogin() {
        SharedPrefsManager.getInstance().clearUserData();
        Intent intent = new Intent(ObvaToApp.getInstance(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ObvaToApp.getInstance().startActivity(intent);
    }
}
