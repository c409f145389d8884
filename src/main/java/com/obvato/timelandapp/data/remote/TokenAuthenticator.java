/*
 * Answers a 401 reply from the main client by refreshing the token and rebuilding the request, or
 * by giving up and sending the user to the login screen. It shares TokenRefreshHelper.REFRESH_LOCK
 * with ProactiveTokenRefreshInterceptor, so only one refresh runs at a time. Returning null tells
 * OkHttp to stop and pass the 401 to the caller.
 */
package com.obvato.timelandapp.data.remote;

import com.obvato.timelandapp.util.SharedPrefsManager;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Synchronously refreshes Access Token on HTTP 401.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A 401 whose prior response was also a 401 means the retried request failed again, so the
        // session is ended instead of looping.
        if (response.priorResponse() != null && response.priorResponse().code() == 401) {
            TokenRefreshHelper.getInstance().clearAndRedirectToLogin();
            return null;
        }

        synchronized (TokenRefreshHelper.REFRESH_LOCK) {
            SharedPrefsManager prefs = SharedPrefsManager.getInstance();
            String currentToken = prefs.getToken();

            // Token was already replaced by another request; retry with the current one
            String requestTokenHeader = response.request().header("Authorization");
            // A request sent with no token was never authenticated, so there is nothing to refresh
            // and no retry.
            if (requestTokenHeader == null) {
                return null;
            }
            if (!requestTokenHeader.equals("Bearer " + currentToken)) {
                return response.request().newBuilder()
                        .header("Authorization", "Bearer " + currentToken)
                        .build();
            }

            // Only reached when the failed request used the current token; a failed refresh clears
            // the session.
            boolean success = TokenRefreshHelper.getInstance().syncRefreshAndSave();
            if (!success) {
                TokenRefreshHelper.getInstance().clearAndRedirectToLogin();
                return null;
            }

            String newToken = prefs.getToken();
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + newToken)
                    .build();
        }
    }
}
