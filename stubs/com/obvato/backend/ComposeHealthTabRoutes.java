package com.obvato.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

/**
 * The Compose app's health tab (its RatingApi), for the replacement backend of ComposeRoutes: each
 * user has at most one running plan of daily actions. The tab is given for the local day of the
 * time zone it is asked in: the plan, with that day's actions and their check-ins, and the day
 * counts it may be extended by; the tab's revision moves with every change. A check-in names the
 * plan, an active action of it and the day the tab was last given for (another day is refused
 * with the out-of-range code), is applied once per Idempotency-Key and replaces that day's result.
 * Starting a plan adds a plan message; messages are listed newest first, a page at a time, with the
 * cursor of the older page. A running plan has no comparison yet. A direction's baseline asks for
 * questionnaires (a small catalog of its own, in the shape of the app's question templates); a
 * questionnaire is submitted with its form id and every question answered, once per
 * Idempotency-Key, and its requirement is then completed with the answers. Every answer carries
 * data (RatingApi's data is read as a JSON object, which a null is not). The JSON keys are those the
 * app's HealthTabJson reads: a section's and a plan message page's are those of the app's excluded
 * HealthTabMapper.parseAvailability and SourceFetcher; the rest are chosen there and here together.
 */
final class ComposeHealthTabRoutes {

    private static final int MESSAGE_PAGE = 20;
    private static final String[] CHECK_IN_RESULTS = {"DONE", "MISSED"};

    private static final class Plan {
        final String id;
        final String title;
        final List<String[]> actions = new ArrayList<>();
        final Map<String, Map<String, String>> checkIns = new HashMap<>();
        final List<Integer> extensionDays = new ArrayList<>();
        int revision;

        Plan(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    private static final class Account {
        Plan plan;
        long revision;
        String lastDay;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, String> completed = new LinkedHashMap<>();
    }

    /** A question template: its form version and its questions (id, text). */
    private static final class Template {
        final int version;
        final String[][] questions;

        Template(int version, String[][] questions) {
            this.version = version;
            this.questions = questions;
        }
    }

    /** Each direction's baseline requirements: requirement key and its questionnaire. */
    private static final Map<String, String[][]> BASELINES = new LinkedHashMap<>();
    private static final Map<String, Template> TEMPLATES = new LinkedHashMap<>();

    static {
        BASELINES.put("SLEEP", new String[][] {{"SLEEP_HABITS", "sleep-habits"}});
        TEMPLATES.put("sleep-habits", new Template(1, new String[][] {
                {"bedtime", "When do you usually go to bed?"},
                {"wakeups", "How often do you wake up at night?"}}));
    }

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(1);
    private final Map<ComposeRoutes.User, Account> tabs = new ConcurrentHashMap<>();
    private final Map<String, Object> answered = new ConcurrentHashMap<>();

    private ComposeHealthTabRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeHealthTabRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeHealthTabRoutes routes = new ComposeHealthTabRoutes(accounts);
        accounts.route(b, "GET", "api/v1/health/tab", routes::tab);
        accounts.route(b, "POST", "api/v1/health/plans", routes::startPlan);
        accounts.route(b, "PUT", "api/v1/health/plans/{planNo}/actions/{actionNo}/check-ins/{localDate}", routes::checkIn);
        accounts.route(b, "GET", "api/v1/health/plan-messages", routes::messages);
        accounts.route(b, "GET", "api/v1/health/plan-baselines/requirements", routes::requirements);
        accounts.route(b, "GET", "api/v1/health/question-templates/{key}", req -> template(req.path.get("key")));
        accounts.route(b, "POST", "api/v1/health/plan-questionnaires", routes::submitQuestionnaire);
        accounts.route(b, "GET", "api/v1/health/plans/{planNo}/comparison", req -> {
            routes.plan(routes.account(req), req.path.get("planNo"));
            throw new ComposeRoutes.Refused(404, 13003, "No comparison before the plan ends");
        });
        return routes;
    }

    private Account account(Req req) {
        return tabs.computeIfAbsent(accounts.user(req), u -> new Account());
    }

