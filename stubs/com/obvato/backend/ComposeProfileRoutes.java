package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.obvato.backend.ReplacementBackend.Req;

/**
 * The Compose app's health profile (its DispatchApi), for the replacement backend of ComposeRoutes.
 * No file gives the service's paths; they are named after its calls. Each user's profile lists one
 * item per defined key (never filled: UNKNOWN at revision 0) and has a revision of its own. It is
 * kept only while the user's policy lets the basic profile be stored (BASIC_PROFILE, see
 * ComposePolicyRoutes). A change names the revision, scope epoch and base version it was made on
 * (else 409), is applied once per operation id, confirms the item as the user's, raises the
 * revision and goes into the history (newest first, paged before a revision). A new scope epoch
 * (an erasure) starts the profile afresh. The keys, categories and types are those the app's
 * screens and checks name; labels are the keys.
 */
final class ComposeProfileRoutes {

    static final int BASE_VERSION = 1;
    private static final int HISTORY_PAGE = 20;
    /** The basic keys the profile screen asks for first: what every scene misses until they are answered. */
    private static final List<String> BASIC_KEYS = Arrays.asList("birthday", "sex", "height", "weight");
    /** key, category, type, allowNone, allowNotApplicable, options. */
    private static final Object[][] DEFINITIONS = {
            {"birthday", "BODY", "DATE", false, false},
            {"sex", "BODY", "CHOICE", false, false, "MALE", "FEMALE"},
            {"height", "BODY", "NUMBER", false, false},
            {"weight", "BODY", "NUMBER", false, false},
            {"conditions", "BODY", "LIST", false, false},
            {"medications", "BODY", "LIST", true, false},
            {"allergies", "BODY", "LIST", true, false},
            {"livingSituation", "LIFE", "TEXT", false, false},
            {"workSituation", "LIFE", "TEXT", false, true},
            {"sleepRoutine", "LIFE", "TEXT", false, false},
            {"dietAndDrinks", "LIFE", "TEXT", false, false},
            {"dailyActivity", "LIFE", "TEXT", false, false},
            {"currentNeed", "NEED", "TEXT", true, false},
            {"habits", "HABIT", "TEXT", false, false},
            {"communication", "COMMUNICATION", "TEXT", false, false},
    };

    private static final class Profile {
        final long scopeEpoch;
        long revision;
        final Map<String, JsonObject> items = new LinkedHashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        final Map<String, JsonObject> operations = new ConcurrentHashMap<>();

        Profile(long scopeEpoch) {
            this.scopeEpoch = scopeEpoch;
        }
    }

    private final ComposeRoutes accounts;
    private final ComposePolicyRoutes policies;
    private final Map<ComposeRoutes.User, Profile> profiles = new ConcurrentHashMap<>();

    private ComposeProfileRoutes(ComposeRoutes accounts, ComposePolicyRoutes policies) {
        this.accounts = accounts;
        this.policies = policies;
    }

    static void register(ReplacementBackend b, ComposeRoutes accounts, ComposePolicyRoutes policies) {
        ComposeProfileRoutes routes = new ComposeProfileRoutes(accounts, policies);
        String prefix = "api/v1/health/profile-items/";
        accounts.route(b, "GET", prefix + "loadSnapshot",
                req -> routes.snapshot(accounts.user(req), req.q("scene")));
        accounts.route(b, "PUT", prefix + "applyChange/{key}", routes::applyChange);
        accounts.route(b, "GET", prefix + "loadHistory", req -> routes.history(accounts.user(req),
                req.q("beforeRevision") == null ? 0L : Long.parseLong(req.q("beforeRevision"))));
    }

    private synchronized Profile profile(ComposeRoutes.User user) {
        Profile profile = profiles.get(user);
        if (profile == null || profile.scopeEpoch != user.scopeEpoch) {
            profile = new Profile(user.scopeEpoch);
            profiles.put(user, profile);
        }
        return profile;
    }

