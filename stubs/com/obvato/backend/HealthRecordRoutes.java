package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.obvato.backend.ReplacementBackend.Account;
import static com.obvato.backend.ReplacementBackend.Fail;
import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;
import static com.obvato.backend.ReplacementBackend.now;

/**
 * The replacement backend's AI-analysis records of the health archive (see ReplacementBackend): medicine scans (with reminders and dose logs), tongue
 * and palm diagnoses, scanned reports (with trends, comparison and health insights). Each family keeps
 * its records per user, deduplicated by the client's record id, and its follow-up messages per record,
 * deduplicated by the client's message id.
 */
final class HealthRecordRoutes {

    private final ReplacementBackend b;

    private HealthRecordRoutes(ReplacementBackend b) {
        this.b = b;
    }

    static void register(ReplacementBackend b) {
        HealthRecordRoutes r = new HealthRecordRoutes(b);
        r.medicine();
        r.tongue();
        r.palm();
        r.report();
        r.insights();
    }

    // --------------------------------------------------------------- shared

    /** Stores the record unless the user already has one with its client id; returns [row, isNew]. */
    private Object[] upsertRecord(String table, String prefix, Account user, JsonObject request) {
        String clientId = str(request, "clientRecordId");
        JsonObject existing = clientId == null ? null : b.find(table, r -> r.get("userId").getAsLong() == user.userId
                && clientId.equals(str(r, "clientRecordId")));
        if (existing != null) {
            return new Object[]{existing, false};
        }
        JsonObject row = request.deepCopy();
        row.addProperty("recordId", prefix + b.nextId());
        if (str(row, "createdAt") == null) {
            row.addProperty("createdAt", now());
        }
        b.insert(table, user, row);
        return new Object[]{row, true};
    }

    /** Stores the messages not seen before (by clientMessageId); returns how many were new. */
    private int[] addMessages(String table, Account user, String recordId, JsonArray messages) {
        int synced = 0, duplicate = 0;
        for (JsonElement el : messages) {
            JsonObject m = el.getAsJsonObject().deepCopy();
            String clientId = str(m, "clientMessageId");
            if (clientId != null && b.find(table, r -> recordId.equals(str(r, "recordId"))
                    && clientId.equals(str(r, "clientMessageId"))) != null) {
                duplicate++;
                continue;
            }
            m.addProperty("recordId", recordId);
            m.addProperty("messageId", "msg" + b.nextId());
            b.insert(table, user, m);
            synced++;
        }
        return new int[]{synced, duplicate};
    }

