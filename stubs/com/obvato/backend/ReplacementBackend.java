package com.obvato.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had: one small HTTP server (JDK httpserver, Gson)
 * on a free local port, serving the endpoints the view-based app calls, over in-memory data.
 * Answers come in the app's envelope {"code", "message", "data"}; code 200 is success. A request to
 * an endpoint that needs a user and carries no valid access token gets HTTP 401, as the real
 * backend's token check does. SMS codes are not sent anywhere: a test reads the last code sent to a
 * phone with {@link #lastSmsCode}, and the code of the last captcha picture with {@link #lastCaptchaCode}.
 * Payment answers unpaid; only {@link #markOrderPaid} (a test's own
 * call) changes that. The same server also stands in for the file-upload host and for the AI chat
 * service (see {@link AiRoutes}), so every address the app is pointed at is this one.
 *
 * <p>The feature areas register their routes from their own files: {@link HealthRecordRoutes}
 * (medicine, tongue, palm and report records), {@link HealthRoutes} (health archive, check-in, sleep,
 * courses, feedback, membership, app version), {@link ShopRoutes} (catalog, cart, orders, addresses,
 * recommendations), {@link CommunityRoutes} and {@link AiRoutes}.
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
        /** The request's headers by lower-case name (first value). */
        final Map<String, String> headers = new HashMap<>();
        final JsonObject body;
        final byte[] raw;
        final String contentType;
        Account user;

        Req(String method, JsonObject body, byte[] raw, String contentType) {
            this.method = method;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            return v == null ? fallback : Integer.parseInt(v);
        }

        long pathLong(String name) {
            return Long.parseLong(path.get(name));
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A raw reply (not the JSON envelope): the AI stream and the upload host answer this way. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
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
        /** Sum of the user's paid orders; the member level follows it. */
        double totalSpent;
        String memberActivatedAt;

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

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Account> accountsByPhone = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private volatile String lastCaptchaKey;
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private long nextUserId = 10001;
    private long accessTokenTtlMs = 2 * 60 * 60 * 1000L;
    private HttpServer server;
    private volatile boolean reachable = true;
    private volatile CountDownLatch held = new CountDownLatch(0);
    /** The tables' rows are Gson objects, not thread-safe: one request (or test's call) reads or changes them at a time. */
    private final Object rows = new Object();
    String baseUrl;

    final ShopRoutes shop;
    final HealthRoutes health;

    public ReplacementBackend() {
        authRoutes();
        profileRoutes();
        fileRoutes();
        HealthRecordRoutes.register(this);
        health = HealthRoutes.register(this);
        shop = new ShopRoutes(this);
        CommunityRoutes.register(this);
        AiRoutes.register(this);
    }

    /**
     * The Compose app's backend, a host of its own: only the routes of {@link ComposeRoutes}, which
     * share some paths with the view-based app's backend but not its data or envelope.
     */
    public static ReplacementBackend composeApp() {
        return new ReplacementBackend(true);
    }

    private ReplacementBackend(boolean composeApp) {
        shop = null;
        health = null;
        compose = ComposeRoutes.register(this);
    }

    private ComposeRoutes compose;

    /** Starts on a free port of this machine and returns the base URL to point the app at. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        held.countDown();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The code that the last captcha picture shows, as its reader would type it. */
    public String lastCaptchaCode() {
        return captchas.get(lastCaptchaKey);
    }

    /** A test's own call: a new captcha, as the app fetches it; its key and the code its picture shows. */
    public String[] newCaptcha() {
        String key = UUID.randomUUID().toString();
        String code = String.format("%04d", random.nextInt(10_000));
        captchas.put(key, code);
        lastCaptchaKey = key;
        return new String[] {key, code};
    }

    /** The last SMS code "sent" to the phone, as its owner would read it. */
    public String lastSmsCode(String phone) {
        return compose != null ? compose.lastSmsCode(phone) : smsCodes.get(phone);
    }

    /**
     * A test's own call (Compose app only): a message of the type (COMMUNITY, ORDER, ...) that opens
     * the link, put in the notification centre of the phone's account, as the services that send
     * them (a reply on the user's post, ...) would; gives its id.
     */
    public String composeMessage(String phone, String type, String title, String link) {
        return compose.message(phone, type, title, link);
    }

    /** Saves a sleep record for a signed-up phone (Compose app only), as its sleep upload would; gives its id. */
    public String composeSleepRecord(String phone, java.time.Instant startedAt, java.time.Instant endedAt) {
        return compose.sleepRecord(phone, startedAt, endedAt);
    }

    /** A daily report of the phone's account for the local date (Compose app only), as the backend's daily run writes it; gives its id. */
    public String composeDailyReport(String phone, String localDate, String summary) {
        return compose.dailyReport(phone, localDate, summary);
    }

    /** Approves a community post after review (Compose app only), as the community's moderators would. */
    public void reviewCommunityPost(String postId) {
        compose.community.review(postId);
    }

    /**
     * A test's own calls (Compose app only): a mall order of the phone's account awaiting payment of
     * total (yuan), as its checkout would place it; its newest pending payment going through; an
     * after-sale case of it that offers to refund amount. Each gives the number it makes.
     */
    public String composeOrder(String phone, String total) {
        return compose.placeOrder(phone, total);
    }

    public void markComposeOrderPaid(String orderId) {
        compose.trade.markPaid(orderId);
    }

    public String composeCase(String orderId, String amount) {
        return compose.trade.openCase(orderId, amount);
    }

    /**
     * A test's own calls (Compose app only): a legacy record of the phone's account in these metrics
     * (HEART_RATE, SLEEP), with backup copies or not, as the old app left it; gives its id. And the
     * account's health archive closing, as its owner would close it.
     */
    public String composeLegacyRecord(String phone, boolean backups, String... metrics) {
        return compose.legacyRecord(phone, backups, metrics);
    }

    public void closeComposeHealthArchive(String phone) {
        compose.closeHealthArchive(phone);
    }

    /** A one-time token for the phone from the carrier's one-key gateway (Compose app only), as the app gets it on that phone. */
    public String oneKeyToken(String phone) {
        return compose.oneKey.token(phone);
    }

    /** Makes every access token issued so far expire now, as time passing would. */
    public void expireAccessTokens() {
        for (Map.Entry<String, Session> e : accessTokens.entrySet()) {
            e.setValue(new Session(e.getValue().account, 0));
        }
    }

    /**
     * A test's own call: while unreachable, every connection is dropped before an answer, as when
     * the phone is offline.
     */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    /**
     * A test's own call: until {@link #release}, every request waits before it is answered (at
     * most 30 s), as on a slow network, so a test sees what the app shows while its calls are out.
     */
    public void hold() {
        held = new CountDownLatch(1);
    }

    public void release() {
        held.countDown();
    }

    /** A test's own call: a product joins the shop's catalog, in its category (1-3); its id. */
    public long addProduct(long categoryId, String name, String brand, double price, int stock) {
        synchronized (rows) {
            return shop.addProduct(categoryId, name, brand, price, stock);
        }
    }

    /** A test's own call: a course joins the course catalog, in its category ("1"-"3"); its id. */
    public long addCourse(String categoryId, String title, String instructor, int minutesPerLesson, String... lessons) {
        synchronized (rows) {
            return health.addCourse(categoryId, title, instructor, minutesPerLesson, lessons);
        }
    }

    /** A test's own call: the payment of this order went through. */
    public void markOrderPaid(String orderNo) {
        synchronized (rows) {
            shop.markPaid(orderNo);
        }
    }

    /** A test's own call: the subjective label that the user's sleep session carries on the server, or null. */
    public JsonObject sleepLabel(long userId, String sessionId) {
        synchronized (rows) {
            JsonObject session = find("sleep_sessions", r -> r.get("userId").getAsLong() == userId
                    && sessionId.equals(r.get("sessionId").getAsString()));
            return session == null || !session.has("subjectiveLabel") ? null
                    : session.getAsJsonObject("subjectiveLabel").deepCopy();
        }
    }

    void route(String method, String template, boolean needsUser, Handler handler) {
        routes.add(new Route(method, template, needsUser, handler));
    }

    // ------------------------------------------------------------------ data

    /** The rows of one in-memory table, in insertion order. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    /** The rows of a table that belong to the user, newest first. */
    List<JsonObject> mine(String table, Account user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.get("userId").getAsLong() == user.userId) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** The user's row whose field equals the value, or a 404 failure. */
    JsonObject own(String table, Account user, String field, String value) {
        JsonObject row = find(table, r -> r.get("userId").getAsLong() == user.userId
                && r.has(field) && value.equals(r.get(field).getAsString()));
        if (row == null) {
            throw new Fail(40400, "Not found");
        }
        return row;
    }

    JsonObject insert(String table, Account user, JsonObject row) {
        if (user != null) {
            row.addProperty("userId", user.userId);
        }
        table(table).add(row);
        return row;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** One page of rows, 1-based, with the pagination block the app reads. */
    static List<JsonObject> page(List<JsonObject> rows, int page, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (Math.max(1, page) - 1) * Math.max(1, pageSize)));
        int to = Math.min(rows.size(), from + Math.max(1, pageSize));
        return rows.subList(from, to);
    }

    static Map<String, Object> pagination(int total, int page, int pageSize) {
        int size = Math.max(1, pageSize);
        int pages = (total + size - 1) / size;
        return map("currentPage", Math.max(1, page), "pageSize", size, "totalItems", total,
                "totalPages", pages, "hasMore", Math.max(1, page) < pages);
    }

    /** The list and pagination of one page: {"list": [...], "pagination": {...}}. */
    static Map<String, Object> paged(List<JsonObject> rows, Req req) {
        int page = req.qInt("page", 1);
        int pageSize = req.qInt("pageSize", 20);
        return map("list", page(rows, page, pageSize), "pagination", pagination(rows.size(), page, pageSize));
    }

    static JsonArray array(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(new Gson().toJsonTree(v));
        }
        return a;
    }

    // ------------------------------------------------------------------ auth

    private void authRoutes() {
        route("GET", "api/v1/auth/captcha", false, req -> {
            String[] captcha = newCaptcha();
            return map("captchaKey", captcha[0], "captchaImage", "data:image/png;base64," + Base64.getEncoder().encodeToString(picture(captcha[1])));
        });
        route("POST", "api/v1/auth/app/send-sms", false, req -> {
            String phone = required(req, "phone");
            // The picture code is taken once, with the key of the picture it was read from.
            String expected = req.str("captchaKey") == null ? null : captchas.remove(req.str("captchaKey"));
            if (expected == null || !expected.equals(req.str("captchaCode"))) {
                throw new Fail(40004, "Wrong picture code");
            }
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
            if (account == null) {
                throw new Fail(40401, "Account not found");
            }
            if (account.password == null || !account.password.equals(req.str("password"))) {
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

    /** Digits 0-9 in a 5x7 pixel font, one row of five bits per entry. */
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31}, {30, 1, 1, 14, 1, 1, 30},
            {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};

    /** The captcha picture: the code's digits drawn dark on white, each font pixel 4x4. */
    static byte[] picture(String code) {
        int scale = 4, margin = 4;
        BufferedImage img = new BufferedImage(code.length() * 6 * scale + 2 * margin, 7 * scale + 2 * margin, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x202020));
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            for (int r = 0; r < 7; r++) {
                for (int c = 0; c < 5; c++) {
                    if ((rows[r] >> (4 - c) & 1) != 0) g.fillRect(margin + (i * 6 + c) * scale, margin + r * scale, scale, scale);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Account newAccount(String phone) {
        synchronized (this) {
            return new Account(nextUserId++, phone);
        }
    }

    Account accountById(long userId) {
        for (Account a : accountsByPhone.values()) {
            if (a.userId == userId) {
                return a;
            }
        }
        return null;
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

    /** Checks and consumes the code last sent to the phone. */
    void checkSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new Fail(40003, "Wrong SMS code");
        }
        smsCodes.remove(phone);
    }

    void sendSmsCode(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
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
        route("GET", "api/v1/users/me/personal-center", true, req -> {
            Account a = req.user;
            Map<String, Object> profile = map("userId", a.userId, "nickname", a.nickname, "avatar", a.avatar,
                    "memberLevel", memberLevel(a), "memberLevelName", memberLevelName(a),
                    "referralCode", a.referralCode, "signature", a.signature);
            return map("profile", profile, "healthProfileCompleted", !mine("questionnaires", a).isEmpty(),
                    "badgeStats", HealthRoutes.badgeStats(this, a),
                    "communityStats", CommunityRoutes.stats(this, a),
                    "hasNewCourses", false, "orderCounts", shop.pendingCounts(a));
        });
    }

    private Map<String, Object> profileOf(Account a) {
        int team = 0;
        for (Account other : accountsByPhone.values()) {
            if (other.referrerId != null && other.referrerId == a.userId) team++;
        }
        return map("userId", a.userId, "nickname", a.nickname, "avatar", a.avatar, "gender", a.gender,
                "signature", a.signature, "birthday", a.birthday, "referralCode", a.referralCode,
                "referrerId", a.referrerId, "memberLevel", memberLevel(a), "memberLevelName", memberLevelName(a),
                "teamCount", team, "cumulativeAmount", a.totalSpent);
    }

    /** Member levels by total paid amount: 0 below 500, 1 from 500, 2 from 2000, 3 from 5000. */
    static final double[] LEVEL_THRESHOLDS = {500, 2000, 5000};
    static final String[] LEVEL_NAMES = {"普通用户", "银卡会员", "金卡会员", "钻石会员"};
    static final double[] LEVEL_DISCOUNTS = {1.0, 0.95, 0.9, 0.85};

    static int memberLevel(Account a) {
        int level = 0;
        while (level < LEVEL_THRESHOLDS.length && a.totalSpent >= LEVEL_THRESHOLDS[level]) level++;
        return level;
    }

    /** The level whose benefits the user has: 0 until the membership is opened and after its year has run out. */
    static int activeLevel(Account a) {
        return a.memberActivatedAt == null || !LocalDate.now().isBefore(expiry(a)) ? 0 : memberLevel(a);
    }

    static LocalDate expiry(Account a) {
        return LocalDate.parse(a.memberActivatedAt.substring(0, 10)).plusYears(1);
    }

    static String memberLevelName(Account a) {
        return LEVEL_NAMES[memberLevel(a)];
    }

    // ----------------------------------------------------------------- files

    /**
     * Upload tokens name this server as the upload host; an upload (multipart, field "file", optional
     * "key") is kept in memory and served back under files/{key}.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();

    private void fileRoutes() {
        route("GET", "api/v1/files/upload-token", true, req -> {
            String token = UUID.randomUUID().toString();
            String category = req.q("category") != null ? req.q("category") : "health_photo";
            uploadTokens.put(token, category);
            return map("uploadToken", token, "uploadUrl", baseUrl + "upload",
                    "domain", baseUrl + "files", "key", category + "/" + UUID.randomUUID().toString().replace("-", ""));
        });
        route("POST", "upload", false, req -> {
            Map<String, byte[]> parts = Multipart.parse(req.contentType, req.raw);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
            if (token == null || !uploadTokens.containsKey(token)) {
                return new Raw(401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            }
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                return new Raw(400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            }
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8)
                    : uploadTokens.get(token) + "/" + UUID.randomUUID().toString().replace("-", "");
            files.put(key, file);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key);
            reply.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
            return new Raw(200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        route("GET", "files/{a}/{b}", false, req -> {
            byte[] file = files.get(req.path.get("a") + "/" + req.path.get("b"));
            return file == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "application/octet-stream", file);
        });
    }

    /** An uploaded file by its URL on this server, or null. */
    byte[] uploadedFile(String url) {
        if (url == null || baseUrl == null || !url.startsWith(baseUrl + "files/")) {
            return null;
        }
        return files.get(url.substring((baseUrl + "files/").length()));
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
            held.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!reachable) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) {
                    continue;
                }
                byte[] raw;
                try (InputStream in = ex.getRequestBody()) {
                    raw = in.readAllBytes();
                }
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                Req req = new Req(route.method, parseBody(raw, contentType), raw, contentType);
                for (int i = 0; i < route.names.size(); i++) {
                    req.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                parseQuery(ex.getRequestURI().getRawQuery(), req.query);
                ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(java.util.Locale.ROOT), v.get(0)));
                req.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (route.needsUser && req.user == null) {
                    reply(ex, 401, envelope(401, "Unauthorized", null));
                    return;
                }
                Object data;
                JsonObject answer = null;
                try {
                    synchronized (rows) {
                        data = route.handler.handle(req);
                        if (!(data instanceof Raw) && !(data instanceof AiRoutes.Stream)) {
                            answer = envelope(200, "success", data);
                        }
                    }
                } catch (Fail f) {
                    reply(ex, 200, envelope(f.code, f.getMessage(), null));
                    return;
                }
                if (data instanceof Raw) {
                    Raw r = (Raw) data;
                    ex.getResponseHeaders().set("Content-Type", r.contentType);
                    ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(r.body);
                    }
                    return;
                }
                if (data instanceof AiRoutes.Stream) {
                    ((AiRoutes.Stream) data).writeTo(ex);
                    return;
                }
                reply(ex, 200, answer);
                return;
            }
            reply(ex, 404, envelope(404, "Not found", null));
        } catch (Exception e) {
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

    private static JsonObject parseBody(byte[] raw, String contentType) {
        JsonObject o = new JsonObject();
        if (contentType != null && contentType.startsWith("multipart/")) {
            return o;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        if (!text.isEmpty()) {
            o.add("_body", JsonParser.parseString(text));
        }
        return o;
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
