package com.obvato.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.obvato.backend.HealthRecordRoutes.arr;
import static com.obvato.backend.HealthRecordRoutes.str;
import static com.obvato.backend.ReplacementBackend.Account;
import static com.obvato.backend.ReplacementBackend.Fail;
import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;
import static com.obvato.backend.ReplacementBackend.now;

/**
 * The replacement backend's community (see ReplacementBackend): posts by zone and tag (latest or hot first), comments and replies, likes, shares,
 * follows, reports (a post reported by three users is hidden), user pages and search. Posting,
 * commenting and sharing earn points (5, 2 and 1).
 */
final class CommunityRoutes {

    private static final int HIDE_AFTER_REPORTS = 3;
    private final ReplacementBackend b;

    private CommunityRoutes(ReplacementBackend b) {
        this.b = b;
    }

    static void register(ReplacementBackend b) {
        new CommunityRoutes(b).routes();
    }

    static Map<String, Object> stats(ReplacementBackend b, Account user) {
        return map("followingCount", following(b, user.userId).size(), "followerCount", followers(b, user.userId).size(),
                "postCount", postsBy(b, user.userId).size());
    }

    private static Set<Long> following(ReplacementBackend b, long userId) {
        Set<Long> out = new HashSet<>();
        for (JsonObject f : b.table("follows")) if (f.get("userId").getAsLong() == userId) out.add(f.get("targetId").getAsLong());
        return out;
    }

    private static Set<Long> followers(ReplacementBackend b, long userId) {
        Set<Long> out = new HashSet<>();
        for (JsonObject f : b.table("follows")) if (f.get("targetId").getAsLong() == userId) out.add(f.get("userId").getAsLong());
        return out;
    }

