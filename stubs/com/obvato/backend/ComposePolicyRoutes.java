package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.obvato.backend.ReplacementBackend.Req;

/**
 * The Compose app's health authorization policy (its HealthAuthorizationApi), for the replacement
 * backend of ComposeRoutes: one policy per user under the current policy version, at revision 0
 * (nothing decided) until the user first decides. A decision names the policy version, revision and
 * scope epoch it was made on (else 409, or 400 for another version), whether the AI may process the
 * data and which kinds of data feed the health profile; it raises the revision, stamps decidedAt and
 * goes into the history (newest first).
 */
final class ComposePolicyRoutes {

    static final String POLICY_VERSION = "2026-11-04.m01";
    private static final List<String> PROFILE_SOURCES =
            Arrays.asList("BASIC_PROFILE", "SAVED_HEALTH_RECORDS", "CONFIRMED_PHOTO_OBSERVATIONS");

    private final ComposeRoutes accounts;
    private final Map<ComposeRoutes.User, JsonObject> policies = new ConcurrentHashMap<>();
    private final Map<ComposeRoutes.User, List<JsonObject>> histories = new ConcurrentHashMap<>();

    private ComposePolicyRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposePolicyRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposePolicyRoutes routes = new ComposePolicyRoutes(accounts);
        accounts.route(b, "GET", "api/v1/health/authorizations", req -> routes.policy(accounts.user(req)));
        accounts.route(b, "GET", "api/v1/health/authorizations/history", req -> routes.history(accounts.user(req)));
        accounts.route(b, "PUT", "api/v1/health/authorizations", routes::decide);
        return routes;
    }

    /** Whether the user's policy lets this kind of data feed the health profile. */
    synchronized boolean allows(ComposeRoutes.User user, String source) {
        return policy(user).getAsJsonArray("profileSources").contains(new com.google.gson.JsonPrimitive(source));
    }

    private synchronized JsonObject policy(ComposeRoutes.User user) {
        JsonObject policy = policies.get(user);
        if (policy == null) {
            policy = new JsonObject();
            policy.addProperty("policyVersion", POLICY_VERSION);
            policy.addProperty("revision", "0");
            policy.addProperty("aiProcessing", false);
            policy.add("profileSources", new JsonArray());
            policy.add("decidedAt", null);
            policies.put(user, policy);
        }
        // The scope epoch is the user's current one: it moves when the health data is erased.
        policy.addProperty("scopeEpoch", String.valueOf(user.scopeEpoch));
        return policy;
    }

    private synchronized List<JsonObject> history(ComposeRoutes.User user) {
        return new ArrayList<>(histories.getOrDefault(user, new ArrayList<>()));
    }

    private synchronized Object decide(Req req) {
        ComposeRoutes.User user = accounts.user(req);
        JsonObject current = policy(user);
        if (!POLICY_VERSION.equals(req.str("policyVersion"))) {
            throw new ComposeRoutes.Refused(400, 40021, "Unsupported policy version");
        }
        if (req.body.get("expectedScopeEpoch").getAsLong() != user.scopeEpoch) {
            throw new ComposeRoutes.Refused(409, 40904, "Scope epoch changed");
        }
        long revision = current.get("revision").getAsLong();
        if (req.body.get("expectedRevision").getAsLong() != revision) {
            throw new ComposeRoutes.Refused(409, 40903, "Revision conflict");
        }
        JsonArray sources = new JsonArray();
        for (JsonElement source : req.body.getAsJsonArray("profileSources")) {
            if (!PROFILE_SOURCES.contains(source.getAsString())) {
                throw new ComposeRoutes.Refused(400, 40022, "Unknown profile source " + source.getAsString());
            }
            if (!sources.contains(source)) {
                sources.add(source);
            }
        }
        JsonObject decided = current.deepCopy();
        decided.addProperty("revision", String.valueOf(revision + 1));
        decided.addProperty("aiProcessing", req.body.get("aiProcessing").getAsBoolean());
        decided.add("profileSources", sources);
        decided.addProperty("decidedAt", Instant.now().toString());
        policies.put(user, decided);
        histories.computeIfAbsent(user, u -> new ArrayList<>()).add(0, decided.deepCopy());
        return decided;
    }
}
