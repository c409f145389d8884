package com.obvato.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

/**
 * The Compose app's feature quotas (its AppUsageApi), for the replacement backend of ComposeRoutes.
 * The users here are not members: each feature grants a free number of uses per day (UTC), members'
 * daily limits are listed as the benefits. A use is first reserved (refused with code 12006 when
 * none remains), then reported as DELIVERED (counted) or CANCELLED (given back).
 */
final class ComposeQuotaRoutes {

    private static final Map<String, Integer> FREE_DAILY = new LinkedHashMap<>();
    private static final Map<String, Integer> MEMBER_DAILY = new LinkedHashMap<>();

    static {
        FREE_DAILY.put("health.ai.chat", 3);
        FREE_DAILY.put("health.ai.report", 1);
        MEMBER_DAILY.put("health.ai.chat", 30);
        MEMBER_DAILY.put("health.ai.report", 10);
    }

    /** One user's uses of one feature on one day. */
    private static final class Usage {
        final LocalDate day;
        int used;
        int reserved;

        Usage(LocalDate day) {
            this.day = day;
        }
    }

    private final Map<String, Usage> usages = new ConcurrentHashMap<>();

    static void register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeQuotaRoutes routes = new ComposeQuotaRoutes();
        accounts.route(b, "GET", "api/v1/health/app-usage/features/{feature}", req -> {
            String feature = feature(req);
            return routes.quota(accounts.user(req), feature);
        });
        accounts.route(b, "GET", "api/v1/health/app-usage/benefits", req -> {
            accounts.user(req);
            return MEMBER_DAILY;
        });
        accounts.route(b, "POST", "api/v1/health/app-usage/chat", req -> {
            ComposeRoutes.User user = accounts.user(req);
            return routes.reserve(user, feature(req.str("feature")));
        });
        accounts.route(b, "POST", "api/v1/health/app-usage/chat/{id}/result", req -> {
            ComposeRoutes.User user = accounts.user(req);
            return routes.finish(user, feature(req.path.get("id")), req.str("status"));
        });
    }

    private static String feature(Req req) {
        return feature(req.path.get("feature"));
    }

    private static String feature(String feature) {
        if (feature == null || !FREE_DAILY.containsKey(feature)) {
            throw new ComposeRoutes.Refused(404, 12004, "Unknown feature");
        }
        return feature;
    }

    private Usage usage(ComposeRoutes.User user, String feature) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return usages.compute(user.userId + "/" + feature, (k, u) -> u == null || !u.day.equals(today) ? new Usage(today) : u);
    }

    private synchronized Map<String, Object> quota(ComposeRoutes.User user, String feature) {
        Usage usage = usage(user, feature);
        int limit = FREE_DAILY.get(feature);
        JsonObject quota = new JsonObject();
        quota.addProperty("feature", feature);
        quota.addProperty("kind", "FREE_DAILY");
        quota.addProperty("limit", limit);
        quota.addProperty("used", usage.used);
        quota.addProperty("reserved", usage.reserved);
        quota.addProperty("remaining", Math.max(0, limit - usage.used - usage.reserved));
        quota.addProperty("resetsAt", usage.day.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC).toString());
        return map("quota", quota, "memberDailyLimits", MEMBER_DAILY, "enforced", true);
    }

    private synchronized Map<String, Object> reserve(ComposeRoutes.User user, String feature) {
        Usage usage = usage(user, feature);
        if (usage.used + usage.reserved >= FREE_DAILY.get(feature)) {
            throw new ComposeRoutes.Refused(429, 12006, "Feature quota used up");
        }
        usage.reserved++;
        return quota(user, feature);
    }

    private synchronized Map<String, Object> finish(ComposeRoutes.User user, String feature, String status) {
        Usage usage = usage(user, feature);
        if (!"DELIVERED".equals(status) && !"CANCELLED".equals(status)) {
            throw new ComposeRoutes.Refused(400, 40000, "status must be DELIVERED or CANCELLED");
        }
        if (usage.reserved == 0) {
            throw new ComposeRoutes.Refused(409, 12007, "No reserved use");
        }
        usage.reserved--;
        if ("DELIVERED".equals(status)) {
            usage.used++;
        }
        return quota(user, feature);
    }
}
