/*
 * Turns JSON objects for the health tab into typed values: availability sections, plan history
 * items, comparison reports, action templates, notification settings and baseline requirement
 * sets. The field getters (string, int, long, number, boolean, array and object) all go through
 * getNonNullMember, so a missing key and a JSON null look the same to every parser. A member of
 * the wrong JSON type throws the InvalidFieldException that invalidField builds, while absent
 * optional values become null or an empty list. Larger parsers call the smaller ones, such as
 * parseDetailedReport using parseMetricBaseline and parseTrackedAction, so a failure in any nested
 * item aborts the whole parse unless a step catches it. The only shared state is the two
 * constants.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTabMapper {
    /**
     * Shared instance; every method here is static, so it carries no state.
     */
    public static final HealthTabMapper INSTANCE = new HealthTabMapper();

    /**
     * Describes 24-hour HH:mm text from 00:00 to 23:59; parseNotificationSettings checks the
     * quiet-hour start and end with TIME_PATTERN.e before calling LocalTime.parse.
     */
    public static final tp7 TIME_PATTERN = new tp7("([01][0-9]|2[0-3]):[0-5][0-9]");

    /**
     * Builds an JsonRecord holding only expectedRevision.
     */
    public static final JsonRecord revisionRequest(long expectedRevision) {
        JsonRecord request = new JsonRecord();
        request.t("expectedRevision", expectedRevision);
        return request;
    }

    /**
     * Never throws: every failure is mapped to an UNAVAILABLE section with a reason code, so one
     * bad section does not break the caller. The result of detailParser.g becomes the section's
     * detail, and authorizedDetail decides whether a NOT_AUTHORIZED section still gets that detail
     * and the ResponseMapper value.
     */
    public static final Section parseAvailability(JsonRecord map, String field, boolean authorizedDetail, nx2 detailParser) {
        JsonRecord sectionValue;
        try {
            JsonElement2 member = getNonNullMember(map, field);
            sectionValue = member != null ? asObject(member) : null;
        } catch (InvalidFieldException e) {
            sectionValue = null;
        }
        // Absent members, JsonNull2 members and members that are not objects all end up here with reason
        // MISSING.
        if (sectionValue == null) {
            return new Section(AvailabilityStatus2.UNAVAILABLE, null, "MISSING", 10);
        }
        try {
            // A missing or non-string status throws here and lands in the outer catch as PROTOCOL.
            // A string status that matches none of the four cases gives UNKNOWN_STATUS instead, so
            // {"status":"PAUSED"} yields reason UNKNOWN_STATUS.
            String status = getStringField(sectionValue, "status");
            if (status == null) {
                throw invalidField("status");
            }
            switch (status) {
                case "AVAILABLE":
                    // Exceptions from detailParser.g are not caught in this branch, so a malformed
                    // AVAILABLE section becomes UNAVAILABLE with reason PROTOCOL.
                    return new Section(AvailabilityStatus2.AVAILABLE, detailParser.g(sectionValue), null, 12);
                case "NOT_AUTHORIZED":
                    Object detail = null;
                    if (authorizedDetail) {
                        try {
                            // lets the checked exception be caught; the parser does not declare it
                            if (false) {
                                throw (InvalidFieldException) null;
                            }
                            detail = detailParser.g(sectionValue);
                        } catch (InvalidFieldException | RuntimeException e2) {
                            // the detail stays null when it cannot be parsed
                        }
                    }
                    // Unlike the other branches, this passes the authorizationHint string as the
                    // fourth argument. A non-string hint throws and, through the outer catch,
                    // turns the whole section into PROTOCOL. When authorizedDetail is false, both
                    // the detail and the ResponseMapper value stay null.
                    return new Section(
                            AvailabilityStatus2.NOT_AUTHORIZED,
                            detail,
                            authorizedDetail ? (String) callOrNull(new ResponseMapper(sectionValue, 5)) : null,
                            getStringField(sectionValue, "authorizationHint"));
                case "EMPTY":
                    return new Section(AvailabilityStatus2.EMPTY, null, null, 14);
                case "UNAVAILABLE":
                    // The reason is copied from the section itself and is null when that member is
                    // absent.
                    return new Section(AvailabilityStatus2.UNAVAILABLE, null, getStringField(sectionValue, "reason"), 10);
                default:
                    return new Section(AvailabilityStatus2.UNAVAILABLE, null, "UNKNOWN_STATUS", 10);
            }
        } catch (InvalidFieldException | RuntimeException e3) {
            return new Section(AvailabilityStatus2.UNAVAILABLE, null, "PROTOCOL", 10);
        }
    }

    /**
     * Absent and JSON-null members give null. A present member must be a JsonPrimitive whose n().a
     * is a String, so {"x": 5} or {"x": true} throws with x as the name in the message.
     */
    public static final String getStringField(JsonRecord map, String field) throws InvalidFieldException {
        JsonElement2 element = getNonNullMember(map, field);
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                throw invalidField(field);
            }
            return element.q();
        }
        return null;
    }

    /**
     * Used for array items, which have no field name, so the error names "string" rather than a
     * field.
     */
    public static final String asString(JsonElement element) throws InvalidFieldException {
        if ((element instanceof JsonPrimitive) && (element.n().a instanceof String)) {
            return element.q();
        }
        throw invalidField("string");
    }

    public static final String getNonBlankString(JsonRecord map, String field) throws InvalidFieldException {
        String str = getStringField(map, field);
        // Absent strings and strings that Strings.Q rejects both give null, so callers need only one
        // null check.
        if (str == null || Strings.Q(str)) {
            return null;
        }
        return str;
    }

    /**
     * Both bounds are required and go through parseLocalDate, so a bad date text throws with the
     * generic name "date", not "from" or "to".
     */
    public static final DateWindow parseDateWindow(JsonRecord map) throws InvalidFieldException {
        String fromStr = getStringField(map, "from");
        if (fromStr == null) {
            throw invalidField("from");
        }
        LocalDate from = parseLocalDate(fromStr);
        String toStr = getStringField(map, "to");
        if (toStr == null) {
            throw invalidField("to");
        }
        return new DateWindow(from, parseLocalDate(toStr));
    }

    /**
     * Counts that make no sense are dropped rather than rejected. With trackedDays 5 and doneDays
     * 7, doneDays becomes null because it exceeds trackedDays. With trackedDays -1 and doneDays 7,
     * trackedDays becomes null first, so doneDays 7 is kept because there is nothing left to
     * compare it with.
     */
    public static final ActionFact parseTrackedAction(JsonRecord map) throws InvalidFieldException {
        ItemStatus2 status;
        Integer trackedDays = getIntField(map, "trackedDays");
        if (trackedDays == null || trackedDays.intValue() < 0) {
            trackedDays = null;
        }
        Integer doneDays = getIntField(map, "doneDays");
        if (doneDays == null || doneDays.intValue() < 0 || (trackedDays != null && doneDays.intValue() > trackedDays.intValue())) {
            doneDays = null;
        }
        String actionNo = getStringField(map, "actionNo");
        String title = getStringField(map, "title");
        if (title == null) {
            throw invalidField("title");
        }
        // The status is matched exactly, case included, against the enum constant names. An absent
        // status compares unequal to every name, so it ends as UNKNOWN just like unknown text,
        // with no exception.
        String statusName = getStringField(map, "status");
        ItemStatus2 statusMatch = null;
        ItemStatus2[] statuses = ItemStatus2.values();
        int length = statuses.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            ItemStatus2 candidate = statuses[i];
            if (!Intrinsics.areEqual(candidate.name(), statusName)) {
                i++;
            } else {
                statusMatch = candidate;
                break;
            }
        }
        if (statusMatch != null) {
            status = statusMatch;
        } else {
            status = ItemStatus2.UNKNOWN;
        }
        return new ActionFact(actionNo, title, status, doneDays, trackedDays);
    }

    public static final List getArrayField(JsonRecord map, String field) throws InvalidFieldException {
        List list;
        JsonArrayNode arrayNode = getArrayNodeField(map, field);
        // An absent array yields EmptyList.INSTANCE rather than null, so callers iterate without a null check.
        // A present non-array has already thrown in getArrayNodeField.
        if (arrayNode == null || (list = CollectionUtils.A0(arrayNode)) == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Absent or JSON null gives null, and any other non-array throws with the field name.
     * parseRequirements uses the null to detect a missing requirements list.
     */
    public static final JsonArrayNode getArrayNodeField(JsonRecord map, String field) throws InvalidFieldException {
        JsonElement2 element = getNonNullMember(map, field);
        if (element == null) {
            return null;
        }
        if (element instanceof JsonArrayNode) {
            return element.l();
        }
        throw invalidField(field);
    }

    /**
     * baselineNo and status are required. proposal is optional, but if present it must be an
     * object; proposalNo inside it may still be null.
     */
    public static final Baseline parseBaseline(JsonRecord map) throws InvalidFieldException {
        JsonRecord proposalObject;
        String baselineNo = getStringField(map, "baselineNo");
        if (baselineNo == null) {
            throw invalidField("baselineNo");
        }
        String status = getStringField(map, "status");
        if (status == null) {
            throw invalidField("status");
        }
        JsonElement2 proposalElement = getNonNullMember(map, "proposal");
        if (proposalElement != null) {
            proposalObject = asObject(proposalElement);
        } else {
            proposalObject = null;
        }
        return new Baseline(baselineNo, status, proposalObject != null ? getStringField(proposalObject, "proposalNo") : null);
    }

    /**
     * Only a primitive whose n().a is a Boolean passes, so the string "true" or the number 1
     * throws with the field name.
     */
    public static final Boolean getBooleanField(JsonRecord map, String field) throws InvalidFieldException {
        JsonElement2 element = getNonNullMember(map, field);
        if (element == null) {
            return null;
        }
        if ((element instanceof JsonPrimitive) && (element.n().a instanceof Boolean)) {
            return Boolean.valueOf(element.g());
        }
        throw invalidField(field);
    }

    /**
     * Locale.ROOT keeps the digits ASCII whatever the default locale is. Seconds and nanos are
     * dropped, so 7:05:59 formats as "07:05".
     */
    public static final String formatTime(LocalTime time) {
        return String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()), Integer.valueOf(time.getMinute())}, 2));
    }

    /**
     * Only planNo is required, and everything else is optional or defaulted. Each list item must
     * still be well formed: a non-object metric, self-rating or action item, or a non-string note,
     * throws and fails the whole report. The selfRating object feeds three outputs, the rating
     * items, templateKey and version, which become an empty list and nulls when it is absent.
     */
    public static final ComparisonResult parseDetailedReport(JsonRecord map) throws InvalidFieldException {
        JsonRecord selfRatingValue;
        List selfRatingItems;
        // selfRating is read before planNo is checked, so a non-object selfRating throws "object"
        // even when planNo is also missing.
        JsonElement2 selfRatingElement = getNonNullMember(map, "selfRating");
        if (selfRatingElement != null) {
            selfRatingValue = asObject(selfRatingElement);
        } else {
            selfRatingValue = null;
        }
        String planNo = getStringField(map, "planNo");
        if (planNo == null) {
            throw invalidField("planNo");
        }
        Integer actualDays = getIntField(map, "actualDays");
        // Zero counts as no value here, unlike trackedDays in parseTrackedAction, where 0 is kept.
        if (actualDays == null || actualDays.intValue() <= 0) {
            actualDays = null;
        }
        // Only an explicit JSON true sets the flag. Absent or null gives false, while a
        // non-boolean throws.
        boolean endedEarly = Intrinsics.areEqual(getBooleanField(map, "endedEarly"), Boolean.TRUE);
        // An absent or unrecognised sufficiency falls back to UNKNOWN after the loop instead of
        // throwing.
        String sufficiencyName = getStringField(map, "sufficiency");
        Object sufficiencyMatch = null;
        SufficiencyLevel[] levels = SufficiencyLevel.values();
        int length = levels.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            SufficiencyLevel level = levels[i];
            if (!Intrinsics.areEqual(level.name(), sufficiencyName)) {
                i++;
            } else {
                sufficiencyMatch = level;
                break;
            }
        }
        SufficiencyLevel sufficiencyLevel = (SufficiencyLevel) sufficiencyMatch;
        if (sufficiencyLevel == null) {
            sufficiencyLevel = SufficiencyLevel.UNKNOWN;
        }
        SufficiencyLevel sufficiency = sufficiencyLevel;
        List metricsList = getArrayField(map, "metrics");
        Collection metricItems = new ArrayList(ListUtils.h(metricsList));
        Iterator it = metricsList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // asObject throws "object" for any metric entry that is not an object.
            JsonRecord metricValue = asObject((JsonElement2) item);
            String metric = getStringField(metricValue, "metric");
            // metric is the only required member of an entry, and a missing one aborts the whole
            // report.
            if (metric == null) {
                throw invalidField("metric");
            }
            String metricLabel = getStringField(metricValue, "label");
            if (metricLabel == null || Strings.Q(metricLabel)) {
                metricLabel = null;
            }
            String unit = getStringField(metricValue, "unit");
            JsonElement2 beforeElement = getNonNullMember(metricValue, "before");
            JsonRecord beforeObject = beforeElement != null ? asObject(beforeElement) : null;
            // before and after are parsed independently, so either side may be null. A window
            // problem inside one side only clears that side's dates, in parseMetricBaseline.
            ComparisonSide before = beforeObject != null ? parseMetricBaseline(beforeObject) : null;
            JsonElement2 afterElement = getNonNullMember(metricValue, "after");
            JsonRecord afterObject = afterElement != null ? asObject(afterElement) : null;
            ComparisonSide after = afterObject != null ? parseMetricBaseline(afterObject) : null;
            Integer minValidDays = getIntField(metricValue, "minValidDays");
            Boolean sufficient = getBooleanField(metricValue, "sufficient");
            boolean hasSourceMismatch = Intrinsics.areEqual(getBooleanField(metricValue, "sourceMismatch"), Boolean.TRUE);
            String missingReasonName = getStringField(metricValue, "missingReason");
            Object reasonMatch = null;
            // There are three outcomes. Absent gives null, a known name gives that constant, and
            // any other text gives UNKNOWN, so the result can tell no reason from an unreadable
            // one. reasonMatch is reused to hold the final value.
            if (missingReasonName != null) {
                TrustFailureReason[] reasons = TrustFailureReason.values();
                int length2 = reasons.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    }
                    TrustFailureReason reason = reasons[i2];
                    if (!Intrinsics.areEqual(reason.name(), missingReasonName)) {
                        i2++;
                    } else {
                        reasonMatch = reason;
                        break;
                    }
                }
                TrustFailureReason trustFailureReason = (TrustFailureReason) reasonMatch;
                if (trustFailureReason == null) {
                    trustFailureReason = TrustFailureReason.UNKNOWN;
                }
                reasonMatch = trustFailureReason;
            }
            String factText = getStringField(metricValue, "factText");
            String unitText = getNonBlankString(metricValue, "unitText");
            metricItems.add(new MetricItem(metric, metricLabel, unit, before, after, minValidDays, sufficient, hasSourceMismatch, (TrustFailureReason) reasonMatch, factText, unitText));
        }
        List metrics = (List) metricItems;
        if (selfRatingValue != null) {
            List selfRatingsList = getArrayField(selfRatingValue, "items");
            Collection ratingItems = new ArrayList(ListUtils.h(selfRatingsList));
            Iterator it2 = selfRatingsList.iterator();
            while (it2.hasNext()) {
                Object item = it2.next();
                JsonRecord ratingValue = asObject((JsonElement2) item);
                String questionKey = getStringField(ratingValue, "questionKey");
                if (questionKey == null) {
                    throw invalidField("questionKey");
                }
                Integer ratingBefore = getIntField(ratingValue, "before");
                // Ratings, like the scale, treat 0 and negatives as unset. For before 0, after 4
                // and scale 5, the item keeps after 4 and scale 5 with before null.
                if (ratingBefore == null || ratingBefore.intValue() <= 0) {
                    ratingBefore = null;
                }
                Integer ratingAfter = getIntField(ratingValue, "after");
                if (ratingAfter == null || ratingAfter.intValue() <= 0) {
                    ratingAfter = null;
                }
                Integer scale = getIntField(ratingValue, "scale");
                if (scale == null || scale.intValue() <= 0) {
                    scale = null;
                }
                String selfRatingLabel = getNonBlankString(ratingValue, "label");
                String beforeText = getNonBlankString(ratingValue, "beforeText");
                String afterText = getNonBlankString(ratingValue, "afterText");
                String scaleText = getNonBlankString(ratingValue, "scaleText");
                ratingItems.add(new SelfRatingItem(questionKey, ratingBefore, ratingAfter, scale, selfRatingLabel, beforeText, afterText, scaleText));
            }
            selfRatingItems = (List) ratingItems;
        } else {
            selfRatingItems = null;
        }
        // Covers the absent selfRating case, so the report always receives a list.
        if (selfRatingItems == null) {
            selfRatingItems = EmptyList.INSTANCE;
        }
        List selfRatings = selfRatingItems;
        List actionsList = getArrayField(map, "actions");
        Collection actionItems = new ArrayList(ListUtils.h(actionsList));
        Iterator it3 = actionsList.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            // Each action goes through parseTrackedAction, so its day-count clearing and status
            // fallback apply here too, and an action without a title fails the whole report.
            actionItems.add(parseTrackedAction(asObject((JsonElement2) item)));
        }
        List actions = (List) actionItems;
        String conclusionText = getStringField(map, "conclusionText");
        boolean evidenceWithdrawn = Intrinsics.areEqual(getBooleanField(map, "evidenceWithdrawn"), Boolean.TRUE);
        List notesList = getArrayField(map, "notes");
        Collection noteItems = new ArrayList(ListUtils.h(notesList));
        Iterator it4 = notesList.iterator();
        while (it4.hasNext()) {
            Object item = it4.next();
            // asString throws for any note that is not a string, such as a number, so one stray
            // note fails the report.
            noteItems.add(asString((JsonElement2) item));
        }
        String templateKey = selfRatingValue != null ? getStringField(selfRatingValue, "templateKey") : null;
        Integer version = selfRatingValue != null ? getIntField(selfRatingValue, "version") : null;
        Instant generatedAt = null;
        try {
            // A non-string generatedAt and text that Instant.parse rejects are both swallowed
            // below. parseEvidence differs: there a bad recordedAt throws.
            String generatedAtText = getStringField(map, "generatedAt");
            generatedAt = generatedAtText != null ? parseInstant(generatedAtText) : null;
        } catch (InvalidFieldException | RuntimeException e) {
            // a malformed timestamp is treated as absent
        }
        return new ComparisonResult(
                planNo,
                actualDays,
                endedEarly,
                sufficiency,
                metrics,
                selfRatings,
                actions,
                conclusionText,
                evidenceWithdrawn,
                (List) noteItems,
                templateKey,
                version,
                generatedAt);
    }

    /**
     * Only the window is forgiving: a non-object window, a missing bound or a bad date all make
     * both from and to null. validDays, sourceKind and modelId are read outside the try, so a
     * wrongly typed one still throws, and validDays gets no range check.
     */
    public static final ComparisonSide parseMetricBaseline(JsonRecord map) throws InvalidFieldException {
        DateWindow window;
        try {
            JsonRecord objField = getObjectField(map, "window");
            window = objField != null ? parseDateWindow(objField) : null;
        } catch (InvalidFieldException | RuntimeException e) {
            window = null;
        }
        return new ComparisonSide(
                getIntField(map, "validDays"),
                window != null ? window.from : null,
                window != null ? window.to : null,
                getStringField(map, "sourceKind"),
                getStringField(map, "modelId"));
    }

    /**
     * LocalDate.parse expects ISO yyyy-MM-dd text. Its DateTimeParseException is a
     * RuntimeException, so it is caught and rethrown under the generic name "date".
     */
    public static final LocalDate parseLocalDate(String value) throws InvalidFieldException {
        try {
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw invalidField("date");
        }
    }

    /**
     * kind and ref are required and label is optional. A present recordedAt must parse as an
     * Instant, or the call throws "instant".
     */
    public static final EvidenceRef parseEvidence(JsonRecord map) throws InvalidFieldException {
        String kind = getStringField(map, "kind");
        if (kind == null) {
            throw invalidField("kind");
        }
        String ref = getStringField(map, "ref");
        if (ref == null) {
            throw invalidField("ref");
        }
        String label = getStringField(map, "label");
        String recordedAt = getStringField(map, "recordedAt");
        return new EvidenceRef(kind, ref, label, recordedAt != null ? parseInstant(recordedAt) : null);
    }

    /**
     * Returns null, not an exception, whenever the block is not the one supported shape:
     * schemaVersion exactly 1, frequency DAILY, timesPerDay exactly 1, completionMode SELF_REPORT,
     * and the required texts present. A member of the wrong JSON type still throws, for example a
     * schemaVersion given as the string "1" or a howTo that is not an object.
     */
    public static final HowTo parseHowTo(JsonRecord map) throws InvalidFieldException {
        JsonRecord highlightObject;
        String label;
        String value;
        String unit;
        Highlight highlight;
        if (map == null) {
            return null;
        }
        Integer version = getIntField(map, "schemaVersion");
        // A missing schemaVersion or frequency also returns null, because null never equals 1 or
        // "DAILY".
        if (version == null || version.intValue() != 1 || !Intrinsics.areEqual(getStringField(map, "frequency"), "DAILY")) {
            return null;
        }
        Integer times = getIntField(map, "timesPerDay");
        if (times == null || times.intValue() != 1 || !Intrinsics.areEqual(getStringField(map, "completionMode"), "SELF_REPORT")) {
            return null;
        }
        JsonElement2 howToElement = getNonNullMember(map, "howTo");
        JsonRecord howToObject = howToElement != null ? asObject(howToElement) : null;
        if (howToObject == null) {
            return null;
        }
        // what, when, duration and completionText must each be present and pass Strings.Q. A value it
        // rejects becomes null and is then turned away like an absent one.
        String what = getStringField(howToObject, "what");
        if (what == null) {
            return null;
        }
        if (Strings.Q(what)) {
            what = null;
        }
        if (what == null) {
            return null;
        }
        String when = getStringField(howToObject, "when");
        if (when == null) {
            return null;
        }
        if (Strings.Q(when)) {
            when = null;
        }
        if (when == null) {
            return null;
        }
        String duration = getStringField(howToObject, "duration");
        if (duration == null) {
            return null;
        }
        if (Strings.Q(duration)) {
            duration = null;
        }
        if (duration == null) {
            return null;
        }
        // completionText is read from the outer map, not from the howTo object like the three
        // texts before it.
        String completionText = getStringField(map, "completionText");
        if (completionText == null) {
            return null;
        }
        if (Strings.Q(completionText)) {
            completionText = null;
        }
        if (completionText == null) {
            return null;
        }
        // A present highlight must be an object, or asObject throws. An absent one only leaves
        // highlight null.
        JsonElement2 highlightElement = getNonNullMember(map, "highlight");
        if (highlightElement != null) {
            highlightObject = asObject(highlightElement);
        } else {
            highlightObject = null;
        }
        String highlightLabel = (highlightObject != null && (label = getStringField(highlightObject, "label")) != null && !Strings.Q(label)) ? label : null;
        // The highlight is all or nothing. Label and unit must pass Strings.Q, and the value must fit
        // up to five integer digits with one or two optional decimals, such as "7" or "12.75".
        // Otherwise no highlight is built.
        String highlightValue = (highlightObject != null && (value = getStringField(highlightObject, "value")) != null && TextUtils4.matchesRegex("[0-9]{1,5}(\\.[0-9]{1,2})?", value)) ? value : null;
        String highlightUnit = (highlightObject != null && (unit = getStringField(highlightObject, "unit")) != null && !Strings.Q(unit)) ? unit : null;
        if (highlightLabel != null && highlightValue != null && highlightUnit != null) {
            highlight = new Highlight(highlightLabel, highlightValue, highlightUnit);
        } else {
            highlight = null;
        }
        // The source is always SELF_REPORT because the completionMode check above admits no other
        // mode.
        return new HowTo(what, when, duration, ReportSource2.SELF_REPORT, completionText, highlight);
    }

    /**
     * planNo and title are required and direction is optional. The enum fields status,
     * closedReason and sufficiency fall back to UNKNOWN on absent or unrecognised text, and
     * out-of-range day counts become null instead of failing the item.
     */
    public static final PlanHistoryItem parsePlanItem(JsonRecord map) throws InvalidFieldException {
        String planNo = getStringField(map, "planNo");
        if (planNo == null) {
            throw invalidField("planNo");
        }
        String direction = getStringField(map, "direction");
        String title = getStringField(map, "title");
        if (title == null) {
            throw invalidField("title");
        }
        String statusName = getStringField(map, "status");
        Object statusMatch = null;
        PlanStatus[] statuses = PlanStatus.values();
        int length = statuses.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            PlanStatus candidate = statuses[i];
            if (!Intrinsics.areEqual(candidate.name(), statusName)) {
                i++;
            } else {
                statusMatch = candidate;
                break;
            }
        }
        PlanStatus planStatus = (PlanStatus) statusMatch;
        if (planStatus == null) {
            planStatus = PlanStatus.UNKNOWN;
        }
        PlanStatus status = planStatus;
        String startDateStr = getStringField(map, "startDate");
        // Each date is optional, but a present one must parse, or the item throws "date".
        LocalDate startDate = startDateStr != null ? parseLocalDate(startDateStr) : null;
        String endDateStr = getStringField(map, "endDate");
        LocalDate endDate = endDateStr != null ? parseLocalDate(endDateStr) : null;
        Integer stageDays = getIntField(map, "stageDays");
        // stageDays must be positive, while trackedDays and doneDays accept 0. Here doneDays is
        // not compared with trackedDays as it is in parseTrackedAction.
        if (stageDays == null || stageDays.intValue() <= 0) {
            stageDays = null;
        }
        Integer trackedDays = getIntField(map, "trackedDays");
        if (trackedDays == null || trackedDays.intValue() < 0) {
            trackedDays = null;
        }
        Integer doneDays = getIntField(map, "doneDays");
        if (doneDays == null || doneDays.intValue() < 0) {
            doneDays = null;
        }
        String closedReasonName = getStringField(map, "closedReason");
        Object outcomeMatch = null;
        SessionOutcome[] outcomes = SessionOutcome.values();
        int length2 = outcomes.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            SessionOutcome outcome = outcomes[i2];
            if (!Intrinsics.areEqual(outcome.name(), closedReasonName)) {
                i2++;
            } else {
                outcomeMatch = outcome;
                break;
            }
        }
        SessionOutcome sessionOutcome = (SessionOutcome) outcomeMatch;
        if (sessionOutcome == null) {
            sessionOutcome = SessionOutcome.UNKNOWN;
        }
        SessionOutcome closedReason = sessionOutcome;
        JsonElement2 completionRateElement = getNonNullMember(map, "completionRate");
        // Unlike getStringField, a non-string completionRate is treated as absent instead of
        // throwing, so a number such as 0.8 gives null.
        String completionRate = (completionRateElement == null || !(completionRateElement instanceof JsonPrimitive) || !(completionRateElement.n().a instanceof String)) ? null : completionRateElement.q();
        List actionTexts = getArrayField(map, "actions");
        Collection actionItems = new ArrayList(ListUtils.h(actionTexts));
        Iterator it = actionTexts.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Every action must be a string, or asString throws. In the second pass, entries that
            // Strings.Q flags are dropped and the rest keep their order.
            actionItems.add(asString((JsonElement2) item));
        }
        List nonBlankActions = new ArrayList();
        Iterator it2 = ((List) actionItems).iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            if (!Strings.Q((String) element)) {
                nonBlankActions.add(element);
            }
        }
        List actions = nonBlankActions;
        Boolean hasComparison = getBooleanField(map, "hasComparison");
        String comparisonSummary = getStringField(map, "comparisonSummary");
        // Same rule as getNonBlankString, written inline.
        if (comparisonSummary == null || Strings.Q(comparisonSummary)) {
            comparisonSummary = null;
        }
        String sufficiencyName = getStringField(map, "sufficiency");
        Object sufficiencyMatch = null;
        SufficiencyLevel[] levels = SufficiencyLevel.values();
        int length3 = levels.length;
        int i3 = 0;
        while (true) {
            if (i3 >= length3) {
                break;
            }
            SufficiencyLevel level = levels[i3];
            if (!Intrinsics.areEqual(level.name(), sufficiencyName)) {
                i3++;
            } else {
                sufficiencyMatch = level;
                break;
            }
        }
        SufficiencyLevel sufficiencyLevel = (SufficiencyLevel) sufficiencyMatch;
        if (sufficiencyLevel == null) {
            sufficiencyLevel = SufficiencyLevel.UNKNOWN;
        }
        return new PlanHistoryItem(
                planNo,
                direction,
                title,
                status,
                startDate,
                endDate,
                stageDays,
                trackedDays,
                doneDays,
                closedReason,
                completionRate,
                actions,
                hasComparison,
                comparisonSummary,
                sufficiencyLevel);
    }

    /**
     * A DateTimeParseException from Instant.parse is a RuntimeException, so it is rethrown under
     * the generic name "instant".
     */
    public static final Instant parseInstant(String value) throws InvalidFieldException {
        try {
            return Instant.parse(value);
        } catch (RuntimeException e) {
            throw invalidField("instant");
        }
    }

    /**
     * Turns an absent or JSON-null number into an exception named after the field. Wrong types and
     * non-integers already throw inside getIntField.
     */
    public static final int getRequiredInt(JsonRecord map, String field) throws InvalidFieldException {
        Integer value = getIntField(map, field);
        if (value != null) {
            return value.intValue();
        }
        throw invalidField(field);
    }

    /**
     * intValueExact accepts any number with no fractional part that fits an int. So 2.0 gives 2,
     * while 2.5 or 3000000000 throws with the field name.
     */
    public static final Integer getIntField(JsonRecord map, String field) throws InvalidFieldException {
        BigDecimal number = getNumberField(map, field);
        if (number == null) {
            return null;
        }
        try {
            return Integer.valueOf(number.intValueExact());
        } catch (ArithmeticException e) {
            throw invalidField(field);
        }
    }

    /**
     * Same rule as getIntField but with long range, so 3000000000 is accepted here.
     */
    public static final Long getLongField(JsonRecord map, String field) throws InvalidFieldException {
        BigDecimal number = getNumberField(map, field);
        if (number == null) {
            return null;
        }
        try {
            return Long.valueOf(number.longValueExact());
        } catch (ArithmeticException e) {
            throw invalidField(field);
        }
    }

    /**
     * Only a primitive whose n().a is a Number passes, and the BigDecimal comes from element.b().
     * Anything else present throws with the field name.
     */
    public static final BigDecimal getNumberField(JsonRecord map, String field) throws InvalidFieldException {
        JsonElement2 element = getNonNullMember(map, field);
        if (element == null) {
            return null;
        }
        if ((element instanceof JsonPrimitive) && (element.n().a instanceof Number)) {
            return element.b();
        }
        throw invalidField(field);
    }

    /**
     * Absent or JSON null gives null. A present non-object throws with the generic name "object",
     * not the field name.
     */
    public static final JsonMap getObjectField(JsonRecord map, String field) throws InvalidFieldException {
        JsonElement2 element = getNonNullMember(map, field);
        if (element != null) {
            return asObject(element);
        }
        return null;
    }

    /**
     * Takes a bare element so that array items can be checked. Anything but a JsonRecord throws
     * "object".
     */
    public static final JsonMap asObject(JsonElement element) throws InvalidFieldException {
        if (element instanceof JsonRecord) {
            return element.m();
        }
        throw invalidField("object");
    }

    /**
     * templateKey, version and title are required. An absent execution passes null to parseHowTo,
     * which returns null, and an execution of an unsupported shape also ends as a null HowTo
     * rather than an error.
     */
    public static final ActionOption parseTemplate(JsonRecord map) throws InvalidFieldException {
        String templateKey = getStringField(map, "templateKey");
        if (templateKey == null) {
            throw invalidField("templateKey");
        }
        int version = getRequiredInt(map, "version");
        String title = getStringField(map, "title");
        if (title == null) {
            throw invalidField("title");
        }
        String why = getStringField(map, "why");
        Integer difficulty = getIntField(map, "difficulty");
        JsonElement2 executionElement = getNonNullMember(map, "execution");
        return new ActionOption(templateKey, version, title, why, difficulty, parseHowTo(executionElement != null ? asObject(executionElement) : null));
    }

    /**
     * Used for best-effort values. Any InvalidFieldException or RuntimeException from supplier.a()
     * becomes null, so the caller cannot tell a failure from a genuine null result.
     */
    public static final Object callOrNull(lx2 supplier) {
        try {
            // lets the checked exception be caught; the supplier does not declare it
            if (false) {
                throw (InvalidFieldException) null;
            }
            return supplier.a();
        } catch (InvalidFieldException | RuntimeException e) {
            return null;
        }
    }

    public static final JsonElement2 getNonNullMember(JsonRecord map, String field) {
        JsonElement2 element = map.w(field);
        // An JsonNull2 member counts as absent, so every getter treats it like a missing key and returns
        // null.
        if (element instanceof JsonNull2) {
            return null;
        }
        return element;
    }

    /**
     * Returns the exception rather than throwing it, so call sites write throw invalidField(...)
     * and control visibly ends there. The message ends with the name passed in, which is either a
     * field name or a generic kind such as "object", "date" or "time".
     */
    public static final InvalidFieldException invalidField(String field) {
        return new InvalidFieldException(StringConcat.concat("Invalid health tab field: ", field));
    }

    /**
     * channels, quietHours, version, the three channel flags and the three quiet-hour fields are
     * required; timeZone, events and delivery are optional. The two required objects are checked
     * before version, so a missing channels throws before a missing version is noticed.
     */
    public static final NotificationSettings parseNotificationSettings(JsonRecord map) throws InvalidFieldException {
        JsonElement2 channelsElement = getNonNullMember(map, "channels");
        JsonRecord channels = channelsElement != null ? asObject(channelsElement) : null;
        if (channels == null) {
            throw invalidField("channels");
        }
        JsonElement2 quietHoursElement = getNonNullMember(map, "quietHours");
        JsonRecord quietHours = quietHoursElement != null ? asObject(quietHoursElement) : null;
        if (quietHours == null) {
            throw invalidField("quietHours");
        }
        JsonElement2 eventsElement = getNonNullMember(map, "events");
        JsonRecord events = eventsElement != null ? asObject(eventsElement) : null;
        JsonElement2 deliveryElement = getNonNullMember(map, "delivery");
        JsonRecord delivery = deliveryElement != null ? asObject(deliveryElement) : null;
        // Read as a long, so a version beyond int range is accepted, while a fractional one
        // throws.
        Long version = getLongField(map, "version");
        if (version == null) {
            throw invalidField("version");
        }
        long versionValue = version.longValue();
        String timeZone = getStringField(map, "timeZone");
        Boolean inAppFlag = getBooleanField(channels, "inApp");
        if (inAppFlag == null) {
            throw invalidField("inApp");
        }
        boolean inApp = inAppFlag.booleanValue();
        Boolean pushFlag = getBooleanField(channels, "push");
        if (pushFlag == null) {
            throw invalidField("push");
        }
        boolean push = pushFlag.booleanValue();
        Boolean smsFlag = getBooleanField(channels, "sms");
        if (smsFlag == null) {
            throw invalidField("sms");
        }
        boolean sms = smsFlag.booleanValue();
        ReachChannels channelsValue = new ReachChannels(inApp, push, sms);
        Boolean enabledFlag = getBooleanField(quietHours, "enabled");
        if (enabledFlag == null) {
            throw invalidField("enabled");
        }
        boolean enabled = enabledFlag.booleanValue();
        String startText = getStringField(quietHours, "start");
        if (startText == null) {
            throw invalidField("start");
        }
        // Text that TIME_PATTERN.e rejects throws "time" before LocalTime.parse is tried. The same
        // check runs for end.
        if (!TIME_PATTERN.e(startText)) {
            throw invalidField("time");
        }
        LocalTime start = LocalTime.parse(startText);
        String endText = getStringField(quietHours, "end");
        if (endText == null) {
            throw invalidField("end");
        }
        if (!TIME_PATTERN.e(endText)) {
            throw invalidField("time");
        }
        QuietHours newQuietHours = new QuietHours(enabled, start, LocalTime.parse(endText));
        // every known event is enabled unless the response overrides it
        Iterable eventNames = NotificationEvents.EVENTS;
        int defaultCapacity = tm5.e(ListUtils.h(eventNames));
        Map defaultEvents = new LinkedHashMap(defaultCapacity < 16 ? 16 : defaultCapacity);
        for (Object event : eventNames) {
            defaultEvents.put(event, Boolean.TRUE);
        }
        Set eventEntries;
        if (events != null) {
            eventEntries = events.a.entrySet();
        } else {
            eventEntries = null;
        }
        Iterable overrideEntries = (Iterable) (eventEntries == null ? mc2.a : eventEntries);
        int overrideCapacity = tm5.e(ListUtils.h(overrideEntries));
        Map overrides = new LinkedHashMap(overrideCapacity >= 16 ? overrideCapacity : 16);
        // Each override must be a JSON boolean. Otherwise the event key itself becomes the error
        // name, so {"reminder": "yes"} throws with reminder. Keys that are absent from
        // NotificationEvents.EVENTS are collected as well.
        for (Object element : overrideEntries) {
            Map.Entry entry = (Map.Entry) element;
            String eventKey = (String) entry.getKey();
            JsonElement2 eventValue = (JsonElement2) entry.getValue();
            if (!(eventValue instanceof JsonPrimitive) || !(eventValue.n().a instanceof Boolean)) {
                throw invalidField(eventKey);
            }
            overrides.put(eventKey, eventValue.g());
        }
        Map mergedEvents = sm5.m(defaultEvents, overrides);
        // Delivery flags are true only for an explicit JSON true. An absent delivery object leaves
        // both false, while a non-boolean flag inside it throws.
        boolean pushDelivered = delivery != null ? Intrinsics.areEqual(getBooleanField(delivery, "push"), Boolean.TRUE) : false;
        boolean smsDelivered = false;
        if (delivery != null) {
            smsDelivered = Intrinsics.areEqual(getBooleanField(delivery, "sms"), Boolean.TRUE);
        }
        return new NotificationSettings(versionValue, timeZone, channelsValue, newQuietHours, mergedEvents, new ReachDelivery(pushDelivered, smsDelivered));
    }

    /**
     * key and label are required, and every alternative must be a string. A present satisfiedBy
     * must be an object and is parsed as evidence, which makes its kind and ref required too.
     */
    public static final BaselineRequirement parseRequirement(JsonRecord map) throws InvalidFieldException {
        String key = getStringField(map, "key");
        if (key == null) {
            throw invalidField("key");
        }
        String label = getStringField(map, "label");
        if (label == null) {
            throw invalidField("label");
        }
        List alternativesList = getArrayField(map, "alternatives");
        Collection alternativeItems = new ArrayList(ListUtils.h(alternativesList));
        Iterator it = alternativesList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            alternativeItems.add(asString((JsonElement2) item));
        }
        List alternatives = (List) alternativeItems;
        String templateKey = getStringField(map, "templateKey");
        JsonElement2 satisfiedByElement = getNonNullMember(map, "satisfiedBy");
        JsonRecord satisfiedByObject = satisfiedByElement != null ? asObject(satisfiedByElement) : null;
        return new BaselineRequirement(key, label, alternatives, templateKey, satisfiedByObject != null ? parseEvidence(satisfiedByObject) : null);
    }

    /**
     * requirements must be present as an array. direction is checked last, so errors in the
     * requirement items or the fallback surface before a missing direction.
     */
    public static final RequirementSet parseRequirements(JsonRecord map) throws InvalidFieldException {
        JsonArrayNode rawRequirements = getArrayNodeField(map, "requirements");
        if (rawRequirements == null) {
            throw invalidField("requirements");
        }
        ArrayList requirements = new ArrayList(ListUtils.h(rawRequirements));
        // Walks the node's backing list by index, and each entry must be an object describing one
        // requirement.
        ArrayList rawItems = rawRequirements.a;
        int size = rawItems.size();
        int index = 0;
        while (index < size) {
            JsonElement2 item = (JsonElement2) rawItems.get(index);
            index++;
            requirements.add(parseRequirement(asObject(item)));
        }
        JsonElement2 fallbackElement = getNonNullMember(map, "fallback");
        JsonRecord fallbackObject = fallbackElement != null ? asObject(fallbackElement) : null;
        BaselineFallback fallback = null;
        if (fallbackObject != null) {
            // An absent fallback requirements array gives an empty list here, which sends the code
            // into the key-resolution branch below.
            List fallbackItems = getArrayField(fallbackObject, "requirements");
            ArrayList fallbackRequirements = new ArrayList(ListUtils.h(fallbackItems));
            Iterator it = fallbackItems.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                fallbackRequirements.add(parseRequirement(asObject((JsonElement2) item)));
            }
            // The no-device keys are parsed and type-checked even when explicit fallback
            // requirements exist, although only the empty case uses them.
            List noDeviceItems = getArrayField(fallbackObject, "requirementsIfNoDevice");
            ArrayList noDeviceKeys = new ArrayList(ListUtils.h(noDeviceItems));
            Iterator it2 = noDeviceItems.iterator();
            while (it2.hasNext()) {
                Object item = it2.next();
                noDeviceKeys.add(asString((JsonElement2) item));
            }
            List fallbackList = fallbackRequirements;
            // without explicit fallback requirements, the no-device keys are resolved against the main requirements
            if (fallbackRequirements.isEmpty()) {
                int capacity = tm5.e(ListUtils.h(requirements));
                Map byKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // With duplicate keys, the last requirement with that key wins, because put
                // replaces the earlier value while keeping its position.
                for (Object element : requirements) {
                    BaselineRequirement requirement = (BaselineRequirement) element;
                    byKey.put(requirement.key, element);
                }
                // Resolution is all or nothing. With main keys "a" and "b", no-device keys ["b"]
                // give the "b" requirement, while ["b", "c"] give EmptyList.INSTANCE because "c" is unknown. An
                // empty key list leaves allKnown true and resolves to an empty list.
                boolean allKnown = true;
                for (Object key : noDeviceKeys) {
                    if (!byKey.containsKey((String) key)) {
                        allKnown = false;
                        break;
                    }
                }
                if (allKnown) {
                    ArrayList resolved = new ArrayList(ListUtils.h(noDeviceKeys));
                    for (Object key : noDeviceKeys) {
                        resolved.add((BaselineRequirement) sm5.h((String) key, byKey));
                    }
                    fallbackList = resolved;
                } else {
                    fallbackList = EmptyList.INSTANCE;
                }
            }
            // text is required whenever a fallback object is present, and it is checked only after
            // both of the fallback's lists have been parsed.
            String text = getStringField(fallbackObject, "text");
            if (text == null) {
                throw invalidField("text");
            }
            fallback = new BaselineFallback(text, fallbackList);
        }
        String direction = getStringField(map, "direction");
        if (direction == null) {
            throw invalidField("direction");
        }
        return new RequirementSet(direction, requirements, fallback);
    }
}
