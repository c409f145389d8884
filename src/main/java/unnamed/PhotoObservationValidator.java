/*
 * Checks and completes the JSON a model returns for a photo-observation prompt, keyed by prompt
 * version. validateOutput parses the text and applies version-specific key checks. It hands deep
 * checks to PhotoReportValidator. For structured versions it also adds status, knowledgeReferences
 * and knowledgeStatus, then validates again. validateObservationContent holds the extra fixed-text
 * rules for the newest versions. Any exception during parsing or checking goes to
 * HealthSampleParser.reportError and is followed by Unreachable.fail with OUTPUT_INVALID.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class PhotoObservationValidator {
    /**
     * Versions that must also pass validateObservationContent and an exact top-level key match.
     * Each of them is also in SUPPORTED_VERSIONS.
     */
    public static final Set PREFIX_VERSIONS = ArrayUtils.toSet(new String[]{"photo-observation-v12", "photo-observation-v13",
            "photo-observation-v14"});
    public static final Set SUPPORTED_VERSIONS = ArrayUtils.toSet(new String[]{"photo-observation-v4", "photo-observation-v5",
            "photo-observation-v6", "photo-observation-v7", "photo-observation-v8", "photo-observation-v9",
            "photo-observation-v10", "photo-observation-v11", "photo-observation-v12", "photo-observation-v13",
            "photo-observation-v14"});

    /**
     * str is the prompt version, str2 the raw output text, and linkedHashMap the entries expected
     * to receive an assessment. jsonObject is the input whose knowledgeReferences may replace the
     * built defaults.
     */
    public static JsonObject validateOutput(String str, String str2, LinkedHashMap linkedHashMap, String str3, JsonObject jsonObject, SuspendFunction1 suspendFunction1) {
        JsonArray knowledgeReferences;
        str.getClass();
        str3.getClass();
        suspendFunction1.getClass();
        // Any version outside v4 to v14 fails before parsing.
        if (!SUPPORTED_VERSIONS.contains(str)) {
            Unreachable.fail("UNSUPPORTED_PROMPT_VERSION");
            return null;
        }
        Set structuredVersions = ArrayUtils.toSet(new String[]{"photo-observation-v7", "photo-observation-v8", "photo-observation-v9",
                "photo-observation-v10", "photo-observation-v11", "photo-observation-v12", "photo-observation-v13",
                "photo-observation-v14"});
        ResponseFailureKind responseFailureKind = ResponseFailureKind.BUSINESS_VALIDATION;
        CaptureKind captureKind = CaptureKind.OBSERVATION;
        Set set = PREFIX_VERSIONS;
        // Only v4, v5 and v6 take this path, because they are supported but not structured. The
        // parsed output is validated once with no version argument and returned unchanged.
        if (!structuredVersions.contains(str)) {
            try {
                JsonObject parsed = JsonParsing.parseJsonWithDefaults$default(0, 2, str2, true);
                PhotoReportValidator.validateReport(parsed, linkedHashMap, str3, jsonObject, null);
                return parsed;
            } catch (Exception e) {
                HealthSampleParser.reportError(captureKind, responseFailureKind, e, suspendFunction1);
                Unreachable.fail("OUTPUT_INVALID");
                return null;
            }
        }
        try {
            JsonObject report = JsonParsing.parseJsonWithDefaults$default(0, 2, str2, true);
            // 由本地补全的字段，不参与顶层键校验
            Set pendingKeys = ArrayUtils.toSet(new String[]{"status", "knowledgeStatus", "knowledgeReferences"});
            JsonMapView members = report.members;
            // For v12 to v14 the key set must equal the expected top-level keys minus the three
            // locally filled ones, so output that already has status fails. v7 to v11 drop those
            // three keys from both sides first, so they may be present or absent.
            if (set.contains(str)) {
                if (!members.keySet().equals(SetUtils.minus(PhotoReportValidator.topLevelKeys, (Iterable) pendingKeys))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                validateObservationContent(report);
            } else {
                if (!SetUtils.minus(members.keySet(), (Iterable) pendingKeys).equals(SetUtils.minus(PhotoReportValidator.topLevelKeys, (Iterable) pendingKeys))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Every structured version must declare schemaVersion exactly photo-2.
            if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(report, "schemaVersion"), "photo-2")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ObservationMapping observationMapping = PhotoReportValidator.validateImageAssessments(report, linkedHashMap);
            JsonObject defaults = PayloadFactory.buildKnowledgeReferences(jsonObject);
            JsonArray defaultReferences = defaults.getArray("knowledgeReferences");
            JsonObject result = report.deepCopy();
            // COMPLETED only when every expected entry has an assessment. For example, three
            // entries with two assessments give PARTIAL.
            result.addProperty("status", observationMapping.assessments.size() == linkedHashMap.size() ? "COMPLETED" : "PARTIAL");
            result.put(defaultReferences.deepCopy(), "knowledgeReferences");
            result.addProperty("knowledgeStatus", defaultReferences.elements.size() == 0 ? "UNAVAILABLE" : "VERIFIED_SOURCES");
            // This first pass validates against references built from jsonObject.
            PhotoReportValidator.validateReport(result, linkedHashMap, str3, defaults, str);
            JsonElement2 providedReferences = jsonObject.get("knowledgeReferences");
            // When jsonObject carries a knowledgeReferences array, that array replaces the built
            // one. Otherwise an empty array is written and knowledgeStatus becomes UNAVAILABLE.
            // Either way the report is then validated again against jsonObject.
            if (providedReferences != null && ((JsonArray) (!(providedReferences instanceof JsonArray) ? null : providedReferences)) != null) {
                knowledgeReferences = providedReferences.getAsJsonArray();
                result.put(knowledgeReferences.deepCopy(), "knowledgeReferences");
                result.addProperty("knowledgeStatus", knowledgeReferences.elements.size() == 0 ? "UNAVAILABLE" : "VERIFIED_SOURCES");
                PhotoReportValidator.validateReport(result, linkedHashMap, str3, jsonObject, str);
                return result;
            }
            knowledgeReferences = new JsonArray();
            result.put(knowledgeReferences.deepCopy(), "knowledgeReferences");
            result.addProperty("knowledgeStatus", knowledgeReferences.elements.size() == 0 ? "UNAVAILABLE" : "VERIFIED_SOURCES");
            PhotoReportValidator.validateReport(result, linkedHashMap, str3, jsonObject, str);
            return result;
        } catch (Exception e2) {
            HealthSampleParser.reportError(captureKind, responseFailureKind, e2, suspendFunction1);
            Unreachable.fail("OUTPUT_INVALID");
            return null;
        }
    }

    /**
     * Enforces fixed values in v12 to v14 reports. Each failed rule calls Preconditions2 and stops
     * checking.
     */
    public static void validateObservationContent(JsonObject jsonObject) {
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(jsonObject, "summaryTitle"), "照片外观记录")) {
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(jsonObject, "professionalSummary"), "逐项外观记录")) {
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(jsonObject, "summary"), "照片外观以逐图记录为准；解释与建议另列。")) {
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        // Each listed key must hold an empty array. A missing key or a non-array value fails just
        // as a non-empty array does.
        List listOf = MembershipOrderUiKt.listOf(new String[]{"traditionalNotes", "keyFindings", "suggestions", "followUpQuestions", "contextInsights"});
        Iterator it2 = listOf.iterator();
        while (it2.hasNext()) {
            JsonElement2 element = jsonObject.get((String) it2.next());
            // 这些字段必须是空数组
            if (!(element instanceof JsonArray) || element.getAsJsonArray().elements.size() != 0) {
                Preconditions2.illegalArgument("Failed requirement.");
                return;
            }
        }
        Iterator it3 = MembershipOrderUiKt.listOf(new String[]{"contextLink", "retestPlan"}).iterator();
        while (it3.hasNext()) {
            JsonElement2 nullableElement = jsonObject.get((String) it3.next());
            // 这些字段必须存在且为 null
            if (!(nullableElement instanceof JsonNull2)) {
                Preconditions2.illegalArgument("Failed requirement.");
                return;
            }
        }
        JsonElement2 limitations = jsonObject.get("limitations");
        // The top-level limitations must equal a one-element array holding exactly this fixed
        // sentence.
        JsonArray expectedLimitations = new JsonArray();
        expectedLimitations.add("照片仅记录可见外观，不能确定症状、病因或诊断。");
        if (!Objects2.nullSafeEquals(limitations, expectedLimitations)) {
            Preconditions2.illegalArgument("Failed requirement.");
            return;
        }
        JsonElement2 observationsElement = jsonObject.get("observations");
        // A missing or non-array observations value falls through to the null-value failure at the
        // end. An empty array passes with no per-entry checks.
        JsonArray observations = observationsElement instanceof JsonArray ? observationsElement.getAsJsonArray() : null;
        if (observations != null) {
            Iterator it4 = observations.elements.iterator();
            it4.getClass();
            while (it4.hasNext()) {
                JsonElement2 observation = (JsonElement2) it4.next();
                observation.getClass();
                if (!(observation instanceof JsonObject)) {
                    Preconditions2.illegalArgument("Failed requirement.");
                    return;
                }
                JsonObject observationObject = observation.getAsJsonObject();
                if (!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(observationObject, "description"), "外观见本条结构记录。")) {
                    Preconditions2.illegalArgument("Failed requirement.");
                    return;
                }
                JsonArray expectedObservationLimitations = new JsonArray();
                String visibility = FrozenRawOps.getStringValue(observationObject, "visibility");
                // LIMITED requires limitations to be the one fixed sentence, and CLEAR requires an
                // empty array. Any other visibility value is rejected as unexpected.
                if (Objects2.nullSafeEquals(visibility, "LIMITED")) {
                    expectedObservationLimitations.add("该条外观记录受照片可见条件限制。");
                } else if (!Objects2.nullSafeEquals(visibility, "CLEAR")) {
                    Preconditions2.unexpectedValue("visibility");
                    return;
                }
                if (!Objects2.nullSafeEquals(observationObject.get("limitations"), expectedObservationLimitations)) {
                    Preconditions2.illegalArgument("Failed requirement.");
                    return;
                }
            }
            return;
        }
        Preconditions2.illegalArgument("Required value was null.");
    }
}
