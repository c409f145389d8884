package com.obvato.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static com.obvato.backend.ReplacementBackend.Raw;
import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

/**
 * The Compose app's backend (its services in package unnamed; see ReplacementBackend.composeApp).
 * Its answers come in that app's envelope {"code", "message", "data", "traceId"} with code 0 for
 * success; a refused request gets an HTTP error status and the envelope with a code of its own.
 * Accounts sign in by SMS code (a new phone first completes registration with the ticket it gets)
 * or password; access tokens last two hours and refresh tokens thirty days, a refresh replaces
 * both. Each user's health data has versions (scope epoch, learning epoch, control revision); an
 * erasure request is applied once per operation id, raises the control revision, and is answered
 * with its status, which can be read again later.
 */
final class ComposeRoutes {

    private static final long ACCESS_TTL_MS = 2 * 60 * 60 * 1000L;
    private static final long REFRESH_TTL_MS = 30L * 24 * 60 * 60 * 1000L;
    private static final long SMS_TTL_MS = 5 * 60 * 1000L;
    private static final long SMS_RESEND_MS = 60 * 1000L;
    private static final long TICKET_TTL_MS = 10 * 60 * 1000L;

    /** A refusal: HTTP status, the envelope's code and message. */
    static final class Refused extends RuntimeException {
        final int status;
        final int code;

