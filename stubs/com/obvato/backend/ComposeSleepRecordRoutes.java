package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Compose app's saved sleep records list (HealthApi.listSleepRecords), part of the stand-in for
 * that app's backend (see ComposeRoutes): each user's records, newest start first (then the larger
 * id), paged by the (before, beforeId) of the last record the app holds; a page answers its
 * records ("items") and, while older ones remain, the next cursor as "before" and "beforeId" (the
 * last record's start and id), the keys the app's WatchSourceClient.getPagedItems reads. The
 * records' own keys ({"id", "startedAt", "endedAt"}) are chosen here: no file gives them.
 */
final class ComposeSleepRecordRoutes {
    private static final int MAX_LIMIT = 100;

    private static final class Record {
        final String id;
        final Instant startedAt;
        final Instant endedAt;

        Record(String id, Instant startedAt, Instant endedAt) {
            this.id = id;
            this.startedAt = startedAt;
            this.endedAt = endedAt;
        }

        /** Older than the record at (before, beforeId) in the list's order. */
        boolean olderThan(Instant before, String beforeId) {
            int byStart = startedAt.compareTo(before);
            return byStart < 0 || byStart == 0 && id.compareTo(beforeId) < 0;
        }
    }

    private static final Comparator<Record> NEWEST_FIRST = Comparator.comparing((Record r) -> r.startedAt)
            .thenComparing(r -> r.id).reversed();

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, List<Record>> byUser = new ConcurrentHashMap<>();

    private ComposeSleepRecordRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeSleepRecordRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeSleepRecordRoutes routes = new ComposeSleepRecordRoutes(accounts);
        accounts.route(b, "GET", "api/v1/health/sleep-records", req -> {
            String before = req.q("before");
            String beforeId = req.q("beforeId");
            int limit = req.qInt("limit", 0);
            if (limit < 1 || limit > MAX_LIMIT || (before == null) != (beforeId == null)) {
                throw new ComposeRoutes.Refused(400, 40000, "Bad request");
            }
            return routes.page(accounts.userId(req), before == null ? null : Instant.parse(before), beforeId, limit);
        });
        return routes;
    }

    /** Saves a record for the user (as the app's sleep upload would); gives its id. */
    String save(String userId, Instant startedAt, Instant endedAt) {
        Record record = new Record("s" + ids.incrementAndGet(), startedAt, endedAt);
        byUser.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(record);
        return record.id;
    }

    private Map<String, Object> page(String userId, Instant before, String beforeId, int limit) {
        List<Record> older = new ArrayList<>();
        for (Record r : byUser.getOrDefault(userId, List.of())) {
            if (before == null || r.olderThan(before, beforeId)) {
                older.add(r);
            }
        }
        older.sort(NEWEST_FIRST);
        List<Object> items = new ArrayList<>();
        for (Record r : older.subList(0, Math.min(limit, older.size()))) {
            items.add(map("id", r.id, "startedAt", r.startedAt.toString(), "endedAt", r.endedAt.toString()));
        }
        Record last = older.size() > limit ? older.get(limit - 1) : null;
        return map("items", items, "before", last == null ? null : last.startedAt.toString(),
                "beforeId", last == null ? null : last.id);
    }
}
