/*
 * Keeps each user's messages in memory, newest first, in a list created on first use for that user
 * id, and serves them through the routes registered here: an unread count, a filtered list paged
 * by position, lookup by id, marking one or all read, and deletion, with an id not in the user's
 * list refused as 404.
 */
package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Compose app's notification centre (its NotificationApi), part of the stand-in for that
 * app's backend (see ComposeRoutes): each user's messages, newest first, in the app's
 * {"code", "message", "data", "traceId"} envelope. A new account gets a welcome message. The list
 * filters by type, category, read state and a text in the title or subtitle, and pages by a
 * cursor (the position of the next message); reading a message, or all of a type, clears its
 * unread mark, and deleting one removes it, each answering how many were changed.
 */
final class ComposeNotificationRoutes {
    private static final int DEFAULT_LIMIT = 20;
    private static final int MAX_LIMIT = 50;

    private static final class Message {
        final String id;
        final String type;
        final String subType;
        final String title;
        final String subtitle;
        final String link;
        final Instant at;
        volatile boolean unread = true;

        Message(String id, String type, String subType, String title, String subtitle, String link, Instant at) {
            this.id = id;
            this.type = type;
            this.subType = subType;
            this.title = title;
            this.subtitle = subtitle;
            this.link = link;
            this.at = at;
        }

        Map<String, Object> json() {
            return map("id", id, "type", type, "subType", subType, "category", type, "title", title,
                    "subtitle", subtitle, "link", link, "path", link, "author", null, "cover", null,
                    "attachment", null, "timestamp", at.toString(), "isUnread", unread, "isActive", true);
        }
    }

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, List<Message>> byUser = new ConcurrentHashMap<>();

    private ComposeNotificationRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeNotificationRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeNotificationRoutes routes = new ComposeNotificationRoutes(accounts);
        routes.routes(b);
        return routes;
    }

    /** A new account's first message. */
    void welcome(String userId) {
        post(userId, "SYSTEM", "welcome", "\u6b22\u8fce\u52a0\u5165", "\u5148\u6765\u5b8c\u5584\u4f60\u7684\u5065\u5eb7\u6863\u6848", "");
    }

    String post(String userId, String type, String subType, String title, String subtitle, String link) {
        Message m = new Message("m" + ids.incrementAndGet(), type, subType, title, subtitle, link, Instant.now());
        messages(userId).add(0, m);
        return m.id;
    }

    private List<Message> messages(String userId) {
        return byUser.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    private static boolean ofType(Message m, String type) {
        return type == null || type.equals(m.type);
    }

    private void routes(ReplacementBackend b) {
        accounts.route(b, "GET", "api/v1/notification/messages/unread-count", req -> {
            String type = req.q("type");
            long count = 0;
            for (Message m : messages(accounts.userId(req))) {
                if (m.unread && ofType(m, type)) {
                    count++;
                }
            }
            return count;
        });
        accounts.route(b, "GET", "api/v1/notification/messages", req -> {
            String type = req.q("type");
            String category = req.q("category");
            String text = req.q("q");
            String readStatus = req.q("readStatus");
            List<Message> matching = new ArrayList<>();
            for (Message m : messages(accounts.userId(req))) {
                if (!ofType(m, type) || category != null && !category.equals(m.type)) {
                    continue;
                }
                if ("UNREAD".equals(readStatus) && !m.unread || "READ".equals(readStatus) && m.unread) {
                    continue;
                }
                if (text != null && !m.title.contains(text) && !m.subtitle.contains(text)) {
                    continue;
                }
                matching.add(m);
            }
            int from = req.q("cursor") == null ? 0 : Integer.parseInt(req.q("cursor"));
            int limit = Math.min(Math.max(req.qInt("limit", DEFAULT_LIMIT), 1), MAX_LIMIT);
            int to = Math.min(from + limit, matching.size());
            List<Object> items = new ArrayList<>();
            for (Message m : matching.subList(Math.min(from, to), to)) {
                items.add(m.json());
            }
            return map("items", items, "nextCursor", to < matching.size() ? String.valueOf(to) : null);
        });
        accounts.route(b, "GET", "api/v1/notification/messages/{id}", req -> find(req).json());
        accounts.route(b, "PUT", "api/v1/notification/messages/{id}/read", req -> {
            Message m = find(req);
            boolean changed = m.unread;
            m.unread = false;
            return changed ? 1 : 0;
        });
        accounts.route(b, "DELETE", "api/v1/notification/messages/{id}", req -> {
            Message m = find(req);
            return messages(accounts.userId(req)).remove(m) ? 1 : 0;
        });
        accounts.route(b, "PUT", "api/v1/notification/messages/read-all", req -> {
            String type = req.q("type");
            int changed = 0;
            for (Message m : messages(accounts.userId(req))) {
                if (m.unread && ofType(m, type)) {
                    m.unread = false;
                    changed++;
                }
            }
            return changed;
        });
    }

    private Message find(Req req) {
        String id = req.path.get("id");
        for (Message m : messages(accounts.userId(req))) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new ComposeRoutes.Refused(404, 40404, "Message not found");
    }
}
