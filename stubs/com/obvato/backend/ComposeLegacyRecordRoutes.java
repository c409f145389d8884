package com.obvato.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

/**
 * The Compose app's legacy record management (its LegacyRecordApi), for the replacement backend of
 * ComposeRoutes. Each user's legacy records hold one or more metrics and are ACTIVE, STOPPED or
 * ERASED; the account's revision moves on with each change. An action names the revision it was
 * made at: at another revision, or one the record does not offer now, it FAILS and changes nothing.
 * STOP_USE and RESUME apply at once; ERASE deletes the record at once, and its backup copies, where
 * it has any, are cleaned later, so its task stays PENDING and its receipt unverified. Each applied
 * action is a management task, listed newest first in pages. While the user's health archive is
 * closed, actions are refused (13005); an unknown record is refused with 13003. Paths and answer keys
 * are LegacyRecordApi's (chosen there: no file names them); an action's body keys are OperationRecord2's.
 */
final class ComposeLegacyRecordRoutes {

    private static final class Record {
        final List<String> metrics;
        final boolean backups;
        String status = "ACTIVE";

        Record(List<String> metrics, boolean backups) {
            this.metrics = metrics;
            this.backups = backups;
        }

        List<String> actions() {
            switch (status) {
                case "ACTIVE": return Arrays.asList("STOP_USE", "ERASE");
                case "STOPPED": return Arrays.asList("RESUME", "ERASE");
                default: return new ArrayList<>();
            }
        }
    }

    private static final class Task {
        final long id;
        final String recordId;
        final String state;

        Task(long id, String recordId, String state) {
            this.id = id;
            this.recordId = recordId;
            this.state = state;
        }
    }

    /** One user's legacy records, tasks (oldest first) and revision. */
    private static final class Account {
        final Map<String, Record> records = new LinkedHashMap<>();
        final List<Task> tasks = new ArrayList<>();
        long revision = 1;
        boolean archiveClosed;
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private long nextTaskId = 1;

    static ComposeLegacyRecordRoutes register(ReplacementBackend b, ComposeRoutes users) {
        ComposeLegacyRecordRoutes routes = new ComposeLegacyRecordRoutes();
        users.route(b, "GET", "api/v1/health/legacy-records/snapshot",
                req -> routes.snapshot(users.userId(req)));
        users.route(b, "GET", "api/v1/health/legacy-records/tasks",
                req -> routes.tasks(users.userId(req), req.q("recordId"), req.q("cursor"), req.qInt("limit", 20)));
        users.route(b, "GET", "api/v1/health/legacy-records/{recordId}/entries",
                req -> routes.entries(users.userId(req), req.path.get("recordId")));
        users.route(b, "POST", "api/v1/health/legacy-records/{recordId}/operations",
                req -> routes.operate(users.userId(req), req.path.get("recordId"), req));
        return routes;
    }

    private Account account(String userId) {
        return accounts.computeIfAbsent(userId, id -> new Account());
    }

    private Record record(Account account, String recordId) {
        Record record = account.records.get(recordId);
        if (record == null) {
            throw new ComposeRoutes.Refused(404, 13003, "Unknown legacy record");
        }
        return record;
    }

    /** A test's own call: a legacy record of the user in these metrics, with backup copies or not; gives its id. */
    synchronized String add(String userId, boolean backups, String... metrics) {
        String id = UUID.randomUUID().toString();
        Account account = account(userId);
        account.records.put(id, new Record(Arrays.asList(metrics), backups));
        account.revision++;
        return id;
    }

    /** A test's own call: the user's health archive closes. */
    synchronized void closeArchive(String userId) {
        account(userId).archiveClosed = true;
    }

    private synchronized Map<String, Object> snapshot(String userId) {
        return map("timestamp", account(userId).revision);
    }

    private synchronized Map<String, Object> tasks(String userId, String recordId, String cursor, int limit) {
        List<Task> matching = new ArrayList<>();
        for (Task task : account(userId).tasks) {
            if (recordId == null || recordId.equals(task.recordId)) {
                matching.add(0, task);
            }
        }
        // The cursor is the id of the first task of the page; without one the page starts at the newest.
        int start = 0;
        if (cursor != null) {
            long from = Long.parseLong(cursor);
            while (start < matching.size() && matching.get(start).id > from) {
                start++;
            }
        }
        int end = Math.min(matching.size(), start + limit);
        List<Object> items = new ArrayList<>();
        for (Task task : matching.subList(start, end)) {
            items.add(map("id", task.id, "state", task.state));
        }
        return map("items", items, "nextCursor", end < matching.size() ? matching.get(end).id : null);
    }

    private synchronized Map<String, Object> entries(String userId, String recordId) {
        Record record = record(account(userId), recordId);
        List<Object> entries = new ArrayList<>();
        for (String metric : record.metrics) {
            entries.add(map("metric", metric, "actions", record.actions()));
        }
        return map("entries", entries);
    }

    private synchronized Map<String, Object> operate(String userId, String recordId, Req req) {
        Account account = account(userId);
        if (account.archiveClosed) {
            throw new ComposeRoutes.Refused(403, 13005, "Health archive closed");
        }
        String action = req.str("action");
        if (req.str("operationId") == null || action == null || action.equals("ERASE") && req.str("zoneId") == null) {
            throw new ComposeRoutes.Refused(400, 40000, "operationId and action (and zoneId for ERASE) are required");
        }
        Record record = record(account, recordId);
        long expected = req.body.get("expectedRevision").getAsLong();
        if (expected != account.revision || !record.actions().contains(action)) {
            return map("state", "FAILED", "action", action, "receipt", null);
        }
        account.revision++;
        Map<String, Object> receipt = null;
        String taskState = "APPLIED";
        if (action.equals("ERASE")) {
            record.status = "ERASED";
            // Without backup copies the erasure is complete and verified now.
            String cleaned = record.backups ? "PENDING" : "VERIFIED";
            taskState = record.backups ? "PENDING" : "APPLIED";
            receipt = map("receiptId", UUID.randomUUID().toString(), "verificationStatus", cleaned,
                    "deletionStatus", "VERIFIED", "completionStatus", record.backups ? "PENDING" : "COMPLETED");
        } else {
            record.status = action.equals("STOP_USE") ? "STOPPED" : "ACTIVE";
        }
        account.tasks.add(new Task(nextTaskId++, recordId, taskState));
        return map("state", "ACCEPTED", "action", action, "receipt", receipt);
    }
}
