package com.obvato.timelandapp.data.remote;

import com.obvato.timelandapp.util.SharedPrefsManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Refreshes the access token before a request when it is about to expire.
 */
public class ProactiveTokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String path = original.url().toString();

        // Skip refresh for auth endpoints
        if (path.contains("/auth/refresh")
                || path.contains("/auth/app/login")
                || path.contains("/auth/app/register")
                || path.contains("/auth/captcha")
                || path.contains("/auth/app/send-sms")) {
            return chain.proceed(original);
        }

        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        if (prefs.isLoggedIn() && prefs.isTokenExpiringSoon() && !prefs.getRefreshToken().isEmpty()) {
            synchronized (TokenRefreshHelper.REFRESH_LOCK) {
                // Another thread may have refreshed while this one waited for the lock
                if (prefs.isTokenExpiringSoon()) {
                    TokenRefreshHelper.getInstance().syncRefreshAndSave();
                }
            }
        }

        return chain.proceed(original);
    }
}
