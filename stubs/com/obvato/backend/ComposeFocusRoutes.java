package com.obvato.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.obvato.backend.ReplacementBackend.Req;

/**
 * The Compose app's focus (its FocusApi), for the replacement backend of ComposeRoutes: one focus per
 * user, UNSELECTED at revision 0 until first changed. A change names the revision it was read at (else
 * 409), its operation id (a UUID) and the new kind, preset (for PRESET, one of the presets) and shown
 * name; it raises the revision and answers an APPLIED receipt, which can be looked up again by its
 * operation id (an operation sent twice answers its first receipt; an unknown one is 404 with 11031).
 * The capability: the feature and storage on, the focus purpose consented to (the focus purpose's own
 * grant and withdraw calls are not in the app's build).
 */
final class ComposeFocusRoutes {

    static final String RETENTION_POLICY_VERSION = "2026-11-04.r01";
    private static final List<String> KINDS = Arrays.asList("UNSELECTED", "PRESET", "OTHER_PENDING", "CUSTOM", "UNKNOWN");
    private static final List<String> PRESETS = Arrays.asList("SLEEP", "NUTRITION", "ACTIVITY");
    private static final List<String> ORIGINS = Arrays.asList("USER_SELECTION", "USER_CONFIRMED_CHAT");

    private final ComposeRoutes accounts;
    private final Map<ComposeRoutes.User, JsonObject> views = new ConcurrentHashMap<>();
    private final Map<ComposeRoutes.User, Map<String, JsonObject>> receipts = new ConcurrentHashMap<>();

    private ComposeFocusRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static void register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeFocusRoutes routes = new ComposeFocusRoutes(accounts);
        accounts.route(b, "GET", "api/v1/user/me/focus/capability", req -> routes.capability());
        accounts.route(b, "GET", "api/v1/user/me/focus", req -> routes.view(accounts.user(req)));
        accounts.route(b, "POST", "api/v1/user/me/focus", routes::change);
        accounts.route(b, "GET", "api/v1/user/me/focus/operations/{operationId}", routes::receipt);
    }

    private JsonObject capability() {
        JsonObject capability = new JsonObject();
        capability.addProperty("featureEnabled", true);
        capability.addProperty("storageAllowed", true);
        capability.addProperty("purposeState", "ALLOWED");
        capability.addProperty("policyVersion", ComposePolicyRoutes.POLICY_VERSION);
        capability.addProperty("retentionPolicyVersion", RETENTION_POLICY_VERSION);
        return capability;
    }

    private synchronized JsonObject view(ComposeRoutes.User user) {
        JsonObject view = views.get(user);
        if (view == null) {
            view = new JsonObject();
            view.addProperty("kind", "UNSELECTED");
            view.add("presetCode", null);
            view.add("displayName", null);
            view.addProperty("revision", 0L);
            view.add("updatedAt", null);
            view.add("origin", null);
            views.put(user, view);
        }
        return view;
    }

    private synchronized Object change(Req req) {
        ComposeRoutes.User user = accounts.user(req);
        String operationId = operationId(req.str("operationId"));
        Map<String, JsonObject> done = receipts.computeIfAbsent(user, u -> new HashMap<>());
        if (done.containsKey(operationId)) {
            return done.get(operationId);
        }
        String kind = req.str("kind");
        String preset = req.str("presetCode");
        String origin = req.str("origin") == null ? "USER_SELECTION" : req.str("origin");
        if (!KINDS.contains(kind) || !ORIGINS.contains(origin)
                || ("PRESET".equals(kind) ? !PRESETS.contains(preset) : preset != null)) {
            throw new ComposeRoutes.Refused(400, 11033, "Invalid focus");
        }
        JsonObject current = view(user);
        long revision = current.get("revision").getAsLong();
        if (req.body.get("expectedRevision").getAsLong() != revision) {
            throw new ComposeRoutes.Refused(409, 11032, "Focus revision conflict");
        }
        String now = Instant.now().toString();
        JsonObject changed = new JsonObject();
        changed.addProperty("kind", kind);
        changed.addProperty("presetCode", preset);
        changed.addProperty("displayName", req.str("displayName"));
        changed.addProperty("revision", revision + 1);
        changed.addProperty("updatedAt", now);
        changed.addProperty("origin", origin);
        views.put(user, changed);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("operationId", operationId);
        receipt.addProperty("state", "APPLIED");
        receipt.addProperty("appliedRevision", revision + 1);
        receipt.addProperty("appliedAt", now);
        done.put(operationId, receipt);
        return receipt;
    }

    private synchronized Object receipt(Req req) {
        ComposeRoutes.User user = accounts.user(req);
        JsonObject receipt = receipts.getOrDefault(user, new HashMap<>()).get(operationId(req.path.get("operationId")));
        if (receipt == null) {
            throw new ComposeRoutes.Refused(404, 11031, "Focus operation not found");
        }
        return receipt;
    }

    private static String operationId(String text) {
        try {
            return UUID.fromString(text).toString();
        } catch (RuntimeException e) {
            throw new ComposeRoutes.Refused(400, 11033, "Invalid focus operation ID");
        }
    }
}
