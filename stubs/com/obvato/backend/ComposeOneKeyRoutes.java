package com.obvato.backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one-key sign-in of the Compose app's backend (part of its stand-in, see ComposeRoutes). On a
 * phone the carrier's gateway checks the SIM's number and hands the app a one-time token; that
 * gateway is the carrier's and is not rebuilt: token(phone) stands for it. The app sends the token
 * to login/one-key, which takes it once, within its lifetime, and answers as an SMS sign-in does
 * (tokens for a known phone, else a registration ticket).
 */
final class ComposeOneKeyRoutes {
    private static final long TOKEN_TTL_MS = 2 * 60 * 1000L;

    private final ComposeRoutes accounts;
    private final Map<String, String> phones = new ConcurrentHashMap<>();
    private final Map<String, Long> expiry = new ConcurrentHashMap<>();

    private ComposeOneKeyRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeOneKeyRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeOneKeyRoutes routes = new ComposeOneKeyRoutes(accounts);
        accounts.route(b, "POST", "api/v1/auth/login/one-key", req -> {
            String token = req.str("accessToken");
            String phone = token == null ? null : routes.phones.remove(token);
            Long expiresAt = token == null ? null : routes.expiry.remove(token);
            if (phone == null || expiresAt < System.currentTimeMillis()) {
                throw new ComposeRoutes.Refused(401, 40104, "One-key token invalid or expired");
            }
            return accounts.signInPhone(phone);
        });
        return routes;
    }

    /** A one-time token for the phone, as the carrier's gateway gives it to the app on that phone. */
    String token(String phone) {
        String token = UUID.randomUUID().toString();
        phones.put(token, phone);
        expiry.put(token, System.currentTimeMillis() + TOKEN_TTL_MS);
        return token;
    }
}
