/*
 * Static helpers for three unrelated jobs: building a MetricPreviewSession from a mixed list of
 * sleep records, wrapping a camera's dynamic range profiles, and validating a fact JSON record.
 * toSleepRecord scans its input several times, filtering by type on each pass. Raw samples give a
 * value range. The first record, if it is a summary, gives a per-stage duration breakdown. Every
 * summary gives an id-to-total entry. checkFactRequirements runs its checks in order and stops at
 * the first one that calls Preconditions2.fail.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordUtils {
    public static final RecordMapper CACHE;

    /**
     * Returns null for an empty records list or for a stage ordinal outside 0 to 4. Otherwise each
     * part of the result may be null or empty independently. weekOffset and fromCache are only
     * passed through.
     */
    public static MetricPreviewSession toSleepRecord(int weekOffset, List records, boolean fromCache) {
        if (records.isEmpty()) {
            return null;
        }
        ArrayList list = new ArrayList<>();
        for (Object record : records) {
            if (record instanceof RawSampleRecord) {
                list.add(record);
            }
        }
        // A null list here means there are no raw samples, which makes stepRange null.
        if (list.isEmpty()) {
            list = null;
        }
        df4 stepRange;
        if (list != null) {
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                ErrorHelpers.emptyCollection();
                return null;
            }
            // Two passes find the smallest and the largest sample value; for values 5, 2 and 9 the
            // range becomes df4(2, 9, 1).
            int min = ((RawSampleRecord) iterator.next()).value;
            while (iterator.hasNext()) {
                int value = ((RawSampleRecord) iterator.next()).value;
                if (min > value) {
                    min = value;
                }
            }
            Iterator iterator1 = list.iterator();
            if (!iterator1.hasNext()) {
                ErrorHelpers.emptyCollection();
                return null;
            }
            int max = ((RawSampleRecord) iterator1.next()).value;
            while (iterator1.hasNext()) {
                int value = ((RawSampleRecord) iterator1.next()).value;
                if (max < value) {
                    max = value;
                }
            }
            stepRange = new df4(min, max, 1);
        } else {
            stepRange = null;
        }
        // records is known to be non-empty at this point, so first() returns an element. A
        // breakdown is built only when that element is a SleepRecordSummary.
        Object last = CollectionsKt.first(records);
        SleepRecordSummary summary;
        if (last instanceof SleepRecordSummary) {
            summary = (SleepRecordSummary) last;
        } else {
            summary = null;
        }
        ParsedField summaryRecord = null;
        if (summary != null) {
            ParsedField time;
            List stages = summary.stages;
            Map SLEEP_RECORD_TYPE_CODES = SleepReportUtil.SLEEP_RECORD_TYPE_CODES;
            Long totalSeconds = SleepReportUtil.totalSleepSeconds(summary);
            // Without a total, or without stages, the breakdown is an empty list, but the total is
            // still carried.
            if (totalSeconds != null && !stages.isEmpty()) {
                LinkedHashMap durations = new LinkedHashMap<>();
                // cursor tracks the end of the previous segment, starting at the summary start.
                Instant cursor = summary.start;
                Iterator iterator = stages.iterator();
                SleepStage missing;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    missing = SleepStage.MISSING;
                    if (!hasNext) {
                        break;
                    }
                    SleepStageSegment segment = (SleepStageSegment) iterator.next();
                    Instant segmentStart = segment.start;
                    long seconds = segment.duration.longValue();
                    // the gap before each segment is counted as missing time
                    DurationMaps.add(durations, missing, Duration.between(cursor, segmentStart).getSeconds());
                    SleepStage stage;
                    // Maps the segment's stage by ordinal, so reordering that enum changes which
                    // SleepStage each segment is filed under.
                    switch (segment.stage.ordinal()) {
                        case 0:
                            stage = SleepStage.DEEP;
                            break;
                        case 1:
                            stage = SleepStage.LIGHT;
                            break;
                        case 2:
                            stage = SleepStage.REM;
                            break;
                        case 3:
                            stage = SleepStage.AWAKE;
                            break;
                        case 4:
                            stage = SleepStage.UNKNOWN;
                            break;
                        default:
                            BranchErrors.unexpected();
                            return null;
                    }
                    DurationMaps.add(durations, stage, seconds);
                    // Example in seconds from the summary start: a segment at 60 lasting 300
                    // passes 60 to MISSING and 300 to its stage, and moves cursor to 360. If the
                    // summary ends at 400, the final step after the loop passes another 40 to
                    // MISSING.
                    cursor = segmentStart.plusSeconds(seconds);
                }
                DurationMaps.add(durations, missing, Duration.between(cursor, summary.end).getSeconds());
                ArrayList stageDurations = new ArrayList<>();
                // Output follows the order of SleepStage.entries, not the order in which segments
                // occurred, and skips stages that got no entry in the map.
                for (SleepStage stage : (Iterable<SleepStage>) SleepStage.entries) {
                    Long number = (Long) durations.get(stage);
                    if (number != null) {
                        stageDurations.add(new StageDuration(stage, number.longValue()));
                    }
                }
                time = new ParsedField(totalSeconds, stageDurations, false, 23);
            } else {
                time = new ParsedField(totalSeconds, EmptyList.INSTANCE, false, 23);
            }
            summaryRecord = time;
        }
        ArrayList summaries = new ArrayList<>();
        for (Object record : records) {
            if (record instanceof SleepRecordSummary) {
                summaries.add(record);
            }
        }
        int capacity = tm5.e(ListUtils.h(summaries));
        // Presized to at least 16. A duplicate id keeps its first position in the map but takes
        // the later summary's total.
        LinkedHashMap totals = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = summaries.size();
        int index = 0;
        while (index < size) {
            Object sleepSummary = summaries.get(index);
            index++;
            SleepRecordSummary sleepSummary2 = (SleepRecordSummary) sleepSummary;
            Map SLEEP_RECORD_TYPE_CODES2 = SleepReportUtil.SLEEP_RECORD_TYPE_CODES;
            // The value may be null when totalSleepSeconds gives none for that summary.
            totals.put(sleepSummary2.id, SleepReportUtil.totalSleepSeconds(sleepSummary2));
        }
        return new MetricPreviewSession(records, fromCache, weekOffset, stepRange, summaryRecord, totals);
    }

    /**
     * Returns the profiles wrapper only on API 33 or higher and only when the camera reports
     * REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES. On older devices, or when the key is absent, it
     * returns the fallback n92.a.
     */
    public static cm5 toDynamicRanges(am0 cameraContext2) {
        cameraContext2.getClass();
        cm5 wrapper = null;
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> requestAvailableDynamicRangeProfilesKey = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            requestAvailableDynamicRangeProfilesKey.getClass();
            // The context is cast to gi0, so any other am0 implementation makes this throw
            // ClassCastException.
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) ((gi0) cameraContext2).d(requestAvailableDynamicRangeProfilesKey);
            if (dynamicRangeProfiles != null) {
                if (Build.VERSION.SDK_INT < 33) {
                    ErrorHelpers.raise(Strings.concatIntStrings(Build.VERSION.SDK_INT,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"));
                    return null;
                }
                wrapper = new cm5(16, new m92(dynamicRangeProfiles));
            }
        }
        if (wrapper == null) {
            return n92.a;
        }
        return wrapper;
    }

    /**
     * Validates a fact record against fixed value sets and cross-field rules. On the first
     * violation it calls Preconditions2.fail and returns; when every rule passes it returns
     * silently.
     */
    public static void checkFactRequirements(JsonRecord factJson, Set knowledgeItemIds) {
        knowledgeItemIds.getClass();
        String[] arrS = new String[]{"category", "priority", "checkStatus"};
        // Each of these keys may be absent, but if present its value must be a JSON primitive
        // whose underlying value is a String.
        List<String> keys = (List<String>) ListUtils.n(arrS);
        for (String item : keys) {
            if (factJson.a.containsKey(item)) {
                JsonElement2 jsonElement = factJson.w(item);
                jsonElement.getClass();
                if (jsonElement instanceof JsonPrimitive && factJson.w(item).n().a instanceof String) {
                    continue;
                }
                Preconditions2.fail("Failed requirement.");
                return;
            }
        }
        String category = FrozenRawOps.getStringValue(factJson, "category");
        // A missing key gives null and passes; a present value outside the listed set fails.
        if (category != null && !iz.N(new String[]{"OBSERVATION", "PERSONAL_CAUTION", "INFORMATION_GAP"}).contains(category)) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        category = FrozenRawOps.getStringValue(factJson, "priority");
        if (category != null && !iz.N(new String[]{"NORMAL", "IMPORTANT"}).contains(category)) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        category = FrozenRawOps.getStringValue(factJson, "checkStatus");
        if (category != null && !iz.N(new String[]{"NOT_CHECKED", "PARTIAL", "SOURCE_CHECKED"}).contains(category)) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        // support is fetched for every record that reaches this point, whatever its category.
        JsonRecord support = factJson.y("support");
        // A PERSONAL_CAUTION fact needs at least one factRefs entry and at least one evidenceRefs
        // entry.
        if (Intrinsics.areEqual(FrozenRawOps.getStringValue(factJson, "category"), "PERSONAL_CAUTION") && !(support.x("factRefs").a.size() > 0 && support.x("evidenceRefs").a.size() > 0)) {
            Preconditions2.fail("Failed requirement.");
            return;
        }
        if (Intrinsics.areEqual(FrozenRawOps.getStringValue(factJson, "checkStatus"), "SOURCE_CHECKED")) {
            // every knowledge reference must point to a known knowledge item
            knownRefs: {
                // An empty knowledgeRefs array skips this block and reaches the failure below.
                if (support.x("knowledgeRefs").a.size() > 0) {
                    JsonArrayNode knowledgeRefsArray = support.x("knowledgeRefs");
                    knowledgeRefsArray.getClass();
                    if ((Object) knowledgeRefsArray instanceof Collection && ((Collection) (Object) knowledgeRefsArray).isEmpty()) {
                        return;
                    }
                    ArrayList refs = knowledgeRefsArray.a;
                    int size = refs.size();
                    int i = 0;
                    // Example: refs k1 and k2 with known ids {k1} pass k1, miss k2 and break out
                    // to the failure. With ids {k1, k2} the loop ends and the method returns.
                    while (i < size) {
                        Object item3 = refs.get(i);
                        i++;
                        if (!knowledgeItemIds.contains(((JsonElement2) item3).q())) {
                            break knownRefs;
                        }
                    }
                    return;
                }
            }
            Preconditions2.fail("Failed requirement.");
        }
    }

    static {
        // Created once when the class loads, before any helper runs.
        CACHE = new RecordMapper(15);
    }
}
