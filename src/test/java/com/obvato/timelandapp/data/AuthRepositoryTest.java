package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.remote.response.AuthResponse;
import com.obvato.timelandapp.data.remote.response.UserProfileResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Signing in, against the replacement backend: the helpers the data-layer tests sign in with, and the token's refresh. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {

    private final SharedPrefsManager prefs = SharedPrefsManager.getInstance();

    @Before
    public void signedOut() {
        prefs.clearUserData();
    }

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
        sent.get();
        return backend().lastSmsCode(phone);
    }

    /** Signs the phone's user in by SMS code, as the login screen does. */
    static AuthResponse signIn(String phone) {
        Backend.Result<AuthResponse> login = new Backend.Result<>();
        AuthRepository.getInstance().loginBySms(phone, smsCode(phone), null, null, into(login));
        return login.get();
    }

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
        backend().expireAccessTokens();

        Backend.Result<UserProfileResponse> profile = new Backend.Result<>();
        UserRepository.getInstance().getCurrentUserProfile(profileInto(profile));
        assertEquals("user0003", profile.get().getNickname());
        assertNotEquals(before, prefs.getToken());
    }
}
