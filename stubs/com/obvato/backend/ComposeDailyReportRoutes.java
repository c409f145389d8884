package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

/**
 * The Compose app's daily reports and their reminder settings (PhotoApi's daily-reports calls), for
 * the replacement backend of ComposeRoutes. Each user's reports are written by the backend's own
 * daily run (a test's call here); the settings hold the daily reminder, the phone reminder and the
 * AI consent, and every change is made against the scope epoch and decision revision the app last
 * read (a stale one is refused with 409). The reminder can only be turned on with the current AI
 * consent; turning it off ends the phone reminder too.
 */
final class ComposeDailyReportRoutes {

    /** One user's reminder settings. */
    private static final class Settings {
        boolean enabled;
        boolean phoneReminder;
        int aiConsentVersion;
        long revision = 1;
    }

    private final Map<String, Settings> settings = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> reports = new ConcurrentHashMap<>();

    static ComposeDailyReportRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeDailyReportRoutes routes = new ComposeDailyReportRoutes();
        accounts.route(b, "GET", "api/v1/health/daily-reports/settings", req -> routes.settings(accounts.user(req)));
        accounts.route(b, "PUT", "api/v1/health/daily-reports/settings", req -> routes.update(accounts.user(req), req));
        accounts.route(b, "PUT", "api/v1/health/daily-reports/decision", req -> routes.decide(accounts.user(req), req));
        accounts.route(b, "GET", "api/v1/health/daily-reports", req -> routes.list(accounts.user(req), req.q("before")));
        accounts.route(b, "GET", "api/v1/health/daily-reports/{id}", req -> routes.report(accounts.user(req), req.path.get("id")));
        return routes;
    }

    /** A report of the user's day, as the backend's daily run writes it; gives its id. */
    String add(String userId, String localDate, String summary) {
        String reportId = localDate + "_" + UUID.randomUUID().toString().replace("-", "");
        JsonObject report = new JsonObject();
        report.addProperty("id", reportId);
        report.addProperty("date", localDate);
        report.addProperty("summary", summary);
        reports.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(report);
        return reportId;
    }

    private Settings of(ComposeRoutes.User user) {
        return settings.computeIfAbsent(user.userId, k -> new Settings());
    }

    private synchronized JsonObject settings(ComposeRoutes.User user) {
        Settings s = of(user);
        JsonObject o = new JsonObject();
        o.addProperty("enabled", s.enabled);
        o.addProperty("phoneReminder", s.phoneReminder);
        o.addProperty("aiConsentVersion", s.aiConsentVersion);
        o.addProperty("scopeEpoch", user.scopeEpoch);
        o.addProperty("decisionRevision", "r" + s.revision);
        return o;
    }

    /** Refuses a change made against a scope epoch or decision revision that is no longer current. */
    private static void checkCurrent(ComposeRoutes.User user, Settings s, JsonObject body) {
        JsonElement epoch = body.get("expectedScopeEpoch");
        JsonElement revision = body.get("decisionRevision");
        if ((epoch != null && epoch.getAsLong() != user.scopeEpoch)
                || (revision != null && !revision.getAsString().equals("r" + s.revision))) {
            throw new ComposeRoutes.Refused(409, 13001, "Daily report settings changed");
        }
    }

    private synchronized JsonObject update(ComposeRoutes.User user, Req req) {
        Settings s = of(user);
        JsonElement enabled = req.body.get("enabled");
        if (enabled == null || !enabled.isJsonPrimitive() || !enabled.getAsJsonPrimitive().isBoolean()) {
            throw new ComposeRoutes.Refused(400, 40000, "enabled required");
        }
        checkCurrent(user, s, req.body);
        if (enabled.getAsBoolean() && s.aiConsentVersion != 1) {
            throw new ComposeRoutes.Refused(409, 13003, "AI consent required");
        }
        s.enabled = enabled.getAsBoolean();
        JsonElement phone = req.body.get("phoneReminder");
        if (phone != null) {
            s.phoneReminder = phone.getAsBoolean();
        }
        if (!s.enabled) {
            s.phoneReminder = false;
        }
        s.revision++;
        return settings(user);
    }

    private synchronized JsonObject decide(ComposeRoutes.User user, Req req) {
        Settings s = of(user);
        if (req.body.get("expectedScopeEpoch") == null || req.body.get("decisionRevision") == null) {
            throw new ComposeRoutes.Refused(400, 40000, "expectedScopeEpoch and decisionRevision required");
        }
        checkCurrent(user, s, req.body);
        if (req.body.get("granted").getAsBoolean()) {
            s.aiConsentVersion = req.body.get("aiConsentVersion").getAsInt();
        } else {
            s.aiConsentVersion = 0;
            s.enabled = false;
            s.phoneReminder = false;
        }
        s.revision++;
        return settings(user);
    }

    /** The user's reports before the local date (all when none is given), newest first, 30 at a time. */
    private Map<String, Object> list(ComposeRoutes.User user, String before) {
        List<JsonObject> mine = new ArrayList<>(reports.getOrDefault(user.userId, List.of()));
        mine.removeIf(r -> before != null && r.get("date").getAsString().compareTo(before) >= 0);
        mine.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());
        JsonArray items = new JsonArray();
        mine.stream().limit(30).forEach(items::add);
        return map("items", items);
    }

    /** The user's report of the id, or of the local date. */
    private JsonObject report(ComposeRoutes.User user, String id) {
        for (JsonObject r : reports.getOrDefault(user.userId, List.of())) {
            if (r.get("id").getAsString().equals(id) || r.get("date").getAsString().equals(id)) {
                return r;
            }
        }
        throw new ComposeRoutes.Refused(404, 13004, "Daily report not found");
    }
}