        Refused(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class User {
        final String userId;
        final String phone;
        String password;
        long scopeEpoch = 1;
        long learningEpoch = 1;
        long controlRevision;

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    private static final class Token {
        final User user;
        final long expiresAt;
        final String pair;

        Token(User user, long expiresAt, String pair) {
            this.user = user;
            this.expiresAt = expiresAt;
            this.pair = pair;
        }
    }

    private static final class Sms {
        final String code;
        final long expiresAt;
        final long nextSendAt;

        Sms(String code, long expiresAt, long nextSendAt) {
            this.code = code;
            this.expiresAt = expiresAt;
            this.nextSendAt = nextSendAt;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100);
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Sms> smsByPhone = new ConcurrentHashMap<>();
    private final Map<String, String> ticketPhones = new ConcurrentHashMap<>();
    private final Map<String, Long> ticketExpiry = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> erasures = new ConcurrentHashMap<>();

    private ComposeRoutes() {
    }

    static ComposeRoutes register(ReplacementBackend b) {
        ComposeRoutes routes = new ComposeRoutes();
        routes.routes(b);
        return routes;
    }

    private interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Every route answers the envelope itself (as a raw reply), so it checks its own tokens. */
    private void route(ReplacementBackend b, String method, String template, Handler handler) {
        b.route(method, template, false, req -> {
            String traceId = UUID.randomUUID().toString();
            try {
                return envelope(200, 0, "ok", handler.handle(req), traceId);
            } catch (Refused r) {
                return envelope(r.status, r.code, r.getMessage(), null, traceId);
            }
        });
    }

    private Raw envelope(int status, int code, String message, Object data, String traceId) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", gson.toJsonTree(data));
        o.addProperty("traceId", traceId);
        return new Raw(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void routes(ReplacementBackend b) {
        route(b, "GET", "api/v1/auth/captcha", req -> map("provider", "none", "region", null, "prefix", null, "sceneId", null));
        route(b, "POST", "api/v1/auth/sms-codes", this::sendSms);
        route(b, "POST", "api/v1/auth/login/sms", req -> {
            String phone = required(req, "phone");
            checkSms(phone, req.str("smsCode"));
            User user = usersByPhone.get(phone);
            if (user != null) {
                return map("status", "AUTHENTICATED", "tokens", issue(user, false), "registrationTicket", null, "expiresAt", null);
            }
            String ticket = UUID.randomUUID().toString();
            long expiresAt = System.currentTimeMillis() + TICKET_TTL_MS;
            ticketPhones.put(ticket, phone);
            ticketExpiry.put(ticket, expiresAt);
            return map("status", "REGISTRATION_REQUIRED", "tokens", null, "registrationTicket", ticket,
                    "expiresAt", Instant.ofEpochMilli(expiresAt).toString());
        });
        route(b, "POST", "api/v1/auth/register/complete", req -> {
            String ticket = required(req, "registrationTicket");
            String phone = ticketPhones.remove(ticket);
            Long expiresAt = ticketExpiry.remove(ticket);
            if (phone == null || expiresAt < System.currentTimeMillis()) {
                throw new Refused(400, 40011, "Registration ticket invalid or expired");
            }
            if (usersByPhone.containsKey(phone)) {
                throw new Refused(409, 40901, "Phone already registered");
            }
            User user = new User("u" + ids.incrementAndGet(), phone);
            user.password = req.str("password");
            usersByPhone.put(phone, user);
            return issue(user, true);
        });
        route(b, "POST", "api/v1/auth/login/password", req -> {
            User user = usersByPhone.get(required(req, "phone"));
            if (user == null || user.password == null || !user.password.equals(req.str("password"))) {
                throw new Refused(400, 40012, "Wrong phone or password");
            }
            return issue(user, false);
        });
        route(b, "POST", "api/v1/auth/refresh", req -> {
            Token refresh = refreshTokens.remove(required(req, "refreshToken"));
            if (refresh == null || refresh.expiresAt <= System.currentTimeMillis()) {
                throw new Refused(401, 40102, "Refresh token invalid");
            }
            accessTokens.remove(refresh.pair);
            return issue(refresh.user, false);
        });
        route(b, "POST", "api/v1/auth/password/reset", req -> {
            String phone = required(req, "phone");
            checkSms(phone, req.str("smsCode"));
            User user = usersByPhone.get(phone);
            if (user == null) {
                throw new Refused(404, 40401, "Account not found");
            }
            user.password = required(req, "newPassword");
            revokeAll(user);
            return null;
        });
        route(b, "GET", "api/v1/identity/me", req -> {
            User user = user(req);
            String phone = user.phone;
            String masked = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : "****";
            return map("userId", user.userId, "phoneMasked", masked, "status", "ACTIVE",
                    "roles", Collections.singletonList("USER"), "hasPassword", user.password != null);
        });
        route(b, "POST", "api/v1/identity/logout", req -> {
            Token access = accessTokens.remove(bearer(req));
            if (access == null || access.expiresAt <= System.currentTimeMillis()) {
                throw new Refused(401, 40100, "Unauthorized");
            }
            refreshTokens.remove(access.pair);
            return null;
        });
        route(b, "POST", "api/v1/identity/logout-all", req -> {
            revokeAll(user(req));
            return null;
        });

        route(b, "GET", "api/v1/health/control-versions", req -> versions(user(req)));
        route(b, "POST", "api/v1/health/erasures", req -> {
            User user = user(req);
            String operationId = required(req, "operationId");
            String text = new String(req.raw, StandardCharsets.UTF_8);
            String digest = sha256(text);
            synchronized (user) {
                JsonObject known = erasures.get(user.userId + "/" + operationId);
                if (known != null) {
                    if (!known.get("bodyDigest").getAsString().equals(digest)) {
                        throw new Refused(409, 40902, "Operation id already used for another request");
                    }
                    return known;
                }
                user.controlRevision++;
                JsonObject status = new JsonObject();
                status.addProperty("operationId", operationId);
                status.addProperty("state", "APPLIED");
                status.add("expectedRevision", req.body.get("expectedRevision"));
                status.addProperty("bodyDigest", digest);
                status.addProperty("bodyBytes", req.raw.length);
                status.addProperty("evidenceId", "ev" + ids.incrementAndGet());
                status.addProperty("authorizationRevision", user.controlRevision);
                status.add("versions", gson.toJsonTree(versions(user)));
                erasures.put(user.userId + "/" + operationId, status);
                return status;
            }
        });
        route(b, "GET", "api/v1/health/erasures/{id}", req -> {
            JsonObject status = erasures.get(user(req).userId + "/" + req.path.get("id"));
            if (status == null) {
                throw new Refused(404, 40400, "Erasure not found");
            }
            return status;
        });
    }

    // ------------------------------------------------------------------ auth

    private Object sendSms(Req req) {
        String phone = required(req, "phone");
        long now = System.currentTimeMillis();
        Sms last = smsByPhone.get(phone);
        if (last != null && last.nextSendAt > now) {
            throw new Refused(429, 42900, "Sent too often");
        }
        Sms sms = new Sms(String.format("%06d", random.nextInt(1_000_000)), now + SMS_TTL_MS, now + SMS_RESEND_MS);
        smsByPhone.put(phone, sms);
        return map("expiresAt", Instant.ofEpochMilli(sms.expiresAt).toString(),
                "nextSendAt", Instant.ofEpochMilli(sms.nextSendAt).toString());
    }

    /** The code last sent to the phone, as its owner would read it. */
    String lastSmsCode(String phone) {
        Sms sms = smsByPhone.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Checks and consumes the code last sent to the phone. */
    private void checkSms(String phone, String code) {
        Sms sms = smsByPhone.get(phone);
        if (sms == null || sms.expiresAt <= System.currentTimeMillis() || !sms.code.equals(code)) {
            throw new Refused(400, 40003, "Wrong SMS code");
        }
        smsByPhone.remove(phone);
    }

    private Map<String, Object> issue(User user, boolean registered) {
        long now = System.currentTimeMillis();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(user, now + ACCESS_TTL_MS, refresh));
        refreshTokens.put(refresh, new Token(user, now + REFRESH_TTL_MS, access));
        return map("userId", user.userId, "accessToken", access, "refreshToken", refresh,
                "accessExpiresAt", Instant.ofEpochMilli(now + ACCESS_TTL_MS).toString(),
                "refreshExpiresAt", Instant.ofEpochMilli(now + REFRESH_TTL_MS).toString(),
                "roles", Collections.singletonList("USER"), "registered", registered);
    }

    private void revokeAll(User user) {
        accessTokens.values().removeIf(t -> t.user == user);
        refreshTokens.values().removeIf(t -> t.user == user);
    }

    private static String bearer(Req req) {
        String header = req.headers.get("authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    /** The signed-in user of the request, or a 401 refusal. */
    private User user(Req req) {
        Token access = accessTokens.get(bearer(req));
        if (access == null || access.expiresAt <= System.currentTimeMillis()) {
            throw new Refused(401, 40100, "Unauthorized");
        }
        return access.user;
    }

    // ----------------------------------------------------------------- health

    private static Map<String, Object> versions(User user) {
        return map("scopeEpoch", user.scopeEpoch, "learningEpoch", user.learningEpoch,
                "controlRevision", user.controlRevision);
    }

    // --------------------------------------------------------------- plumbing

    private static String required(Req req, String name) {
        String v = req.str(name);
        if (v == null || v.isEmpty()) {
            throw new Refused(400, 40000, name + " is required");
        }
        return v;
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