    private List<JsonObject> messagesOf(String table, String recordId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : b.table(table)) {
            if (recordId.equals(str(m, "recordId"))) out.add(m);
        }
        return out;
    }

    private void deleteRecord(String table, String followups, Account user, String recordId) {
        JsonObject row = b.own(table, user, "recordId", recordId);
        b.table(table).remove(row);
        b.table(followups).removeIf(m -> recordId.equals(str(m, "recordId")));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String firstImage(JsonObject record) {
        JsonArray images = arr(record, "images");
        return images.size() > 0 ? images.get(0).getAsString() : str(record, "imageUrl");
    }

    // ------------------------------------------------------------- medicine

    private void medicine() {
        String base = "api/v1/health/medicine-scan/";
        b.route("POST", base + "records", true, req -> {
            if (obj(req.body, "analysisResult") == null) throw new Fail(40004, "analysisResult is required");
            return medicineDetail((JsonObject) upsertRecord("medicine_records", "med", req.user, req.body)[0]);
        });
        b.route("GET", base + "records/{recordId}", true,
                req -> medicineDetail(b.own("medicine_records", req.user, "recordId", req.path.get("recordId"))));
        b.route("GET", base + "records", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : b.mine("medicine_records", req.user)) {
                JsonObject detail = medicineDetail(r);
                JsonObject suitability = obj(obj(r, "analysisResult"), "suitabilityAssessment");
                detail.remove("analysisResult");
                detail.remove("profileSync");
                detail.addProperty("imageUrl", firstImage(r));
                detail.addProperty("overallSummary", str(suitability, "reasoning"));
                items.add(detail);
            }
            return ReplacementBackend.paged(items, req);
        });
        b.route("DELETE", base + "records/{recordId}", true, req -> {
            deleteRecord("medicine_records", "medicine_followups", req.user, req.path.get("recordId"));
            return map("deleted", true, "recordId", req.path.get("recordId"));
        });
        b.route("POST", base + "records/batch-sync", true, req -> batch(req, "records", "clientRecordId", "recordId",
                p -> obj(p, "analysisResult") == null ? null : upsertRecord("medicine_records", "med", req.user, p)));
        b.route("POST", base + "reminders", true, req -> map("reminders", ReplacementBackend.array(reminder(req.user, req.body))));
        b.route("GET", base + "reminders", true, req -> b.mine("medicine_reminders", req.user));
        b.route("DELETE", base + "reminders/{reminderId}", true, req -> {
            b.table("medicine_reminders").remove(b.own("medicine_reminders", req.user, "reminderId", req.path.get("reminderId")));
            return map("deleted", true, "recordId", req.path.get("reminderId"));
        });
        b.route("POST", base + "reminders/batch-sync", true, req -> batch(req, "reminders", "clientReminderId", "reminderId", p -> {
            String clientId = str(p, "clientReminderId");
            JsonObject existing = b.find("medicine_reminders", r -> r.get("userId").getAsLong() == req.user.userId
                    && clientId != null && clientId.equals(str(r, "clientReminderId")));
            return existing != null ? new Object[]{existing, false} : new Object[]{reminder(req.user, p), true};
        }));
        b.route("POST", base + "dose-logs/batch-sync", true, req -> {
            int synced = 0, duplicate = 0;
            for (JsonElement el : arr(req.body, "logs")) {
                JsonObject log = el.getAsJsonObject();
                String clientId = str(log, "clientLogId");
                if (b.find("medicine_dose_logs", r -> clientId != null && clientId.equals(str(r, "clientLogId"))) != null) {
                    duplicate++;
                } else {
                    b.insert("medicine_dose_logs", req.user, log.deepCopy());
                    synced++;
                }
            }
            return map("syncedCount", synced, "duplicateCount", duplicate);
        });
        b.route("POST", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("medicine_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            int[] n = addMessages("medicine_followups", req.user, recordId, arr(req.body, "messages"));
            return map("recordId", recordId, "syncedCount", n[0], "duplicateCount", n[1]);
        });
        b.route("GET", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("medicine_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("recordId", recordId, "messages", messagesOf("medicine_followups", recordId));
        });
    }

    private JsonObject medicineDetail(JsonObject r) {
        JsonObject result = obj(r, "analysisResult");
        JsonObject identity = obj(result, "medicineIdentity");
        JsonObject out = new JsonObject();
        out.addProperty("recordId", str(r, "recordId"));
        out.addProperty("createdAt", str(r, "createdAt"));
        out.addProperty("scanPurpose", str(r, "scanPurpose"));
        out.add("analysisResult", result);
        out.addProperty("medicineBrandName", str(identity, "brandName"));
        out.addProperty("medicineGenericName", str(identity, "genericName") != null ? str(identity, "genericName") : str(result, "medicineName"));
        out.addProperty("medicineType", str(identity, "type"));
        out.addProperty("suitabilityLevel", str(obj(result, "suitabilityAssessment"), "level"));
        boolean synced = r.has("useHealthProfile") && r.get("useHealthProfile").getAsBoolean();
        out.add("profileSync", b.gson.toJsonTree(map("synced", synced, "syncedAt", synced ? str(r, "createdAt") : null)));
        return out;
    }

    /** A reminder from its request: end date = start + duration - 1 days; active until the end date. */
    private JsonObject reminder(Account user, JsonObject request) {
        JsonObject row = request.deepCopy();
        row.addProperty("reminderId", "rem" + b.nextId());
        String start = str(row, "startDate") != null ? str(row, "startDate") : ReplacementBackend.day(System.currentTimeMillis());
        row.addProperty("startDate", start);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(start));
            c.add(Calendar.DAY_OF_MONTH, Math.max(1, row.has("durationDays") ? row.get("durationDays").getAsInt() : 1) - 1);
            String end = ReplacementBackend.day(c.getTimeInMillis());
            row.addProperty("endDate", end);
            row.addProperty("active", end.compareTo(ReplacementBackend.day(System.currentTimeMillis())) >= 0);
        } catch (java.text.ParseException e) {
            throw new Fail(40000, "startDate must be yyyy-MM-dd");
        }
        row.addProperty("createdAt", str(request, "createdAt") != null ? str(request, "createdAt") : now());
        return b.insert("medicine_reminders", user, row);
    }

    interface Upsert {
        Object[] apply(JsonObject payload);
    }

    /** A batch sync: each item synced, duplicate (already stored) or failed (upsert gave null). */
    private Map<String, Object> batch(Req req, String listName, String clientKey, String idKey, Upsert upsert) {
        List<Map<String, Object>> results = new ArrayList<>();
        int synced = 0, duplicate = 0, failed = 0;
        for (JsonElement el : arr(req.body, listName)) {
            JsonObject payload = el.getAsJsonObject();
            Object[] r = upsert.apply(payload);
            String status = r == null ? "failed" : (boolean) r[1] ? "synced" : "duplicate";
            if (r == null) failed++;
            else if ((boolean) r[1]) synced++;
            else duplicate++;
            results.add(map(clientKey, str(payload, clientKey), idKey, r == null ? null : str((JsonObject) r[0], idKey),
                    "status", status, "error", r == null ? "analysisResult is required" : null));
        }
        return map("results", results, "syncedCount", synced, "duplicateCount", duplicate, "failedCount", failed);
    }

    // ---------------------------------------------------------------- tongue

    private void tongue() {
        String base = "api/v1/health/tongue/";
        b.route("POST", base + "records", true, req -> recordDetail("tongue_records", req.user, (JsonObject) upsertRecord("tongue_records", "tg", req.user, req.body)[0]));
        b.route("GET", base + "records/{recordId}", true,
                req -> recordDetail("tongue_records", req.user, b.own("tongue_records", req.user, "recordId", req.path.get("recordId"))));
        b.route("GET", base + "records", true, req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : b.mine("tongue_records", req.user)) rows.add(recordDetail("tongue_records", req.user, r));
            int page = req.qInt("page", 1), size = req.qInt("pageSize", 20);
            return map("list", ReplacementBackend.page(rows, page, size), "total", rows.size(), "page", page, "pageSize", size);
        });
        b.route("POST", base + "records/batch-sync", true, req -> map("results",
                batch(req, "records", "clientRecordId", "recordId", p -> upsertRecord("tongue_records", "tg", req.user, p)).get("results")));
        b.route("POST", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("tongue_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            String at = now();
            JsonArray pair = new JsonArray();
            pair.add(b.gson.toJsonTree(map("role", "user", "content", ReplacementBackend.required(req, "question"), "createdAt", at)));
            pair.add(b.gson.toJsonTree(map("role", "assistant", "content", ReplacementBackend.required(req, "answer"), "createdAt", at)));
            addMessages("tongue_followups", req.user, recordId, pair);
            return map("recordId", recordId, "question", req.str("question"), "answer", req.str("answer"), "answeredAt", at);
        });
        b.route("POST", base + "records/{recordId}/followups/batch-sync", true, req -> {
            String recordId = b.own("tongue_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("syncedCount", addMessages("tongue_followups", req.user, recordId, arr(req.body, "messages"))[0]);
        });
        b.route("GET", base + "records/{recordId}/followups/history", true, req -> {
            String recordId = b.own("tongue_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("messages", messagesOf("tongue_followups", recordId));
        });
        b.route("POST", base + "knowledge/qa", true, req -> {
            String question = ReplacementBackend.required(req, "question");
            return map("mode", "knowledge", "question", question, "answer", knowledge(question), "answeredAt", now());
        });
        b.route("POST", base + "recheck-tasks/complete", true, req -> {
            JsonObject record = b.own("tongue_records", req.user, "recordId", ReplacementBackend.required(req, "recordId"));
            record.addProperty("recheckCompletedAt", req.str("completedAt") != null ? req.str("completedAt") : now());
            return map("recordId", record.get("recordId").getAsString(), "completed", true);
        });
        b.route("GET", base + "reminder", true, req -> reminderConfig(req.user, null));
        b.route("PUT", base + "reminder", true, req -> reminderConfig(req.user, req.body));
        b.route("GET", base + "trends", true, req -> tongueTrends(req.user, req.qInt("days", 30)));
        b.route("POST", "api/v1/health/checkin-plan/add-items", true, req -> {
            List<String> added = new ArrayList<>(), skipped = new ArrayList<>();
            for (JsonElement el : arr(req.body, "items")) {
                JsonObject item = el.getAsJsonObject().deepCopy();
                String title = str(item, "title");
                if (b.find("checkin_plan", r -> r.get("userId").getAsLong() == req.user.userId && title.equals(str(r, "title"))) != null) {
                    skipped.add(title);
                    continue;
                }
                item.addProperty("planItemId", "plan" + b.nextId());
                item.addProperty("sourceRecordId", req.str("sourceRecordId"));
                item.addProperty("sourceType", req.str("sourceType"));
                b.insert("checkin_plan", req.user, item);
                added.add(item.get("planItemId").getAsString());
            }
            return map("addedCount", added.size(), "skippedCount", skipped.size(), "skippedTitles", skipped, "planItemIds", added);
        });
    }

    /** Tongue knowledge answers by keyword; an unknown topic answers empty (the app then asks the AI). */
    private static final String[][] TONGUE_KNOWLEDGE = {
            {"齿痕", "舌边齿痕多提示脾虚湿盛，宜健脾祛湿、少食生冷。"},
            {"裂纹", "舌面裂纹常见于阴血不足，宜滋阴养血、避免熬夜。"},
            {"黄苔", "黄苔多主热证，宜清淡饮食、少食辛辣。"},
            {"白苔", "薄白苔多属正常，厚白苔提示寒湿或痰湿。"},
            {"舌色", "正常舌色淡红；淡白多气血不足，红绛多热，青紫多瘀。"},
    };

    private static String knowledge(String question) {
        for (String[] row : TONGUE_KNOWLEDGE) {
            if (question.contains(row[0])) return row[1];
        }
        return "";
    }

    /** A tongue or palm record (table) as the app reads it, with how it differs from the user's record before it. */
    private JsonObject recordDetail(String table, Account user, JsonObject r) {
        JsonObject result = obj(r, "analysisResult");
        JsonObject out = new JsonObject();
        out.addProperty("recordId", str(r, "recordId"));
        out.addProperty("createdAt", str(r, "createdAt"));
        out.addProperty("recheckDate", plusDays(str(r, "createdAt"), 7));
        out.addProperty("imageUrl", str(r, "imageUrl"));
        out.add("analysisResult", result);
        out.addProperty("profileEnhanced", result != null && result.has("profileEnhanced") && result.get("profileEnhanced").getAsBoolean());
        out.addProperty("questionSummary", str(r, "questionSummary"));
        // The change is read against the record stored just before this one.
        JsonObject previous = null;
        for (JsonObject other : b.table(table)) {
            if (other == r) break;
            // A record without a constitution (its photo was invalid) takes no part in the change.
            if (other.get("userId").getAsLong() == user.userId && str(obj(other, "analysisResult"), "constitutionHint") != null) previous = other;
        }
        String now = str(result, "constitutionHint"), before = str(obj(previous, "analysisResult"), "constitutionHint");
        out.addProperty("changeSummary", now == null ? null : previous == null ? "首次记录" : now.equals(before) ? "体质倾向与上次一致：" + now
                : "体质倾向由" + before + "变为" + now);
        return out;
    }

    private static String plusDays(String dateTime, int days) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(dateTime));
        } catch (Exception ignored) {
        }
        c.add(Calendar.DAY_OF_MONTH, days);
        return ReplacementBackend.day(c.getTimeInMillis());
    }

    private Map<String, Object> reminderConfig(Account user, JsonObject update) {
        JsonObject config = b.find("tongue_reminders", r -> r.get("userId").getAsLong() == user.userId);
        if (config == null) {
            config = new JsonObject();
            config.addProperty("enabled", false);
            config.addProperty("hour", 8);
            config.addProperty("minute", 0);
            config.addProperty("timezone", "Asia/Shanghai");
            b.insert("tongue_reminders", user, config);
        }
        if (update != null) {
            for (String key : new String[]{"enabled", "hour", "minute", "timezone"}) {
                if (update.has(key)) config.add(key, update.get(key));
            }
        }
        Calendar next = Calendar.getInstance(java.util.TimeZone.getTimeZone(config.get("timezone").getAsString()));
        next.set(Calendar.HOUR_OF_DAY, config.get("hour").getAsInt());
        next.set(Calendar.MINUTE, config.get("minute").getAsInt());
        next.set(Calendar.SECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_MONTH, 1);
        boolean enabled = config.get("enabled").getAsBoolean();
        return map("enabled", enabled, "hour", config.get("hour").getAsInt(), "minute", config.get("minute").getAsInt(),
                "timezone", config.get("timezone").getAsString(),
                "nextTriggerAt", enabled ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next.getTime()) : null);
    }

    /**
     * Records per day over the window; a record "improved" when its tongue colour lies nearer the normal
     * position (0.45) than the record before it.
     */
    private Map<String, Object> tongueTrends(Account user, int days) {
        List<JsonObject> rows = new ArrayList<>(b.mine("tongue_records", user));
        java.util.Collections.reverse(rows);
        Map<String, int[]> perDay = new java.util.TreeMap<>();
        int count7 = 0, count30 = 0, improved7 = 0;
        String today = ReplacementBackend.day(System.currentTimeMillis());
        Double previous = null;
        for (JsonObject r : rows) {
            String date = str(r, "createdAt").substring(0, 10);
            JsonObject result = obj(r, "analysisResult");
            double position = result != null && result.has("tongueColorPosition") ? result.get("tongueColorPosition").getAsDouble() : -1;
            boolean improved = previous != null && position >= 0 && Math.abs(position - 0.45) < Math.abs(previous - 0.45);
            if (position >= 0) previous = position;
            long age = daysBetween(date, today);
            if (age < 7) { count7++; if (improved) improved7++; }
            if (age < 30) count30++;
            if (age < days) {
                int[] day = perDay.computeIfAbsent(date, k -> new int[2]);
                day[0]++;
                if (improved) day[1] = 1;
            }
        }
        List<Map<String, Object>> series = new ArrayList<>();
        for (Map.Entry<String, int[]> e : perDay.entrySet()) {
            series.add(map("date", e.getKey(), "count", e.getValue()[0], "improved", e.getValue()[1] == 1));
        }
        return map("days", days, "summary", map("count7d", count7, "count30d", count30, "improvedCount7d", improved7), "series", series);
    }

    private static long daysBetween(String from, String to) {
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(from), java.time.LocalDate.parse(to));
    }

    // ------------------------------------------------------------------ palm

    private void palm() {
        String base = "api/v1/health/palm-diagnosis/";
        b.route("POST", base + "records", true, req -> {
            JsonObject row = (JsonObject) upsertRecord("palm_records", "pm", req.user, req.body)[0];
            return map("recordId", str(row, "recordId"), "createdAt", str(row, "createdAt"));
        });
        b.route("GET", base + "records/{recordId}", true,
                req -> recordDetail("palm_records", req.user, b.own("palm_records", req.user, "recordId", req.path.get("recordId"))));
        b.route("GET", base + "records", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : b.mine("palm_records", req.user)) {
                if (req.q("handSide") != null && !req.q("handSide").equals(str(r, "handSide"))) continue;
                JsonObject result = obj(r, "analysisResult");
                items.add(b.gson.toJsonTree(map("recordId", str(r, "recordId"), "clientRecordId", str(r, "clientRecordId"),
                        "createdAt", str(r, "createdAt"), "handSide", str(r, "handSide"), "imageUrl", str(r, "imageUrl"),
                        "palmAnalysis", str(result, "palmAnalysis"), "constitutionHint", str(result, "constitutionHint"),
                        "profileEnhanced", result != null && result.has("profileEnhanced") && result.get("profileEnhanced").getAsBoolean(),
                        "checkinTasksCount", arr(result, "checkinTasks").size(), "citationsCount", arr(result, "citations").size())).getAsJsonObject());
            }
            return map("records", ReplacementBackend.page(items, req.qInt("page", 1), req.qInt("pageSize", 20)), "total", items.size());
        });
        b.route("DELETE", base + "records/{recordId}", true, req -> {
            deleteRecord("palm_records", "palm_followups", req.user, req.path.get("recordId"));
            return map("deleted", true);
        });
        b.route("POST", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("palm_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("syncedCount", addMessages("palm_followups", req.user, recordId, arr(req.body, "messages"))[0]);
        });
        b.route("GET", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("palm_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("messages", messagesOf("palm_followups", recordId));
        });
        b.route("POST", base + "records/batch-sync", true, req -> map("results",
                batch(req, "records", "clientRecordId", "recordId", p -> upsertRecord("palm_records", "pm", req.user, p)).get("results")));
    }

    // ---------------------------------------------------------------- report

    private void report() {
        String base = "api/v1/health/report-scan/";
        b.route("POST", base + "records", true, req -> {
            JsonObject request = req.body.deepCopy();
            if (obj(request, "analysisResult") == null) {
                // The server reads the pages itself when the app sends none of its own analysis.
                List<AiRoutes.Pic> pages = new ArrayList<>();
                for (JsonElement url : arr(request, "images")) pages.add(AiRoutes.Pic.load(b, url.getAsString()));
                JsonObject ai = AiRoutes.report(pages, insightLines(req.user));
                if (!"valid".equals(str(ai, "ocrQualityStatus"))) {
                    throw new Fail(40002, str(ai, "ocrQualityReason"));
                }
                request.add("analysisResult", toStored(ai));
            }
            return reportDetail((JsonObject) upsertRecord("report_records", "rp", req.user, request)[0]);
        });
        b.route("GET", base + "records/{recordId}", true,
                req -> reportDetail(b.own("report_records", req.user, "recordId", req.path.get("recordId"))));
        b.route("GET", base + "records", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : b.mine("report_records", req.user)) {
                JsonObject a = obj(r, "analysisResult");
                int abnormal = 0;
                for (JsonElement m : arr(a, "metrics")) {
                    String flag = str(m.getAsJsonObject(), "abnormalFlag");
                    if (flag != null && !"normal".equalsIgnoreCase(flag)) abnormal++;
                }
                items.add(b.gson.toJsonTree(map("recordId", str(r, "recordId"), "clientRecordId", str(r, "clientRecordId"),
                        "createdAt", str(r, "createdAt"), "imageUrl", firstImage(r), "reportType", str(a, "reportType"),
                        "confidence", a != null && a.has("confidence") ? a.get("confidence").getAsFloat() : 0f,
                        "overallRiskLevel", str(a, "overallRiskLevel"), "overallSummary", str(a, "overallSummary"),
                        "metricsCount", arr(a, "metrics").size(), "abnormalCount", abnormal,
                        "healthInsightsCount", arr(a, "healthInsights").size(), "citationsCount", arr(a, "citations").size(),
                        "reminderItemsCount", arr(a, "reminderItems").size())).getAsJsonObject());
            }
            return ReplacementBackend.paged(items, req);
        });
        b.route("DELETE", base + "records/{recordId}", true, req -> {
            deleteRecord("report_records", "report_followups", req.user, req.path.get("recordId"));
            return map("recordId", req.path.get("recordId"), "deleted", true);
        });
        b.route("POST", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("report_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            int[] n = addMessages("report_followups", req.user, recordId, arr(req.body, "messages"));
            return map("syncedCount", n[0], "duplicateCount", n[1]);
        });
        b.route("GET", base + "records/{recordId}/followups", true, req -> {
            String recordId = b.own("report_records", req.user, "recordId", req.path.get("recordId")).get("recordId").getAsString();
            return map("recordId", recordId, "messages", messagesOf("report_followups", recordId));
        });
        b.route("POST", base + "compare", true, req -> compare(
                b.own("report_records", req.user, "recordId", ReplacementBackend.required(req, "baseRecordId")),
                b.own("report_records", req.user, "recordId", ReplacementBackend.required(req, "targetRecordId"))));
        b.route("GET", base + "trends", true, req -> trend(req.user, ReplacementBackend.required(queryAsBody(req), "metricName"), req.qInt("days", 180)));
    }

    private static Req queryAsBody(Req req) {
        Req q = new Req(req.method, new JsonObject(), req.raw, req.contentType);
        req.query.forEach(q.body::addProperty);
        return q;
    }

    /** The user's active insights as the AI prompt lists them ("- [HIGH] text"). */
    private String insightLines(Account user) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject i : b.mine("health_insights", user)) {
            if ("active".equals(str(i, "status"))) {
                sb.append("- [").append(String.valueOf(str(i, "severity")).toUpperCase()).append("] ")
                        .append(str(i, "humanReadable") != null ? str(i, "humanReadable") : str(i, "key")).append("\n");
            }
        }
        return sb.toString();
    }

    /** The AI's flat answer in the stored (request) shape: ocrQuality and actions as objects. */
    private static JsonObject toStored(JsonObject ai) {
        JsonObject a = ai.deepCopy();
        JsonObject ocr = new JsonObject();
        ocr.addProperty("status", str(ai, "ocrQualityStatus"));
        ocr.addProperty("reason", str(ai, "ocrQualityReason"));
        a.add("ocrQuality", ocr);
        JsonObject actions = new JsonObject();
        actions.add("immediate", arr(ai, "immediateActions"));
        actions.add("weekly", arr(ai, "weeklyActions"));
        actions.add("ongoing", arr(ai, "ongoingActions"));
        a.add("actions", actions);
        return a;
    }

    private JsonObject reportDetail(JsonObject r) {
        JsonObject a = obj(r, "analysisResult");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"reportType", "confidence", "overallRiskLevel", "overallSummary", "ocrQuality",
                "rawExtract", "metrics", "riskSignals", "actions", "medicalAdvice", "disclaimer"}) {
            if (a != null && a.has(key)) out.add(key, a.get(key));
        }
        out.addProperty("recordId", str(r, "recordId"));
        out.addProperty("clientRecordId", str(r, "clientRecordId"));
        out.addProperty("createdAt", str(r, "createdAt"));
        boolean synced = r.has("useHealthProfile") && r.get("useHealthProfile").getAsBoolean();
        out.add("profileSync", b.gson.toJsonTree(map("synced", synced, "syncedAt", synced ? str(r, "createdAt") : null)));
        return out;
    }

    private static Map<String, JsonObject> metricsByName(JsonObject record) {
        Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonElement m : arr(obj(record, "analysisResult"), "metrics")) {
            out.put(str(m.getAsJsonObject(), "name"), m.getAsJsonObject());
        }
        return out;
    }

    private static Float number(String value) {
        try {
            return value == null ? null : Float.parseFloat(value.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final List<String> RISK_ORDER = java.util.Arrays.asList("low", "medium", "high");

    private Map<String, Object> compare(JsonObject base, JsonObject target) {
        Map<String, JsonObject> before = metricsByName(base), after = metricsByName(target);
        List<Map<String, Object>> diffs = new ArrayList<>(), added = new ArrayList<>(), removed = new ArrayList<>();
        int worse = 0, better = 0;
        for (Map.Entry<String, JsonObject> e : after.entrySet()) {
            JsonObject t = e.getValue(), s = before.get(e.getKey());
            if (s == null) {
                added.add(map("name", e.getKey(), "value", str(t, "value"), "unit", str(t, "unit"), "referenceRange", str(t, "referenceRange"),
                        "abnormalFlag", str(t, "abnormalFlag"), "note", "本次新增指标"));
                continue;
            }
            Float v0 = number(str(s, "value")), v1 = number(str(t, "value"));
            float delta = v0 != null && v1 != null ? v1 - v0 : 0f;
            boolean wasNormal = "normal".equalsIgnoreCase(str(s, "abnormalFlag")), isNormal = "normal".equalsIgnoreCase(str(t, "abnormalFlag"));
            String interpretation = wasNormal == isNormal ? (isNormal ? "维持正常" : "仍异常") : isNormal ? "恢复正常" : "转为异常";
            if (!wasNormal && isNormal) better++;
            if (wasNormal && !isNormal) worse++;
            diffs.add(map("name", e.getKey(), "unit", str(t, "unit"), "referenceRange", str(t, "referenceRange"),
                    "baseValue", str(s, "value"), "targetValue", str(t, "value"), "baseFlag", str(s, "abnormalFlag"),
                    "targetFlag", str(t, "abnormalFlag"), "delta", delta,
                    "deltaPercent", v0 != null && v0 != 0 ? delta * 100f / v0 : 0f,
                    "direction", delta > 0 ? "up" : delta < 0 ? "down" : "flat", "interpretation", interpretation));
        }
        for (Map.Entry<String, JsonObject> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                JsonObject s = e.getValue();
                removed.add(map("name", e.getKey(), "value", str(s, "value"), "unit", str(s, "unit"),
                        "referenceRange", str(s, "referenceRange"), "abnormalFlag", str(s, "abnormalFlag"), "note", "本次未检测"));
            }
        }
        String r0 = str(obj(base, "analysisResult"), "overallRiskLevel"), r1 = str(obj(target, "analysisResult"), "overallRiskLevel");
        int change = RISK_ORDER.indexOf(r1) - RISK_ORDER.indexOf(r0);
        return map("baseRecord", brief(base), "targetRecord", brief(target), "metricDiffs", diffs, "newMetrics", added,
                "removedMetrics", removed, "riskLevelChange", change > 0 ? "worse" : change < 0 ? "better" : "same",
                "overallSummary", "共比较" + diffs.size() + "项指标，" + better + "项恢复正常，" + worse + "项转为异常",
                "actionSuggestion", worse > 0 ? "有指标转为异常，建议就医复查" : "继续保持并定期复查");
    }

    private static Map<String, Object> brief(JsonObject r) {
        JsonObject a = obj(r, "analysisResult");
        return map("recordId", str(r, "recordId"), "createdAt", str(r, "createdAt"),
                "reportType", str(a, "reportType"), "overallRiskLevel", str(a, "overallRiskLevel"));
    }

    private Map<String, Object> trend(Account user, String metricName, int days) {
        List<JsonObject> rows = new ArrayList<>(b.mine("report_records", user));
        java.util.Collections.reverse(rows);
        List<Map<String, Object>> series = new ArrayList<>();
        String unit = null, range = null;
        String today = ReplacementBackend.day(System.currentTimeMillis());
        for (JsonObject r : rows) {
            JsonObject m = metricsByName(r).get(metricName);
            Float value = m == null ? null : number(str(m, "value"));
            String date = str(r, "createdAt").substring(0, 10);
            if (value == null || daysBetween(date, today) >= days) continue;
            unit = str(m, "unit");
            range = str(m, "referenceRange");
            series.add(map("date", date, "recordId", str(r, "recordId"), "value", value, "abnormalFlag", str(m, "abnormalFlag")));
        }
        String direction = "flat";
        if (series.size() >= 2) {
            float first = (float) series.get(0).get("value"), last = (float) series.get(series.size() - 1).get("value");
            direction = last > first ? "up" : last < first ? "down" : "flat";
        }
        return map("metricName", metricName, "unit", unit, "referenceRange", range, "series", series, "trendDirection", direction,
                "trendSummary", series.size() < 2 ? "数据不足，暂无趋势" : metricName + "呈" + ("up".equals(direction) ? "上升" : "down".equals(direction) ? "下降" : "平稳") + "趋势");
    }

    // -------------------------------------------------------------- insights

    private void insights() {
        String base = "api/v1/health/report-scan/health-insights";
        b.route("POST", base + "/sync", true, req -> {
            List<Map<String, Object>> results = new ArrayList<>();
            for (JsonElement el : arr(req.body, "insights")) {
                JsonObject in = el.getAsJsonObject();
                String category = str(in, "category"), key = str(in, "key");
                JsonObject existing = b.find("health_insights", r -> r.get("userId").getAsLong() == req.user.userId
                        && category.equals(str(r, "category")) && key.equals(str(r, "key")));
                String action;
                if (existing == null) {
                    existing = in.deepCopy();
                    existing.addProperty("id", b.nextId());
                    b.insert("health_insights", req.user, existing);
                    action = "created";
                } else if (in.get("updatedAt").getAsLong() > existing.get("updatedAt").getAsLong()) {
                    for (String f : new String[]{"value", "severity", "humanReadable", "status", "updatedAt", "sourceRecordId", "sourceDate"}) {
                        if (in.has(f)) existing.add(f, in.get(f));
                    }
                    action = "updated";
                } else {
                    action = "unchanged";
                }
                results.add(map("action", action, "category", category, "key", key, "id", existing.get("id").getAsLong()));
            }
            int upserted = 0;
            for (Map<String, Object> r : results) if (!"unchanged".equals(r.get("action"))) upserted++;
            return map("insights", results, "upsertedCount", upserted);
        });
        b.route("GET", base, true, req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : b.mine("health_insights", req.user)) {
                if (req.q("status") == null || req.q("status").equals(str(i, "status"))) rows.add(i);
            }
            return map("insights", rows, "totalCount", rows.size());
        });
    }
}
