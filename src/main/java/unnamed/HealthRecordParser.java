/*
 * Turns JSON health data into typed records, and also holds two coroutine-context helpers.
 * parseRecord and parseSummary read each field through the shared readers readString, readDecimal,
 * readObject and readStringList, and through SleepParser for numbers. After reading, they check
 * rules that span several fields and only then build a HealthRecord or SleepDayRecord. Each reader
 * sends a rejected value to Preconditions2 and returns null. The context helpers combine a scope's
 * context with an extra context, or save a value into the nearest ThreadLocalHolder above a
 * Writable parent. They share no fields with the parsers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class HealthRecordParser {

    public static final ComposableLambda10 validatorDaily = new ComposableLambda10(32232848, false, new PhotoPageAction(13));
    public static final ComposableLambda10 validatorWeekly = new ComposableLambda10(1416011961, false, new PhotoPageAction(14));
    public static final ComposableLambda10 validatorMonthly = new ComposableLambda10(-1106009030, false, new PhotoPageAction(15));
    public static final ComposableLambda10 validatorYearly = new ComposableLambda10(1401088444, false, new PhotoPageAction(16));
    public static final ComposableLambda10 validatorHourly = new ComposableLambda10(-634723327, false, new ComposeDialogContent(14));

    /**
     * Folding each context with ActionReducer(2) from FALSE gives one flag per context. If neither
     * flag is set, the result is a plain plus of the two contexts. Otherwise the first context is
     * refolded with ActionReducer(3) starting from the empty context. The second context is
     * refolded with ActionReducer(4) only when its own flag is set, and is used unchanged when it
     * is not.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext composeModifier2, CoroutineContext context, boolean isRelay) {
        boolean hasGlobalOrOverrideContext = ((Boolean) composeModifier2.fold(new ActionReducer(2), Boolean.FALSE)).booleanValue();
        boolean contextHasGlobalOrOverride = ((Boolean) context.fold(new ActionReducer(2), Boolean.FALSE)).booleanValue();
        if (!hasGlobalOrOverrideContext && !contextHasGlobalOrOverride) {
            return composeModifier2.plus(context);
        }
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) composeModifier2.fold(new ActionReducer(3), empty)).plus(contextHasGlobalOrOverride ? (CoroutineContext) context.fold(new ActionReducer(4), empty) : context);
    }

    public static final CoroutineContext withDispatcher(CoroutineScope holder, CoroutineContext context) {
        // The scope's own context comes first, so elements of the passed context replace elements
        // of the scope's context that have the same key.
        CoroutineContext merged = HealthRecordParser.mergeContexts(holder.getCoroutineContext(), context, true);
        DefaultDispatcher defaultCoroutineContext;
        // The default dispatcher is added only when the merged context is not already that
        // instance and holds no element under ContinuationInterceptor2.tag3, so a dispatcher the
        // caller chose is kept.
        if (merged != (defaultCoroutineContext = IoDispatcher2.defaultInstance) && merged.get(ContinuationInterceptor2.tag3) == null) {
            return merged.plus(defaultCoroutineContext);
        }
        return merged;
    }

    /**
     * The key must be present. An explicit JSON null gives null. Any other non-numeric value is
     * rejected, so "absent" and "null" are treated differently.
     */
    public static BigDecimal readDecimal(JsonObject2 jsonObject, String key) {
        if (!jsonObject.members.containsKey(key)) {
            Preconditions2.require("Failed requirement.");
            return null;
        }
        if (jsonObject.get(key) instanceof JsonNull2) {
            return null;
        }
        if (jsonObject.get(key) instanceof JsonPrimitive2 && jsonObject.get(key).getAsPrimitive().value instanceof Number) {
            int scale;
            BigDecimal decimal = jsonObject.get(key).getAsBigDecimal();
            // Allows at most 24 significant digits and a scale from -12 to 12. For example, 123.45
            // (precision 5, scale 2) passes, while 0.0000000000001 (scale 13) is rejected.
            if (decimal.precision() <= 24 && -12 <= (scale = decimal.scale()) && scale < 13) {
                return decimal;
            }
            Preconditions2.require("Failed requirement.");
            return null;
        }
        Preconditions2.require("Failed requirement.");
        return null;
    }

    /**
     * Unlike readDecimal, a missing key goes to Preconditions2.error with its own message, and a
     * JSON null fails the string-type check.
     */
    public static String readString(JsonObject2 jsonObject, String key) {
        String value;
        JsonElement2 element = jsonObject.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive2) || !(element.getAsPrimitive().value instanceof String)) {
                Preconditions2.require("Failed requirement.");
                return null;
            }
            value = element.getAsString();
            // A value of 512 characters passes and one of 513 is rejected. A value of only
            // whitespace is rejected whatever its length.
            if (Strings2.isBlank(value) || value.length() > 512) {
                Preconditions2.require("Failed requirement.");
                return null;
            }
        } else {
            Preconditions2.error("Missing string");
            return null;
        }
        return value;
    }

    /**
     * Only runs the search when parent is Writable and the context carries an element under
     * threadLocalKey. In every other case it returns null without saving anything.
     */
    public static final ThreadLocalHolder dispatchToParent(Continuation2 parent, CoroutineContext context, Object value) {
        boolean isWritable = parent instanceof Writable;
        ThreadLocalHolder holder = null;
        if (isWritable && context.get(ContextKeys.threadLocalKey) != null) {
            // Walk up the parent chain until a ThreadLocalHolder or the scope root is reached.
            Writable frame = (Writable) parent;
            // The loop moves to the parent before testing, so the starting frame is never itself
            // taken as the holder. If the starting frame is a ScopeRoot, the loop does not run and
            // null is returned.
            while (!(frame instanceof ScopeRoot)) {
                frame = frame.getParent();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ThreadLocalHolder) {
                    holder = (ThreadLocalHolder) frame;
                    break;
                }
            }
            if (holder != null) {
                holder.saveThreadLocal(context, value);
            }
            return holder;
        }
        return holder;
    }

    /**
     * The order of checks is: counts, then the optional value object and its rules for the metric
     * type, then agreement with the coverage. The date and reason codes are read only after all of
     * these.
     */
    public static SleepDayRecord parseSummary(JsonObject2 jsonObject, MetricType metricType) {
        SampleRecordState coverage = SampleRecordState.valueOf(HealthRecordParser.readString(jsonObject, "coverage"));
        // Math.toIntExact throws ArithmeticException when a count outside the int range is given,
        // before any range check below.
        int recordCount = Math.toIntExact(SleepParser.requireLong(jsonObject, "recordCount"));
        int summarizedCount = Math.toIntExact(SleepParser.requireLong(jsonObject, "summarizedCount"));
        int sourceCount = Math.toIntExact(SleepParser.requireLong(jsonObject, "sourceCount"));
        // sourceCount may only be 0 or 1, and summarizedCount can never exceed recordCount. For
        // example, 5, 6 and 1 fails here.
        if (recordCount < 0 || summarizedCount < 0 || summarizedCount > recordCount || sourceCount < 0 || sourceCount >= 2) {
            Preconditions2.require("Failed requirement.");
            return null;
        }
        SleepRangeValue rangeValue;
        JsonObject2 valueObject = HealthRecordParser.readObject(jsonObject, "value");
        if (valueObject != null) {
            BigDecimal minimum = HealthRecordParser.readDecimal(valueObject, "minimum");
            BigDecimal maximum = HealthRecordParser.readDecimal(valueObject, "maximum");
            BigDecimal secondMinimum = HealthRecordParser.readDecimal(valueObject, "secondMinimum");
            BigDecimal secondMaximum = HealthRecordParser.readDecimal(valueObject, "secondMaximum");
            // sleepSeconds, like the four decimals, must appear as a key even when it is null.
            // Only its value may be JSON null.
            if (!valueObject.members.containsKey("sleepSeconds")) {
                Preconditions2.require("Failed requirement.");
                return null;
            }
            JsonElement2 sleepElement = valueObject.get("sleepSeconds");
            Long sleepSeconds = sleepElement instanceof JsonNull2 ? null : Long.valueOf(SleepParser.requireLong(valueObject, "sleepSeconds"));
            // Each minimum must come with its matching maximum. A pair may be absent as a whole,
            // but one half alone is rejected.
            if ((minimum == null) != (maximum == null) || (secondMinimum == null) != (secondMaximum == null)) {
                Preconditions2.require("Failed requirement.");
                return null;
            }
            if (minimum != null) {
                if (minimum.compareTo(maximum) > 0) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
            }
            if (secondMinimum != null) {
                if (secondMinimum.compareTo(secondMaximum) > 0) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
            }
            // Which value fields must be present depends on the metric type.
            switch (metricType.ordinal()) {
                case 0: {
                    Preconditions2.error("An archive activity increment has no daily total");
                    return null;
                }
                // Metric ordinal 2 carries only a non-negative sleepSeconds. Any decimal that is
                // present, even one from a full pair, is rejected.
                case 2: {
                    if (sleepSeconds == null || sleepSeconds < 0L) {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                    List<BigDecimal> list = MembershipOrderUiKt.listOf(new BigDecimal[]{minimum, maximum, secondMinimum, secondMaximum});
                    if (list.isEmpty()) break;
                    Iterator<BigDecimal> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() == null) continue;
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                    break;
                }
                // Metric ordinal 3 needs both decimal pairs and forbids sleepSeconds.
                case 3: {
                    if (minimum == null || secondMinimum == null || sleepSeconds != null) {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                    break;
                }
                // Every other metric ordinal except 0 needs the first pair only. The second pair
                // and sleepSeconds must be absent.
                default: {
                    if (minimum == null || secondMinimum != null || sleepSeconds != null) {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                    break;
                }
            }
            rangeValue = new SleepRangeValue(minimum, maximum, secondMinimum, secondMaximum, sleepSeconds);
        } else {
            rangeValue = null;
        }
        // The counts and the value must agree with the declared coverage.
        switch (coverage.ordinal()) {
            // Coverage ordinal 0 means nothing was recorded: all three counts are zero and there
            // is no value.
            case 0: {
                if (recordCount != 0 || summarizedCount != 0 || sourceCount != 0 || rangeValue != null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            // Coverage ordinal 1 needs every record summarized. For example, 4 records with 4
            // summarized and 1 source passes, and it must carry a value.
            case 1: {
                if (recordCount <= 0 || summarizedCount != recordCount || sourceCount != 1 || rangeValue == null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            // Coverage ordinal 2 needs some records summarized, but not all. With 5 records, a
            // summarized count from 1 to 4 passes, while 0 or 5 fails.
            case 2: {
                if (1 > summarizedCount || summarizedCount >= recordCount || sourceCount != 1 || rangeValue == null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            // Coverage ordinal 3 has records but none summarized, and no value.
            case 3: {
                if (recordCount <= 0 || summarizedCount != 0 || sourceCount != 1 || rangeValue != null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
        // The date must be in ISO yyyy-MM-dd form. LocalDate.parse throws DateTimeParseException
        // for any other text.
        LocalDate date = Objects.requireNonNull(LocalDate.parse(HealthRecordParser.readString(jsonObject, "date")));
        List reasonCodes = HealthRecordParser.readStringList(jsonObject, "reasonCodes");
        // The reason-code list is wrapped as an unmodifiable copy, so later changes to the parsed
        // ArrayList cannot reach the record.
        return new SleepDayRecord(date, rangeValue, coverage, recordCount, summarizedCount, SleepRecordUtils.unmodifiableCopy(reasonCodes));
    }

    /**
     * The key must hold a JSON array. A missing key or a non-array value goes to the "Required
     * value was null." report.
     */
    public static ArrayList readStringList(JsonObject2 jsonObject, String key) {
        JsonArray2 jsonArray = jsonObject.getArray(key);
        if (jsonArray != null) {
            // At most 128 entries are allowed: an array of 128 passes and one of 129 is rejected
            // before any element is read.
            if (jsonArray.elements.size() <= 128) {
                ArrayList<String> list = new ArrayList<String>(MembershipOrderUiKt.sizeHint(jsonArray));
                Iterator iterator = jsonArray.elements.iterator();
                while (iterator.hasNext()) {
                    String value;
                    JsonElement2 element = (JsonElement2) iterator.next();
                    // Each entry follows the same rules as readString: it must be a string, not
                    // blank, and at most 512 characters. Element order is kept.
                    if (element instanceof JsonPrimitive2 && element.getAsPrimitive().value instanceof String) {
                        value = element.getAsString();
                        if (Strings2.isBlank(value) || value.length() > 512) {
                            Preconditions2.require("Failed requirement.");
                            return null;
                        }
                    } else {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                    list.add(value);
                }
                return list;
            }
            Preconditions2.require("Failed requirement.");
            return null;
        }
        Preconditions2.require("Required value was null.");
        return null;
    }

    /**
     * Fields are read first. Then the time order is checked, then the rules for each record kind,
     * and finally the optional local date against the zone. timeQuality, quality and the reason
     * codes are read last.
     */
    public static HealthRecord parseRecord(JsonObject2 jsonObject, MetricType metricType, ZoneId zoneId) {
        // The identifier is passed through Checks.normalizeId, so the later comparison with the
        // sleep summary's recordId uses the normalized form.
        String recordId = Checks.normalizeId(HealthRecordParser.readString(jsonObject, "recordId"));
        long sourceRevision = SleepParser.requireLong(jsonObject, "sourceRevision");
        if (sourceRevision <= 0L) {
            Preconditions2.require("Failed requirement.");
            return null;
        }
        HealthMetric healthMetric = HealthMetric.valueOf(HealthRecordParser.readString(jsonObject, "recordKind"));
        String observedText = SleepParser.optString(jsonObject, "observedAt");
        Instant observedAt = observedText != null ? Instant.parse(observedText) : null;
        String endedText = SleepParser.optString(jsonObject, "endedAt");
        Instant endedAt = endedText != null ? Instant.parse(endedText) : null;
        String dateText = SleepParser.optString(jsonObject, "date");
        LocalDate localDate = dateText != null ? LocalDate.parse(dateText) : null;
        Integer heartRate = SleepParser.optInt(jsonObject, "heartRateBpm");
        JsonObject2 payloadObject = HealthRecordParser.readObject(jsonObject, "metricPayload");
        MetricRecord metricRecord;
        if (payloadObject != null) {
            WatchHealthCodec watchHealthCodec = WatchHealthCodec.INSTANCE;
            metricRecord = WatchHealthCodec.parseReport(payloadObject);
        } else {
            metricRecord = null;
        }
        JsonObject2 sleepObject = HealthRecordParser.readObject(jsonObject, "sleepDetail");
        SleepSummary sleepSummary = sleepObject != null ? SleepParser.parseSleepSummary(sleepObject) : null;
        // An end time needs a start time. The end may equal the start but may not come before it.
        if (endedAt != null && (observedAt == null || endedAt.compareTo(observedAt) < 0)) {
            Preconditions2.require("Failed requirement.");
            return null;
        }
        switch (healthMetric.ordinal()) {
            // Kind ordinal 0 needs a metric payload whose header type has the same name as
            // metricType. Its period's first and second instants must equal observedAt and
            // endedAt, and both must be null together.
            case 0: {
                if (metricRecord == null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                MetricHeader header = metricRecord.header;
                ValuePair period = header.period;
                if (sleepSummary != null || heartRate != null || !Objects2.nullSafeEquals(header.type.name(), metricType.name()) || !Objects2.nullSafeEquals(observedAt, (Instant) period.first) || !Objects2.nullSafeEquals(endedAt, (Instant) period.second)) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            // Kind ordinal 1 is a single heart-rate reading. It must be a positive bpm under
            // HEART_RATE, with no end time, payload or sleep detail, though observedAt may be
            // null.
            case 1: {
                if (metricType != MetricType.HEART_RATE || heartRate == null || heartRate.intValue() <= 0 || metricRecord != null || sleepSummary != null || endedAt != null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            // Kind ordinal 2 needs a sleep summary that repeats this record's id and
            // sourceRevision, and whose payload start and end equal observedAt and endedAt.
            case 2: {
                if (metricType != MetricType.SLEEP || sleepSummary == null) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                SleepPayload sleepPayload = sleepSummary.payload;
                if (metricRecord != null || heartRate != null || !sleepSummary.recordId.equals(recordId) || sleepSummary.sourceRevision != sourceRevision || !Objects2.nullSafeEquals(observedAt, sleepPayload.start) || !Objects2.nullSafeEquals(endedAt, sleepPayload.end)) {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
        if (localDate != null) {
            // Sleep records are dated by their end, all others by their observation time.
            Instant reference;
            if (metricType == MetricType.SLEEP) {
                if (endedAt == null) {
                    Preconditions2.require("Required value was null.");
                    return null;
                }
                reference = endedAt;
            } else {
                if (observedAt == null) {
                    Preconditions2.require("Required value was null.");
                    return null;
                }
                reference = observedAt;
            }
            // The instant is converted to a day in the given zone. An instant late in the evening
            // UTC can fall on the next day in a zone east of UTC, and then only that next day is
            // accepted.
            if (!localDate.equals(reference.atZone(zoneId).toLocalDate())) {
                Preconditions2.require("Failed requirement.");
                return null;
            }
        }
        // These are required strings, checked by the same rules as readString.
        String timeQuality = HealthRecordParser.readString(jsonObject, "timeQuality");
        String quality = HealthRecordParser.readString(jsonObject, "quality");
        List reasonCodes = HealthRecordParser.readStringList(jsonObject, "reasonCodes");
        return new HealthRecord(recordId, sourceRevision, healthMetric, observedAt, endedAt, localDate, timeQuality, quality, heartRate, metricRecord, sleepSummary, SleepRecordUtils.unmodifiableCopy(reasonCodes));
    }

    /**
     * A missing key or JSON null gives null without any report. Only a present value that
     * getObject cannot return as an object is reported.
     */
    public static JsonObject2 readObject(JsonObject2 jsonObject, String key) {
        if (!(jsonObject.get(key) == null || jsonObject.get(key) instanceof JsonNull2)) {
            JsonObject2 child = jsonObject.getObject(key);
            if (child == null) {
                Preconditions2.require("Required value was null.");
            }
            return child;
        }
        return null;
    }
}