    private static List<JsonObject> postsBy(ReplacementBackend b, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.table("posts")) if (p.get("userId").getAsLong() == userId && visible(b, p)) out.add(0, p);
        return out;
    }

    private static boolean visible(ReplacementBackend b, JsonObject post) {
        Set<Long> reporters = new HashSet<>();
        for (JsonObject r : b.table("post_reports")) if (r.get("postId").getAsLong() == post.get("id").getAsLong()) reporters.add(r.get("userId").getAsLong());
        return reporters.size() < HIDE_AFTER_REPORTS;
    }

    private JsonObject post(long id) {
        JsonObject p = b.find("posts", r -> r.get("id").getAsLong() == id);
        if (p == null || !visible(b, p)) throw new Fail(40400, "帖子不存在");
        return p;
    }

    private int count(String table, String field, long id) {
        int n = 0;
        for (JsonObject r : b.table(table)) if (r.get(field).getAsLong() == id) n++;
        return n;
    }

    private boolean has(String table, Account user, String field, long id) {
        return b.find(table, r -> r.get("userId").getAsLong() == user.userId && r.get(field).getAsLong() == id) != null;
    }

    private Map<String, Object> userView(Account viewer, long userId) {
        Account a = b.accountById(userId);
        return map("userId", userId, "userName", a == null ? "用户" + userId : a.nickname, "userAvatarUrl", a == null ? null : a.avatar,
                "userRole", "member", "userRoleTitle", a == null ? "" : ReplacementBackend.memberLevelName(a),
                "isFollowed", following(b, viewer.userId).contains(userId));
    }

    private Map<String, Object> postView(Account viewer, JsonObject p) {
        long id = p.get("id").getAsLong();
        Map<String, Object> view = new LinkedHashMap<>();
        for (String f : new String[]{"postType", "content", "imageUrls", "videoUrl", "videoCoverUrl", "practiceProduct", "practicePeriod", "tags", "zone", "createdAt"}) {
            view.put(f, p.get(f));
        }
        view.put("id", id);
        view.put("user", userView(viewer, p.get("userId").getAsLong()));
        if (p.has("relatedCourseId") && !p.get("relatedCourseId").isJsonNull()) {
            view.put("relatedCourse", map("courseId", p.get("relatedCourseId").getAsLong(), "courseName", null));
        }
        view.put("likeCount", count("post_likes", "postId", id));
        view.put("commentCount", count("comments", "postId", id));
        view.put("shareCount", count("shares", "postId", id));
        view.put("isLiked", has("post_likes", viewer, "postId", id));
        view.put("isFeatured", count("post_likes", "postId", id) >= 10);
        view.put("isRealUser", true);
        view.put("timeText", str(p, "createdAt"));
        List<JsonObject> comments = comments(id);
        comments.sort(Comparator.comparingInt((JsonObject c) -> -count("comment_likes", "commentId", c.get("id").getAsLong())));
        List<Map<String, Object>> hot = new ArrayList<>();
        for (JsonObject c : comments.subList(0, Math.min(2, comments.size()))) hot.add(commentView(viewer, c));
        view.put("hotComments", hot);
        return view;
    }

    private List<JsonObject> comments(long postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.table("comments")) if (c.get("postId").getAsLong() == postId) out.add(c);
        return out;
    }

    private Map<String, Object> commentView(Account viewer, JsonObject c) {
        long id = c.get("id").getAsLong();
        Map<String, Object> reply = null;
        if (c.has("replyToCommentId") && !c.get("replyToCommentId").isJsonNull()) {
            JsonObject target = b.find("comments", r -> r.get("id").getAsLong() == c.get("replyToCommentId").getAsLong());
            if (target != null) {
                reply = map("commentId", target.get("id").getAsLong(), "userName", userView(viewer, target.get("userId").getAsLong()).get("userName"));
            }
        }
        return map("commentId", id, "content", str(c, "content"), "likeCount", count("comment_likes", "commentId", id),
                "createdAt", str(c, "createdAt"), "timeText", str(c, "createdAt"), "isLiked", has("comment_likes", viewer, "commentId", id),
                "user", userView(viewer, c.get("userId").getAsLong()), "replyTo", reply);
    }

    /** Posts as a page: {"list", "pagination"}. */
    private Map<String, Object> postPage(Account viewer, List<JsonObject> posts, Req req) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : posts) views.add(b.gson.toJsonTree(postView(viewer, p)).getAsJsonObject());
        if ("hot".equals(req.q("sortBy"))) {
            views.sort(Comparator.comparingInt((JsonObject v) -> -(v.get("likeCount").getAsInt() + 2 * v.get("commentCount").getAsInt())));
        }
        return ReplacementBackend.paged(views, req);
    }

    private List<JsonObject> allPosts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.table("posts")) if (visible(b, p)) out.add(0, p);
        return out;
    }

    private void routes() {
        String base = "api/v1/community/";
        b.route("GET", base + "posts", true, req -> {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : allPosts()) {
                if (req.q("zone") != null && !req.q("zone").equals(str(p, "zone"))) continue;
                if (req.q("tag") != null && !arr(p, "tags").toString().contains("\"" + req.q("tag") + "\"")) continue;
                posts.add(p);
            }
            return postPage(req.user, posts, req);
        });
        b.route("POST", base + "posts", true, req -> {
            String content = ReplacementBackend.required(req, "content");
            if (content.trim().length() < 2) throw new Fail(40070, "内容太短");
            JsonObject row = req.body.deepCopy();
            row.addProperty("id", b.nextId());
            if (str(row, "zone") == null) row.addProperty("zone", "general");
            if (str(row, "postType") == null) row.addProperty("postType", "text");
            row.addProperty("createdAt", now());
            b.insert("posts", req.user, row);
            return map("postId", row.get("id").getAsLong(), "message", "发布成功", "earnedBadge", false, "newBadges", new Object[0], "pointsEarned", 5);
        });
        b.route("GET", base + "posts/{postId}", true, req -> postView(req.user, post(req.pathLong("postId"))));
        b.route("DELETE", base + "posts/{postId}", true, req -> {
            JsonObject p = post(req.pathLong("postId"));
            if (p.get("userId").getAsLong() != req.user.userId) throw new Fail(40300, "只能删除自己的帖子");
            b.table("posts").remove(p);
            b.table("comments").removeIf(c -> c.get("postId").getAsLong() == p.get("id").getAsLong());
            return null;
        });
        b.route("POST", base + "posts/{postId}/like", true, req -> {
            long id = post(req.pathLong("postId")).get("id").getAsLong();
            boolean liked = toggle("post_likes", req.user, "postId", id);
            return map("postId", id, "isLiked", liked, "likeCount", count("post_likes", "postId", id), "earnedBadge", false, "newBadges", new Object[0]);
        });
        b.route("GET", base + "posts/{postId}/comments", true, req -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : comments(post(req.pathLong("postId")).get("id").getAsLong())) views.add(0, b.gson.toJsonTree(commentView(req.user, c)).getAsJsonObject());
            if ("hot".equals(req.q("sortBy"))) views.sort(Comparator.comparingInt((JsonObject v) -> -v.get("likeCount").getAsInt()));
            return ReplacementBackend.paged(views, req);
        });
        b.route("POST", base + "posts/{postId}/comments", true, req -> {
            long postId = post(req.pathLong("postId")).get("id").getAsLong();
            String content = ReplacementBackend.required(req, "content");
            JsonObject row = new JsonObject();
            row.addProperty("id", b.nextId());
            row.addProperty("postId", postId);
            row.addProperty("content", content);
            if (req.body.has("replyToCommentId") && !req.body.get("replyToCommentId").isJsonNull()) {
                long target = req.body.get("replyToCommentId").getAsLong();
                if (b.find("comments", c -> c.get("id").getAsLong() == target && c.get("postId").getAsLong() == postId) == null) {
                    throw new Fail(40400, "回复的评论不存在");
                }
                row.addProperty("replyToCommentId", target);
            }
            row.addProperty("createdAt", now());
            b.insert("comments", req.user, row);
            return map("commentId", row.get("id").getAsLong(), "postId", postId, "content", content, "commentCount", count("comments", "postId", postId),
                    "earnedBadge", false, "pointsEarned", 2, "newBadges", new Object[0], "createdAt", str(row, "createdAt"));
        });
        b.route("POST", base + "posts/{postId}/comments/{commentId}/like", true, req -> {
            long commentId = comment(req).get("id").getAsLong();
            boolean liked = toggle("comment_likes", req.user, "commentId", commentId);
            return map("commentId", commentId, "isLiked", liked, "likeCount", count("comment_likes", "commentId", commentId));
        });
        b.route("DELETE", base + "posts/{postId}/comments/{commentId}", true, req -> {
            JsonObject c = comment(req);
            if (c.get("userId").getAsLong() != req.user.userId) throw new Fail(40300, "只能删除自己的评论");
            b.table("comments").remove(c);
            return null;
        });
        b.route("POST", base + "posts/{postId}/share", true, req -> {
            long id = post(req.pathLong("postId")).get("id").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("postId", id);
            row.addProperty("shareTarget", req.str("shareTarget"));
            b.insert("shares", req.user, row);
            return map("postId", id, "shareCount", count("shares", "postId", id), "pointsEarned", 1, "earnedBadge", false,
                    "newBadges", new Object[0], "lotteryChance", 0, "message", "分享成功");
        });
        b.route("POST", base + "posts/{postId}/report", true, req -> {
            long id = post(req.pathLong("postId")).get("id").getAsLong();
            if (has("post_reports", req.user, "postId", id)) throw new Fail(40971, "已举报过该帖子");
            JsonObject row = new JsonObject();
            row.addProperty("postId", id);
            row.addProperty("reason", ReplacementBackend.required(req, "reason"));
            row.addProperty("description", req.str("description"));
            b.insert("post_reports", req.user, row);
            return null;
        });
        b.route("GET", base + "tags/hot", true, req -> {
            Map<String, Map<String, Integer>> zones = new LinkedHashMap<>();
            for (JsonObject p : allPosts()) {
                if (req.q("zone") != null && !req.q("zone").equals(str(p, "zone"))) continue;
                for (JsonElement t : arr(p, "tags")) zones.computeIfAbsent(str(p, "zone"), k -> new LinkedHashMap<>()).merge(t.getAsString(), 1, Integer::sum);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            zones.forEach((zone, tags) -> {
                List<Map<String, Object>> items = new ArrayList<>();
                tags.forEach((name, n) -> items.add(map("name", name, "postCount", n)));
                items.sort(Comparator.comparingInt(m -> -(Integer) m.get("postCount")));
                groups.add(map("zone", zone, "tags", items));
            });
            return map("zones", groups);
        });
        b.route("GET", base + "search", true, req -> {
            String keyword = ReplacementBackend.required(queryBody(req), "keyword").toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : allPosts()) {
                if (req.q("zone") != null && !req.q("zone").equals(str(p, "zone"))) continue;
                if (str(p, "content").toLowerCase().contains(keyword) || arr(p, "tags").toString().toLowerCase().contains(keyword)) hits.add(p);
            }
            return postPage(req.user, hits, req);
        });
        b.route("GET", base + "users/{userId}/profile", true, req -> {
            long userId = req.pathLong("userId");
            Map<String, Object> profile = profile(req.user, userId);
            List<Map<String, Object>> recent = new ArrayList<>();
            List<JsonObject> posts = postsBy(b, userId);
            for (JsonObject p : posts.subList(0, Math.min(3, posts.size()))) recent.add(postView(req.user, p));
            profile.put("recentPosts", recent);
            return profile;
        });
        b.route("GET", base + "users/{targetUserId}/homepage", true, req -> {
            long userId = req.pathLong("targetUserId");
            Map<String, Object> page = profile(req.user, userId);
            Account a = b.accountById(userId);
            page.put("gender", a == null || a.gender == null ? 0 : a.gender);
            page.put("joinDate", null);
            page.putAll(postPage(req.user, postsBy(b, userId), req));
            page.put("posts", page.remove("list"));
            return page;
        });
        b.route("GET", base + "my/posts", true, req -> postPage(req.user, postsBy(b, req.user.userId), req));
        b.route("GET", base + "follow/posts", true, req -> {
            Set<Long> followed = following(b, req.user.userId);
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : allPosts()) if (followed.contains(p.get("userId").getAsLong())) posts.add(p);
            Map<String, Object> page = postPage(req.user, posts, req);
            page.put("followingCount", followed.size());
            return page;
        });
        b.route("POST", base + "follow/{userId}", true, req -> {
            long target = req.pathLong("userId");
            if (target == req.user.userId) throw new Fail(40072, "不能关注自己");
            if (b.accountById(target) == null) throw new Fail(40400, "用户不存在");
            JsonObject existing = b.find("follows", f -> f.get("userId").getAsLong() == req.user.userId && f.get("targetId").getAsLong() == target);
            if (existing != null) {
                b.table("follows").remove(existing);
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("targetId", target);
                b.insert("follows", req.user, row);
            }
            return map("isFollowed", existing == null, "followerCount", followers(b, target).size(),
                    "followingCount", following(b, req.user.userId).size(), "userId", target);
        });
        b.route("GET", base + "my/followers", true, req -> followList(req, followers(b, req.user.userId)));
        b.route("GET", base + "my/following", true, req -> followList(req, following(b, req.user.userId)));
    }

    private JsonObject comment(Req req) {
        long postId = post(req.pathLong("postId")).get("id").getAsLong(), commentId = req.pathLong("commentId");
        JsonObject c = b.find("comments", r -> r.get("id").getAsLong() == commentId && r.get("postId").getAsLong() == postId);
        if (c == null) throw new Fail(40400, "评论不存在");
        return c;
    }

    private boolean toggle(String table, Account user, String field, long id) {
        JsonObject existing = b.find(table, r -> r.get("userId").getAsLong() == user.userId && r.get(field).getAsLong() == id);
        if (existing != null) {
            b.table(table).remove(existing);
            return false;
        }
        JsonObject row = new JsonObject();
        row.addProperty(field, id);
        b.insert(table, user, row);
        return true;
    }

    private Map<String, Object> profile(Account viewer, long userId) {
        Account a = b.accountById(userId);
        if (a == null) throw new Fail(40400, "用户不存在");
        int liked = 0;
        for (JsonObject p : postsBy(b, userId)) liked += count("post_likes", "postId", p.get("id").getAsLong());
        List<Map<String, Object>> badges = new ArrayList<>();
        for (JsonObject badge : b.mine("badges", a)) {
            badges.add(map("badgeId", str(badge, "badgeCode"), "badgeName", str(badge, "badgeName"), "iconUrl", null,
                    "rarity", badge.get("rarity").getAsInt(), "rarityName", str(badge, "rarityName")));
        }
        Map<String, Object> out = new LinkedHashMap<>(userView(viewer, userId));
        out.remove("isFollowed");
        out.put("bio", a.signature);
        out.put("postCount", postsBy(b, userId).size());
        out.put("followingCount", following(b, userId).size());
        out.put("followerCount", followers(b, userId).size());
        out.put("likedCount", liked);
        out.put("isFollowed", following(b, viewer.userId).contains(userId));
        out.put("badges", badges);
        return out;
    }

    private Map<String, Object> followList(Req req, Set<Long> userIds) {
        List<JsonObject> list = new ArrayList<>();
        Set<Long> mine = following(b, req.user.userId);
        for (long id : userIds) {
            Account a = b.accountById(id);
            if (a == null) continue;
            list.add(b.gson.toJsonTree(map("userId", id, "nickname", a.nickname, "avatar", a.avatar, "userRole", "member",
                    "userRoleTitle", ReplacementBackend.memberLevelName(a), "signature", a.signature, "isFollowed", mine.contains(id),
                    "postCount", postsBy(b, id).size(), "followerCount", followers(b, id).size())).getAsJsonObject());
        }
        return ReplacementBackend.paged(list, req);
    }

    private static Req queryBody(Req req) {
        Req q = new Req(req.method, new JsonObject(), req.raw, req.contentType);
        req.query.forEach(q.body::addProperty);
        return q;
    }
}
