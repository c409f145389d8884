/*
 * Serves the community routes from in-memory state: register builds one instance whose routes
 * method attaches each handler through ComposeRoutes.route, registering the read handlers twice,
 * once with the caller's session and once with a null viewer. The post list is read and changed
 * only while holding the instance's monitor, which review also takes, while drafts, operation
 * keys, cached answers and follower sets sit in concurrent maps. Lookups go through find, which
 * applies seenBy, so a post hidden from the viewer gets the same 404 as a missing one; authored
 * then adds the author check. Listings copy the posts they match and hand them to page, which
 * reverses them and slices them at the cursor.
 */
package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.obvato.backend.ComposeRoutes.Refused;
import com.obvato.backend.ComposeRoutes.User;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Compose app's community posts (its CommunityApi, which DataRepository calls), part of the
 * stand-in for that app's backend (see ComposeRoutes). A user takes a draft, then publishes a post
 * on it (the draft is used once and expires after a day); the post goes to review, so its operation
 * stays PENDING and the post is seen by its author only (an unknown operation key answers
 * NOT_FOUND). The reads come under two prefixes: "api/v1" with the session, "api/v1/public" without
 * one, which sees only reviewed public posts that are no health shares. An author changes a post's
 * audience on the version read (else 409); a health share cannot be made public. Writes with a
 * repeated Idempotency-Key get the first answer again. Topics are a small fixed table; images and
 * health previews come from services this file does not serve, so a post naming one is refused.
 * A user likes a post they can see and follows an author who has posted, each
 * answered with the new state and count; an author deletes their post.
 */
final class ComposeCommunityRoutes {
    static final String RULES_VERSION = "1";
    private static final int PAGE = 20;

    /** id, name of the fixed topics. */
    private static final String[][] TOPICS = {{"t-sleep", "\u7761\u7720"}, {"t-steps", "\u6b65\u6570"},
            {"t-diet", "\u996e\u98df"}, {"t-mood", "\u60c5\u7eea"}};

    private static final class Post {
        final String id;
        final User author;
        final String createdAt = Instant.now().toString();
        String title;
        String body;
        List<String> topicIds = new ArrayList<>();
        String audience;
        Map<String, Object> protection;
        boolean aiDeclared;
        boolean reviewed;
        long version = 1;
        final java.util.Set<String> likedBy = ConcurrentHashMap.newKeySet();

        Post(String id, User author) {
            this.id = id;
            this.author = author;
        }

        Map<String, Object> json(User viewer, Map<String, java.util.Set<String>> followers) {
            List<Object> topics = new ArrayList<>();
            for (String topicId : topicIds) {
                topics.add(map("id", topicId, "name", topicName(topicId), "active", true, "version", 1));
            }
            String phone = author.phone;
            String name = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : "****";
            return map("id", id, "author", map("id", author.userId, "name", name, "verified", false),
                    "kind", "GENERAL", "status", reviewed ? "PUBLISHED" : "PENDING", "title", title, "body", body,
                    "images", new ArrayList<>(), "topics", topics, "audience", audience, "protection", protection,
                    "aiLabel", aiDeclared ? "AI_DECLARED" : null, "advertisement", false, "createdAt", createdAt,
                    "likeCount", likedBy.size(), "commentCount", 0, "liked", viewer != null && likedBy.contains(viewer.userId),
                    "followed", viewer != null && followers.getOrDefault(author.userId, java.util.Collections.emptySet()).contains(viewer.userId),
                    "owned", viewer != null && viewer.userId.equals(author.userId), "version", version);
        }
    }

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(700);
    /** Posts, newest last. */
    private final List<Post> posts = new ArrayList<>();
    /** user id / draft id -> expiry (ms). */
    private final Map<String, Long> drafts = new ConcurrentHashMap<>();
    /** user id / operation key -> post id. */
    private final Map<String, String> operations = new ConcurrentHashMap<>();
    private final Map<String, Object> answered = new ConcurrentHashMap<>();
    /** author id -> ids of the users following them. */
    private final Map<String, java.util.Set<String>> followers = new ConcurrentHashMap<>();

