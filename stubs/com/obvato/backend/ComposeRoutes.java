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
 * with its status, which can be read again later. Onboarding keeps one state per user with a
 * revision: a change names the revision and scope epoch it was made on (else 409) and is applied
 * once per operation id; the companion's name has a revision of its own.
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

    static final class User {
        final String userId;
        final String phone;
        String password;
        long scopeEpoch = 1;
        long learningEpoch = 1;
        long controlRevision;
        final JsonObject onboarding = new JsonObject();
        final Map<String, JsonObject> onboardingOps = new ConcurrentHashMap<>();
        String companionName = "\u5c9b\u4ed4";
        long companionRevision;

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
    private ComposeNotificationRoutes messages;
    ComposeOneKeyRoutes oneKey;
    ComposeCommunityRoutes community;
    ComposeSleepRecordRoutes sleepRecords;
    ComposeTradeRoutes trade;
    ComposeDailyReportRoutes dailyReports;
    ComposeLegacyRecordRoutes legacyRecords;

    private ComposeRoutes() {
    }

    static ComposeRoutes register(ReplacementBackend b) {
        ComposeRoutes routes = new ComposeRoutes();
        routes.routes(b);
        ComposeProfileRoutes.register(b, routes, ComposePolicyRoutes.register(b, routes));
        ComposeQuotaRoutes.register(b, routes);
        routes.messages = ComposeNotificationRoutes.register(b, routes);
        routes.oneKey = ComposeOneKeyRoutes.register(b, routes);
        ComposeAddressRoutes.register(b, routes);
        ComposeFocusRoutes.register(b, routes);
        routes.community = ComposeCommunityRoutes.register(b, routes);
        routes.sleepRecords = ComposeSleepRecordRoutes.register(b, routes);
        routes.trade = ComposeTradeRoutes.register(b, routes);
        ComposeHealthTabRoutes.register(b, routes);
        routes.dailyReports = ComposeDailyReportRoutes.register(b, routes);
        ComposeCatalogRoutes.register(b, routes);
        routes.legacyRecords = ComposeLegacyRecordRoutes.register(b, routes);
        return routes;
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer without data, as kept for its Idempotency-Key. */
    private static final Object NONE = new Object();

    /**
     * Answers a repeated Idempotency-Key (of this user, in answered) with its first answer, a
     * data-less one too; runs the change once.
     */
    static Object once(Map<String, Object> answered, Req req, String userId, Handler change) throws Exception {
        String key = req.headers.get("idempotency-key");
        if (key == null || key.isEmpty()) {
            throw new Refused(400, 40030, "Idempotency-Key required");
        }
        String slot = userId + "/" + key;
        Object first = answered.get(slot);
        if (first != null) {
            return first == NONE ? null : first;
        }
        Object answer = change.handle(req);
        answered.put(slot, answer == null ? NONE : answer);
        return answer;
    }

    /** Every route answers the envelope itself (as a raw reply), so it checks its own tokens. */
    void route(ReplacementBackend b, String method, String template, Handler handler) {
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

    /** A sign-in by a phone whose number the caller has proven: tokens for a known phone, else a registration ticket. */
    Object signInPhone(String phone) {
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
    }

    private void routes(ReplacementBackend b) {
        route(b, "GET", "api/v1/auth/captcha", req -> map("provider", "none", "region", null, "prefix", null, "sceneId", null));
        route(b, "POST", "api/v1/auth/sms-codes", this::sendSms);
        route(b, "POST", "api/v1/auth/login/sms", req -> {
            String phone = required(req, "phone");
            checkSms(phone, req.str("smsCode"));
            return signInPhone(phone);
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
            messages.welcome(user.userId);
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

        route(b, "GET", "api/v1/health/onboarding/questions", req -> {
            user(req);
            String need = req.q("need");
            if (need == null) {
                throw new Refused(400, 40000, "need is required");
            }
            return questions(need);
        });
        route(b, "GET", "api/v1/health/onboarding", req -> snapshot(user(req)));
        route(b, "PUT", "api/v1/health/onboarding", req -> {
            User user = user(req);
            String operationId = required(req, "operationId");
            synchronized (user) {
                JsonObject known = user.onboardingOps.get(operationId);
                if (known != null) {
                    return known;
                }
                if (req.body.get("expectedScopeEpoch").getAsLong() != user.scopeEpoch) {
                    throw new Refused(409, 40904, "Scope epoch changed");
                }
                if (req.body.get("expectedRevision").getAsLong() != revision(user.onboarding)) {
                    throw new Refused(409, 40903, "Revision conflict");
                }
                for (String key : new String[] {"step", "need", "customNeed", "answers", "completed"}) {
                    user.onboarding.add(key, req.body.get(key));
                }
                user.onboarding.addProperty("revision", revision(user.onboarding) + 1);
                JsonObject snapshot = snapshot(user);
                user.onboardingOps.put(operationId, snapshot);
                return snapshot;
            }
        });
        route(b, "GET", "api/v1/user/me/companion", req -> {
            User user = user(req);
            return map("name", user.companionName, "revision", user.companionRevision);
        });
        route(b, "PUT", "api/v1/user/me/companion", req -> {
            User user = user(req);
            String name = required(req, "name").trim();
            if (name.isEmpty() || name.length() > 12) {
                throw new Refused(400, 40013, "Name must be 1 to 12 characters");
            }
            synchronized (user) {
                if (req.body.get("expectedRevision").getAsLong() != user.companionRevision) {
                    throw new Refused(409, 40903, "Revision conflict");
                }
                user.companionName = name;
                user.companionRevision++;
                return map("name", user.companionName, "revision", user.companionRevision);
            }
        });
    }

    // ------------------------------------------------------------ onboarding

    private static long revision(JsonObject onboarding) {
        return onboarding.has("revision") ? onboarding.get("revision").getAsLong() : 0L;
    }

    /** The user's onboarding state: empty until a first change, then what the last change set. */
    private static JsonObject snapshot(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("revision", revision(user.onboarding));
        o.addProperty("step", "WELCOME");
        o.add("need", null);
        o.add("customNeed", null);
        o.add("answers", new JsonObject());
        o.addProperty("completed", false);
        for (Map.Entry<String, com.google.gson.JsonElement> e : user.onboarding.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("storageAllowed", true);
        o.addProperty("scopeEpoch", user.scopeEpoch);
        return o;
    }

    /** The follow-up questions for a need; needs without their own get the general one. */
    private static Object questions(String need) {
        switch (need) {
            case "SLEEP":
                return Collections.singletonList(question("sleepHours", "How long do you usually sleep?",
                        "Sleep length sets the goal of the evening reminder.", "LT6", "Under 6 hours", "H6_8", "6 to 8 hours", "GT8", "Over 8 hours"));
            case "WEIGHT":
                return Collections.singletonList(question("weightGoal", "What is your weight goal?",
                        "The goal decides which trend is shown first.", "LOSE", "Lose weight", "KEEP", "Keep it", "GAIN", "Gain weight"));
            case "ACTIVITY":
                return Collections.singletonList(question("activeDays", "How many days a week are you active?",
                        "Activity days set the weekly step plan.", "D0_1", "0 to 1", "D2_4", "2 to 4", "D5_7", "5 to 7"));
            default:
                return Collections.singletonList(question("focusArea", "What would you like to look after first?",
                        "The answer orders the home cards.", "BODY", "Body", "MIND", "Mind", "HABITS", "Habits"));
        }
    }

    private static Map<String, Object> question(String key, String prompt, String reason, String... options) {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (int i = 0; i < options.length; i += 2) {
            list.add(map("code", options[i], "label", options[i + 1]));
        }
        return map("key", key, "prompt", prompt, "reason", reason, "options", list);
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
    /** A message to the phone's account, as the app's other services send them (see ReplacementBackend.composeMessage). */
    String message(String phone, String type, String title, String link) {
        return messages.post(usersByPhone.get(phone).userId, type, null, title, "", link);
    }

    String sleepRecord(String phone, java.time.Instant startedAt, java.time.Instant endedAt) {
        return sleepRecords.save(usersByPhone.get(phone).userId, startedAt, endedAt);
    }

    String placeOrder(String phone, String total) {
        return trade.placeOrder(usersByPhone.get(phone).userId, total);
    }

    String dailyReport(String phone, String localDate, String summary) {
        return dailyReports.add(usersByPhone.get(phone).userId, localDate, summary);
    }

    String legacyRecord(String phone, boolean backups, String... metrics) {
        return legacyRecords.add(usersByPhone.get(phone).userId, backups, metrics);
    }

    void closeHealthArchive(String phone) {
        legacyRecords.closeArchive(usersByPhone.get(phone).userId);
    }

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
    /** The signed-in user's id, for the routes of other files; 401 without a valid access token. */
    String userId(Req req) {
        return user(req).userId;
    }

    User user(Req req) {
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
