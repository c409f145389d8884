/*
 * Turns health report JSON into display text, a trimmed snapshot and a report card. describeFact
 * and buildReportSummary join only the non-null parts with " · ". buildReportSnapshot copies fixed
 * lists of fields through copyFields. assembleReport parses modelReport and compares confirmed
 * field values with the source facts to collect the ids of changed facts. It then gathers
 * effective facts, resolves dates through ReportDateResolver, keeps a qualifying explanation and
 * an exam date, and packs everything into a CoroutineUpdater.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReportUtils4 {
    public static final ReportUtils4 INSTANCE = new ReportUtils4();

    /**
     * 单条结果的描述（数值与单位 · 方向 · 参考范围 · 报告原文，缺项跳过）。
     */
    public static String describeFact(ReportFact fact, String direction) {
        String value = fact.value;
        // The unit is shown only next to a value: "5.6" and "mmol/L" give "5.6 mmol/L", a null
        // unit gives "5.6", and a null value drops the unit as well.
        String formattedValue = value != null
                ? CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{value, fact.unit}), " ", null, null, null, 62)
                : null;
        String referenceRange = fact.referenceRange;
        String formattedReferenceRange = referenceRange != null
                ? "本单参考范围 " + referenceRange
                : null;
        String originalConclusion = fact.originalConclusion;
        String formattedOriginalConclusion = originalConclusion != null
                ? "报告原文：" + originalConclusion
                : null;
        // With value "5.6 mmol/L", direction "high" and no range or conclusion, the result is "5.6
        // mmol/L · high".
        return CollectionUtils.joinToString(
                ArrayUtils.filterNotNull(new String[]{
                        formattedValue,
                        direction,
                        formattedReferenceRange,
                        formattedOriginalConclusion}),
                " · ",
                null,
                null,
                null,
                62);
    }

    /**
     * 报告概况一行：类型 · 来源信息 · 读到的项数，缺项跳过。
     */
    public static ShareLine buildReportSummary(CoroutineUpdater card) {
        // card.layout must be a ReportReading and card.service an ArrayList, or a
        // ClassCastException is thrown; three entries give the count part 读到 3 项.
        return new ShareLine(ContentBlockType.SCOPE, CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{
                ReportTypes.reportTypeLabel(((ReportReading) card.layout).source.factId),
                ((ReportReading) card.layout).source.referenceRange,
                IntStrings.concatIntStrings(((ArrayList) card.service).size(), "读到 ", " 项")}), " · ", null, null, null, 62), null, "报告概况", 4);
    }

    /**
     * 复制报告 JSON 中需要保留的字段；reportId 或 version 为空时抛出异常。
     */
    public static JsonObject buildReportSnapshot(JsonObject reportJson) {
        // Both reportId and version must be non-blank before anything is copied.
        if (StringUtils3.isBlank(ReportUtils2.getStringOrEmpty(reportJson, "reportId"))
                || StringUtils3.isBlank(ReportUtils2.getStringOrEmpty(reportJson, "version"))) {
            Preconditions2.requireFailed("Failed requirement.");
            return null;
        }
        JsonObject snapshot = new JsonObject();
        // Fields outside these lists are dropped, and listed fields missing from the source are
        // skipped rather than written.
        copyFields(snapshot, reportJson,
                "reportId",
                "version",
                "purpose",
                "modelReport",
                "normalizedFacts");
        // The nested confirmation and explanation objects are copied with their own field lists,
        // and only when they are present as objects.
        JsonObject confirmation = HealthReportUiKt.getObjectOrNull(reportJson, "confirmation");
        if (confirmation != null) {
            JsonObject confirmationSnapshot = new JsonObject();
            copyFields(confirmationSnapshot, confirmation,
                    "state",
                    "revision", "details",
                    "confirmedFactIds",
                    "acknowledgedConflictFactIds",
                    "corrections",
                    "effectiveFacts");
            snapshot.add(confirmationSnapshot, "confirmation");
        }
        JsonObject explanation = HealthReportUiKt.getObjectOrNull(reportJson, "reportExplanation");
        if (explanation != null) {
            JsonObject explanationSnapshot = new JsonObject();
            copyFields(explanationSnapshot, explanation,
                    "status",
                    "explanationId", "revision",
                    "historyOnly",
                    "modelReport",
                    "searchReferences");
            snapshot.add(explanationSnapshot, "reportExplanation");
        }
        return snapshot;
    }

    public static final void copyFields(JsonObject destination, JsonObject source, String... names) {
        for (String name : names) {
            // Each value found is written under the same name, in the order the names are given.
            JsonElement2 value = source.get(name);
            if (value != null) destination.add(value.getValue(), name);
        }
    }

    /**
     * 由任务 JSON 组装报告卡；缺少 modelReport 或没有可用读数时返回 null。
     * 已确认的任务会记下确认值与原文不一致的条目。
     */
    public static CoroutineUpdater assembleReport(JsonObject task) {
        JsonObject modelReport = HealthReportUiKt.getObjectOrNull(task, "modelReport");
        ReportReading sourceReading = modelReport != null
                ? ReportParser2.parse(modelReport, ReportUtils2.getObjectList(task, "normalizedFacts"))
                : null;
        // Null covers a missing modelReport, a parse that returns null, or a reading with no
        // usable values.
        if (sourceReading == null || !sourceReading.hasUsableReadings()) {
            return null;
        }
        List<ReportFact> baseFacts = sourceReading.readings;
        JsonObject confirmation = HealthReportUiKt.getObjectOrNull(task, "confirmation");
        // Confirmed values count only when the state is exactly CONFIRMED; any other state gives
        // an empty map, so no fact is marked as changed.
        Map<String, ConfirmedFact> confirmedById = Intrinsics.areEqual(confirmation != null ? ReportUtils2.getStringOrEmpty(confirmation, "state") : null, "CONFIRMED") ? BackgroundModifier.parseConfirmations(confirmation) : EmptyMap.EMPTY;
        List<ReportFact> conflictingFacts = new ArrayList<>();
        for (ReportFact sourceFact : baseFacts) {
            ConfirmedFact confirmedFact = confirmedById.get(sourceFact.factId);
            Map<String, String> confirmedValues = confirmedFact != null ? confirmedFact.fieldValues : null;
            if (confirmedValues == null) {
                confirmedValues = EmptyMap.EMPTY;
            }
            if (confirmedValues.isEmpty()) continue;
            for (Map.Entry<String, String> entry : confirmedValues.entrySet()) {
                String field = entry.getKey();
                String confirmedValue = entry.getValue();
                // Only names in ReportFact.FIELD_NAMES are compared. A null source field is
                // replaced with "", and the confirmed value is trimmed first, so " 5.6 " matches
                // "5.6" but "5.60" does not.
                if (ReportFact.FIELD_NAMES.contains(field)) {
                    String trimmedValue = StringUtils3.trim(confirmedValue).toString();
                    String sourceValue = sourceFact.getField(field);
                    if (sourceValue == null) {
                        sourceValue = "";
                    }
                    if (!Intrinsics.areEqual(trimmedValue, sourceValue)) {
                        conflictingFacts.add(sourceFact);
                        // The first mismatch records the fact and ends its inner loop, so each
                        // source fact is added at most once.
                        break;
                    }
                }
            }
        }
        // Ids are collected in the order of the conflicting facts and then turned into a set.
        List<String> changedFactIds = new ArrayList<>(MembershipOrderUiKt.sizeHint(conflictingFacts));
        int itemCount = conflictingFacts.size();
        for (int index = 0; index < itemCount; index++) {
            changedFactIds.add(conflictingFacts.get(index).factId);
        }
        Set<String> confirmedChangedFactIds = CollectionUtils.toSet(changedFactIds);
        Map<String, ReportFact> confirmedFacts;
        // Effective facts are read whenever a confirmation exists, whatever its state.
        if (confirmation != null) {
            List<ReportFact> effectiveFacts = new ArrayList<>();
            for (JsonObject factJson : (Iterable<JsonObject>) ReportUtils2.getObjectList(confirmation, "effectiveFacts")) {
                ReportFact effectiveFact = ReportFactParser.parseFact(factJson);
                if (effectiveFact != null) {
                    effectiveFacts.add(effectiveFact);
                }
            }
            int capacity = MapsUtil.mapCapacity(MembershipOrderUiKt.sizeHint(effectiveFacts));
            confirmedFacts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            int effectiveCount = effectiveFacts.size();
            for (int index = 0; index < effectiveCount; index++) {
                ReportFact effectiveFact = effectiveFacts.get(index);
                // Facts that failed to parse were dropped above. A repeated factId keeps the later
                // fact, and the LinkedHashMap keeps the order of first insertion.
                confirmedFacts.put(effectiveFact.factId, effectiveFact);
            }
        } else {
            confirmedFacts = null;
        }
        Map<String, ConfirmedFact> tx = confirmedById;
        Map<String, ReportFact> confirmedFactsLocal = confirmedFacts != null ? confirmedFacts : EmptyMap.EMPTY;
        // The resolver gets the base facts, the confirmation map, the effective facts by id and an
        // empty list.
        ArrayList<ReportFact> mlk = ReportDateResolver.resolve((List<ReportFact>) baseFacts, (Map<String, ConfirmedFact>) tx, (Map<String, ReportFact>) confirmedFactsLocal,
                (List<JsonObject>) EmptyList2.EMPTY);

        // 只保留已完成、非补录且不是仅供历史的解释
        JsonObject explanation = HealthReportUiKt.getObjectOrNull(task, "reportExplanation");
        if (explanation != null
                && ReportUtils2.getStringOrEmpty(explanation, "status").equals("COMPLETED")
                && !ReportUtils2.getStringOrEmpty(task, "purpose").equals("BACKFILL")) {
            JsonElement2 historyOnlyElement = explanation.get("historyOnly");
            if (historyOnlyElement != null) {
                // A historyOnly value that is not a JSON boolean primitive is ignored, so the
                // explanation is kept.
                if (!(historyOnlyElement instanceof JsonPrimitive) || !(historyOnlyElement.asPrimitive().value instanceof Boolean)) {
                    historyOnlyElement = null;
                }
                if (historyOnlyElement != null && historyOnlyElement.getBoolean()) {
                    explanation = null;
                }
            }
        } else {
            explanation = null;
        }

        LocalDate examDate = null;
        if (confirmation != null) {
            JsonObject details = HealthReportUiKt.getObjectOrNull(confirmation, "details");
            if (details != null) {
                Object examDateValue;
                String examDateString = ReportUtils2.getStringOrEmpty(details, "examDate");
                // LocalDate.parse accepts only ISO local dates. Any Throwable it raises becomes a
                // FailureResult, which turns into a null examDate instead of an exception.
                try {
                    examDateValue = LocalDate.parse(examDateString);
                } catch (Throwable cause) {
                    examDateValue = new FailureResult(cause);
                }
                examDate = (LocalDate) (examDateValue instanceof FailureResult ? null : examDateValue);
            }
        }

        Object explainedReport = null;
        // The explanation may already be null from the checks above, in which case explainedReport
        // stays null.
        if (explanation != null) {
            JsonObject modelReportJson = HealthReportUiKt.getObjectOrNull(explanation, "modelReport");
            if (modelReportJson != null) {
                JsonArray searchReferences = null;
                // searchReferences is passed on only when it is a JSON array; any other type or a
                // missing key passes null.
                JsonElement2 searchReferencesElement = explanation.get("searchReferences");
                if (searchReferencesElement != null) {
                    if (!(searchReferencesElement instanceof JsonArray)) {
                        searchReferencesElement = null;
                    }
                    if (searchReferencesElement != null) {
                        searchReferences = searchReferencesElement.asArray();
                    }
                }
                explainedReport = ReportParser4.parseReport(modelReportJson, searchReferences);
            }
        }
        return new CoroutineUpdater(sourceReading, mlk, examDate, explainedReport, confirmedChangedFactIds, 19);
    }
}
