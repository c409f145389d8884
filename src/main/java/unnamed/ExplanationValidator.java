package unnamed;

import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExplanationValidator {

    public static final ExplanationValidator INSTANCE = new ExplanationValidator();

    public static JsonObject buildExplanationFromDraftV2(JsonObject draft, JsonObject source) {
        if (!draft.members.keySet().equals(iz.N(new String[]{"schemaVersion", "summary", "interpretations", "actions", "retest", "seekHelpRuleIds", "questions", "limitations"}))) {
            Logger2.error("Failed requirement.");
            return null;
        }
        if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(draft, "schemaVersion"), "observation-explanation-draft-v2")) {
            Logger2.error("Failed requirement.");
            return null;
        }
        JsonArray rules = buildSeekHelpRules(source);
        ArrayList<JsonElement> ruleElements = rules.elements;
        JsonArray draftRuleIds = draft.getAsJsonArray("seekHelpRuleIds");
        ArrayList<String> requestedIds = new ArrayList<>(ListUtils.h(draftRuleIds));
        for (JsonElement element : draftRuleIds.elements) {
            requestedIds.add(requireIdentifier(element));
        }
        if (CollectionUtils.countDistinct(requestedIds) != requestedIds.size()) {
            Logger2.error("Failed requirement.");
            return null;
        }
        Set requested = CollectionUtils.F0(requestedIds);
        ArrayList<String> ruleIds = new ArrayList<>(ListUtils.h(rules));
        for (JsonElement rule : ruleElements) {
            ruleIds.add(requireIdentifier(rule.getAsJsonObject().get("ruleId")));
        }
        if (!requested.equals(CollectionUtils.F0(ruleIds))) {
            Logger2.error("Failed requirement.");
            return null;
        }
        JsonObject explanation = draft.deepCopy();
        explanation.addProperty("schemaVersion", "observation-explanation-v1");
        explanation.remove("seekHelpRuleIds");
        JsonArray seekHelp = new JsonArray();
        for (JsonElement ruleElement : ruleElements) {
            JsonObject rule = ruleElement.getAsJsonObject();
            JsonArray clauses = rule.getAsJsonArray("clauses");
            for (JsonElement clauseElement : clauses.elements) {
                JsonObject clause = clauseElement.getAsJsonObject();
                JsonObject seekHelpClause = new JsonObject();
                seekHelpClause.r(clause.get("condition").deepCopy(), "condition");
                seekHelpClause.r(clause.get("action").deepCopy(), "action");
                seekHelpClause.r(rule.get("knowledgeRefs").deepCopy(), "knowledgeRefs");
                seekHelp.add(seekHelpClause);
            }
        }
        explanation.r(seekHelp, "seekHelp");
        return explanation;
    }

    public static JsonObject getFrozenReport(JsonObject report) {
        JsonObject frozenReport = report.getAsJsonObject("frozenReport");
        JsonElement nested = frozenReport.get("modelReport");
        if (nested != null) {
            if (!(nested instanceof JsonObject)) {
                nested = null;
            }
            if (nested != null) {
                frozenReport = nested.getAsJsonObject();
            }
        }
        return frozenReport;
    }

    public static JsonArray buildSeekHelpRules(JsonObject source) {
        Pair2[] noRules = new Pair2[0];
        TreeMap rules = new TreeMap<>();
        sm5.o(rules, noRules);
        Pair2[] noRefs = new Pair2[0];
        TreeMap refs = new TreeMap<>();
        sm5.o(refs, noRefs);

        JsonArray references = source.getAsJsonArray("knowledgeReferences");
        for (JsonElement referenceElement : references.elements) {
            JsonObject reference = referenceElement.getAsJsonObject();
            JsonArray referenceRules = reference.getAsJsonArray("seekHelpRules");
            if (referenceRules.elements.size() > 6) {
                Logger2.error("Failed requirement.");
                return null;
            }
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement ruleElement : referenceRules.elements) {
                JsonObject rule = ruleElement.getAsJsonObject();
                if (!rule.members.keySet().equals(iz.N(new String[]{"ruleId", "clauses"}))) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                String ruleId = requireIdentifier(rule.get("ruleId"));
                if (!ids.add(ruleId)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }

                JsonArray clauses = rule.getAsJsonArray("clauses");

                // Check size between 1 and 2
                int size = clauses.elements.size();
                if (size < 1 || size >= 3) {
                    Logger2.error("Failed requirement.");
                    return null;
                }

                for (JsonElement clauseElement : clauses.elements) {
                    JsonObject clause = clauseElement.getAsJsonObject();
                    if (!clause.members.keySet().equals(iz.N(new String[]{"clauseId", "condition", "action", "locator"}))) {
                        Logger2.error("Failed requirement.");
                        return null;
                    }
                    requireIdentifier(clause.get("clauseId"));

                    for (String field : (List<String>) ListUtils.n(new String[]{"condition", "action", "locator"})) {
                        JsonElement value = clause.get(field);
                        if (value instanceof JsonPrimitive && value.getAsJsonPrimitive().value instanceof String) {
                            String text = value.getAsString();
                            if (!Strings.Q(text) && value.getAsString().length() <= 400) {
                                continue;
                            }
                        }
                        Logger2.error("Failed requirement.");
                        return null;
                    }
                }

                if (rules.get(ruleId) != null && !Intrinsics.areEqual(rules.get(ruleId), rule)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                rules.put(ruleId, rule.deepCopy());

                Object ruleRefs = refs.get(ruleId);
                if (ruleRefs == null) {
                    ruleRefs = new TreeSet<>();
                    refs.put(ruleId, ruleRefs);
                }
                ((TreeSet) ruleRefs).add(requireIdentifier(reference.get("knowledgeRef")));
            }
        }

        if (rules.size() > 6) {
            Logger2.error("Failed requirement.");
            return null;
        }
        Set<String> clauseIds = new LinkedHashSet<>();
        JsonArray ruleElems = new JsonArray();
        int clauseCount = 0;

        for (Map.Entry entry : (Set<Map.Entry>) rules.entrySet()) {
            String ruleId = (String) entry.getKey();
            JsonObject rule = (JsonObject) entry.getValue();

            for (JsonElement clauseElement : rule.getAsJsonArray("clauses").elements) {
                String clauseId = requireIdentifier(clauseElement.getAsJsonObject().get("clauseId"));
                if (!clauseIds.add(clauseId)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                clauseCount++;
            }

            JsonObject ruleClauses = rule.deepCopy();
            JsonArray refArray = new JsonArray();
            for (String ref : (Iterable<String>) sm5.h(ruleId, refs)) {
                refArray.add(ref);
            }
            ruleClauses.r(refArray, "knowledgeRefs");
            ruleElems.add(ruleClauses);
        }

        if (clauseCount <= 9 && Intrinsics.areEqual(source.get("seekHelpRules"), ruleElems)) {
            return ruleElems;
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static boolean isV8OrV9Prompt(String prompt) {
        return Intrinsics.areEqual(prompt, "observation-explain-v8") || Intrinsics.areEqual(prompt, "observation-explain-v9");
    }

    public static final void requireKnownRefs(JsonObject jsonObject, String key, Set set) {
        JsonArray array = jsonObject.getAsJsonArray(key);
        ArrayList<String> values = new ArrayList<>(ListUtils.h(array));
        for (JsonElement item : array.elements) {
            if (!(item instanceof JsonPrimitive) || !(item.getAsJsonPrimitive().value instanceof String)) {
                Logger2.error("Failed requirement.");
                return;
            }
            values.add(item.getAsString());
        }
        if (!values.isEmpty() && values.size() <= 36 && CollectionUtils.countDistinct(values) == values.size()) {
            for (String value : values) {
                if (!set.contains(value)) {
                    Logger2.error("Failed requirement.");
                    return;
                }
            }
            return;
        }
        Logger2.error("Failed requirement.");
    }

    public static final void requireShortText(int maxLength, JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null && element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) {
            String text = element.getAsString();
            if (!Strings.Q(text) && element.getAsString().length() <= maxLength) {
                return;
            }
        }
        Logger2.error("Failed requirement.");
    }

    public static final void requireTextArray(JsonObject jsonObject, String key, int atLeast, int atMost, int maxLength) {
        JsonArray jsonArray = jsonObject.getAsJsonArray(key);
        int size = jsonArray.elements.size();
        if (atLeast <= size && size <= atMost) {
            for (JsonElement item : jsonArray.elements) {
                if (item instanceof JsonPrimitive && item.getAsJsonPrimitive().value instanceof String) {
                    String text = item.getAsString();
                    if (!Strings.Q(text) && item.getAsString().length() <= maxLength) {
                        continue;
                    }
                }
                Logger2.error("Failed requirement.");
                return;
            }
            return;
        }
        Logger2.error("Failed requirement.");
    }

    public static String toJsonString(String str) {
        StringBuilder r = new StringBuilder();
        r.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\"' || c == '\\') {
                r.append('\\').append(c);
            } else if (c == '\b') {
                r.append("\\b");
            } else if (c == '\u000c') {
                r.append("\\f");
            } else if (c == '\n') {
                r.append("\\n");
            } else if (c == '\r') {
                r.append("\\r");
            } else if (c == '\t') {
                r.append("\\t");
            } else if (c < ' ') {
                r.append("\\u");
                mob.a(16);
                String s = Integer.toString(c, 16);
                String hex = StringsKt.padStart(s.toUpperCase(Locale.ROOT), 4, '0');
                r.append(hex);
            } else {
                r.append(c);
            }
        }
        return r.append('\"').toString();
    }

    public static String sha256Hex(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = IdGenerator.digestString(str, kv0.a, digest);
            StringBuilder sb = CollectionUtils.newBuilder("");
            int count = 0;
            byte b;
            for (int index = 0; index < bytes.length; index = IdGenerator.appendFormat(new Object[]{b}, 1, "%02x", sb, index, 1)) {
                b = bytes[index];
                count++;
                if (count > 1) {
                    sb.append((CharSequence) "");
                }
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static JsonObject buildExplanationItem(JsonObject unit, JsonObject matching, JsonObject presentation, JsonObject source, int index) {
        ArrayList<String> observationIds = requireStringList(unit, "observationIds", 1, 3);
        if (!observationIds.isEmpty()) {
            for (String observationId : observationIds) {
                if (!requireStringList(matching, "matchingObservationIds", 1, 72).contains(observationId)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
            }
        }

        JsonArray factsArray = presentation.getAsJsonArray("facts");
        ArrayList<JsonObject> facts = new ArrayList<>(ListUtils.h(factsArray));
        for (JsonElement element : factsArray.elements) {
            facts.add(element.getAsJsonObject());
        }
        ArrayList<JsonObject> selectedFacts = new ArrayList<>();
        for (JsonObject fact : facts) {
            if (CollectionUtils.I(observationIds, JsonFieldReader2.getStringValue(fact, "observationId"))) {
                selectedFacts.add(fact);
            }
        }
        if (selectedFacts.size() != observationIds.size()) {
            Logger2.error("Failed requirement.");
            return null;
        }

        ArrayList<String> contextRefs = requireStringList(unit, "contextRefs", 0, 2);
        JsonArray contextsArray = presentation.getAsJsonArray("contexts");
        ArrayList<JsonObject> contexts = new ArrayList<>(ListUtils.h(contextsArray));
        for (JsonElement element : contextsArray.elements) {
            contexts.add(element.getAsJsonObject());
        }
        ArrayList<JsonObject> selectedContexts = new ArrayList<>();
        for (JsonObject context : contexts) {
            if (CollectionUtils.I(contextRefs, JsonFieldReader2.getStringValue(context, "contextRef"))) {
                selectedContexts.add(context);
            }
        }
        if (selectedContexts.size() != contextRefs.size()) {
            Logger2.error("Failed requirement.");
            return null;
        }

        JsonArray referencesArray = source.getAsJsonArray("knowledgeReferences");
        ArrayList<JsonObject> references = new ArrayList<>(ListUtils.h(referencesArray));
        for (JsonElement element : referencesArray.elements) {
            references.add(element.getAsJsonObject());
        }
        Set<String> selectedRefIds = new LinkedHashSet<>();
        ArrayList<String> unitRefs = requireStringList(matching, "knowledgeRefs", 1, 45);
        ArrayList<String> selectedRefs = new ArrayList<>();
        nextRef:
        for (String ref : unitRefs) {
            JsonObject found = null;
            boolean unique = false;
            for (JsonObject reference : references) {
                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(reference, "knowledgeRef"), ref)) {
                    if (unique) {
                        Logger2.error("Collection contains more than one matching element.");
                        return null;
                    }
                    found = reference;
                    unique = true;
                }
            }
            if (!unique) {
                Logger4.throwNoSuchElementWithMessage("Collection contains no element matching the predicate.");
                return null;
            }
            ArrayList<String> matchedIds = requireStringList(found, "matchingObservationIds", 1, 72);
            if (!matchedIds.isEmpty()) {
                // A reference is kept when it covers at least one of the item's observations
                for (String matchedId : matchedIds) {
                    if (observationIds.contains(matchedId)) {
                        selectedRefIds.addAll(matchedIds);
                        selectedRefs.add(ref);
                        continue nextRef;
                    }
                }
            }
        }
        if (selectedRefs.isEmpty() || !selectedRefIds.containsAll(observationIds)) {
            Logger2.error("Failed requirement.");
            return null;
        }

        JsonObject editorial = matching.getAsJsonObject("editorial");
        JsonObject sourceText = matching.getAsJsonObject("sourceText");
        ArrayList<String> factTexts = new ArrayList<>(ListUtils.h(selectedFacts));
        for (JsonObject fact : selectedFacts) {
            factTexts.add(JsonFieldReader2.getStringValue(fact, "text"));
        }
        ArrayList<String> contextTexts = new ArrayList<>(ListUtils.h(selectedContexts));
        for (JsonObject context : selectedContexts) {
            contextTexts.add(JsonFieldReader2.getStringValue(context, "text"));
        }

        JsonObject candidate = new JsonObject();
        boolean interpretation = Intrinsics.areEqual(JsonFieldReader2.getStringValue(matching, "kind"), "INTERPRETATION");
        String idPrefix = interpretation ? "interpretation_" : "action_";
        candidate.addProperty("id", new StringBuilder(idPrefix).append(index + 1).toString());
        candidate.r(matching.get("title").deepCopy(), "title");
        if (interpretation) {
            candidate.addProperty("explanation", CollectionUtils.V(CollectionUtils.h0(CollectionUtils.h0(factTexts, Collections.singletonList("资料解释：" + JsonFieldReader2.getStringValue(sourceText, "explanation"))), contextTexts), "\n", null, null, null, 62));
            candidate.r(editorial.get("conditions").deepCopy(), "conditions");
            ArrayList<String> counterEvidence = requireBoundedTextList(editorial, "counterEvidence", 0, 4, 300);
            ArrayList<String> safety = requireBoundedTextList(editorial, "safety", 0, 4, 300);
            ArrayList<String> boundaries = new ArrayList<>(ListUtils.h(safety));
            for (String line : safety) {
                boundaries.add("产品边界：" + line);
            }
            candidate.r(toJsonArray(CollectionUtils.h0(counterEvidence, boundaries)), "counterEvidence");
            candidate.r(editorial.get("missingInformation").deepCopy(), "missingInformation");
            getBoundedText(24000, candidate, "explanation");
        } else {
            String action = JsonFieldReader2.getStringValue(sourceText, "action");
            List actionLines = Collections.singletonList(action);
            ArrayList<String> safety = requireBoundedTextList(editorial, "safety", 0, 4, 300);
            ArrayList<String> safetyLines = new ArrayList<>(ListUtils.h(safety));
            for (String line : safety) {
                safetyLines.add("产品安全提醒：" + line);
            }
            candidate.addProperty("action", CollectionUtils.V(CollectionUtils.h0(actionLines, safetyLines), "\n", null, null, null, 62));
            String rationale = JsonFieldReader2.getStringValue(sourceText, "rationale");
            List rationaleLines = Collections.singletonList(rationale);
            ArrayList<String> conditions = requireBoundedTextList(editorial, "conditions", 0, 4, 300);
            ArrayList<String> conditionLines = new ArrayList<>(ListUtils.h(conditions));
            for (String line : conditions) {
                conditionLines.add("适用说明：" + line);
            }
            ArrayList withConditions = CollectionUtils.h0(rationaleLines, conditionLines);
            ArrayList<String> counters = requireBoundedTextList(editorial, "counterEvidence", 0, 4, 300);
            ArrayList<String> counterLines = new ArrayList<>(ListUtils.h(counters));
            for (String line : counters) {
                counterLines.add("还需考虑：" + line);
            }
            ArrayList withCounters = CollectionUtils.h0(withConditions, counterLines);
            ArrayList<String> missing = requireBoundedTextList(editorial, "missingInformation", 0, 4, 300);
            ArrayList<String> missingLines = new ArrayList<>(ListUtils.h(missing));
            for (String line : missing) {
                missingLines.add("仍需结合：" + line);
            }
            ArrayList withMissing = CollectionUtils.h0(withCounters, missingLines);
            ArrayList<String> factLines = new ArrayList<>(ListUtils.h(factTexts));
            for (String line : factTexts) {
                factLines.add("照片依据：" + line);
            }
            candidate.addProperty("rationale", CollectionUtils.V(CollectionUtils.h0(CollectionUtils.h0(withMissing, factLines), contextTexts), "\n", null, null, null, 62));
            getBoundedText(1000, candidate, "action");
            getBoundedText(24000, candidate, "rationale");
        }

        ArrayList<String> factIds = new ArrayList<>(ListUtils.h(selectedFacts));
        for (JsonObject fact : selectedFacts) {
            factIds.add(JsonFieldReader2.getStringValue(fact, "observationId"));
        }
        candidate.r(toJsonArray(factIds), "observationIds");
        candidate.r(toJsonArray(selectedRefs), "knowledgeRefs");
        ArrayList<String> answerIds = new ArrayList<>();
        for (JsonObject context : selectedContexts) {
            JsonElement answerRef = context.get("answerRef");
            String answerId;
            if (answerRef != null) {
                if (answerRef instanceof JsonNull) {
                    answerRef = null;
                }
                if (answerRef != null) {
                    answerId = answerRef.getAsString();
                } else {
                    answerId = null;
                }
            } else {
                answerId = null;
            }
            if (answerId != null) {
                answerIds.add(answerId);
            }
        }
        if (!answerIds.isEmpty()) {
            candidate.r(toJsonArray(answerIds), "answerRefs");
        }
        return candidate;
    }

    public static JsonObject itemCountSchema(int atLeast, int atMost) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("minItems", atLeast);
        jsonObject.addProperty("maxItems", atMost);
        return jsonObject;
    }

    public static String requireIdentifier(JsonElement element) {
        if (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) {
            String value = element.getAsString();
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,64}");
            if (pattern.matcher(value).matches()) {
                return element.getAsString();
            }
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static String summarizeFacts(JsonArray jsonArray) {
        ArrayList<String> lines = new ArrayList<>();
        int length = 0;
        for (JsonElement element : jsonArray.elements) {
            String line = element.getAsJsonObject().get("text").getAsString();
            length = length + (!lines.isEmpty() ? 1 : 0) + line.length();
            if (length + 15 > 1200) {
                break;
            }
            lines.add(line);
        }
        if (lines.size() < jsonArray.elements.size()) {
            lines.add("其余外观记录请查看逐图记录。");
        }
        return CollectionUtils.V(lines, "\n", null, null, null, 62);
    }

    public static JsonArray toJsonArray(List list) {
        JsonArray jsonArray = new JsonArray();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            jsonArray.add((String) iterator.next());
        }
        return jsonArray;
    }

    public static ArrayList<String> requireStringList(JsonObject jsonObject, String key, int atLeast, int atMost) {
        JsonElement element = jsonObject.get(key);
        if (element != null && element instanceof JsonArray) {
            int size = element.getAsJsonArray().elements.size();
            if (atLeast <= size && size <= atMost) {
                JsonArray array = element.getAsJsonArray();
                ArrayList<String> arrayList = new ArrayList<>(ListUtils.h(array));
                for (JsonElement item : array.elements) {
                    arrayList.add(requireIdentifier(item));
                }
                if (CollectionUtils.countDistinct(arrayList) == arrayList.size()) {
                    return arrayList;
                }
                Logger2.error("Failed requirement.");
                return null;
            }
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static ArrayList<JsonObject> requireObjectList(JsonObject jsonObject, String key, int atLeast, int atMost) {
        JsonElement element = jsonObject.get(key);
        if (element != null && element instanceof JsonArray) {
            int size = element.getAsJsonArray().elements.size();
            if (atLeast <= size && size <= atMost) {
                JsonArray array = element.getAsJsonArray();
                ArrayList<JsonObject> objectList = new ArrayList<>(ListUtils.h(array));
                for (JsonElement item : array.elements) {
                    if (!(item instanceof JsonObject)) {
                        Logger2.error("Failed requirement.");
                        return null;
                    }
                    objectList.add(item.getAsJsonObject());
                }
                return objectList;
            }
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static String getBoundedText(int maxLength, JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null && element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) {
            String text = element.getAsString();
            if (!Strings.Q(text) && text.length() <= maxLength) {
                return text;
            }
            Logger2.error("Failed requirement.");
            return null;
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static ArrayList<String> requireBoundedTextList(JsonObject jsonObject, String key, int atLeast, int atMost, int maxLength) {
        JsonElement element = jsonObject.get(key);
        if (element != null && element instanceof JsonArray) {
            int size = element.getAsJsonArray().elements.size();
            if (atLeast <= size && size <= atMost) {
                JsonArray array = element.getAsJsonArray();
                ArrayList<String> arrayList = new ArrayList<>(ListUtils.h(array));
                for (JsonElement item : array.elements) {
                    if (item instanceof JsonPrimitive && item.getAsJsonPrimitive().value instanceof String) {
                        String text = item.getAsString();
                        if (!Strings.Q(text) && item.getAsString().length() <= maxLength) {
                            arrayList.add(item.getAsString());
                            continue;
                        }
                    }
                    Logger2.error("Failed requirement.");
                    return null;
                }
                return arrayList;
            }
        }
        Logger2.error("Failed requirement.");
        return null;
    }

    public static void checkDerivationV1(JsonObject explanation, JsonObject source) {
        JsonElement rmd = source.get("rawModelDraft");

        if (!(rmd != null && rmd instanceof JsonPrimitive && rmd.getAsJsonPrimitive().value instanceof String)) {
            Logger2.error("Failed requirement.");
            return;
        }

        JsonObject recomputed = JsonParsing.parseJson(32768, rmd.getAsString(), false);

        if (!recomputed.equals(source.get("modelDraft")) || !buildExplanationFromDraftV2(recomputed, source).equals(explanation)) {
            Logger2.error("Failed requirement.");
            return;
        }

        JsonObject derivation = CollectionUtils.pairOf(
            "version", "observation-help-clauses-v1",
            "canonicalOrigin", "AI_WITH_FROZEN_SOURCE_CLAUSES"
        );

        derivation.addProperty("rawModelDraftSha256", sha256Hex(rmd.getAsString()));

        ExplanationValidator validator = ExplanationValidator.INSTANCE;
        derivation.addProperty("modelDraftSha256", sha256Hex(validator.canonicalJson(recomputed)));

        JsonElement seekHelpRules = source.get("seekHelpRules");
        derivation.addProperty("seekHelpRulesSha256", sha256Hex(validator.canonicalJson(seekHelpRules)));

        derivation.addProperty("canonicalModelReportSha256", sha256Hex(validator.canonicalJson(explanation)));

        JsonArray paths = new JsonArray();
        paths.add("seekHelp");
        derivation.r(paths, "sourceDerivedPaths");

        if (Intrinsics.areEqual(source.get("derivation"), derivation)) {
            return;
        }
        Logger2.error("Failed requirement.");
    }

    public final String canonicalJson(JsonElement element) {
        if (element instanceof JsonObject) {
            return CollectionUtils.V(CollectionsKt.sorted(element.getAsJsonObject().members.keySet()), ",", "{", "}", new ActionHandler8(6, element), 24);
        }
        if (element instanceof JsonArray) {
            return CollectionUtils.V(element.getAsJsonArray(), ",", "[", "]",
                    new SyncActionHandler(1, this, ExplanationValidator.class, "canonicalJson",
                    "canonicalJson(Lcom/google/gson/JsonElement;)Ljava/lang/String;", 0, 23), 24);
        }
        if (element instanceof JsonNull) {
            return "null";
        }
        if (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) {
            return toJsonString(element.getAsString());
        }
        Logger2.warn("NON_TEXT_EXPLANATION_SCHEMA");
        return null;
    }

    public final JsonObject buildExplanationFromPlan(JsonObject draft, JsonObject source) {
        if (!draft.members.keySet().equals(iz.N(new String[]{"schemaVersion", "interpretations", "actions", "seekHelpRuleIds"}))) {
            Logger2.error("Failed requirement.");
            return null;
        }
        if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(draft, "schemaVersion"), "observation-explanation-plan-v1")) {
            Logger2.error("Failed requirement.");
            return null;
        }

        JsonObject presentation = validatePresentation(source);

        JsonArray unitsArray = presentation.getAsJsonArray("units");
        ArrayList<JsonObject> units = new ArrayList<>(ListUtils.h(unitsArray));
        for (JsonElement element : unitsArray.elements) {
            units.add(element.getAsJsonObject());
        }

        JsonArray rules = buildSeekHelpRules(source);
        ArrayList<JsonElement> ruleElements = rules.elements;
        Set planRuleIds = CollectionUtils.F0(requireStringList(draft, "seekHelpRuleIds", 0, 6));
        ArrayList<String> ruleIds = new ArrayList<>(ListUtils.h(rules));
        for (JsonElement rule : ruleElements) {
            ruleIds.add(requireIdentifier(rule.getAsJsonObject().get("ruleId")));
        }
        if (!planRuleIds.equals(CollectionUtils.F0(ruleIds))) {
            Logger2.error("Failed requirement.");
            return null;
        }

        AbstractCollection<String> contextRefs = new LinkedHashSet<>();
        AbstractCollection<String> observationIds = new LinkedHashSet<>();

        JsonObject explanation = JsonBuilder.of("schemaVersion", "observation-explanation-v1");
        explanation.r(presentation.get("summary").deepCopy(), "summary");

        for (Pair2 pair : (List<Pair2>) ListUtils.n(new Pair2[]{new Pair2("interpretations", "INTERPRETATION"), new Pair2("actions", "CARE")})) {
            String section = (String) pair.first;
            String kind = (String) pair.second;
            ArrayList<JsonObject> planUnits = requireObjectList(draft, section, 1, 6);
            Set<String> seenItems = new LinkedHashSet<>();
            JsonArray items = new JsonArray();
            int index = 0;
            for (JsonObject planUnit : planUnits) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!planUnit.members.keySet().equals(iz.N(new String[]{"unitId", "observationIds", "contextRefs"}))) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                String unitId = requireIdentifier(planUnit.get("unitId"));
                JsonObject matching = null;
                boolean found = false;
                for (JsonObject unit : units) {
                    if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "unitId"), unitId) && Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "kind"), kind)) {
                        if (found) {
                            Logger2.error("Collection contains more than one matching element.");
                            return null;
                        }
                        matching = unit;
                        found = true;
                    }
                }
                if (!found) {
                    Logger4.throwNoSuchElementWithMessage("Collection contains no element matching the predicate.");
                    return null;
                }

                ArrayList<String> planObservationIds = requireStringList(planUnit, "observationIds", 1, 3);
                String key = CollectionUtils.V(CollectionsKt.sorted(planObservationIds), ",", null, null, null, 62);
                if (!seenItems.add(unitId + ":" + key)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                contextRefs.addAll(requireStringList(planUnit, "contextRefs", 0, 2));
                if (Intrinsics.areEqual(section, "interpretations")) {
                    observationIds.addAll(planObservationIds);
                }
                items.add(buildExplanationItem(planUnit, matching, presentation, source, index));
                index = nextIndex;
            }
            explanation.r(items, section);
        }

        if (!contextRefs.containsAll(requireStringList(presentation, "requiredContextRefs", 0, 99))) {
            Logger2.error("Failed requirement.");
            return null;
        }

        JsonArray observationsArray = getFrozenReport(source).getAsJsonArray("observations");
        ArrayList<JsonObject> observations = new ArrayList<>(ListUtils.h(observationsArray));
        for (JsonElement element : observationsArray.elements) {
            observations.add(element.getAsJsonObject());
        }
        ArrayList<JsonObject> interpretationUnits = new ArrayList<>();
        for (JsonObject unit : units) {
            if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "kind"), "INTERPRETATION")) {
                interpretationUnits.add(unit);
            }
        }
        ArrayList<String> matchedIds = new ArrayList<>();
        for (JsonObject unit : interpretationUnits) {
            s31.y(matchedIds, requireStringList(unit, "matchingObservationIds", 1, 72));
        }
        Set matchedIdSet = CollectionUtils.F0(matchedIds);
        ArrayList<JsonObject> supportedObservations = new ArrayList<>();
        for (JsonObject observation : observations) {
            if (CollectionUtils.I((Iterable) matchedIdSet, JsonFieldReader2.getStringValue(observation, "observationId"))) {
                supportedObservations.add(observation);
            }
        }
        ArrayList<String> supportedImages = new ArrayList<>(ListUtils.h(supportedObservations));
        for (JsonObject observation : supportedObservations) {
            supportedImages.add(getBoundedText(32, observation, "imageRef"));
        }
        Set supportedImageSet = CollectionUtils.F0(supportedImages);
        ArrayList<JsonObject> interpretedObservations = new ArrayList<>();
        for (JsonObject observation : observations) {
            if (CollectionUtils.I(observationIds, JsonFieldReader2.getStringValue(observation, "observationId"))) {
                interpretedObservations.add(observation);
            }
        }
        ArrayList<String> interpretedImages = new ArrayList<>(ListUtils.h(interpretedObservations));
        for (JsonObject observation : interpretedObservations) {
            interpretedImages.add(getBoundedText(32, observation, "imageRef"));
        }
        // Every image with a supported observation must be covered by an interpretation
        if (!CollectionUtils.F0(interpretedImages).containsAll(supportedImageSet)) {
            Logger2.error("Failed requirement.");
            return null;
        }

        explanation.r(presentation.get("retest").deepCopy(), "retest");
        JsonArray seekHelp = new JsonArray();
        for (JsonElement ruleElement : ruleElements) {
            JsonObject rule = ruleElement.getAsJsonObject();
            JsonArray clauses = rule.getAsJsonArray("clauses");
            for (JsonElement clauseElement : clauses.elements) {
                JsonObject clause = clauseElement.getAsJsonObject();
                JsonObject seekHelpClause = new JsonObject();
                seekHelpClause.r(clause.get("condition").deepCopy(), "condition");
                seekHelpClause.r(clause.get("action").deepCopy(), "action");
                seekHelpClause.r(rule.get("knowledgeRefs").deepCopy(), "knowledgeRefs");
                seekHelp.add(seekHelpClause);
            }
        }
        explanation.r(seekHelp, "seekHelp");
        explanation.r(presentation.get("questions").deepCopy(), "questions");
        explanation.r(presentation.get("limitations").deepCopy(), "limitations");
        return explanation;
    }

    public final JsonObject validateOutput(JsonObject draft, String str) {
        Integer maxItems = 6;
        Integer minItems = 1;
        try {
            JsonObject parsed = JsonParsing.parseJsonWithDefaults(0, 2, str, true);

            if (!parsed.keySet().equals(iz.N(new String[]{"schemaVersion", "summary", "interpretations", "actions", "retest", "seekHelp", "questions", "limitations"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(parsed, "schemaVersion"), "observation-explanation-v1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JsonObject frozenReport = getFrozenReport(draft);
            JsonArray observationsArray = frozenReport.getAsJsonArray("observations");
            ArrayList<String> observationIds = new ArrayList<>(ListUtils.h(observationsArray));
            for (JsonElement element : observationsArray.elements) {
                observationIds.add(JsonFieldReader2.getStringValue(element.getAsJsonObject(), "observationId"));
            }
            Set observationIdSet = CollectionUtils.F0(observationIds);

            JsonArray knowledgeRefsArray = draft.getAsJsonArray("knowledgeReferences");
            ArrayList<String> knowledgeRefs = new ArrayList<>(ListUtils.h(knowledgeRefsArray));
            for (JsonElement element : knowledgeRefsArray.elements) {
                knowledgeRefs.add(JsonFieldReader2.getStringValue(element.getAsJsonObject(), "knowledgeRef"));
            }
            Set knowledgeRefSet = CollectionUtils.F0(knowledgeRefs);

            boolean isV8OrV9 = isV8OrV9Prompt(JsonFieldReader2.getStringValue(draft, "promptVersion"));
            requireShortText(isV8OrV9 ? 1200 : 600, parsed, "summary");

            Triple interpretations = new Triple("interpretations", minItems, maxItems);
            Triple actions = new Triple("actions", minItems, maxItems);
            Integer noItems = 0;
            int seekHelpMax = CollectionUtils.I((Iterable) iz.N(new String[]{"observation-explain-v7", "observation-explain-v8",
                    "observation-explain-v9"}), JsonFieldReader2.getStringValue(draft, "promptVersion")) ? 9 : 4;
            Triple[] sections = new Triple[3];
            sections[0] = interpretations;
            sections[1] = actions;
            Integer seekHelpLimit = seekHelpMax;
            sections[2] = new Triple("seekHelp", noItems, seekHelpLimit);

            for (Triple section : (List<Triple>) ListUtils.n(sections)) {
                String sectionName = (String) section.first;
                int minSize = ((Number) section.second).intValue();
                int maxSize = ((Number) section.third).intValue();

                JsonArray currentArray = parsed.getAsJsonArray(sectionName);
                int size = currentArray.elements.size();
                if (minSize > size || size > maxSize) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                Set<String> sectionIds = new LinkedHashSet<>();
                for (JsonElement element : currentArray.elements) {
                    JsonObject item = element.getAsJsonObject();

                    requireKnownRefs(item, "knowledgeRefs", knowledgeRefSet);

                    if (item.members.containsKey("answerRefs")) {
                        JsonArray answerEvidenceArray = draft.getAsJsonArray("answerEvidence");
                        Set evidenceRefs;
                        if (answerEvidenceArray != null) {
                            ArrayList<String> refList = new ArrayList<>(ListUtils.h(answerEvidenceArray));
                            for (JsonElement evidence : answerEvidenceArray.elements) {
                                refList.add(JsonFieldReader2.getStringValue(evidence.getAsJsonObject(), "answerRef"));
                            }
                            evidenceRefs = CollectionUtils.F0(refList);
                        } else {
                            evidenceRefs = null;
                        }
                        if (evidenceRefs == null) {
                            evidenceRefs = mc2.a;
                        }

                        JsonArray answerRefsArray = item.getAsJsonArray("answerRefs");
                        ArrayList<String> answerRefsList = new ArrayList<>(ListUtils.h(answerRefsArray));
                        for (JsonElement ref : answerRefsArray.elements) {
                            if (!(ref instanceof JsonPrimitive) || !(ref.getAsJsonPrimitive().value instanceof String)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            answerRefsList.add(ref.getAsString());
                        }

                        if (answerRefsList.size() > 2 || CollectionUtils.A0(CollectionUtils.E0(answerRefsList)).size() != answerRefsList.size()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        for (String answerRef : answerRefsList) {
                            if (!evidenceRefs.contains(answerRef)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }

                    if (!Intrinsics.areEqual(sectionName, "seekHelp")) {
                        String id = JsonFieldReader2.getStringValue(item, "id");
                        if (id == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,32}");
                        if (!pattern.matcher(id).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (!sectionIds.add(JsonFieldReader2.getStringValue(item, "id"))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        requireShortText(80, item, "title");
                        requireKnownRefs(item, "observationIds", observationIdSet);

                        JsonArray obsIdsArray = item.getAsJsonArray("observationIds");
                        ArrayList<String> obsIds = new ArrayList<>(ListUtils.h(obsIdsArray));
                        for (JsonElement obsId : obsIdsArray.elements) {
                            obsIds.add(obsId.getAsString());
                        }
                        Set obsIdSet = CollectionUtils.F0(obsIds);

                        Set coveredObsIds = new LinkedHashSet<>();

                        JsonArray itemRefsArray = item.getAsJsonArray("knowledgeRefs");
                        nextRef:
                        for (JsonElement ref : itemRefsArray.elements) {
                            JsonArray knowledgeRefsDraft = draft.getAsJsonArray("knowledgeReferences");
                            for (JsonElement reference : knowledgeRefsDraft.elements) {
                                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(reference.getAsJsonObject(), "knowledgeRef"), ref.getAsString())) {
                                    JsonArray matchingObsIdsArray = reference.getAsJsonObject().getAsJsonArray("matchingObservationIds");
                                    ArrayList<String> matchingIds = new ArrayList<>(ListUtils.h(matchingObsIdsArray));
                                    for (JsonElement matchingId : matchingObsIdsArray.elements) {
                                        matchingIds.add(matchingId.getAsString());
                                    }
                                    Set matchingIdSet = CollectionUtils.F0(matchingIds);
                                    // The reference must support at least one of the item's observations
                                    for (String matchingId : (Iterable<String>) matchingIdSet) {
                                        if (obsIdSet.contains(matchingId)) {
                                            coveredObsIds.addAll(matchingIdSet);
                                            continue nextRef;
                                        }
                                    }
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }

                        if (!coveredObsIds.containsAll(obsIdSet)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }

                    if (Intrinsics.areEqual(sectionName, "interpretations")) {
                        if (!if8.d(item.keySet(), "answerRefs").equals(iz.N(new String[]{"id", "title", "explanation", "observationIds", "knowledgeRefs", "conditions", "counterEvidence", "missingInformation"}))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        requireShortText(isV8OrV9 ? 24000 : 1000, item, "explanation");
                        Iterator textKeyIter = ListUtils.n(new String[]{"conditions", "counterEvidence", "missingInformation"}).iterator();
                        while (textKeyIter.hasNext()) {
                            requireTextArray(item, (String) textKeyIter.next(), 0, 4, 300);
                        }
                    } else if (Intrinsics.areEqual(sectionName, "actions")) {
                        if (!if8.d(item.keySet(), "answerRefs").equals(iz.N(new String[]{"id", "title", "action", "rationale", "observationIds", "knowledgeRefs"}))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        requireShortText(isV8OrV9 ? 1000 : 400, item, "action");
                        requireShortText(isV8OrV9 ? 24000 : 400, item, "rationale");
                    } else {
                        if (!item.keySet().equals(iz.N(new String[]{"condition", "action", "knowledgeRefs"}))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        requireShortText(400, item, "condition");
                        requireShortText(400, item, "action");
                    }
                }
            }

            JsonObject retest = parsed.getAsJsonObject("retest");
            if (!retest.keySet().equals(iz.N(new String[]{"timing", "instruction", "knowledgeRefs"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            requireShortText(120, retest, "timing");
            requireShortText(400, retest, "instruction");

            if (isV8OrV9) {
                if (!retest.equals(validatePresentation(draft).get("retest"))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else {
                requireKnownRefs(retest, "knowledgeRefs", knowledgeRefSet);
            }

            requireTextArray(parsed, "questions", 0, 2, 120);
            requireTextArray(parsed, "limitations", 1, 6, 300);

            if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(draft, "status"), "COMPLETED")) {
                String promptVersion = JsonFieldReader2.getStringValue(draft, "promptVersion");
                if (promptVersion != null) {
                    switch (promptVersion) {
                        case "observation-explain-v7":
                            checkDerivationV1(parsed, draft);
                            return parsed;
                        case "observation-explain-v8":
                        case "observation-explain-v9":
                            checkDerivationPlan(parsed, draft);
                            return parsed;
                        default:
                            return parsed;
                    }
                }
            }
            return parsed;
        } catch (Exception e) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }
    }

    public final JsonObject parseModelOutput(JsonObject draft, String rawText) {
        if (!CollectionUtils.I((Iterable) iz.N(new String[]{"observation-explain-v7", "observation-explain-v8",
                "observation-explain-v9"}), JsonFieldReader2.getStringValue(draft, "promptVersion"))) {
            return validateOutput(draft, rawText);
        }

        try {
            byte[] rawBytes = rawText.getBytes(kv0.a);
            if (rawBytes.length > 131072) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JsonObject modelDraft = JsonParsing.parseJson(32768, rawText, false);

            JsonObject explanation;
            if (isV8OrV9Prompt(JsonFieldReader2.getStringValue(draft, "promptVersion"))) {
                explanation = buildExplanationFromPlan(modelDraft, draft);
            } else {
                explanation = buildExplanationFromDraftV2(modelDraft, draft);
            }
            validateOutput(draft, explanation.toString());

            JsonObject result = new JsonObject();
            result.r(modelDraft, "modelDraft");
            result.addProperty("rawModelDraft", rawText);
            result.addProperty("rawModelDraftSha256", sha256Hex(rawText));
            return result;
        } catch (Exception e) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }
    }

    public final String buildExplanationInput(JsonObject draft) {
        if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(draft, "promptVersion"), "observation-explain-v9")) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }
        try {
            if (!isV8OrV9Prompt(JsonFieldReader2.getStringValue(draft, "promptVersion"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Check analysisInput
            JsonObject analysisInput = null;
            JsonElement aiElem = draft.get("analysisInput");
            if (aiElem instanceof JsonObject) {
                analysisInput = aiElem.getAsJsonObject();
            }
            if (analysisInput == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            if (!analysisInput.members.keySet().equals(iz.N(new String[]{"version", "userFocus", "context"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Check version
            String version = null;
            JsonElement vElem = analysisInput.get("version");
            if (vElem instanceof JsonPrimitive && vElem.getAsJsonPrimitive().value instanceof String) {
                version = vElem.getAsString();
            }
            if (!Intrinsics.areEqual(version, "photo-explanation-input-v2")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Check context
            JsonElement ctxElem = analysisInput.get("context");
            if (ctxElem == null || !(ctxElem instanceof JsonObject)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Check userFocus
            JsonElement focusElem = analysisInput.get("userFocus");
            if (focusElem == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!(focusElem instanceof JsonNull)) {
                if (!(focusElem instanceof JsonObject)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonObject focus = focusElem.getAsJsonObject();
                if (!focus.members.keySet().equals(iz.N(new String[]{"source", "text"}))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String source = null;
                JsonElement sElem = focus.get("source");
                if (sElem instanceof JsonPrimitive && sElem.getAsJsonPrimitive().value instanceof String) {
                    source = sElem.getAsString();
                }
                if (!Intrinsics.areEqual(source, "TASK_INPUT_FOCUS_QUESTION")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String text = null;
                JsonElement tElem = focus.get("text");
                if (tElem instanceof JsonPrimitive && tElem.getAsJsonPrimitive().value instanceof String) {
                    text = tElem.getAsString();
                }
                if (text == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (Strings.Q(text) || text.length() > 200) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } catch (Exception e) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }

        JsonObject presentation = validatePresentation(draft);
        JsonObject input = new JsonObject();

        JsonObject frozenReport;
        try {
            frozenReport = new JsonObject();
            frozenReport.addProperty("schemaVersion", "photo-2");
            JsonArray mappedArray = new JsonArray();
            for (JsonElement item : getFrozenReport(draft).getAsJsonArray("observations").elements) {
                JsonObject observation = item.getAsJsonObject();
                JsonObject mapped = new JsonObject();
                for (String key : (List<String>) ListUtils.n(new String[]{"observationId", "imageRef", "view", "laterality", "regionCode", "featureCode", "value", "visibility"})) {
                    mapped.addProperty(key, getBoundedText(64, observation, key));
                }
                mappedArray.add(mapped);
            }
            frozenReport.r(mappedArray, "observations");
        } catch (Exception e) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }
        input.r(frozenReport, "frozenReport");

        JsonObject selectionView = presentation.deepCopy();
        selectionView.addProperty("version", "observation-explanation-selection-input-v1");

        JsonArray observationsArray = getFrozenReport(draft).getAsJsonArray("observations");
        ArrayList<JsonObject> observations = new ArrayList<>(ListUtils.h(observationsArray));
        for (JsonElement element : observationsArray.elements) {
            observations.add(element.getAsJsonObject());
        }

        for (JsonElement element : selectionView.getAsJsonArray("units").elements) {
            JsonObject unit = element.getAsJsonObject();
            Set matchIds = CollectionUtils.F0(requireStringList(unit, "matchingObservationIds", 1, 72));
            unit.remove("matchingObservationIds");

            ArrayList<JsonObject> matchingObservations = new ArrayList<>();
            for (JsonObject observation : observations) {
                if (CollectionUtils.I((Iterable) matchIds, JsonFieldReader2.getStringValue(observation, "observationId"))) {
                    matchingObservations.add(observation);
                }
            }

            JsonArray choices = new JsonArray();
            LinkedHashMap<String, List> grouped = new LinkedHashMap<>();
            for (JsonObject observation : matchingObservations) {
                String imageRef = getBoundedText(32, observation, "imageRef");
                List group = grouped.get(imageRef);
                if (group == null) {
                    group = new ArrayList<>();
                    grouped.put(imageRef, group);
                }
                group.add(observation);
            }

            for (Map.Entry<String, List> entry : grouped.entrySet()) {
                String imageRef = entry.getKey();
                ArrayList chunks = n31.H(entry.getValue(), 3);
                for (Object chunk : chunks) {
                    Iterable<JsonObject> group = (List) chunk;
                    JsonObject choice = JsonBuilder.of("imageRef", imageRef);
                    ArrayList<String> ids = new ArrayList<>(ListUtils.h(group));
                    for (JsonObject observation : group) {
                        ids.add(getBoundedText(32, observation, "observationId"));
                    }
                    choice.r(toJsonArray(ids), "observationIds");
                    choices.add(choice);
                }
            }

            unit.r(choices, "observationChoices");
        }

        input.r(selectionView, "selectionView");
        input.addProperty("sourcePresentationSha256", JsonFieldReader2.getStringValue(draft, "presentationSha256"));

        JsonObject limits = new JsonObject();
        for (String key : (List<String>) ListUtils.n(new String[]{"interpretations", "actions"})) {
            limits.r(itemCountSchema(1, 6), key);
        }
        limits.r(itemCountSchema(1, 3), "observationIdsPerItem");
        limits.r(itemCountSchema(0, 2), "contextRefsPerItem");
        limits.addProperty("candidateGroupsAreAlternatives", Boolean.TRUE);
        limits.addProperty("interpretationCoverage", "AT_LEAST_ONE_PER_SUPPORTED_IMAGE");
        input.r(limits, "selectionLimits");

        input.addProperty("analysisInputVersion", "photo-explanation-input-v2");

        JsonArray rulesArray = new JsonArray();
        for (JsonElement rule : buildSeekHelpRules(draft).elements) {
            rulesArray.add(rule.getAsJsonObject().get("ruleId").deepCopy());
        }
        input.r(rulesArray, "seekHelpRuleIds");

        return input.toString();
    }

    public final JsonObject validatePresentation(JsonObject draft) {
        try {
            if (!isV8OrV9Prompt(JsonFieldReader2.getStringValue(draft, "promptVersion"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JsonObject presentation = null;
            JsonElement pElem = draft.get("presentation");
            if (pElem instanceof JsonObject) {
                presentation = pElem.getAsJsonObject();
            }
            if (presentation == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            if (!presentation.keySet().equals(iz.N(new String[]{"version", "unitCatalogVersion", "unitCatalogSha256", "summary", "facts", "contexts", "requiredContextRefs", "units", "retest", "questions", "limitations"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(presentation, "version"), "observation-explanation-presentation-v1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            getBoundedText(80, presentation, "unitCatalogVersion");
            String sha = getBoundedText(64, presentation, "unitCatalogSha256");
            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
            if (!pattern.matcher(sha).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(draft, "presentationSha256"), sha256Hex(canonicalJson(presentation)))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            getBoundedText(1200, presentation, "summary");

            JsonArray observationsArray = getFrozenReport(draft).getAsJsonArray("observations");
            ArrayList<JsonObject> observations = new ArrayList<>(ListUtils.h(observationsArray));
            for (JsonElement element : observationsArray.elements) {
                observations.add(element.getAsJsonObject());
            }
            ArrayList<String> observationIdsList = new ArrayList<>(ListUtils.h(observations));
            for (JsonObject observation : observations) {
                observationIdsList.add(requireIdentifier(observation.get("observationId")));
            }

            if (observationIdsList.isEmpty() || CollectionUtils.A0(CollectionUtils.E0(observationIdsList)).size() != observationIdsList.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList<JsonObject> factsList = requireObjectList(presentation, "facts", 1, 72);
            for (JsonObject fact : factsList) {
                if (!fact.keySet().equals(iz.N(new String[]{"observationId", "text"}))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                requireIdentifier(fact.get("observationId"));
                getBoundedText(2000, fact, "text");
            }

            ArrayList<String> factObsIdsList = new ArrayList<>(ListUtils.h(factsList));
            for (JsonObject fact : factsList) {
                factObsIdsList.add(JsonFieldReader2.getStringValue(fact, "observationId"));
            }

            if (!factObsIdsList.equals(observationIdsList)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String summary = JsonFieldReader2.getStringValue(presentation, "summary");
            if (!Intrinsics.areEqual(summary, summarizeFacts(presentation.getAsJsonArray("facts")))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList<JsonObject> contextsList = requireObjectList(presentation, "contexts", 0, 99);

            JsonArray answerEvidenceArray = draft.getAsJsonArray("answerEvidence");
            Iterable evidenceRefsList;
            if (answerEvidenceArray != null) {
                ArrayList<String> refs = new ArrayList<>(ListUtils.h(answerEvidenceArray));
                evidenceRefsList = refs;
                for (JsonElement evidence : answerEvidenceArray.elements) {
                    refs.add(JsonFieldReader2.getStringValue(evidence.getAsJsonObject(), "answerRef"));
                }
            } else {
                evidenceRefsList = null;
            }
            Set evidenceRefsSet = CollectionUtils.F0(evidenceRefsList == null ? EmptyList.INSTANCE : evidenceRefsList);

            int counter = 0;
            for (JsonObject context : contextsList) {
                int position = counter + 1;
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!context.keySet().equals(iz.N(new String[]{"contextRef", "identity", "text", "answerRef"}))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // Context refs are numbered C01, C02, ... in order
                if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(context, "contextRef"), "C" + StringsKt.padStart(String.valueOf(position), 2, '0'))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                if (!CollectionUtils.I((Iterable) iz.N(new String[]{"TASK_FOCUS", "CURRENT_ANSWER", "CURRENT_SELF_REPORT",
                        "M03_SELF_REPORT", "AI_PHOTO_OBSERVATION", "CONFIRMED_PHOTO_EXTRACTION", "AUTHORIZED_RECORD"}),
                        JsonFieldReader2.getStringValue(context, "identity"))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                getBoundedText(8400, context, "text");

                JsonElement aRef = context.get("answerRef");
                if (aRef == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(context, "identity"), "CURRENT_ANSWER")) {
                    if (!evidenceRefsSet.contains(requireIdentifier(aRef)) || !if8.j(new String[]{"A01", "A02"}).contains(aRef.getAsString())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (!(aRef instanceof JsonNull)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                counter = position;
            }

            ArrayList<String> contextRefsList = new ArrayList<>(ListUtils.h(contextsList));
            for (JsonObject context : contextsList) {
                contextRefsList.add(JsonFieldReader2.getStringValue(context, "contextRef"));
            }
            Set contextRefsSet = CollectionUtils.F0(contextRefsList);

            ArrayList<String> requiredRefsList = requireStringList(presentation, "requiredContextRefs", 0, 99);
            if (!requiredRefsList.isEmpty()) {
                for (String requiredRef : requiredRefsList) {
                    if (!contextRefsSet.contains(requiredRef)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }

            ArrayList<JsonObject> requiredContextsList = new ArrayList<>();
            for (JsonObject context : contextsList) {
                if (CollectionUtils.I((Iterable) if8.j(new String[]{"TASK_FOCUS", "CURRENT_ANSWER"}), JsonFieldReader2.getStringValue(context, "identity"))) {
                    requiredContextsList.add(context);
                }
            }

            ArrayList<String> requiredRefsStr = new ArrayList<>(ListUtils.h(requiredContextsList));
            for (JsonObject context : requiredContextsList) {
                requiredRefsStr.add(JsonFieldReader2.getStringValue(context, "contextRef"));
            }

            if (!Intrinsics.areEqual(requiredRefsList, requiredRefsStr)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList<JsonObject> currentAnswerContextsList = new ArrayList<>();
            for (JsonObject context : contextsList) {
                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(context, "identity"), "CURRENT_ANSWER")) {
                    currentAnswerContextsList.add(context);
                }
            }

            ArrayList<String> answerRefsExtracted = new ArrayList<>(ListUtils.h(currentAnswerContextsList));
            for (JsonObject context : currentAnswerContextsList) {
                answerRefsExtracted.add(context.get("answerRef").getAsString());
            }

            if (CollectionsKt.distinct(answerRefsExtracted).size() != answerRefsExtracted.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JsonArray knowledgeRefsArray = draft.getAsJsonArray("knowledgeReferences");
            ArrayList<JsonObject> knowledgeRefsObjects = new ArrayList<>(ListUtils.h(knowledgeRefsArray));
            for (JsonElement reference : knowledgeRefsArray) {
                knowledgeRefsObjects.add(reference.getAsJsonObject());
            }

            ArrayList<String> krRefsStr = new ArrayList<>(ListUtils.h(knowledgeRefsObjects));
            for (JsonObject reference : knowledgeRefsObjects) {
                krRefsStr.add(JsonFieldReader2.getStringValue(reference, "knowledgeRef"));
            }

            if (CollectionsKt.distinct(krRefsStr).size() != knowledgeRefsObjects.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList<JsonObject> unitsList = requireObjectList(presentation, "units", 2, 64);

            ArrayList<String> unitIdsStr = new ArrayList<>(ListUtils.h(unitsList));
            for (JsonObject unit : unitsList) {
                unitIdsStr.add(JsonFieldReader2.getStringValue(unit, "unitId"));
            }
            if (CollectionsKt.distinct(unitIdsStr).size() != unitsList.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            for (JsonObject unit : unitsList) {
                if (!Intrinsics.areEqual(unit.keySet(), if8.j(new String[]{"unitId", "kind", "title", "knowledgeRefs", "sourceText", "editorial",
                        "matchingObservationIds"}))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                if (requireIdentifier(unit.get("unitId")).length() > 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                if (!CollectionUtils.I((Iterable) if8.j(new String[]{"INTERPRETATION", "CARE"}), JsonFieldReader2.getStringValue(unit, "kind"))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                getBoundedText(80, unit, "title");

                ArrayList<String> unitKnowledgeRefsList = requireStringList(unit, "knowledgeRefs", 1, 45);

                AbstractCollection<String> unitMatchingObs = new LinkedHashSet<>();
                for (String refName : unitKnowledgeRefsList) {
                    JsonObject matchedKr = null;
                    boolean found = false;
                    for (JsonObject reference : knowledgeRefsObjects) {
                        if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(reference, "knowledgeRef"), refName)) {
                            if (found) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            matchedKr = reference;
                            found = true;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    unitMatchingObs.addAll(requireStringList(matchedKr, "matchingObservationIds", 1, 72));
                }

                // The unit's observations must be exactly the frozen observations its references cover, in order
                ArrayList<String> unitObservationsList = requireStringList(unit, "matchingObservationIds", 1, 72);
                ArrayList<String> expectedObservations = new ArrayList<>();
                for (String observationId : observationIdsList) {
                    if (unitMatchingObs.contains(observationId)) {
                        expectedObservations.add(observationId);
                    }
                }

                if (!Intrinsics.areEqual(unitObservationsList, expectedObservations)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                JsonElement sTextElem = unit.get("sourceText");
                JsonObject sourceText = null;
                if (sTextElem instanceof JsonObject) {
                    sourceText = sTextElem.getAsJsonObject();
                }
                if (sourceText == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "kind"), "INTERPRETATION")) {
                    if (!Intrinsics.areEqual(sourceText.keySet(), if8.i("explanation"))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    getBoundedText(1200, sourceText, "explanation");
                } else {
                    if (!Intrinsics.areEqual(sourceText.keySet(), if8.j(new String[]{"action", "rationale"}))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    getBoundedText(700, sourceText, "action");
                    getBoundedText(1200, sourceText, "rationale");
                }

                JsonElement editElem = unit.get("editorial");
                JsonObject editorial = null;
                if (editElem instanceof JsonObject) {
                    editorial = editElem.getAsJsonObject();
                }
                if (editorial == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                if (!Intrinsics.areEqual(editorial.keySet(), if8.j(new String[]{"conditions", "counterEvidence", "missingInformation", "safety"}))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                Iterator editIter = editorial.keySet().iterator();
                while (editIter.hasNext()) {
                    String key = (String) editIter.next();
                    requireBoundedTextList(editorial, key, 0, 4, 280);
                }

                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "kind"), "INTERPRETATION")) {
                    ArrayList<String> counterEvList = requireBoundedTextList(editorial, "counterEvidence", 0, 4, 300);
                    ArrayList<String> safetyList = requireBoundedTextList(editorial, "safety", 0, 4, 300);

                    ArrayList<String> safetyExtracted = new ArrayList<>(ListUtils.h(safetyList));
                    for (String line : safetyList) {
                        safetyExtracted.add("产品边界：" + line);
                    }

                    ArrayList<String> combinedList = CollectionUtils.h0(counterEvList, safetyExtracted);
                    if (combinedList.size() > 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (String line : combinedList) {
                        if (line.length() > 300) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }

                ArrayList<JsonObject> unitFacts = new ArrayList<>();
                for (JsonObject fact : factsList) {
                    if (CollectionUtils.I(unitObservationsList, JsonFieldReader2.getStringValue(fact, "observationId"))) {
                        unitFacts.add(fact);
                    }
                }

                Iterable sampleFacts = CollectionsKt.take(CollectionUtils.r0(unitFacts, new Accessors(14)), 3);
                Iterable sampleContexts = CollectionsKt.take(CollectionUtils.r0(contextsList, new Accessors(15)), 2);

                // Trial build of an item from this unit to check its texts fit the limits
                JsonObject itemSelectionInput = new JsonObject();
                itemSelectionInput.addProperty("unitId", JsonFieldReader2.getStringValue(unit, "unitId"));

                ArrayList<String> sliceObservationIds = new ArrayList<>(ListUtils.h(sampleFacts));
                for (JsonObject fact : (Iterable<JsonObject>) sampleFacts) {
                    sliceObservationIds.add(JsonFieldReader2.getStringValue(fact, "observationId"));
                }
                itemSelectionInput.r(toJsonArray(sliceObservationIds), "observationIds");

                ArrayList<String> sliceContextRefs = new ArrayList<>(ListUtils.h(sampleContexts));
                for (JsonObject context : (Iterable<JsonObject>) sampleContexts) {
                    sliceContextRefs.add(JsonFieldReader2.getStringValue(context, "contextRef"));
                }
                itemSelectionInput.r(toJsonArray(sliceContextRefs), "contextRefs");

                buildExplanationItem(itemSelectionInput, unit, presentation, draft, 0);
            }

            for (JsonObject unit : unitsList) {
                if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(unit, "kind"), "INTERPRETATION")) {
                    for (JsonObject careUnit : unitsList) {
                        if (Intrinsics.areEqual(JsonFieldReader2.getStringValue(careUnit, "kind"), "CARE")) {
                            JsonElement retestElem = presentation.get("retest");
                            JsonObject retest = null;
                            if (retestElem instanceof JsonObject) {
                                retest = retestElem.getAsJsonObject();
                            }
                            if (retest == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (!Intrinsics.areEqual(retest.keySet(), if8.j(new String[]{"timing", "instruction", "knowledgeRefs"}))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(retest, "timing"), "下次方便时")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!Intrinsics.areEqual(JsonFieldReader2.getStringValue(retest, "instruction"), "如果想记录外观变化，可在方便时按拍摄提示再次拍照对照。这是可选记录安排，不是医学复查要求；求助条件请看下方来源条款。")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!requireStringList(retest, "knowledgeRefs", 0, 0).isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            requireBoundedTextList(presentation, "questions", 0, 2, 120);
                            requireBoundedTextList(presentation, "limitations", 1, 6, 300);
                            return presentation;
                        }
                    }
                    break;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Exception e) {
            ErrorReporter.report("OUTPUT_INVALID");
            return null;
        }
    }

    public final void checkDerivationPlan(JsonObject explanation, JsonObject source) {
        JsonElement rmd = source.get("rawModelDraft");

        if (!(rmd != null && rmd instanceof JsonPrimitive && rmd.getAsJsonPrimitive().value instanceof String)) {
            Logger2.error("Failed requirement.");
            return;
        }

        JsonObject recomputed = JsonParsing.parseJson(32768, rmd.getAsString(), false);

        if (!recomputed.equals(source.get("modelDraft")) || !buildExplanationFromPlan(recomputed, source).equals(explanation)) {
            Logger2.error("Failed requirement.");
            return;
        }

        JsonElement derivationObj = source.get("derivation");

        JsonObject derivation = new JsonObject();
        derivation.addProperty("version", "observation-explanation-plan-derivation-v1");
        derivation.addProperty("canonicalOrigin", "AI_PLAN_WITH_FROZEN_SOURCE_AND_PRODUCT_TEXT");
        derivation.addProperty("rawModelDraftSha256", sha256Hex(rmd.getAsString()));

        ExplanationValidator validator = ExplanationValidator.INSTANCE;
        derivation.addProperty("modelDraftSha256", sha256Hex(validator.canonicalJson(recomputed)));
        derivation.addProperty("presentationSha256", JsonFieldReader2.getStringValue(source, "presentationSha256"));

        JsonElement seekHelpRules = source.get("seekHelpRules");
        derivation.addProperty("seekHelpRulesSha256", sha256Hex(validator.canonicalJson(seekHelpRules)));
        derivation.addProperty("canonicalModelReportSha256", sha256Hex(validator.canonicalJson(explanation)));

        derivation.r(toJsonArray(ListUtils.n(new String[]{"interpretations", "actions", "seekHelp"})), "sourceDerivedPaths");
        derivation.r(toJsonArray(ListUtils.n(new String[]{"summary", "interpretations", "actions", "retest", "questions", "limitations"})), "productDerivedPaths");

        // Paths of draft items that quote user-provided contexts
        hy4 userQuotedPaths = ListUtils.i();
        for (String section : (List<String>) ListUtils.n(new String[]{"interpretations", "actions"})) {
            JsonArray group = recomputed.getAsJsonArray(section);
            int index = 0;
            for (JsonElement item : group.elements) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (item.getAsJsonObject().getAsJsonArray("contextRefs").elements.size() > 0) {
                    userQuotedPaths.add(section + "[" + index + "]");
                }
                index = nextIndex;
            }
        }

        derivation.r(toJsonArray(ListUtils.g(userQuotedPaths)), "userQuotedPaths");

        if (Intrinsics.areEqual(derivationObj, derivation)) {
            return;
        }
        Logger2.error("Failed requirement.");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
