package com.obvato.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which cannot be had: one small HTTP server (JDK httpserver, Gson)
 * on a free local port, serving the endpoints the view-based app calls, over in-memory data.
 * Answers come in the app's envelope {"code", "message", "data"}; code 200 is success. A request to
 * an endpoint that needs a user and carries no valid access token gets HTTP 401, as the real
 * backend's token check does. SMS codes are not sent anywhere: a test reads the last code sent to a
 * phone with {@link #lastSmsCode}. Payment answers unpaid.
 */
public final class ReplacementBackend {

    /** A failed business rule: answered with HTTP 200 and this code in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as a handler sees it. */
    static final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        Account user;

        Req(String method, JsonObject body) {
            this.method = method;
            this.body = body;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean needsUser;
        final Handler handler;

        Route(String method, String template, boolean needsUser, Handler handler) {
            this.method = method;
            this.needsUser = needsUser;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile("/" + regex);
        }
    }

    /** A registered user. */
    static final class Account {
        final long userId;
        final String phone;
        String password;
        String nickname;
        String avatar;
        Integer gender;
        String signature;
        String birthday;
        String referralCode;
        Long referrerId;

        Account(long userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
            this.referralCode = "R" + userId;
        }
    }

    private static final class Session {
        final Account account;
        final long expireAt;

        Session(Account account, long expireAt) {
            this.account = account;
            this.expireAt = expireAt;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Account> accountsByPhone = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private long nextUserId = 10001;
    private long accessTokenTtlMs = 2 * 60 * 60 * 1000L;
    private HttpServer server;

    public ReplacementBackend() {
        authRoutes();
        profileRoutes();
    }

    /** Starts on a free port of this machine and returns the base URL to point the app at. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last SMS code "sent" to the phone, as its owner would read it. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes every access token issued so far expire now, as time passing would. */
    public void expireAccessTokens() {
        for (Map.Entry<String, Session> e : accessTokens.entrySet()) {
            e.setValue(new Session(e.getValue().account, 0));
        }
    }

    void route(String method, String template, boolean needsUser, Handler handler) {
        routes.add(new Route(method, template, needsUser, handler));
    }

    // ------------------------------------------------------------------ auth

    private void authRoutes() {
        route("GET", "api/v1/auth/captcha", false, req -> map(
                "captchaKey", UUID.randomUUID().toString(),
                "captchaImage", "data:image/png;base64,"));
        route("POST", "api/v1/auth/app/send-sms", false, req -> {
            String phone = required(req, "phone");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return null;
        });
        route("POST", "api/v1/auth/app/login/sms", false, req -> {
            String phone = required(req, "phone");
            checkSmsCode(phone, req.str("smsCode"));
            Account account = accountsByPhone.computeIfAbsent(phone, this::newAccount);
            return issueTokens(account);
        });
        route("POST", "api/v1/auth/app/login/password", false, req -> {
            Account account = accountsByPhone.get(required(req, "account"));
            if (account == null || account.password == null || !account.password.equals(req.str("password"))) {
                throw new Fail(40101, "Wrong account or password");
            }
            return issueTokens(account);
        });
        route("POST", "api/v1/auth/app/register", false, req -> {
            String phone = required(req, "phone");
            checkSmsCode(phone, req.str("smsCode"));
            if (accountsByPhone.containsKey(phone)) {
                throw new Fail(40901, "Phone already registered");
            }
            Account account = newAccount(phone);
            account.password = required(req, "password");
            if (req.str("nickname") != null) {
                account.nickname = req.str("nickname");
            }
            account.referrerId = referrerOf(req.str("referralCode"));
            accountsByPhone.put(phone, account);
            return issueTokens(account);
        });
        route("POST", "api/v1/auth/app/forget-password", false, req -> {
            String phone = required(req, "phone");
            checkSmsCode(phone, req.str("smsCode"));
            Account account = accountsByPhone.get(phone);
            if (account == null) {
                throw new Fail(40401, "Account not found");
            }
            String password = required(req, "newPassword");
            if (req.str("confirmPassword") != null && !password.equals(req.str("confirmPassword"))) {
                throw new Fail(40001, "Passwords differ");
            }
            account.password = password;
            return null;
        });
        route("POST", "api/v1/auth/refresh", false, req -> {
            Account account = refreshTokens.remove(required(req, "refreshToken"));
            if (account == null) {
                throw new Fail(40102, "Refresh token invalid");
            }
            return issueTokens(account);
        });
        route("POST", "api/v1/auth/logout", true, req -> {
            accessTokens.values().removeIf(s -> s.account == req.user);
            refreshTokens.values().removeIf(a -> a == req.user);
            return null;
        });
    }

    private Account newAccount(String phone) {
        synchronized (this) {
            return new Account(nextUserId++, phone);
        }
    }

    private Long referrerOf(String referralCode) {
        if (referralCode == null || referralCode.isEmpty()) {
            return null;
        }
        for (Account a : accountsByPhone.values()) {
            if (referralCode.equals(a.referralCode)) {
                return a.userId;
            }
        }
        throw new Fail(40002, "Unknown referral code");
    }

    private void checkSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new Fail(40003, "Wrong SMS code");
        }
        smsCodes.remove(phone);
    }

    private Map<String, Object> issueTokens(Account account) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long expireAt = System.currentTimeMillis() + accessTokenTtlMs;
        accessTokens.put(access, new Session(account, expireAt));
        refreshTokens.put(refresh, account);
        return map("userId", account.userId, "username", account.phone, "nickname", account.nickname,
                "accessToken", access, "refreshToken", refresh, "accessTokenExpireAt", expireAt,
                "roles", "USER");
    }

    // --------------------------------------------------------------- profile

    private void profileRoutes() {
        route("GET", "api/v1/users/me", true, req -> profileOf(req.user));
        route("PUT", "api/v1/users/me", true, req -> {
            Account a = req.user;
            if (req.str("nickname") != null) a.nickname = req.str("nickname");
            if (req.str("avatar") != null) a.avatar = req.str("avatar");
            if (req.body.has("gender") && !req.body.get("gender").isJsonNull()) a.gender = req.body.get("gender").getAsInt();
            if (req.str("signature") != null) a.signature = req.str("signature");
            if (req.str("birthday") != null) a.birthday = req.str("birthday");
            return profileOf(a);
        });
        route("PUT", "api/v1/users/me/referrer", true, req -> {
            if (req.user.referrerId != null) {
                throw new Fail(40903, "Referrer already bound");
            }
            req.user.referrerId = referrerOf(required(req, "referralCode"));
            return profileOf(req.user);
        });
    }

    private Map<String, Object> profileOf(Account a) {
        return map("userId", a.userId, "nickname", a.nickname, "avatar", a.avatar, "gender", a.gender,
                "signature", a.signature, "birthday", a.birthday, "referralCode", a.referralCode,
                "referrerId", a.referrerId, "memberLevel", 0, "teamCount", 0);
    }

    // ------------------------------------------------------------- plumbing

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String required(Req req, String name) {
        String v = req.str(name);
        if (v == null || v.isEmpty()) {
            throw new Fail(40000, name + " is required");
        }
        return v;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) {
                    continue;
                }
                Req req = new Req(route.method, readBody(ex));
                for (int i = 0; i < route.names.size(); i++) {
                    req.path.put(route.names.get(i), m.group(i + 1));
                }
                parseQuery(ex.getRequestURI().getRawQuery(), req.query);
                req.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (route.needsUser && req.user == null) {
                    reply(ex, 401, envelope(401, "Unauthorized", null));
                    return;
                }
                Object data;
                try {
                    data = route.handler.handle(req);
                } catch (Fail f) {
                    reply(ex, 200, envelope(f.code, f.getMessage(), null));
                    return;
                }
                reply(ex, 200, envelope(200, "success", data));
                return;
            }
            reply(ex, 404, envelope(404, "Not found", null));
        } catch (RuntimeException e) {
            reply(ex, 500, envelope(500, String.valueOf(e), null));
        }
    }

    private Account userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Session s = accessTokens.get(authorization.substring(7));
        return s == null || s.expireAt <= System.currentTimeMillis() ? null : s.account;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            if (!text.isEmpty()) {
                o.add("_body", JsonParser.parseString(text));
            }
            return o;
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        return o;
    }

    private void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
