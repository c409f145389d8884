package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.obvato.backend.HealthRecordRoutes.arr;
import static com.obvato.backend.HealthRecordRoutes.obj;
import static com.obvato.backend.HealthRecordRoutes.str;
import static com.obvato.backend.ReplacementBackend.Account;
import static com.obvato.backend.ReplacementBackend.Fail;
import static com.obvato.backend.ReplacementBackend.Raw;
import static com.obvato.backend.ReplacementBackend.map;
import static com.obvato.backend.ReplacementBackend.now;
import static com.obvato.backend.ReplacementBackend.required;

/**
 * The replacement backend's health archive (see ReplacementBackend; profile, questionnaire, AI assessments, heart-rate monitoring), the gesture
 * password, check-in tasks and badges, sleep sessions and the sleep model's configuration, courses,
 * feedback, the app version, and membership.
 */
final class HealthRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ReplacementBackend b;
    /** The course catalog now: the rows of COURSES, then those a test added ({@link ReplacementBackend#addCourse}). */
    private final List<Object[]> courseCatalog = new CopyOnWriteArrayList<>(COURSES);

    private HealthRoutes(ReplacementBackend b) {
        this.b = b;
    }

    static HealthRoutes register(ReplacementBackend b) {
        HealthRoutes r = new HealthRoutes(b);
        r.archive();
        r.monitoring();
        r.gesture();
        r.checkin();
        r.sleep();
        r.courses();
        r.feedback();
        r.membership();
        return r;
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (Exception e) {
            return -1;
        }
    }

    private static long daysAgo(String time) {
        return ChronoUnit.DAYS.between(LocalDate.parse(time.substring(0, 10)), LocalDate.now());
    }

    // --------------------------------------------------------------- badges

    /** Badges: code, name, type, rarity (1-4), points, description. */
    private static final String[][] BADGES = {
            {"FIRST_QUESTIONNAIRE", "健康初识", "health", "1", "10", "完成首次健康问卷"},
            {"FIRST_AI_ASSESSMENT", "AI 洞察", "health", "2", "20", "完成首次 AI 健康评估"},
            {"FIRST_CHECKIN", "坚持第一步", "checkin", "1", "10", "完成首次打卡"},
            {"STREAK_7", "七日坚持", "checkin", "3", "50", "连续打卡 7 天"},
            {"FIRST_LESSON", "求知者", "course", "1", "10", "完成第一节课程"},
    };
    private static final String[] RARITY = {"", "普通", "稀有", "史诗", "传说"};

    /** Awards the badge once; returns its NewBadgeInfo when newly earned, else null. */
    private Map<String, Object> award(Account user, String code) {
        if (b.find("badges", r -> r.get("userId").getAsLong() == user.userId && code.equals(str(r, "badgeCode"))) != null) {
            return null;
        }
        for (String[] badge : BADGES) {
            if (badge[0].equals(code)) {
                JsonObject row = badgeRow(badge);
                row.addProperty("unlockedAt", now());
                b.insert("badges", user, row);
                return map("badgeCode", badge[0], "badgeName", badge[1], "description", badge[5], "iconUrl", null,
                        "rarity", Integer.parseInt(badge[3]), "rarityName", RARITY[Integer.parseInt(badge[3])],
                        "rewardPoints", Integer.parseInt(badge[4]));
            }
        }
        throw new IllegalArgumentException(code);
    }

    private static JsonObject badgeRow(String[] badge) {
        JsonObject row = new JsonObject();
        row.addProperty("badgeCode", badge[0]);
        row.addProperty("badgeName", badge[1]);
        row.addProperty("badgeType", badge[2]);
        row.addProperty("rarity", Integer.parseInt(badge[3]));
        row.addProperty("rarityName", RARITY[Integer.parseInt(badge[3])]);
        row.addProperty("rewardPoints", Integer.parseInt(badge[4]));
        row.addProperty("description", badge[5]);
        row.addProperty("unlockReason", badge[5]);
        return row;
    }

    private static Map<String, Object> earned(Map<String, Object> badge) {
        List<Object> list = new ArrayList<>();
        if (badge != null) list.add(badge);
        return map("earnedBadges", badge != null, "newBadges", list);
    }

    static Map<String, Object> badgeStats(ReplacementBackend b, Account user) {
        List<JsonObject> badges = b.mine("badges", user);
        List<String> names = new ArrayList<>(), codes = new ArrayList<>();
        for (JsonObject badge : badges.subList(0, Math.min(3, badges.size()))) {
            names.add(str(badge, "badgeName"));
            codes.add(str(badge, "badgeCode"));
        }
        return map("totalBadges", badges.size(), "recentBadgeNames", names, "recentBadgeCodes", codes);
    }

    // -------------------------------------------------------------- archive

    /** The questionnaire: id, title, tip, options (A-D). */
    private static final String[][] QUESTIONS = {
            {"1", "您的睡眠质量如何？", "睡眠影响细胞修复", "很好|一般|较差|很差"},
            {"2", "您每周运动几次？", "规律运动延缓衰老", "3次以上|1-2次|很少|从不"},
            {"3", "您的饮食习惯？", "饮食结构影响代谢", "清淡均衡|基本均衡|偏油腻|暴饮暴食"},
            {"4", "您近期的压力水平？", "长期压力加速衰老", "很小|一般|较大|很大"},
            {"5", "您是否吸烟或饮酒？", "烟酒损伤血管", "都不|偶尔饮酒|经常饮酒|吸烟"},
    };

    private void archive() {
        b.route("GET", "api/v1/health/questions", true, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) {
                List<Map<String, Object>> options = new ArrayList<>();
                String[] labels = QUESTIONS[i][3].split("\\|");
                for (int o = 0; o < labels.length; o++) options.add(map("key", String.valueOf((char) ('A' + o)), "label", labels[o]));
                list.add(map("questionId", Long.parseLong(QUESTIONS[i][0]), "questionNo", i + 1, "orderKey", i + 1,
                        "title", QUESTIONS[i][1], "tip", QUESTIONS[i][2], "options", options));
            }
            return list;
        });
        b.route("POST", "api/v1/health/questionnaire", true, req -> {
            JsonArray answers = arr(req.body, "answers");
            TreeSet<Long> answered = new TreeSet<>();
            for (JsonElement a : answers) answered.add(a.getAsJsonObject().get("questionId").getAsLong());
            if (answered.size() < QUESTIONS.length) {
                throw new Fail(40010, "请回答全部问题");
            }
            JsonObject row = req.body.deepCopy();
            row.addProperty("createdAt", now());
            b.insert("questionnaires", req.user, row);
            if (req.str("birthday") != null) req.user.birthday = req.str("birthday");
            if (req.body.has("gender")) req.user.gender = req.body.get("gender").getAsInt();
            Map<String, Object> profile = healthProfile(req.user);
            profile.putAll(earned(award(req.user, "FIRST_QUESTIONNAIRE")));
            return profile;
        });
        b.route("GET", "api/v1/health/profile", true, req -> healthProfile(req.user));
        b.route("GET", "api/v1/health/profile/detailed", true, req -> detailedProfile(req.user));
        b.route("PATCH", "api/v1/health/profile", true, req -> {
            JsonObject note = req.body.deepCopy();
            note.addProperty("updatedAt", now());
            b.insert("constitution_notes", req.user, note);
            return map("updated", true, "updatedAt", note.get("updatedAt").getAsString());
        });
        b.route("POST", "api/v1/health/ai-assessment", true, req -> {
            JsonObject row = req.body.deepCopy();
            row.addProperty("id", b.nextId());
            row.addProperty("createdAt", now());
            b.insert("assessments", req.user, row);
            if (req.str("birthday") != null) req.user.birthday = req.str("birthday");
            if (b.mine("checkin_tasks", req.user).isEmpty()) {
                generateTasks(req.user, req.body.get("antiAgingComplianceRate").getAsInt());
            }
            Map<String, Object> out = map("id", row.get("id").getAsLong(), "biologicalAge", row.get("biologicalAge").getAsDouble(),
                    "antiAgingComplianceRate", row.get("antiAgingComplianceRate").getAsInt(), "createdAt", row.get("createdAt").getAsString());
            out.putAll(earned(award(req.user, "FIRST_AI_ASSESSMENT")));
            return out;
        });
        b.route("GET", "api/v1/health/ai-assessment/latest", true, req -> {
            JsonObject latest = latestAssessment(req.user);
            if (latest == null) return null;
            boolean ai = latest.has("aiReport");
            return map("id", latest.has("id") ? latest.get("id").getAsLong() : null, "dataSource", ai ? "ai_assessment" : "questionnaire",
                    "biologicalAge", latest.get("biologicalAge").getAsDouble(),
                    "antiAgingComplianceRate", latest.get("antiAgingComplianceRate").getAsInt(),
                    "birthday", req.user.birthday, "gender", req.user.gender, "createdAt", str(latest, "createdAt"));
        });
        b.route("GET", "api/v1/health/ai-assessment/history", true, req -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject a : b.mine("assessments", req.user)) {
                JsonObject report = obj(a, "aiReport");
                records.add(map("id", a.get("id").getAsLong(), "createdAt", str(a, "createdAt"),
                        "biologicalAge", a.get("biologicalAge").getAsDouble(), "antiAgingComplianceRate", a.get("antiAgingComplianceRate").getAsInt(),
                        "skinAnalysis", str(report, "skinAnalysis"), "tongueAnalysis", str(report, "tongueAnalysis"),
                        "palmAnalysis", str(report, "palmAnalysis"), "aiAssessmentText", str(report, "aiAssessment"),
                        "facePhotoUrl", str(a, "facePhotoUrl"), "tonguePhotoUrl", str(a, "tonguePhotoUrl"), "palmPhotoUrl", str(a, "palmPhotoUrl")));
            }
            int page = req.qInt("page", 1), size = req.qInt("pageSize", 20);
            int from = Math.min(records.size(), (page - 1) * size);
            return map("records", records.subList(from, Math.min(records.size(), from + size)), "total", records.size());
        });
        b.route("DELETE", "api/v1/health/ai-assessment", true, req -> {
            List<JsonObject> mine = b.mine("assessments", req.user);
            b.table("assessments").removeAll(mine);
            return mine.size();
        });
    }

    private JsonObject latestAssessment(Account user) {
        List<JsonObject> assessments = b.mine("assessments", user), questionnaires = b.mine("questionnaires", user);
        JsonObject a = assessments.isEmpty() ? null : assessments.get(0), q = questionnaires.isEmpty() ? null : questionnaires.get(0);
        if (a == null) return q;
        if (q == null) return a;
        return str(a, "createdAt").compareTo(str(q, "createdAt")) >= 0 ? a : q;
    }

    private Map<String, Object> healthProfile(Account user) {
        JsonObject latest = latestAssessment(user);
        return map("userId", user.userId, "actualAge", user.birthday == null ? null : age(user.birthday),
                "biologicalAge", latest == null ? null : (int) Math.round(latest.get("biologicalAge").getAsDouble()),
                "antiAgingComplianceRate", latest == null ? null : latest.get("antiAgingComplianceRate").getAsDouble(),
                "questionnaireCompleted", !b.mine("questionnaires", user).isEmpty(),
                "latestPhotoUrl", latest == null ? null : str(latest, latest.has("facePhotoUrl") ? "facePhotoUrl" : "photoUrl"));
    }

    /** The whole archive: profile, assessments, monitoring (7-day averages), a health score, the latest report. */
    private Map<String, Object> detailedProfile(Account user) {
        Map<String, Object> out = healthProfile(user);
        out.put("avatar", user.avatar);
        out.put("nickname", user.nickname);
        out.put("gender", user.gender);
        out.put("genderName", user.gender == null ? null : user.gender == 1 ? "男" : user.gender == 2 ? "女" : "未知");
        out.put("birthday", user.birthday);
        List<JsonObject> questionnaires = b.mine("questionnaires", user), assessments = b.mine("assessments", user);
        out.put("questionnaireCount", questionnaires.size());
        out.put("latestQuestionnaireTime", questionnaires.isEmpty() ? null : str(questionnaires.get(0), "createdAt"));
        out.put("aiAssessmentCount", assessments.size());
        out.put("aiAssessmentCompleted", !assessments.isEmpty());
        if (!assessments.isEmpty()) {
            out.put("latestAiAssessmentTime", str(assessments.get(0), "createdAt"));
            out.put("aiAssessmentBiologicalAge", assessments.get(0).get("biologicalAge").getAsDouble());
            out.put("aiAssessmentComplianceRate", assessments.get(0).get("antiAgingComplianceRate").getAsInt());
        }
        List<JsonObject> records = b.mine("heart_rate", user);
        out.put("hasMonitoringData", !records.isEmpty());
        List<String> risks = new ArrayList<>(), suggestions = new ArrayList<>();
        int score = 80;
        if (!records.isEmpty()) {
            out.put("monitoringStats", stats7d(records));
            out.put("latestMonitoring", records.get(0));
            JsonObject assessment = obj(records.get(0), "healthAssessment");
            if (assessment.get("bloodPressureStatus").getAsInt() > 0) { risks.add("血压" + str(assessment, "bloodPressureStatusName")); score -= 15; }
            if (assessment.get("heartRateStatus").getAsInt() > 0) { risks.add("心率" + str(assessment, "heartRateStatusName")); score -= 10; }
            suggestions.add(str(assessment, "healthSuggestion"));
        }
        Integer actual = (Integer) out.get("actualAge"), bio = (Integer) out.get("biologicalAge");
        Integer diff = actual != null && bio != null && actual >= 0 ? actual - bio : null;
        if (diff != null) score += Math.max(-10, Math.min(10, diff));
        out.put("healthSummary", map("healthScore", score, "healthLevel", score >= 80 ? 1 : score >= 60 ? 2 : 3,
                "healthLevelName", score >= 80 ? "良好" : score >= 60 ? "一般" : "需关注", "healthTrend", 0, "trendDescription", "保持稳定",
                "riskAlerts", risks, "healthSuggestions", suggestions, "ageDifference", diff,
                "ageDifferenceDescription", diff == null ? null : diff >= 0 ? "比实际年龄年轻" + diff + "岁" : "比实际年龄大" + (-diff) + "岁"));
        List<JsonObject> reports = b.mine("report_records", user);
        if (reports.isEmpty()) {
            out.put("reportProfile", map("hasRecord", false));
        } else {
            JsonObject latest = reports.get(0), a = obj(latest, "analysisResult");
            List<String> abnormal = new ArrayList<>();
            for (JsonElement m : arr(a, "metrics")) {
                if (!"normal".equalsIgnoreCase(str(m.getAsJsonObject(), "abnormalFlag"))) abnormal.add(str(m.getAsJsonObject(), "name"));
            }
            int recheck = 180;
            for (JsonElement r : arr(a, "reminderItems")) recheck = Math.min(recheck, r.getAsJsonObject().get("daysFromNow").getAsInt());
            out.put("reportProfile", map("hasRecord", true, "latestRecordId", str(latest, "recordId"), "latestSummary", str(a, "overallSummary"),
                    "keyAbnormalMetrics", abnormal, "latestRiskLevel", str(a, "overallRiskLevel"), "latestReportType", str(a, "reportType"),
                    "latestCheckTime", str(latest, "createdAt"),
                    "nextRecheckDate", LocalDate.parse(str(latest, "createdAt").substring(0, 10)).plusDays(recheck).toString()));
        }
        return out;
    }

    // ----------------------------------------------------------- monitoring

    private void monitoring() {
        String base = "api/v1/health/monitoring";
        b.route("POST", base, true, req -> {
            JsonObject row = req.body.deepCopy();
            if (row.get("heartRate") == null || row.get("heartRate").isJsonNull()) throw new Fail(40000, "heartRate is required");
            row.addProperty("id", b.nextId());
            row.addProperty("createdAt", now());
            if (str(row, "measurementTime") == null) row.addProperty("measurementTime", now());
            int quality = row.has("dataQuality") && !row.get("dataQuality").isJsonNull() ? row.get("dataQuality").getAsInt() : 2;
            row.addProperty("dataQualityName", quality >= 3 ? "优" : quality == 2 ? "良" : "差");
            row.add("healthAssessment", b.gson.toJsonTree(assess(row)));
            b.insert("heart_rate", req.user, row);
            return row;
        });
        b.route("GET", base + "/latest", true, req -> {
            List<JsonObject> rows = b.mine("heart_rate", req.user);
            return rows.isEmpty() ? null : rows.get(0);
        });
        b.route("GET", base + "/records", true, req -> {
            List<JsonObject> rows = b.mine("heart_rate", req.user);
            int page = req.qInt("page", 1), size = req.qInt("pageSize", 20), pages = (rows.size() + size - 1) / size;
            return map("records", ReplacementBackend.page(rows, page, size), "totalCount", rows.size(), "currentPage", page,
                    "pageSize", size, "totalPages", pages, "hasNext", page < pages, "hasPrevious", page > 1);
        });
        b.route("GET", base + "/records/range", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : b.mine("heart_rate", req.user)) {
                String t = str(r, "measurementTime");
                // An end given as a day (yyyy-MM-dd, as the app asks) takes in the whole of that day.
                if ((req.q("startTime") == null || t.compareTo(req.q("startTime")) >= 0) && (req.q("endTime") == null
                        || t.substring(0, Math.min(t.length(), req.q("endTime").length())).compareTo(req.q("endTime")) <= 0)) out.add(r);
            }
            return out;
        });
        b.route("GET", base + "/stats", true, req -> {
            List<JsonObject> rows = b.mine("heart_rate", req.user);
            Map<String, Object> s = stats7d(rows);
            Map<String, Object> out = map("userId", req.user.userId, "totalMeasurements", rows.size(),
                    "latestMeasurementTime", s.get("latestMeasurementTime"), "avgHeartRate7d", s.get("avgHeartRate7d"),
                    "avgSystolic7d", s.get("avgSystolic7d"), "avgDiastolic7d", s.get("avgDiastolic7d"), "avgRespiratory7d", s.get("avgRespiratory7d"));
            if (!rows.isEmpty()) {
                JsonObject latest = rows.get(0);
                out.put("latestHeartRate", latest.get("heartRate").getAsInt());
                for (String[] f : new String[][]{{"latestSystolic", "systolicPressure"}, {"latestDiastolic", "diastolicPressure"}, {"latestRespiratory", "respiratoryRate"}}) {
                    if (latest.has(f[1]) && !latest.get(f[1]).isJsonNull()) out.put(f[0], latest.get(f[1]).getAsInt());
                }
                JsonObject a = obj(latest, "healthAssessment");
                int problems = a.get("heartRateStatus").getAsInt() + a.get("bloodPressureStatus").getAsInt() + a.get("respiratoryStatus").getAsInt();
                out.put("healthTrend", map("healthScore", Math.max(0, 100 - 15 * problems), "healthLevel", problems == 0 ? 1 : problems == 1 ? 2 : 3,
                        "healthLevelName", problems == 0 ? "良好" : problems == 1 ? "一般" : "需关注",
                        "heartRateTrend", 0, "bloodPressureTrend", 0, "respiratoryTrend", 0, "trendDescription", str(a, "healthSuggestion")));
            }
            return out;
        });
    }

    /** Heart rate 60-100, blood pressure below 120/80 (elevated to 139/89), breathing 12-20 count as normal. */
    private static Map<String, Object> assess(JsonObject r) {
        int hr = r.get("heartRate").getAsInt();
        int hrStatus = hr < 60 ? 1 : hr > 100 ? 2 : 0;
        int sys = intOr(r, "systolicPressure", 0), dia = intOr(r, "diastolicPressure", 0);
        int bpStatus = sys == 0 ? 0 : sys >= 140 || dia >= 90 ? 2 : sys >= 120 || dia >= 80 ? 1 : 0;
        int resp = intOr(r, "respiratoryRate", 16);
        int respStatus = resp < 12 || resp > 20 ? 1 : 0;
        List<String> tips = new ArrayList<>();
        if (hrStatus == 1) tips.add("心率偏慢，如伴头晕乏力请就医");
        if (hrStatus == 2) tips.add("心率偏快，请静息后复测");
        if (bpStatus == 2) tips.add("血压偏高，建议低盐饮食并就医评估");
        if (bpStatus == 1) tips.add("血压正常高值，注意减盐与运动");
        if (respStatus == 1) tips.add("呼吸频率异常，请静息后复测");
        return map("heartRateStatus", hrStatus, "heartRateStatusName", new String[]{"正常", "偏慢", "偏快"}[hrStatus],
                "bloodPressureStatus", bpStatus, "bloodPressureStatusName", new String[]{"正常", "偏高", "高"}[bpStatus],
                "respiratoryStatus", respStatus, "respiratoryStatusName", respStatus == 0 ? "正常" : "异常",
                "healthSuggestion", tips.isEmpty() ? "各项指标正常，请保持" : String.join("；", tips));
    }

    private static int intOr(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    private static Map<String, Object> stats7d(List<JsonObject> rows) {
        double[] sum = new double[4];
        int[] n = new int[4];
        int today = 0, week = 0, month = 0;
        String[] fields = {"heartRate", "systolicPressure", "diastolicPressure", "respiratoryRate"};
        for (JsonObject r : rows) {
            long ago = daysAgo(str(r, "measurementTime"));
            if (ago == 0) today++;
            if (ago < 30) month++;
            if (ago >= 7) continue;
            week++;
            for (int i = 0; i < fields.length; i++) {
                if (r.has(fields[i]) && !r.get(fields[i]).isJsonNull()) { sum[i] += r.get(fields[i]).getAsDouble(); n[i]++; }
            }
        }
        return map("avgHeartRate7d", n[0] == 0 ? null : sum[0] / n[0], "avgSystolic7d", n[1] == 0 ? null : sum[1] / n[1],
                "avgDiastolic7d", n[2] == 0 ? null : sum[2] / n[2], "avgRespiratory7d", n[3] == 0 ? null : sum[3] / n[3],
                "todayMeasurements", today, "weekMeasurements", week, "monthMeasurements", month, "totalMeasurements", rows.size(),
                "latestMeasurementTime", rows.isEmpty() ? null : str(rows.get(0), "measurementTime"));
    }

    // -------------------------------------------------------------- gesture

    private static final int MAX_ATTEMPTS = 5;

    private void gesture() {
        String base = "api/v1/users/me/gesture-password";
        b.route("GET", base + "/status", true, req -> {
            JsonObject g = gestureOf(req.user);
            return map("hasGesturePassword", g != null && str(g, "hash") != null, "createdAt", str(g, "createdAt"), "updatedAt", str(g, "updatedAt"));
        });
        b.route("POST", base, true, req -> setGesture(req.user, required(req, "patternHash")));
        b.route("POST", base + "/verify", true, req -> {
            JsonObject g = gestureOf(req.user);
            if (g == null || str(g, "hash") == null) throw new Fail(40410, "未设置手势密码");
            String lockUntil = str(g, "lockUntil");
            if (lockUntil != null && lockUntil.compareTo(now()) > 0) {
                return map("verified", false, "locked", true, "maxAttempts", MAX_ATTEMPTS, "failedAttempts", g.get("failed").getAsInt(), "lockUntil", lockUntil);
            }
            boolean ok = str(g, "hash").equals(req.str("patternHash"));
            int failed = ok ? 0 : g.get("failed").getAsInt() + 1;
            boolean locked = failed >= MAX_ATTEMPTS;
            g.addProperty("failed", locked ? 0 : failed);
            if (locked) g.addProperty("lockUntil", LocalDateTime.now().plusMinutes(30).format(TIME));
            return map("verified", ok, "locked", locked, "maxAttempts", MAX_ATTEMPTS, "failedAttempts", failed, "lockUntil", locked ? str(g, "lockUntil") : null);
        });
        b.route("POST", base + "/disable", true, req -> {
            JsonObject g = gestureOf(req.user);
            if (g != null) g.remove("hash");
            return map("enabled", false, "message", "手势密码已关闭");
        });
        b.route("POST", base + "/send-code", true, req -> {
            String phone = req.q("phone");
            if (phone == null || !phone.equals(req.user.phone)) throw new Fail(40020, "手机号与账号不一致");
            b.sendSmsCode(phone);
            return null;
        });
        b.route("DELETE", base, true, req -> {
            b.checkSmsCode(req.user.phone, req.str("code"));
            JsonObject g = gestureOf(req.user);
            if (g != null) {
                g.remove("hash");
                g.addProperty("failed", 0);
                g.remove("lockUntil");
            }
            String hash = req.str("newPatternHash");
            return hash == null || hash.isEmpty() ? map("enabled", false, "message", "手势密码已重置") : setGesture(req.user, hash);
        });
    }

    private JsonObject gestureOf(Account user) {
        return b.find("gestures", r -> r.get("userId").getAsLong() == user.userId);
    }

    private Map<String, Object> setGesture(Account user, String hash) {
        JsonObject g = gestureOf(user);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("createdAt", now());
            b.insert("gestures", user, g);
        }
        g.addProperty("hash", hash);
        g.addProperty("failed", 0);
        g.addProperty("updatedAt", now());
        return map("enabled", true, "message", "手势密码已设置");
    }

    // -------------------------------------------------------------- checkin

    /** Initial tasks by compliance: type, name, description, target days, difficulty (1-3). */
    private static final String[][] TASK_TEMPLATES = {
            {"sleep", "23点前入睡", "保证7小时睡眠", "21", "1"},
            {"exercise", "每日快走30分钟", "提升心肺功能", "21", "2"},
            {"diet", "每日五色蔬果", "均衡膳食抗氧化", "14", "1"},
            {"mind", "冥想10分钟", "缓解压力", "14", "2"},
    };

    private void generateTasks(Account user, int compliance) {
        // Lower compliance starts with fewer, easier tasks.
        int count = compliance >= 80 ? 4 : compliance >= 60 ? 3 : 2;
        for (int i = 0; i < count; i++) {
            addTask(user, TASK_TEMPLATES[i][0], TASK_TEMPLATES[i][1], TASK_TEMPLATES[i][2], Integer.parseInt(TASK_TEMPLATES[i][3]),
                    Integer.parseInt(TASK_TEMPLATES[i][4]), "ai_assessment");
        }
    }

    private JsonObject addTask(Account user, String type, String name, String description, int targetDays, int difficulty, String source) {
        JsonObject task = new JsonObject();
        task.addProperty("id", b.nextId());
        task.addProperty("taskType", type);
        task.addProperty("taskName", name);
        task.addProperty("description", description);
        task.addProperty("targetDays", targetDays);
        task.addProperty("difficulty", difficulty);
        task.addProperty("assignedAt", now());
        task.addProperty("source", source);
        return b.insert("checkin_tasks", user, task);
    }

    private void checkin() {
        b.route("GET", "api/v1/checkin/tasks", true, req -> {
            // Plan items added from a diagnosis become tasks the first time the list is read.
            for (JsonObject plan : b.mine("checkin_plan", req.user)) {
                if (!plan.has("taskId")) {
                    JsonObject task = addTask(req.user, str(plan, "category") != null ? str(plan, "category") : "lifestyle",
                            str(plan, "title"), str(plan, "description"), 7, 1, str(plan, "sourceType"));
                    plan.addProperty("taskId", task.get("id").getAsLong());
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject t : b.mine("checkin_tasks", req.user)) out.add(taskView(req.user, t));
            return out;
        });
        b.route("POST", "api/v1/checkin/submit", true, req -> {
            long taskId = req.body.get("taskId").getAsLong();
            JsonObject task = b.own("checkin_tasks", req.user, "id", String.valueOf(taskId));
            String date = req.str("checkinDate") != null ? req.str("checkinDate") : LocalDate.now().toString();
            if (b.find("checkins", r -> r.get("taskId").getAsLong() == taskId && date.equals(str(r, "checkinDate"))) != null) {
                throw new Fail(40930, "今日已打卡");
            }
            JsonObject row = req.body.deepCopy();
            row.addProperty("id", b.nextId());
            row.addProperty("checkinDate", date);
            row.addProperty("checkinTime", now());
            b.insert("checkins", req.user, row);
            int streak = streak(dates(req.user, taskId));
            Map<String, Object> badge = award(req.user, "FIRST_CHECKIN");
            if (badge == null && streak >= 7) badge = award(req.user, "STREAK_7");
            return map("id", row.get("id").getAsLong(), "taskId", taskId, "taskName", str(task, "taskName"), "taskType", str(task, "taskType"),
                    "userId", req.user.userId, "checkinDate", date, "checkinTime", str(row, "checkinTime"),
                    "completionRate", (double) intOr(row, "completionRate", 100), "qualityScore", intOr(row, "qualityScore", 0),
                    "note", req.str("note"), "earnedBadge", badge != null, "badgeInfo", badge, "streakDays", streak,
                    "rewardPoints", badge == null ? 0 : badge.get("rewardPoints"));
        });
        b.route("GET", "api/v1/checkin/stats", true, req -> {
            List<JsonObject> all = b.mine("checkins", req.user), tasks = b.mine("checkin_tasks", req.user);
            TreeSet<String> days = new TreeSet<>();
            int week = 0, month = 0;
            List<Integer> monthDays = new ArrayList<>();
            for (JsonObject c : all) {
                String d = str(c, "checkinDate");
                days.add(d);
                long ago = daysAgo(d);
                if (ago < 7) week++;
                if (ago < 30) month++;
                LocalDate ld = LocalDate.parse(d);
                if (ld.getMonth() == LocalDate.now().getMonth() && !monthDays.contains(ld.getDayOfMonth())) monthDays.add(ld.getDayOfMonth());
            }
            int completed = 0;
            for (JsonObject t : tasks) if (dates(req.user, t.get("id").getAsLong()).size() >= t.get("targetDays").getAsInt()) completed++;
            List<Map<String, Object>> badges = new ArrayList<>();
            for (JsonObject badge : b.mine("badges", req.user)) {
                badges.add(map("badgeCode", str(badge, "badgeCode"), "badgeName", str(badge, "badgeName"), "description", str(badge, "description"),
                        "rarity", badge.get("rarity").getAsInt(), "rarityName", str(badge, "rarityName"), "unlockedAt", str(badge, "unlockedAt")));
            }
            return map("userId", req.user.userId, "membershipActivated", req.user.memberActivatedAt != null, "totalCheckins", all.size(),
                    "thisWeekCheckins", week, "thisMonthCheckins", month, "currentStreak", streak(days), "maxStreak", maxStreak(days),
                    "completionRate7d", tasks.isEmpty() ? 0.0 : Math.min(1.0, week / (7.0 * tasks.size())),
                    "completionRate30d", tasks.isEmpty() ? 0.0 : Math.min(1.0, month / (30.0 * tasks.size())),
                    "totalTasks", tasks.size(), "activeTasks", tasks.size() - completed, "completedTasks", completed,
                    "firstCheckinAt", all.isEmpty() ? null : str(all.get(all.size() - 1), "checkinTime"),
                    "lastCheckinAt", all.isEmpty() ? null : str(all.get(0), "checkinTime"), "monthlyCheckinDays", monthDays, "badges", badges);
        });
        b.route("GET", "api/v1/checkin/tasks/generation-status", true, req -> {
            List<JsonObject> assessments = b.mine("assessments", req.user), tasks = b.mine("checkin_tasks", req.user);
            return map("userId", req.user.userId, "hasAiAssessment", !assessments.isEmpty(),
                    "aiAssessmentCompletedAt", assessments.isEmpty() ? null : str(assessments.get(0), "createdAt"),
                    "hasInitialTasks", !tasks.isEmpty(), "initialTasksGeneratedAt", tasks.isEmpty() ? null : str(tasks.get(tasks.size() - 1), "assignedAt"),
                    "hasAiTaskUpdate", false, "hasPendingNotification", false, "activeTaskCount", tasks.size(), "failureRecords", new ArrayList<>());
        });
        b.route("POST", "api/v1/checkin/tasks/regenerate", true, req -> {
            // New suggestions of the given type (or all types) that the user does not have yet.
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] t : TASK_TEMPLATES) {
                if (req.q("type") != null && !req.q("type").equals(t[0])) continue;
                if (b.find("checkin_tasks", r -> r.get("userId").getAsLong() == req.user.userId && t[1].equals(str(r, "taskName"))) != null) continue;
                out.add(map("taskName", t[1], "description", t[2], "taskType", t[0], "difficulty", Integer.parseInt(t[4]), "priority", 1,
                        "targetDays", Integer.parseInt(t[3]), "completionRule", "每日完成一次", "isBeginnerFriendly", "1".equals(t[4]),
                        "executionGuide", t[2], "expectedEffect", t[2], "generationReason", "补充尚未安排的" + t[0] + "类任务"));
            }
            return out;
        });
        b.route("GET", "api/v1/users/me/badges", true, req -> b.mine("badges", req.user));
        b.route("GET", "api/v1/users/me/badges/recent", true, req -> {
            List<JsonObject> all = b.mine("badges", req.user);
            return all.subList(0, Math.min(all.size(), req.qInt("limit", 3)));
        });
        b.route("GET", "api/v1/users/me/badges/stats", true, req -> {
            List<JsonObject> all = b.mine("badges", req.user);
            Map<Integer, int[]> rarity = new LinkedHashMap<>();
            Map<String, int[]> types = new LinkedHashMap<>();
            for (JsonObject badge : all) {
                int points = badge.get("rewardPoints").getAsInt();
                int[] r = rarity.computeIfAbsent(badge.get("rarity").getAsInt(), k -> new int[2]);
                r[0]++; r[1] += points;
                int[] t = types.computeIfAbsent(str(badge, "badgeType"), k -> new int[2]);
                t[0]++; t[1] += points;
            }
            List<Map<String, Object>> rarityStats = new ArrayList<>(), typeStats = new ArrayList<>();
            rarity.forEach((k, v) -> rarityStats.add(map("rarity", k, "rarityName", RARITY[k], "count", v[0], "totalPoints", v[1])));
            types.forEach((k, v) -> typeStats.add(map("badgeType", k, "typeName", k, "count", v[0], "totalPoints", v[1])));
            return map("userId", req.user.userId, "totalBadges", all.size(), "latestBadge", all.isEmpty() ? null : all.get(0),
                    "firstBadgeTime", all.isEmpty() ? null : str(all.get(all.size() - 1), "unlockedAt"),
                    "rarityStats", rarityStats, "typeStats", typeStats, "recentBadges", all.subList(0, Math.min(3, all.size())));
        });
    }

    private TreeSet<String> dates(Account user, long taskId) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject c : b.mine("checkins", user)) if (c.get("taskId").getAsLong() == taskId) days.add(str(c, "checkinDate"));
        return days;
    }

    /** Consecutive days ending today (or yesterday, when today is not checked in yet). */
    private static int streak(TreeSet<String> days) {
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    private static int maxStreak(TreeSet<String> days) {
        int best = 0, run = 0;
        LocalDate prev = null;
        for (String s : days) {
            LocalDate d = LocalDate.parse(s);
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            best = Math.max(best, run);
            prev = d;
        }
        return best;
    }

    private Map<String, Object> taskView(Account user, JsonObject t) {
        TreeSet<String> days = dates(user, t.get("id").getAsLong());
        int target = t.get("targetDays").getAsInt();
        boolean done = days.size() >= target;
        return map("id", t.get("id").getAsLong(), "taskName", str(t, "taskName"), "taskType", str(t, "taskType"), "taskTypeName", str(t, "taskType"),
                "description", str(t, "description"), "executionGuide", str(t, "description"), "expectedEffect", str(t, "description"),
                "targetDays", target, "status", done ? 2 : 1, "statusName", done ? "已完成" : "进行中",
                "currentStreak", streak(days), "maxStreak", maxStreak(days), "totalCompleted", days.size(),
                "progressPercentage", Math.min(100, days.size() * 100 / Math.max(1, target)), "assignedAt", str(t, "assignedAt"),
                "lastCompletedAt", days.isEmpty() ? null : days.last(), "firstCompletedAt", days.isEmpty() ? null : days.first(),
                "availableCheckinDate", LocalDate.now().toString(), "difficulty", t.get("difficulty").getAsInt(),
                "difficultyName", new String[]{"", "简单", "中等", "困难"}[t.get("difficulty").getAsInt()],
                "completionRule", "每日完成一次", "checkedInToday", days.contains(LocalDate.now().toString()));
    }

    // ---------------------------------------------------------------- sleep

    /** The sleep-stage model configuration rolled out to a share of users (by user id). */
    private static final String MODEL_CONFIG_VERSION = "2025.1";
    private static final int MODEL_ROLLOUT_PERCENT = 100;
    private static final String MODEL_CONFIG_JSON = "{\"weights\":[[0.2,0.24,1.1,0.42,0.92],[0.45,0.35,0.22,0.16,0.2],[0.2,0.1,-1.0,-0.4,-0.5]],\"bias\":[-0.3,0.26,-0.1]}";

    private void sleep() {
        String base = "api/v1/sleep/";
        b.route("POST", base + "upload", true, req -> {
            String sessionId = required(req, "sessionId");
            JsonObject row = req.body.deepCopy();
            JsonObject existing = b.find("sleep_sessions", r -> r.get("userId").getAsLong() == req.user.userId && sessionId.equals(str(r, "sessionId")));
            if (existing != null) {
                b.table("sleep_sessions").remove(existing);
                // A night uploaded again (the app's sync runs can send one night twice) keeps the label given on it.
                if (existing.has("subjectiveLabel")) row.add("subjectiveLabel", existing.get("subjectiveLabel"));
            }
            // The cloud refinement: deep sleep from the stage summary when it has one, and the score
            // re-weighted by the night's events.
            int deep = row.get("deepSleepMinutes").getAsInt();
            JsonObject summary = str(row, "stageSummaryJson") == null ? null : com.google.gson.JsonParser.parseString(str(row, "stageSummaryJson")).getAsJsonObject();
            if (summary != null && summary.has("deep")) deep = summary.get("deep").getAsInt();
            int events = row.get("snoreCount").getAsInt() + 2 * row.get("bruxismCount").getAsInt() + row.get("sleepTalkCount").getAsInt();
            int score = Math.max(0, Math.min(100, row.get("qualityScore").getAsInt() - Math.min(10, events / 5)));
            row.addProperty("refinedDeepSleepMinutes", deep);
            row.addProperty("refinedQualityScore", score);
            b.insert("sleep_sessions", req.user, row);
            int total = row.get("totalSleepMinutes").getAsInt();
            return map("sessionId", sessionId, "refinedDeepSleepMinutes", deep, "refinedQualityScore", score,
                    "explanation", "深睡" + deep + "分钟，占" + (total == 0 ? 0 : deep * 100 / total) + "%；夜间事件" + events + "次");
        });
        b.route("POST", base + "subjective-label", true, req -> {
            String sessionId = required(req, "sessionId");
            JsonObject session = b.find("sleep_sessions", r -> r.get("userId").getAsLong() == req.user.userId && sessionId.equals(str(r, "sessionId")));
            if (session == null) throw new Fail(404, "session not found");
            session.add("subjectiveLabel", req.body.deepCopy());
            return map("sessionId", sessionId, "updated", true, "savedAt", System.currentTimeMillis());
        });
        b.route("POST", base + "data-export", true, req -> {
            JsonObject row = new JsonObject();
            row.addProperty("requestedAt", now());
            row.addProperty("sessionCount", b.mine("sleep_sessions", req.user).size());
            b.insert("sleep_exports", req.user, row);
            return null;
        });
        b.route("POST", base + "data-delete", true, req -> {
            b.table("sleep_sessions").removeAll(b.mine("sleep_sessions", req.user));
            return null;
        });
        b.route("GET", base + "model-config", true, req -> req.user.userId % 100 < MODEL_ROLLOUT_PERCENT
                ? map("configVersion", MODEL_CONFIG_VERSION, "rolloutRatio", MODEL_ROLLOUT_PERCENT, "configJson", MODEL_CONFIG_JSON)
                : new Raw(204, "application/json", new byte[0]));
        b.route("POST", base + "model-config/feedback", true, req -> {
            if (!MODEL_CONFIG_VERSION.equals(req.str("configVersion"))) throw new Fail(40040, "unknown configVersion");
            b.insert("sleep_model_feedback", req.user, req.body.deepCopy());
            return null;
        });
    }

    // -------------------------------------------------------------- courses

    /** The courses it starts with: id, category, title, instructor, lesson titles (the first is free), minutes per lesson. */
    private static final Object[][] COURSES = {
            {1L, "1", "八段锦入门", "李老师", new String[]{"起势与呼吸", "两手托天理三焦", "左右开弓似射雕"}, 12},
            {2L, "1", "太极养生十二式", "王老师", new String[]{"太极站桩", "云手", "收势"}, 15},
            {3L, "2", "四季食养", "陈营养师", new String[]{"春季养肝", "夏季养心"}, 10},
            {4L, "3", "睡眠修复课", "赵医生", new String[]{"认识睡眠周期", "睡前放松法"}, 8},
    };
    private static final String[][] COURSE_CATEGORIES = {{"1", "传统功法"}, {"2", "饮食调理"}, {"3", "睡眠管理"}};

    private void courses() {
        String base = "api/v1/course/";
        b.route("GET", base + "categories", true, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : COURSE_CATEGORIES) {
                int count = 0;
                for (Object[] course : courseCatalog) if (c[0].equals(course[1])) count++;
                list.add(map("id", Long.parseLong(c[0]), "name", c[1], "iconUrl", null, "courseCount", count));
            }
            return map("categories", list);
        });
        b.route("GET", base + "list", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (Object[] c : courseCatalog) {
                if (req.q("categoryId") == null || req.q("categoryId").equals(c[1])) items.add(courseItem(req.user, c));
            }
            return ReplacementBackend.paged(items, req);
        });
        b.route("GET", base + "my", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (Object[] c : courseCatalog) {
                JsonObject item = courseItem(req.user, c);
                if (item.get("completedLessons").getAsInt() > 0 || item.get("isFavorite").getAsBoolean()) items.add(item);
            }
            return ReplacementBackend.paged(items, req);
        });
        b.route("GET", base + "featured", true, req -> courseItem(req.user, COURSES[0]));
        b.route("GET", base + "{courseId}", true, req -> {
            Object[] c = course(req.pathLong("courseId"));
            JsonObject item = courseItem(req.user, c);
            item.addProperty("coverUrl", (String) null);
            item.addProperty("playUrl", b.baseUrl + "files/course/" + c[0]);
            return item;
        });
        b.route("GET", base + "{courseId}/syllabus", true, req -> {
            Object[] c = course(req.pathLong("courseId"));
            List<Map<String, Object>> lessons = new ArrayList<>();
            String[] titles = (String[]) c[4];
            for (int i = 0; i < titles.length; i++) {
                long lessonId = (Long) c[0] * 100 + i + 1;
                lessons.add(map("id", lessonId, "title", titles[i], "sortOrder", i + 1, "durationMinutes", c[5], "isFree", i == 0,
                        "isCompleted", lessonDone(req.user, lessonId)));
            }
            return map("lessons", lessons);
        });
        b.route("POST", base + "{courseId}/progress", true, req -> {
            Object[] c = course(req.pathLong("courseId"));
            long lessonId = req.body.get("lessonId").getAsLong();
            int index = (int) (lessonId - (Long) c[0] * 100) - 1;
            if (index < 0 || index >= ((String[]) c[4]).length) throw new Fail(40400, "lesson not found");
            // Every lesson after the first is for members.
            if (index > 0 && ReplacementBackend.activeLevel(req.user) == 0) {
                throw new Fail(40310, "该课程需开通会员后学习");
            }
            Map<String, Object> badge = null;
            if (req.body.has("isCompleted") && req.body.get("isCompleted").getAsBoolean() && !lessonDone(req.user, lessonId)) {
                JsonObject row = new JsonObject();
                row.addProperty("lessonId", lessonId);
                row.addProperty("courseId", (Long) c[0]);
                row.addProperty("completedAt", now());
                b.insert("lesson_progress", req.user, row);
                badge = award(req.user, "FIRST_LESSON");
            }
            JsonObject item = courseItem(req.user, c);
            Map<String, Object> out = map("courseId", c[0], "completedLessons", item.get("completedLessons").getAsInt(),
                    "totalLessons", item.get("totalLessons").getAsInt(), "progressPercent", item.get("progressPercent").getAsInt(),
                    "pointsEarned", badge == null ? 0 : badge.get("rewardPoints"));
            out.putAll(earned(badge));
            return out;
        });
        b.route("POST", base + "{courseId}/favorite", true, req -> {
            long id = (Long) course(req.pathLong("courseId"))[0];
            JsonObject fav = b.find("course_favorites", r -> r.get("userId").getAsLong() == req.user.userId && r.get("courseId").getAsLong() == id);
            if (fav != null) {
                b.table("course_favorites").remove(fav);
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("courseId", id);
                b.insert("course_favorites", req.user, row);
            }
            return map("isFavorite", fav == null, "courseId", id);
        });
    }

    /** A new course at the end of the catalog, in one of its categories ("1"-"3"); its id. */
    long addCourse(String categoryId, String title, String instructor, int minutesPerLesson, String... lessons) {
        long id = b.nextId();
        courseCatalog.add(new Object[]{id, categoryId, title, instructor, lessons, minutesPerLesson});
        return id;
    }

    private Object[] course(long id) {
        for (Object[] c : courseCatalog) if ((Long) c[0] == id) return c;
        throw new Fail(40400, "course not found");
    }

    private boolean lessonDone(Account user, long lessonId) {
        return b.find("lesson_progress", r -> r.get("userId").getAsLong() == user.userId && r.get("lessonId").getAsLong() == lessonId) != null;
    }

    private JsonObject courseItem(Account user, Object[] c) {
        long id = (Long) c[0];
        int total = ((String[]) c[4]).length, done = 0;
        String last = null;
        for (JsonObject p : b.mine("lesson_progress", user)) {
            if (p.get("courseId").getAsLong() == id) {
                done++;
                if (last == null) last = str(p, "completedAt");
            }
        }
        boolean favorite = b.find("course_favorites", r -> r.get("userId").getAsLong() == user.userId && r.get("courseId").getAsLong() == id) != null;
        return b.gson.toJsonTree(map("id", id, "title", c[2], "description", c[2] + "，共" + total + "节", "thumbnailUrl", null,
                "format", "video", "categoryId", c[1], "instructor", map("name", c[3], "avatarUrl", null, "title", "讲师", "isVerified", true),
                "tags", new String[]{"养生"}, "completedLessons", done, "totalLessons", total, "durationMinutes", total * (Integer) c[5],
                "lastStudyTime", last, "isFavorite", favorite, "isNew", false, "progressPercent", done * 100 / total,
                "communityShareCount", 0)).getAsJsonObject();
    }

    // ------------------------------------------------------------- feedback

    private static final String[] FEEDBACK_STATUS = {"待处理", "处理中", "已解决", "已关闭"};
    private static final List<String> FEEDBACK_TYPES = java.util.Arrays.asList("BUG", "FEATURE", "EXPERIENCE", "OTHER");

    private void feedback() {
        b.route("POST", "api/v1/users/feedback", true, req -> {
            String content = required(req, "content");
            if (content.trim().length() < 5) throw new Fail(40050, "反馈内容至少5个字");
            String type = req.str("type") != null && FEEDBACK_TYPES.contains(req.str("type")) ? req.str("type") : "OTHER";
            JsonObject row = req.body.deepCopy();
            row.addProperty("id", b.nextId());
            row.addProperty("type", type);
            row.addProperty("status", 0);
            row.addProperty("statusText", FEEDBACK_STATUS[0]);
            row.addProperty("createdAt", now());
            return b.insert("feedback", req.user, row);
        });
        b.route("GET", "api/v1/users/feedback/my", true, req -> ReplacementBackend.page(b.mine("feedback", req.user), req.qInt("page", 1), req.qInt("pageSize", 20)));
        b.route("GET", "api/v1/users/feedback/admin/resolution-rate", true, req -> {
            int[] counts = new int[4];
            for (JsonObject f : b.table("feedback")) counts[f.get("status").getAsInt()]++;
            int total = counts[0] + counts[1] + counts[2] + counts[3];
            return map("totalCount", total, "pendingCount", counts[0], "processingCount", counts[1], "resolvedCount", counts[2],
                    "closedCount", counts[3], "resolutionRate", total == 0 ? 0.0 : (counts[2] + counts[3]) * 100.0 / total);
        });
        b.route("GET", "api/v1/app/version/check", false, req -> {
            int current = req.qInt("versionCode", 0);
            boolean update = current < LATEST_VERSION_CODE;
            return map("latestVersionCode", LATEST_VERSION_CODE, "latestVersionName", LATEST_VERSION_NAME, "updateDescription", "体验优化与问题修复",
                    "hasUpdate", update, "forceUpdate", update && current < MIN_SUPPORTED_VERSION_CODE,
                    "downloadUrl", update ? b.baseUrl + "files/app/latest.apk" : null, "fileSize", update ? 0L : null, "md5", null);
        });
    }

    // The latest release is the one this build installs (the manifest's version), so the app starts
    // without an update sheet.
    static final int LATEST_VERSION_CODE = 1;
    static final String LATEST_VERSION_NAME = "1.0";
    static final int MIN_SUPPORTED_VERSION_CODE = 1;

    // ----------------------------------------------------------- membership

    private static final String[][] BENEFITS = {
            {"1", "会员折扣", "商城商品享会员价", "1"},
            {"2", "全部课程", "解锁全部养生课程", "1"},
            {"3", "专属顾问", "一对一健康顾问", "2"},
            {"4", "年度体检解读", "专家解读体检报告", "3"},
    };

    private void membership() {
        b.route("GET", "api/v1/users/membership/me", true, req -> membershipOf(req.user));
        b.route("POST", "api/v1/users/membership/activate", true, req -> {
            // Membership opens with the first paid purchase of at least the silver threshold.
            if (ReplacementBackend.memberLevel(req.user) == 0) {
                throw new Fail(40320, "累计消费满" + (int) ReplacementBackend.LEVEL_THRESHOLDS[0] + "元后可开通会员");
            }
            if (req.user.memberActivatedAt == null) req.user.memberActivatedAt = now();
            return membershipOf(req.user);
        });
        b.route("GET", "api/v1/users/premium-cards/my", true, req -> map("list", b.mine("premium_cards", req.user)));
        b.route("GET", "api/v1/users/premium-cards/discount", true, req -> {
            List<JsonObject> cards = b.mine("premium_cards", req.user);
            int used = 0, available = 0;
            for (JsonObject c : cards) {
                if (c.get("remainingUses").getAsInt() > 0) available++;
                else used++;
            }
            return map("availableCount", available, "usedCount", used, "totalCount", cards.size(),
                    "discountRate", ReplacementBackend.LEVEL_DISCOUNTS[ReplacementBackend.activeLevel(req.user)]);
        });
        b.route("GET", "api/v1/users/premium-cards/benefits", true, req -> {
            int level = ReplacementBackend.activeLevel(req.user);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] benefit : BENEFITS) {
                int required = Integer.parseInt(benefit[3]);
                list.add(map("id", Long.parseLong(benefit[0]), "title", benefit[1], "description", benefit[2], "iconUrl", null,
                        "requiredLevel", required, "unlocked", level >= required));
            }
            return map("benefits", list);
        });
    }

    private Map<String, Object> membershipOf(Account user) {
        int level = ReplacementBackend.activeLevel(user);
        double rebate = level * 0.02;
        return map("memberLevel", level, "memberLevelName", ReplacementBackend.LEVEL_NAMES[level],
                "discountRate", ReplacementBackend.LEVEL_DISCOUNTS[level], "rebateRate", rebate,
                "totalSpent", user.totalSpent, "totalRebate", user.totalSpent * rebate, "activatedAt", user.memberActivatedAt,
                "expiresAt", user.memberActivatedAt == null ? null : ReplacementBackend.expiry(user).toString());
    }
}