    private ComposeCommunityRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeCommunityRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeCommunityRoutes routes = new ComposeCommunityRoutes(accounts);
        routes.routes(b);
        return routes;
    }

    private static String topicName(String id) {
        for (String[] t : TOPICS) {
            if (t[0].equals(id)) {
                return t[1];
            }
        }
        return null;
    }

    private static boolean seenBy(Post p, User viewer) {
        if (viewer != null && viewer.userId.equals(p.author.userId)) {
            return true;
        }
        if (!p.reviewed || "ONLY_ME".equals(p.audience)) {
            return false;
        }
        return viewer != null || "PUBLIC".equals(p.audience);
    }

    private Post find(String id, User viewer) {
        for (Post p : posts) {
            if (p.id.equals(id) && seenBy(p, viewer)) {
                return p;
            }
        }
        throw new Refused(404, 40450, "Post not found");
    }

    /** A post that only its author may change. */
    private Post authored(String id, User user) {
        Post p = find(id, user);
        if (!p.author.userId.equals(user.userId)) {
            throw new Refused(403, 40350, "Not the author");
        }
        return p;
    }

    /** Newest first, PAGE at a time; the cursor is the id of the last post of the page before. */
    private Map<String, Object> page(List<Post> newestLast, String cursor, User viewer) {
        List<Post> all = new ArrayList<>(newestLast);
        java.util.Collections.reverse(all);
        int from = 0;
        if (cursor != null) {
            while (from < all.size() && !all.get(from).id.equals(cursor)) {
                from++;
            }
            from++;
        }
        List<Object> items = new ArrayList<>();
        int end = Math.min(all.size(), from + PAGE);
        for (int i = from; i < end; i++) {
            items.add(all.get(i).json(viewer, followers));
        }
        boolean more = end < all.size();
        return map("items", items, "nextCursor", more ? all.get(end - 1).id : null, "hasMore", more);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    private static String audience(String value) {
        if (!"PUBLIC".equals(value) && !"COMMUNITY_MEMBERS".equals(value) && !"ONLY_ME".equals(value)) {
            throw new Refused(400, 40050, "Unknown audience");
        }
        return value;
    }

    private void reads(ReplacementBackend b, String prefix, boolean signedIn) {
        accounts.route(b, "GET", prefix + "/community/posts/{id}", req -> {
            User viewer = signedIn ? accounts.user(req) : null;
            synchronized (this) {
                return find(req.path.get("id"), viewer).json(viewer, followers);
            }
        });
        accounts.route(b, "GET", prefix + "/community/search", req -> {
            User viewer = signedIn ? accounts.user(req) : null;
            String q = req.q("q");
            if (q == null || q.trim().isEmpty() || q.length() > 100) {
                throw new Refused(400, 40051, "Query must be 1 to 100 characters");
            }
            List<Post> found = new ArrayList<>();
            synchronized (this) {
                for (Post p : posts) {
                    if (seenBy(p, viewer) && (p.title != null && p.title.contains(q) || p.body != null && p.body.contains(q))) {
                        found.add(p);
                    }
                }
            }
            // Topics and products are found by other services; this search answers posts.
            return map("page", page("POSTS".equals(req.q("type")) || req.q("type") == null ? found : new ArrayList<>(),
                    req.q("cursor"), viewer));
        });
    }

    private void routes(ReplacementBackend b) {
        reads(b, "api/v1", true);
        reads(b, "api/v1/public", false);
        accounts.route(b, "GET", "api/v1/community/access", req -> {
            accounts.user(req);
            return map("authenticated", true, "realNameVerified", false, "canPublish", true, "canInteract", true,
                    "canAssociateProduct", false, "rulesVersion", RULES_VERSION, "acceptedRulesVersion", null,
                    "message", null);
        });
        accounts.route(b, "POST", "api/v1/community/drafts", req -> {
            User user = accounts.user(req);
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                String id = "d" + ids.incrementAndGet();
                Instant expiresAt = Instant.now().plus(1, ChronoUnit.DAYS);
                drafts.put(user.userId + "/" + id, expiresAt.toEpochMilli());
                return map("id", id, "version", 1, "expiresAt", expiresAt.toString());
            });
        });
        accounts.route(b, "POST", "api/v1/community/posts", req -> {
            User user = accounts.user(req);
            String key = req.headers.get("idempotency-key");
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                Long expiry = drafts.remove(user.userId + "/" + r.str("draftId"));
                if (expiry == null || expiry <= System.currentTimeMillis()) {
                    throw new Refused(400, 40052, "Draft not found or expired");
                }
                if (r.body.has("healthConfirmation") && !r.body.get("healthConfirmation").isJsonNull()) {
                    throw new Refused(404, 40453, "Health preview not found");
                }
                if (!strings(r.body.get("imageIds")).isEmpty()) {
                    throw new Refused(404, 40454, "Image not found");
                }
                Post p = new Post("p" + ids.incrementAndGet(), user);
                p.title = r.str("title");
                p.body = r.str("body");
                p.audience = audience(r.str("audience"));
                for (String topicId : strings(r.body.get("topicIds"))) {
                    if (topicName(topicId) == null) {
                        throw new Refused(404, 40455, "Topic not found");
                    }
                    p.topicIds.add(topicId);
                }
                JsonElement protection = r.body.get("protection");
                p.protection = protection == null || protection.isJsonNull() ? null
                        : map("allowComments", protection.getAsJsonObject().get("allowComments").getAsBoolean(),
                        "allowNonMutualInteraction", protection.getAsJsonObject().get("allowNonMutualInteraction").getAsBoolean(),
                        "allowRepost", protection.getAsJsonObject().get("allowRepost").getAsBoolean());
                p.aiDeclared = r.body.has("aiDeclared") && r.body.get("aiDeclared").getAsBoolean();
                synchronized (this) {
                    posts.add(p);
                }
                operations.put(user.userId + "/" + key, p.id);
                return map("operationKey", key, "state", "PENDING", "postId", p.id, "message", null);
            });
        });
        accounts.route(b, "GET", "api/v1/community/operations/{key}", req -> {
            User user = accounts.user(req);
            String key = req.path.get("key");
            String postId = operations.get(user.userId + "/" + key);
            return postId == null ? map("operationKey", key, "state", "NOT_FOUND", "postId", null, "message", null)
                    : map("operationKey", key, "state", "PENDING", "postId", postId, "message", null);
        });
        accounts.route(b, "GET", "api/v1/community/me/posts", req -> {
            User user = accounts.user(req);
            List<Post> mine = new ArrayList<>();
            synchronized (this) {
                for (Post p : posts) {
                    if (p.author.userId.equals(user.userId)) {
                        mine.add(p);
                    }
                }
            }
            return page(mine, req.q("cursor"), user);
        });
        accounts.route(b, "PUT", "api/v1/community/posts/{id}/audience", req -> {
            User user = accounts.user(req);
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                synchronized (this) {
                    Post p = authored(r.path.get("id"), user);
                    if (!r.body.has("expectedVersion") || r.body.get("expectedVersion").getAsLong() != p.version) {
                        throw new Refused(409, 40950, "Post changed");
                    }
                    p.audience = audience(r.str("audience"));
                    p.version++;
                    return p.json(user, followers);
                }
            });
        });
        accounts.route(b, "DELETE", "api/v1/community/posts/{id}", req -> {
            User user = accounts.user(req);
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                synchronized (this) {
                    Post p = authored(r.path.get("id"), user);
                    posts.remove(p);
                    return null;
                }
            });
        });
        accounts.route(b, "PUT", "api/v1/community/posts/{id}/like", req -> {
            User user = accounts.user(req);
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                synchronized (this) {
                    Post p = find(r.path.get("id"), user);
                    if (enabled(r)) {
                        p.likedBy.add(user.userId);
                    } else {
                        p.likedBy.remove(user.userId);
                    }
                    return map("enabled", p.likedBy.contains(user.userId), "count", p.likedBy.size());
                }
            });
        });
        accounts.route(b, "PUT", "api/v1/community/authors/{id}/follow", req -> {
            User user = accounts.user(req);
            return ComposeRoutes.once(answered, req, user.userId, r -> {
                String authorId = r.path.get("id");
                synchronized (this) {
                    boolean known = false;
                    for (Post p : posts) {
                        known |= p.author.userId.equals(authorId);
                    }
                    if (!known) {
                        throw new Refused(404, 40456, "Author not found");
                    }
                    java.util.Set<String> set = followers.computeIfAbsent(authorId, k -> ConcurrentHashMap.newKeySet());
                    if (enabled(r)) {
                        set.add(user.userId);
                    } else {
                        set.remove(user.userId);
                    }
                    return map("enabled", set.contains(user.userId), "count", set.size());
                }
            });
        });
    }

    private static boolean enabled(Req r) {
        JsonElement e = r.body.get("enabled");
        if (e == null || e.isJsonNull()) {
            throw new Refused(400, 40054, "enabled required");
        }
        return e.getAsBoolean();
    }

    /** The review's verdict, which no service of the app sends: an approved post is seen by its audience. */
    synchronized void review(String postId) {
        for (Post p : posts) {
            if (p.id.equals(postId)) {
                p.reviewed = true;
            }
        }
    }
}
