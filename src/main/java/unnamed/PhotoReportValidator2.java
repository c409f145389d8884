/*
 * Validates and prunes a JSON photo-analysis report against the input photos. validateReport
 * parses the text, cuts every level down to a fixed key allow-list, and checks types, lengths,
 * counts and allowed values through requireStringLength, requireStringArray, getObjectField and
 * getArrayField. It then cross-checks photo ids, includeExif and tags from PhotoAnalysisInput. The
 * record is modified in place as it is checked, and the pruned root is returned, or null after
 * reportFailure on a failed check.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PhotoReportValidator2 {
    public static final Set OVERALL_KEYS;
    public static final Set PHOTO_KEYS;
    public static final Set PLAN_KEYS;
    public static final Set PRINCIPLE_KEYS;
    public static final Set ROOT_KEYS;
    public static final Set SECTION_KEYS;

    static {
        // Allow-lists are built once at class load. Each level is cut down with
        // keySet().retainAll, so unknown keys are dropped silently rather than rejected.
        ROOT_KEYS = ArrayConversions.toSet(new String[]{"schemaVersion", "overall", "photoAnalyses", "regulationPlan",
                "archiveEvidence", "globalQuestions"});
        OVERALL_KEYS = ArrayConversions.toSet(new String[]{"headline", "professionalConclusion", "plainLanguage",
                "attentionPoints", "nextActions", "limits", "missingParts", "focusAnswers",
                "recentSituationAssessment", "patternSummary"});
        PHOTO_KEYS = ArrayConversions.toSet(new String[]{"photoId", "label", "qualityStatus", "qualityNote", "summary",
                "sections", "followUpQuestions", "retakeAdvice"});
        SECTION_KEYS = ArrayConversions.toSet(new String[]{"title", "observations", "tcmInterpretation",
                "possibleMeaning", "confidence", "limits"});
        // PRINCIPLE_KEYS is the allow-list for regulationPlan, which also accepts "retest";
        // PLAN_KEYS applies to each of its four sub-plans.
        PRINCIPLE_KEYS = ArrayConversions.toSet(new String[]{"corePrinciple", "sleep", "diet", "emotionExercise",
                "dailyExternalCare"});
        PLAN_KEYS = ArrayConversions.toSet(new String[]{"reason", "traditionalExplanation", "actions", "avoid",
                "observe"});
    }

    /**
     * Puts an empty array under the key when the value is missing or null.
     */
    public static void nullifyNonObject(JsonRecord jsonObject, String str) {
        JsonElement2 element = jsonObject.w(str);
        // A present non-null value is left untouched even if it is not an array;
        // requireStringArray later reports that case through getArrayField.
        if (element == null || (element instanceof JsonNull2)) {
            jsonObject.r(new JsonArrayNode(), str);
        }
    }

    public static JsonRecord validateReport(String str, PhotoAnalysisInput photoAnalysisInput) {
        Set set = JsonParsing.knownErrorCodes;
        JsonRecord report = JsonParsing.parseJsonWithDefaults(0, 2, str, true);
        // The root is pruned before schemaVersion is read, so only the six root keys survive into
        // the returned record.
        report.a.keySet().retainAll(ROOT_KEYS);
        // A missing or null globalQuestions becomes an empty array, so the final
        // requireStringArray check on it accepts that case.
        nullifyNonObject(report, "globalQuestions");
        // The version must equal "photo-report-v3" exactly; nullSafeEquals makes a missing version
        // fail as well.
        if (!EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(report, "schemaVersion"), "photo-report-v3")) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        Iterable<PhotoItem> photos = photoAnalysisInput.photos;
        boolean daysInRange = false;
        ArrayList idList = new ArrayList(ListUtils.sizeHint(photos));
        for (PhotoItem photoItem : photos) {
            idList.add(photoItem.id);
        }
        // Duplicate input ids collapse here. For example, two photos both with id "a" give a
        // one-element set, so exactly one analysis is then required.
        Set photoIds = CollectionUtils.toSet(idList);
        JsonRecord overall = getObjectField(report, "overall");
        boolean evidenceAllowed = true;
        JsonMap jsonMap = overall.a;
        // revisionNote is optional. If present, it is either JsonNull2 or a JsonPrimitive of at most 2000
        // characters.
        jsonMap.keySet().retainAll(SetFactory.withElement(OVERALL_KEYS, "revisionNote"));
        if (jsonMap.containsKey("revisionNote")) {
            JsonElement2 revisionNote = overall.w("revisionNote");
            revisionNote.getClass();
            if (!(revisionNote instanceof JsonNull2)) {
                JsonElement2 revisionNoteValue = overall.w("revisionNote");
                revisionNoteValue.getClass();
                // length() counts UTF-16 code units, so the 2000 limit applies to those units, not
                // to characters as displayed.
                if (!(revisionNoteValue instanceof JsonPrimitive) || overall.w("revisionNote").q().length() > 2000) {
                    Logger2.reportFailure("Failed requirement.");
                    return null;
                }
            }
        }
        // requireStringLength takes the maximum first, then the record and key. For example, a
        // headline of 201 units is reported.
        requireStringLength(200, overall, "headline");
        requireStringLength(12000, overall, "professionalConclusion");
        requireStringLength(2000, overall, "plainLanguage");
        requireStringArray(overall, "attentionPoints", 12, 1000);
        requireStringArray(overall, "nextActions", 12, 1000);
        requireStringArray(overall, "limits", 12, 1000);
        requireStringArray(overall, "missingParts", 12, 1000);
        ArrayList focusAnswers = getArrayField(overall, "focusAnswers").a;
        // focusAnswers may be empty but holds at most 8 entries, and each entry is pruned to its
        // own five keys.
        if (focusAnswers.size() > 8) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        Iterator it = focusAnswers.iterator();
        while (it.hasNext()) {
            JsonRecord answer = ((JsonElement2) it.next()).m();
            answer.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"topic", "answer", "evidence",
                    "possibleMeaning", "nextAction"}));
            requireStringLength(200, answer, "topic");
            requireStringLength(4000, answer, "answer");
            requireStringArray(answer, "evidence", 8, 1000);
            requireStringLength(2000, answer, "possibleMeaning");
            requireStringLength(1000, answer, "nextAction");
        }
        JsonRecord situation = getObjectField(overall, "recentSituationAssessment");
        situation.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"status", "userStatement", "analysis",
                "relationToPhoto", "nextActions", "followUpQuestions"}));
        // Only followUpQuestions gets an empty-array default here; a missing nextActions is still
        // reported by requireStringArray.
        nullifyNonObject(situation, "followUpQuestions");
        // status must be PROVIDED or NOT_PROVIDED. The tags rule at the end depends on this value.
        if (!CollectionUtils.contains(ArrayConversions.toSet(new String[]{"PROVIDED", "NOT_PROVIDED"}),
                FrozenRawOps.getStringValue(situation, "status"))) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        requireStringLength(4000, situation, "userStatement");
        requireStringLength(4000, situation, "analysis");
        requireStringLength(4000, situation, "relationToPhoto");
        requireStringArray(situation, "nextActions", 8, 1000);
        requireStringArray(situation, "followUpQuestions", 10, 1000);
        JsonRecord patternSummary = getObjectField(overall, "patternSummary");
        patternSummary.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"corePattern",
                "oneSentenceUnderstanding", "rootAndManifestation", "patternDetails"}));
        requireStringLength(6000, patternSummary, "corePattern");
        requireStringLength(6000, patternSummary, "oneSentenceUnderstanding");
        requireStringLength(6000, patternSummary, "rootAndManifestation");
        requireStringLength(6000, patternSummary, "patternDetails");
        ArrayList photoAnalyses = getArrayField(report, "photoAnalyses").a;
        // The number of analyses must equal the number of distinct input ids and lie between 1 and
        // 6. For example, three input photos need exactly three analyses.
        if (photoAnalyses.size() != photoIds.size() || 1 > photoAnalyses.size() || photoAnalyses.size() >= 7) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        // LinkedHashSet.add returns false for an id seen before, which is how a duplicate photoId
        // is caught.
        LinkedHashSet seenIds = new LinkedHashSet();
        Iterator it2 = photoAnalyses.iterator();
        while (it2.hasNext()) {
            JsonRecord photo = ((JsonElement2) it2.next()).m();
            photo.a.keySet().retainAll(PHOTO_KEYS);
            nullifyNonObject(photo, "followUpQuestions");
            // A missing retakeAdvice is set to JsonNull2.INSTANCE, so the read below always finds a value.
            if (!photo.a.containsKey("retakeAdvice")) {
                photo.r(JsonNull2.INSTANCE, "retakeAdvice");
            }
            // A missing photoId takes its own path, reportMissing, instead of the generic failure.
            String stringValue = FrozenRawOps.getStringValue(photo, "photoId");
            if (stringValue == null) {
                Logger2.reportMissing("photoId");
                return null;
            } else if (!photoIds.contains(stringValue) || !seenIds.add(stringValue)) {
                Logger2.reportFailure("Failed requirement.");
                return null;
            } else {
                requireStringLength(100, photo, "label");
                // A label may not equal any photo id. For example, id "p1" with label "p1" fails.
                if (CollectionUtils.contains(photoIds, FrozenRawOps.getStringValue(photo, "label"))) {
                    Logger2.reportFailure("Failed requirement.");
                    return null;
                } else if (!CollectionUtils.contains(ArrayConversions.toSet(new String[]{"GOOD", "LIMITED", "UNUSABLE"}),
                        FrozenRawOps.getStringValue(photo, "qualityStatus"))) {
                    Logger2.reportFailure("Failed requirement.");
                    return null;
                } else {
                    requireStringLength(2000, photo, "qualityNote");
                    requireStringLength(4000, photo, "summary");
                    ArrayList sections = getArrayField(photo, "sections").a;
                    // Each photo needs 1 to 12 sections; an empty list fails.
                    if (sections.size() < 1 || sections.size() > 12) {
                        Logger2.reportFailure("Failed requirement.");
                        return null;
                    }
                    Iterator it3 = sections.iterator();
                    while (it3.hasNext()) {
                        JsonRecord section = ((JsonElement2) it3.next()).m();
                        section.a.keySet().retainAll(SECTION_KEYS);
                        requireStringLength(100, section, "title");
                        requireStringArray(section, "observations", 12, 1000);
                        requireStringLength(4000, section, "tcmInterpretation");
                        requireStringLength(3000, section, "possibleMeaning");
                        if (!CollectionUtils.contains(ArrayConversions.toSet(new String[]{"HIGH", "MEDIUM", "LOW"}),
                                FrozenRawOps.getStringValue(section, "confidence"))) {
                            Logger2.reportFailure("Failed requirement.");
                            return null;
                        }
                        requireStringArray(section, "limits", 8, 1000);
                    }
                    JsonRecord jsonObject2 = photo;
                    requireStringArray(jsonObject2, "followUpQuestions", 8, 1000);
                    JsonElement2 retakeAdvice = jsonObject2.w("retakeAdvice");
                    retakeAdvice.getClass();
                    if (!(retakeAdvice instanceof JsonNull2)) {
                        JsonElement2 retakeAdviceValue = jsonObject2.w("retakeAdvice");
                        retakeAdviceValue.getClass();
                        // A non-JsonNull2 retakeAdvice must wrap a String, and no length limit is
                        // applied to it.
                        if (!(retakeAdviceValue instanceof JsonPrimitive) || !(jsonObject2.w("retakeAdvice").n().a instanceof String)) {
                            Logger2.reportFailure("Failed requirement.");
                            return null;
                        }
                    }
                }
            }
        }
        JsonRecord jsonObject3 = report;
        // Every input id must have appeared once among the analyses, not just a subset of them.
        if (!seenIds.equals(photoIds)) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        JsonRecord plan = getObjectField(jsonObject3, "regulationPlan");
        // Besides the principle keys, only "retest" survives pruning in regulationPlan.
        LinkedHashSet planKeys = SetFactory.withElement(PRINCIPLE_KEYS, "retest");
        plan.a.keySet().retainAll(planKeys);
        JsonRecord corePrinciple = getObjectField(plan, "corePrinciple");
        corePrinciple.a.keySet().retainAll(
                ArrayConversions.toSet(new String[]{"summary", "directions", "priority", "avoidDirections"}));
        requireStringLength(4000, corePrinciple, "summary");
        requireStringArray(corePrinciple, "directions", 8, 1000);
        requireStringLength(1000, corePrinciple, "priority");
        requireStringArray(corePrinciple, "avoidDirections", 8, 1000);
        // All four sub-plans are required, since getObjectField reports a missing or non-object
        // value.
        Iterator it4 = ListUtils.listOf(new String[]{"sleep", "diet", "emotionExercise", "dailyExternalCare"}).iterator();
        while (it4.hasNext()) {
            JsonRecord planItem = getObjectField(plan, (String) it4.next());
            planItem.a.keySet().retainAll(PLAN_KEYS);
            requireStringLength(3000, planItem, "reason");
            requireStringLength(5000, planItem, "traditionalExplanation");
            // Sub-plan lists allow 1200 units per entry, unlike the 1000 used elsewhere.
            requireStringArray(planItem, "actions", 12, 1200);
            requireStringArray(planItem, "avoid", 12, 1200);
            requireStringArray(planItem, "observe", 12, 1200);
        }
        JsonElement2 retestElement = plan.w("retest");
        // retest is optional: when it is absent or JsonNull2, its checks are skipped entirely.
        if (retestElement == null || (retestElement instanceof JsonNull2)) {
            retestElement = null;
        }
        if (retestElement != null) {
            JsonRecord retest = retestElement.m();
            retest.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"afterDays", "timing", "reason",
                    "instruction", "observe"}));
            JsonElement2 afterDaysElement = retest.w("afterDays");
            // afterDays must be present and a primitive wrapping a Number; a numeric string does
            // not pass.
            if (afterDaysElement == null || !(afterDaysElement instanceof JsonPrimitive) || !(retest.w("afterDays").n().a instanceof Number)) {
                Logger2.reportFailure("Failed requirement.");
                return null;
            }
            BigDecimal afterDays = retest.w("afterDays").b();
            // The scale after stripping trailing zeros must not exceed 0, so 3.0 becomes 3 (scale
            // 0) and passes, while 2.5 (scale 1) fails. Zero is rebuilt with scale 0 and passes
            // this check.
            if ((afterDays.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : afterDays.stripTrailingZeros())
                    .scale() > 0) {
                Logger2.reportFailure("Failed requirement.");
                return null;
            }
            int days = retest.w("afterDays").k();
            // Only whole days from 1 to 14 pass, so a zero that got past the scale check fails
            // here.
            if (1 <= days && days < 15) {
                daysInRange = true;
            }
            if (!daysInRange) {
                Logger2.reportFailure("Failed requirement.");
                return null;
            } else if (!CollectionUtils.contains(ArrayConversions.toSet(new String[]{"SAME_TIME_OF_DAY",
                    "MORNING_BEFORE_BRUSHING", "ANY"}), FrozenRawOps.getStringValue(retest, "timing"))) {
                Logger2.reportFailure("Failed requirement.");
                return null;
            } else {
                requireStringLength(1000, retest, "reason");
                requireStringLength(1000, retest, "instruction");
                requireStringArray(retest, "observe", 8, 1000);
            }
        }
        JsonRecord archive = getObjectField(jsonObject3, "archiveEvidence");
        archive.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"status", "items"}));
        if (!CollectionUtils.contains(ArrayConversions.toSet(new String[]{"USED", "NOT_PROVIDED"}),
                FrozenRawOps.getStringValue(archive, "status"))) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        ArrayList items = getArrayField(archive, "items").a;
        // Up to 12 archive items, and none at all when status is NOT_PROVIDED.
        if (items.size() > 12) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        if (EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(archive, "status"), "NOT_PROVIDED")
                && items.size() != 0) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        }
        Iterator it5 = items.iterator();
        while (it5.hasNext()) {
            JsonRecord item = ((JsonElement2) it5.next()).m();
            item.a.keySet().retainAll(ArrayConversions.toSet(new String[]{"label", "value", "observedAt", "relation"}));
            requireStringLength(200, item, "label");
            requireStringLength(1000, item, "value");
            requireStringLength(200, item, "observedAt");
            requireStringLength(2000, item, "relation");
        }
        requireStringArray(jsonObject3, "globalQuestions", 10, 1000);
        // Without includeExif, the archive must be NOT_PROVIDED with no items. With includeExif,
        // either archive status passes.
        if (!(photoAnalysisInput.includeExif || (EqualityChecks.nullSafeEquals(
                FrozenRawOps.getStringValue(archive, "status"), "NOT_PROVIDED") && items.size() == 0))) {
            evidenceAllowed = false;
        }
        if (!evidenceAllowed) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        } else if (photoAnalysisInput.tags.isEmpty()
                && !EqualityChecks.nullSafeEquals(
                FrozenRawOps.getStringValue(situation, "status"), "NOT_PROVIDED")) {
            Logger2.reportFailure("Failed requirement.");
            return null;
        } else {
            // The returned record is the parsed root itself, with its unknown keys already
            // removed.
            return jsonObject3;
        }
    }

    /**
     * Returns the value only when it is a JsonArrayNode. A missing key or any other type reports
     * "Required value was null." and yields null.
     */
    public static JsonArrayNode getArrayField(JsonRecord jsonObject, String str) {
        JsonArrayNode jsonArray = null;
        JsonElement2 element = jsonObject.w(str);
        if (!(element == null)) {
            if (!(element instanceof JsonArrayNode)) {
                element = null;
            }
            if (element != null) {
                jsonArray = element.l();
            }
        }
        if (jsonArray != null) {
            return jsonArray;
        }
        Logger2.reportFailure("Required value was null.");
        return null;
    }

    /**
     * Same lookup as getArrayField, but it accepts only a JsonRecord value.
     */
    public static JsonRecord getObjectField(JsonRecord jsonObject, String str) {
        JsonRecord jsonObject2 = null;
        JsonElement2 element = jsonObject.w(str);
        if (!(element == null)) {
            if (!(element instanceof JsonRecord)) {
                element = null;
            }
            if (element != null) {
                jsonObject2 = element.m();
            }
        }
        if (jsonObject2 != null) {
            return jsonObject2;
        }
        Logger2.reportFailure("Required value was null.");
        return null;
    }

    /**
     * i is the maximum element count and i2 the maximum length per element. Each element must be a
     * primitive wrapping a String, and checking stops at the first bad one. For example, 13
     * attentionPoints or one of 1001 units is reported.
     */
    public static void requireStringArray(JsonRecord jsonObject, String str, int i, int i2) {
        ArrayList arrayList = getArrayField(jsonObject, str).a;
        if (arrayList.size() <= i) {
            boolean valid = true;
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                JsonElement2 jsonElement = (JsonElement2) it.next();
                jsonElement.getClass();
                if (!(jsonElement instanceof JsonPrimitive) || !(jsonElement.n().a instanceof String) || jsonElement.q().length() > i2) {
                    valid = false;
                    break;
                }
            }
            if (!valid) {
                Logger2.reportFailure("Failed requirement.");
            }
        } else {
            Logger2.reportFailure("Failed requirement.");
        }
    }

    /**
     * The value must be a primitive wrapping a String no longer than i units. A missing key, a
     * number or a nested object is reported.
     */
    public static void requireStringLength(int i, JsonRecord jsonObject, String str) {
        JsonElement2 element = jsonObject.w(str);
        if ((element == null || !(element instanceof JsonPrimitive) || !(jsonObject.w(str).n().a instanceof String))
                || FrozenRawOps.getStringValue(jsonObject, str).length() > i) {
            Logger2.reportFailure("Failed requirement.");
        }
    }
}