    private Plan plan(Account account, String planNo) {
        if (account.plan == null || !account.plan.id.equals(planNo)) {
            throw new ComposeRoutes.Refused(404, 13003, "No such plan");
        }
        return account.plan;
    }

    /** A section as the app's HealthTabMapper.parseAvailability reads it: its status and, when available, its fields. */
    private static JsonObject section(JsonElement value) {
        JsonObject section = value.isJsonNull() ? new JsonObject() : value.getAsJsonObject().deepCopy();
        section.addProperty("status", value.isJsonNull() ? "EMPTY" : "AVAILABLE");
        return section;
    }

    private synchronized Object tab(Req req) {
        Account account = account(req);
        String zone = req.q("timeZone");
        String day = LocalDate.now(zone == null ? ZoneId.of("UTC") : ZoneId.of(zone)).toString();
        account.lastDay = day;
        JsonObject tab = new JsonObject();
        tab.addProperty("revision", String.valueOf(account.revision));
        tab.add("plan", section(account.plan == null ? JsonNull.INSTANCE : planJson(account.plan, day)));
        tab.add("comparison", section(JsonNull.INSTANCE));
        tab.add("proposal", section(JsonNull.INSTANCE));
        return tab;
    }

    private static JsonObject planJson(Plan plan, String day) {
        JsonObject json = new JsonObject();
        json.addProperty("id", plan.id);
        json.addProperty("revision", plan.revision);
        JsonObject today = new JsonObject();
        today.addProperty("date", day);
        JsonArray actions = new JsonArray();
        Map<String, String> results = plan.checkIns.getOrDefault(day, new HashMap<>());
        for (String[] action : plan.actions) {
            JsonObject a = new JsonObject();
            a.addProperty("id", action[0]);
            a.addProperty("title", action[1]);
            a.addProperty("state", "ACTIVE");
            a.addProperty("result", results.get(action[0]));
            actions.add(a);
        }
        today.add("actions", actions);
        json.add("today", today);
        JsonArray extension = new JsonArray();
        plan.extensionDays.forEach(extension::add);
        json.add("extensionDays", extension);
        return json;
    }

    /** Starts a plan with the body's title, actions (their titles) and days; one runs at a time. */
    private synchronized Object startPlan(Req req) throws Exception {
        Account account = account(req);
        return ComposeRoutes.once(answered, req, accounts.user(req).userId, r -> {
            if (account.plan != null) {
                throw new ComposeRoutes.Refused(409, 13016, "A plan is running");
            }
            String title = r.str("title");
            JsonArray actions = r.body.getAsJsonArray("actions");
            if (title == null || actions == null || actions.size() == 0) {
                throw new ComposeRoutes.Refused(400, 13001, "A plan needs a title and actions");
            }
            Plan plan = new Plan("P" + ids.getAndIncrement(), title);
            for (JsonElement action : actions) {
                plan.actions.add(new String[] {"A" + ids.getAndIncrement(), action.getAsString()});
            }
            plan.extensionDays.add(7);
            plan.extensionDays.add(14);
            account.plan = plan;
            account.revision++;
            JsonObject message = new JsonObject();
            message.addProperty("messageNo", "M" + ids.getAndIncrement());
            message.addProperty("title", title);
            message.addProperty("planNo", plan.id);
            message.addProperty("createdAt", Instant.now().toString());
            message.add("readAt", JsonNull.INSTANCE);
            message.addProperty("stale", false);
            account.messages.add(0, message);
            JsonObject answer = new JsonObject();
            answer.addProperty("planNo", plan.id);
            return answer;
        });
    }

    private synchronized Object checkIn(Req req) throws Exception {
        Account account = account(req);
        return ComposeRoutes.once(answered, req, accounts.user(req).userId, r -> {
            Plan plan = plan(account, r.path.get("planNo"));
            String actionNo = r.path.get("actionNo");
            String[] action = null;
            for (String[] a : plan.actions) {
                if (a[0].equals(actionNo)) {
                    action = a;
                }
            }
            if (action == null) {
                throw new ComposeRoutes.Refused(404, 13003, "No such action");
            }
            String day = r.path.get("localDate");
            if (!day.equals(account.lastDay)) {
                throw new ComposeRoutes.Refused(409, 13021, "Check-in out of range");
            }
            String result = r.str("result");
            if (!java.util.Arrays.asList(CHECK_IN_RESULTS).contains(result)) {
                throw new ComposeRoutes.Refused(400, 13001, "Unknown result");
            }
            plan.checkIns.computeIfAbsent(day, d -> new LinkedHashMap<>()).put(actionNo, result);
            plan.revision++;
            account.revision++;
            JsonObject answer = new JsonObject();
            answer.addProperty("actionNo", actionNo);
            answer.addProperty("localDate", day);
            answer.addProperty("result", result);
            return answer;
        });
    }