    private static Object[] definition(String key) {
        for (Object[] d : DEFINITIONS) {
            if (d[0].equals(key)) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject unfilled(String key) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("status", "UNKNOWN");
        item.add("values", new JsonArray());
        item.addProperty("revision", 0L);
        item.addProperty("source", "USER");
        item.add("confirmedAt", null);
        return item;
    }

    private synchronized JsonObject snapshot(ComposeRoutes.User user, String scene) {
        Profile profile = profile(user);
        JsonArray items = new JsonArray();
        JsonArray definitions = new JsonArray();
        JsonArray missing = new JsonArray();
        int completed = 0;
        for (Object[] d : DEFINITIONS) {
            String key = (String) d[0];
            JsonObject item = profile.items.getOrDefault(key, unfilled(key));
            items.add(item);
            boolean answered = !item.get("status").getAsString().equals("UNKNOWN");
            if (answered) {
                completed++;
            } else if (BASIC_KEYS.contains(key)) {
                missing.add(key);
            }
            JsonObject definition = new JsonObject();
            definition.addProperty("key", key);
            definition.addProperty("category", (String) d[1]);
            definition.addProperty("label", key);
            definition.addProperty("type", (String) d[2]);
            JsonArray options = new JsonArray();
            for (int i = 5; i < d.length; i++) {
                options.add((String) d[i]);
            }
            definition.add("options", options);
            definition.addProperty("allowNone", (Boolean) d[3]);
            definition.addProperty("allowNotApplicable", (Boolean) d[4]);
            definitions.add(definition);
        }
        JsonObject completeness = new JsonObject();
        completeness.addProperty("completed", completed);
        completeness.addProperty("total", DEFINITIONS.length);
        completeness.addProperty("percent", completed * 100 / DEFINITIONS.length);
        JsonObject o = new JsonObject();
        o.addProperty("revision", profile.revision);
        o.addProperty("scopeEpoch", user.scopeEpoch);
        o.addProperty("baseVersion", BASE_VERSION);
        o.addProperty("storageAllowed", policies.allows(user, "BASIC_PROFILE"));
        o.add("items", items);
        o.add("definitions", definitions);
        o.add("completeness", completeness);
        o.add("sceneMissing", missing);
        return o;
    }

    private synchronized Object applyChange(Req req) {
        ComposeRoutes.User user = accounts.user(req);
        Profile profile = profile(user);
        String key = req.path.get("key");
        Object[] definition = definition(key);
        if (definition == null) {
            throw new ComposeRoutes.Refused(404, 40401, "Unknown profile item " + key);
        }
        JsonObject known = profile.operations.get(req.str("operationId"));
        if (known != null) {
            return known;
        }
        if (!policies.allows(user, "BASIC_PROFILE")) {
            throw new ComposeRoutes.Refused(403, 40301, "Storing the profile is not allowed");
        }
        if (req.body.get("expectedScopeEpoch").getAsLong() != user.scopeEpoch) {
            throw new ComposeRoutes.Refused(409, 40904, "Scope epoch changed");
        }
        if (req.body.get("expectedRevision").getAsLong() != profile.revision
                || req.body.get("expectedBaseVersion").getAsInt() != BASE_VERSION) {
            throw new ComposeRoutes.Refused(409, 40903, "Revision conflict");
        }
        String status = req.str("status");
        JsonArray values = req.body.getAsJsonArray("values");
        boolean accepted = status.equals("KNOWN") ? values.size() > 0
                : values.size() == 0 && (status.equals("UNKNOWN") || status.equals("DECLINED")
                        || status.equals("NONE") && (Boolean) definition[3]
                        || status.equals("NOT_APPLICABLE") && (Boolean) definition[4]);
        String changeKind = req.str("changeKind");
        if (!accepted || !("CHANGE".equals(changeKind) || "CORRECTION".equals(changeKind))) {
            throw new ComposeRoutes.Refused(400, 40023, "Invalid answer for " + key);
        }
        String at = Instant.now().toString();
        JsonObject before = profile.items.get(key);
        JsonObject after = new JsonObject();
        after.addProperty("key", key);
        after.addProperty("status", status);
        after.add("values", values);
        after.addProperty("revision", ++profile.revision);
        after.addProperty("source", "USER");
        after.addProperty("confirmedAt", at);
        after.addProperty("confirmation", "USER_CONFIRMED");
        profile.items.put(key, after);
        JsonObject entry = new JsonObject();
        entry.addProperty("revision", profile.revision);
        entry.addProperty("key", key);
        entry.add("before", before);
        entry.add("after", after);
        entry.addProperty("changeKind", changeKind);
        entry.addProperty("at", at);
        profile.history.add(0, entry);
        JsonObject answer = snapshot(user, null);
        profile.operations.put(req.str("operationId"), answer);
        return answer;
    }

    private synchronized JsonObject history(ComposeRoutes.User user, long beforeRevision) {
        JsonArray page = new JsonArray();
        Long next = null;
        for (JsonObject entry : profile(user).history) {
            long revision = entry.get("revision").getAsLong();
            if (beforeRevision > 0 && revision >= beforeRevision) {
                continue;
            }
            if (page.size() == HISTORY_PAGE) {
                next = page.get(page.size() - 1).getAsJsonObject().get("revision").getAsLong();
                break;
            }
            page.add(entry);
        }
        JsonObject o = new JsonObject();
        o.add("items", page);
        o.addProperty("nextBeforeRevision", next);
        return o;
    }
}
