/*
 * Runs AuthRepository and UserRepository against the replacement backend from TestBackend, and
 * offers static helpers that the other data-layer tests in this package use to sign in. Each
 * helper turns a repository callback into a Backend.Result and blocks on get(), which runs the
 * main looper until the answer arrives or fails the test after 20 s. The two tests follow the
 * token path: an expired access token is refreshed and the call retried, and a refused refresh
 * ends the session and starts the login screen.
 */
package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Signing in, against the replacement backend: the helpers the data-layer tests sign in with, and the token's refresh. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {

    private final SharedPrefsManager prefs = SharedPrefsManager.getInstance();

    /**
     * Clearing the stored user data before each test keeps a token or sign-in from an earlier test
     * from carrying over.
     */
    @Before
    public void signedOut() {
        prefs.clearUserData();
    }

    /**
     * An error becomes the code and the message joined by a space, so a test can match a prefix
     * such as "401 ".
     */
    static <T> AuthRepository.AuthCallback<T> into(Backend.Result<T> r) {
        return new AuthRepository.AuthCallback<T>() {
            @Override public void onSuccess(T data) { r.ok(data); }
            @Override public void onError(int code, String message) { r.err(code + " " + message); }
            @Override public void onFailure(String message) { r.err(message); }
        };
    }

    /** The replacement backend the app runs against (started by HostedObvaToApp). */
    static ReplacementBackend backend() {
        try {
            // Each call also points the app's address settings back at this class loader's
            // backend, so the helpers reach the same server the app uses.
            return TestBackend.get();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks for an SMS code and returns the one the phone received. */
    static String smsCode(String phone) {
        Backend.Result<Void> sent = new Backend.Result<>();
        String[] captcha = backend().newCaptcha();
        AuthRepository.getInstance().sendSms(phone, captcha[0], captcha[1], "login", into(sent));
        // Blocking here matters: the server has a code for this phone only after it has handled
        // sendSms, and get() fails the test if sending was refused.
        sent.get();
        return backend().lastSmsCode(phone);
    }

    /** Signs the phone's user in by SMS code, as the login screen does. */
    static AuthResponse signIn(String phone) {
        Backend.Result<AuthResponse> login = new Backend.Result<>();
        AuthRepository.getInstance().loginBySms(phone, smsCode(phone), null, null, into(login));
        return login.get();
    }

    /**
     * UserProfileCallback has only onSuccess and onError, so only a server error with its code can
     * reach the result.
     */
    static <T> UserRepository.UserProfileCallback profileInto(Backend.Result<UserProfileResponse> r) {
        return new UserRepository.UserProfileCallback() {
            @Override public void onSuccess(UserProfileResponse data) { r.ok(data); }
            @Override public void onError(int code, String message) { r.err(code + " " + message); }
        };
    }

    @Test
    public void expiredTokenIsRefreshedOn401AndTheCallRetried() {
        signIn("13900000003");
        String before = prefs.getToken();
        // Once every access token is void, the profile request below gets a 401, so it can only
        // succeed through a refresh and a retry.
        backend().expireAccessTokens();

        Backend.Result<UserProfileResponse> profile = new Backend.Result<>();
        UserRepository.getInstance().getCurrentUserProfile(profileInto(profile));
        assertEquals("user0003", profile.get().getNickname());
        // A different stored token shows that the refresh wrote its new token back to the
        // settings.
        assertNotEquals(before, prefs.getToken());
    }

    @Test
    public void refusedRefreshEndsTheSessionAndOpensLogin() {
        signIn("13762000050");
        // Signed out on the server (its tokens and refresh token void), as from another device.
        ScreenDriver.post("api/v1/auth/logout", null, prefs.getToken());

        Backend.Result<UserProfileResponse> profile = new Backend.Result<>();
        UserRepository.getInstance().getCurrentUserProfile(profileInto(profile));
        // The 401 reaches the caller because the refresh was refused too, and error() has already
        // waited for it, so the checks below need no further wait.
        assertTrue(profile.error(), profile.error().startsWith("401 "));
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getRefreshToken());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK makes the login screen replace the whole task instead of stacking on top of
        // the signed-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