    private synchronized Object messages(Req req) {
        Account account = account(req);
        String cursor = req.q("cursor");
        int from = cursor == null ? 0 : Integer.parseInt(cursor);
        int to = Math.min(account.messages.size(), from + MESSAGE_PAGE);
        return map("items", new ArrayList<>(account.messages.subList(Math.min(from, to), to)),
                "nextCursor", to < account.messages.size() ? String.valueOf(to) : null, "hasNewer", from > 0);
    }

    private synchronized Object requirements(Req req) {
        Account account = account(req);
        String[][] requirements = BASELINES.get(req.q("direction"));
        if (requirements == null) {
            throw new ComposeRoutes.Refused(404, 13003, "No such direction");
        }
        JsonArray list = new JsonArray();
        JsonArray completed = new JsonArray();
        for (String[] requirement : requirements) {
            JsonObject r = new JsonObject();
            r.addProperty("key", requirement[0]);
            r.addProperty("questionnaireId", requirement[1]);
            r.addProperty("satisfiedBy", account.completed.get(requirement[0]));
            list.add(r);
            if (account.completed.containsKey(requirement[0])) {
                completed.add(completed(account, requirement[0]));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("requirements", list);
        answer.add("completed", completed);
        answer.addProperty("useFallback", false);
        return answer;
    }

    private static Template known(String key) {
        Template template = TEMPLATES.get(key);
        if (template == null) {
            throw new ComposeRoutes.Refused(404, 13003, "No such questionnaire");
        }
        return template;
    }

    private static Object template(String key) {
        Template template = known(key);
        JsonObject form = new JsonObject();
        form.addProperty("formId", key);
        form.addProperty("version", template.version);
        JsonArray questions = new JsonArray();
        for (String[] question : template.questions) {
            JsonObject q = new JsonObject();
            q.addProperty("id", question[0]);
            q.addProperty("text", question[1]);
            questions.add(q);
        }
        form.add("questions", questions);
        return form;
    }

    /** A requirement's questionnaire answered in full on its form: the requirement is completed. */
    private synchronized Object submitQuestionnaire(Req req) throws Exception {
        Account account = account(req);
        return ComposeRoutes.once(answered, req, accounts.user(req).userId, r -> {
            String key = r.str("questionnaireId");
            String formId = r.str("formId");
            String[] requirement = null;
            for (String[][] requirements : BASELINES.values()) {
                for (String[] candidate : requirements) {
                    if (candidate[0].equals(key) && candidate[1].equals(formId)) {
                        requirement = candidate;
                    }
                }
            }
            if (requirement == null) {
                throw new ComposeRoutes.Refused(400, 13001, "Not this requirement's questionnaire");
            }
            JsonObject answers = r.body.getAsJsonObject("answers");
            List<String> texts = new ArrayList<>();
            for (String[] question : known(formId).questions) {
                JsonElement answer = answers == null ? null : answers.get(question[0]);
                if (answer == null || answer.isJsonNull() || answer.getAsString().isEmpty()) {
                    throw new ComposeRoutes.Refused(400, 13001, "Question " + question[0] + " not answered");
                }
                texts.add(answer.getAsString());
            }
            account.completed.put(key, String.join("; ", texts));
            account.revision++;
            return completed(account, key);
        });
    }

    /** A completed requirement: its key and the text of its answers. */
    private static JsonObject completed(Account account, String key) {
        JsonObject completed = new JsonObject();
        completed.addProperty("key", key);
        completed.addProperty("text", account.completed.get(key));
        return completed;
    }
}
