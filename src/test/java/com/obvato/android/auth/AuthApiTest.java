package com.obvato.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obvato.android.network.ApiEnvelope;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import unnamed.ApiResponse;
import unnamed.ArchiveRef;
import unnamed.AuthApi;
import unnamed.ComposeServer;
import unnamed.mgc;

public class AuthApiTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private AuthApi api;

    @Before
    public void start() throws Exception {
        api = server.service(AuthApi.class);
    }

    @Test(timeout = 60_000)
    public void aNewPhoneSignsInBySmsCompletesRegistrationAndRefreshesItsSession() throws Exception {
        String phone = "13800000011";
        ApiResponse<ApiEnvelope<SmsSent>> sent = ComposeServer.call(c -> api.sendSmsCode(new SendSms(phone, "LOGIN", ""), c));
        assertNotNull(sent.body().getData().getNextSendAt());

        SmsLogin login = new SmsLogin(phone, server.backend.lastSmsCode(phone));
        LoginDto first = ComposeServer.<ApiResponse<ApiEnvelope<LoginDto>>>call(c -> api.loginWithSms(login, c)).body().getData();
        assertEquals("REGISTRATION_REQUIRED", first.getStatus());
        assertNull(first.getTokens());

        CompleteRegistration registration = new CompleteRegistration(first.getRegistrationTicket(), "secret123", null, null);
        TokensDto tokens = ComposeServer.<ApiResponse<ApiEnvelope<TokensDto>>>call(c -> api.completeRegistration(registration, c)).body().getData();
        ArchiveRef session = tokens.session();
        assertEquals(tokens.getUserId(), session.id);
        assertFalse(session.accessExpiresAt.isAfter(session.refreshExpiresAt));

        Profile profile = ComposeServer.<ApiResponse<ApiEnvelope<Profile>>>call(
                c -> api.getProfile("Bearer " + session.accessToken, c)).body().getData();
        assertEquals(session.id, profile.getUserId());

        TokensDto refreshed = ComposeServer.<ApiResponse<ApiEnvelope<TokensDto>>>call(
                c -> api.refreshToken(new Refresh(session.refreshToken), c)).body().getData();
        assertNotEquals(session.accessToken, refreshed.getAccessToken());
    }

    @Test(timeout = 60_000)
    public void aRefusedCallAnswersWithTheServersCodeInItsErrorBody() throws Exception {
        String phone = "13800000012";
        ComposeServer.call(c -> api.sendSmsCode(new SendSms(phone, "LOGIN", ""), c));
        ApiResponse<ApiEnvelope<LoginDto>> wrong = ComposeServer.call(c -> api.loginWithSms(new SmsLogin(phone, "000000x"), c));
        assertEquals(400, wrong.code());
        assertNull(wrong.body());
        assertEquals(40003, mgc.d(wrong.errorBody().string()).m().w("code").k());

        ApiResponse<ApiEnvelope<TokensDto>> stale = ComposeServer.call(c -> api.refreshToken(new Refresh("no-such-token"), c));
        assertEquals(401, stale.code());
    }

    @Test
    public void aSessionIsNullWhenAnExpiryIsNoInstant() {
        TokensDto tokens = new TokensDto("u1", "a", "r", "tomorrow", "2030-01-01T00:00:00Z", Collections.emptySet(), true);
        assertNull(tokens.session());
    }
}
