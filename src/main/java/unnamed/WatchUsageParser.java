/*
 * Validates a decoded JSON object and turns it into a typed report, or returns null after calling
 * ReportDiagnostics.reportCorrupt when anything is off. Variant 0 reads a wear-coverage report: a
 * window of at most 31 days, a timeline of UNKNOWN periods, and per-day rows that must tile the
 * window exactly. Any other variant reads watch usage statistics over at most 366 days. Both
 * variants first check the object against the account id and request key and run all their checks
 * inside one try block. Only after parsing do they accept the result, and only if its window and
 * zone equal the expected ones given at construction.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class WatchUsageParser implements UnaryFunction {
    /**
     * Chooses the parser: 0 for coverage reports, any other value for usage statistics.
     */
    public final int variant;
    public final String requestKey;
    public final AccountScope account;
    /**
     * The caller's expected window and zone; a well-formed report for a different window or zone
     * is still rejected.
     */
    public final Instant expectedFrom;
    public final Instant expectedTo;
    public final String expectedZoneId;

    public WatchUsageParser(String requestKey, AccountScope account, Instant expectedFrom, Instant expectedTo, String expectedZoneId, int variant) {
        this.variant = variant;
        this.requestKey = requestKey;
        this.account = account;
        this.expectedFrom = expectedFrom;
        this.expectedTo = expectedTo;
        this.expectedZoneId = expectedZoneId;
    }

    @Override
    public final Object invoke(Object receiver) {
        int variant = this.variant;
        String expectedZoneId = this.expectedZoneId;
        Instant expectedTo = this.expectedTo;
        Instant expectedFrom = this.expectedFrom;
        AccountScope account = this.account;
        String requestKey = this.requestKey;
        HealthReport result = null;
        switch (variant) {
            case 0: {
                // Wear-coverage report: every check failure yields null.
                JsonObjectNode json = (JsonObjectNode) receiver;
                // The cast above and this read are outside the try block, so a non-object argument
                // or a null account throws instead of yielding null.
                long accountId = account.accountId;
                Instant from;
                EntryRecord record;
                Instant to;
                String zoneId;
                // Explicit requirement failures, Math.toIntExact overflow, LocalDate.parse and
                // ZoneId.of errors and enum valueOf misses are all RuntimeExceptions, so each one
                // lands in the single catch below.
                try {
                    WatchHealthCodec.checkRegistration(accountId, json, requestKey);
                    from = WatchHealthCodec.readInstant(json, "from");
                    to = WatchHealthCodec.readInstant(json, "");
                    // The window must be non-empty and no longer than 31 days: exactly 31 days
                    // passes, while 31 days and one second fails.
                    if (from.compareTo(to) >= 0
                            || Duration.between(from, to).compareTo(Duration.ofDays(31L)) > 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    zoneId = WatchHealthCodec.readString(json, "zoneId");
                    WatchHealthCodec.checkZoneId(zoneId);
                    // The policy must be the one fixed version with zero continuation seconds, and
                    // the time basis must be client-reported receipt time without verified
                    // physical binding; any other combination is rejected.
                    if (!WatchHealthCodec.readString(json, "policyVersion").equals("UNVERIFIED_NO_CONTINUATION_V1")
                            || SleepParser.requireLong(json, "maxContinuationSeconds") != 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!WatchHealthCodec.readString(json, "timeBasis").equals("CLIENT_REPORTED_APP_RECEIPT_TIME")
                            || WatchHealthCodec.readBoolean(json, "verifiedPhysicalBinding")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JsonArrayNode timelineArray = WatchHealthCodec.requireArray(202001, json, "timeline");
                    ArrayList periods = new ArrayList<>(MembershipOrderUiKt.sizeHint(timelineArray));
                    ArrayList timelineElements = timelineArray.elements;
                    int timelineCount = timelineElements.size();
                    int timelineIndex = 0;
                    while (timelineIndex < timelineCount) {
                        Object element = timelineElements.get(timelineIndex);
                        timelineIndex++;
                        JsonObjectNode period = ((JsonElement2) element).asObject();
                        Instant start = WatchHealthCodec.readInstant(period, "startAt");
                        Instant end = WatchHealthCodec.readInstant(period, "endAt");
                        // Each period must be non-empty and lie inside the window; gaps and
                        // ordering are checked after the loop.
                        if (start.compareTo(end) >= 0 || start.compareTo(from) < 0 || end.compareTo(to) > 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String state = WatchHealthCodec.readString(period, "state");
                        // Only UNKNOWN periods are accepted, and the reason must be one of the
                        // seven listed values.
                        if (!state.equals("UNKNOWN")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String reason = WatchHealthCodec.readString(period, "reason");
                        if (!ArraySets.setOf(new String[]{"OBSERVED", "EXPLICIT_UNKNOWN", "UNVERIFIED_SOURCE",
                                "UNVERIFIED_TIME", "CONFLICT", "STALE", "UNOBSERVED"}).contains(reason)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JsonArrayNode evidenceArray = WatchHealthCodec.requireArray(100000, period, "evidenceIds");
                        ArrayList evidenceIds = new ArrayList<>(MembershipOrderUiKt.sizeHint(evidenceArray));
                        ArrayList evidenceElements = evidenceArray.elements;
                        int evidenceCount = evidenceElements.size();
                        int evidenceIndex = 0;
                        while (evidenceIndex < evidenceCount) {
                            ValuePair[] pairs = new ValuePair[1];
                            Object evidence = evidenceElements.get(evidenceIndex);
                            evidenceIndex++;
                            // Wraps each evidence element in a one-entry object, reads it back
                            // through the same string reader used for object fields, and
                            // normalizes the result.
                            pairs[0] = new ValuePair("", (JsonElement2) evidence);
                            evidenceIds.add(LightUtils.normalize(WatchHealthCodec.readString(SleepParser.objectOf(Arrays.copyOf(pairs, 1)), "")));
                        }
                        periods.add(new InstantRange(state, reason, start, end, evidenceIds));
                    }
                    ZoneId zone = ZoneId.of(zoneId);
                    // Passes the number of local calendar days the window touches in the report's
                    // zone; a window from 22:00 on one local day to 02:00 two days later gives 2 +
                    // 1 = 3.
                    JsonArrayNode dayArray = WatchHealthCodec.requireArray(Math.toIntExact(ChronoUnit.DAYS.between(from.atZone(zone).toLocalDate(),
                            to.atZone(zone).toLocalDate()) + 1L), json, "days");
                    ArrayList days = new ArrayList<>(MembershipOrderUiKt.sizeHint(dayArray));
                    ArrayList dayElements = dayArray.elements;
                    int dayCount = dayElements.size();
                    int dayIndex = 0;
                    while (dayIndex < dayCount) {
                        Object element = dayElements.get(dayIndex);
                        dayIndex++;
                        JsonObjectNode day = ((JsonElement2) element).asObject();
                        Instant start = WatchHealthCodec.readInstant(day, "startAt");
                        Instant end = WatchHealthCodec.readInstant(day, "endAt");
                        // The same non-empty and containment rule as for the periods.
                        if (start.compareTo(end) >= 0 || start.compareTo(from) < 0 || end.compareTo(to) > 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        LocalDate date = LocalDate.parse(WatchHealthCodec.readString(day, "date"));
                        // A row's date must equal the local date of its start in the report zone,
                        // so a row starting at local midnight carries that day's date.
                        if (!Equality.same(start.atZone(ZoneId.of(zoneId)).toLocalDate(), date)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        BigDecimal windowSeconds = WatchHealthCodec.readDecimal(day, "windowSeconds");
                        BigDecimal wornSeconds = WatchHealthCodec.readDecimal(day, "wornSeconds");
                        BigDecimal notWornSeconds = WatchHealthCodec.readDecimal(day, "notWornSeconds");
                        BigDecimal unknownSeconds = WatchHealthCodec.readDecimal(day, "unknownSeconds");
                        BigDecimal coverageRatio = WatchHealthCodec.readDecimal(day, "coverageRatio");
                        // Each row must report nothing observed: worn, not-worn and ratio are
                        // zero, and unknown equals the window, which must match the seconds
                        // between start and end. A 3600-second row needs unknownSeconds 3600, and
                        // because compareTo is used, 3600 and 3600.00 count as equal.
                        if (windowSeconds.compareTo(WatchHealthCodec.elapsedSeconds(start, end)) != 0 || wornSeconds.signum() != 0
                                || notWornSeconds.signum() != 0 || coverageRatio.signum() != 0
                                || unknownSeconds.compareTo(windowSeconds) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        days.add(new DayCoverage(date, start, end, windowSeconds, wornSeconds, notWornSeconds, unknownSeconds, coverageRatio));
                    }
                    // The timeline must be non-empty, start exactly at from, and end exactly at
                    // to.
                    if (periods.isEmpty() || !((InstantRange) ListOps.first(periods)).start.equals(from)
                            || !((InstantRange) ListOps.last(periods)).end.equals(to)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Periods must follow each other without gaps.
                    List periodPairs = ListOps.zipWithNext(periods);
                    // A single period yields no pairs and passes, because the checks just above
                    // already pin it to the whole window.
                    if (!periodPairs.isEmpty()) {
                        for (ValuePair pair : (List<ValuePair>) periodPairs) {
                            InstantRange previous = (InstantRange) pair.first;
                            InstantRange following = (InstantRange) pair.second;
                            if (!previous.end.equals(following.start)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    // The same boundary rule applies to the day rows.
                    if (days.isEmpty() || !((DayCoverage) ListOps.first(days)).start.equals(from)
                            || !((DayCoverage) ListOps.last(days)).end.equals(to)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Days must be contiguous and in ascending date order.
                    List dayPairs = ListOps.zipWithNext(days);
                    if (!dayPairs.isEmpty()) {
                        for (ValuePair pair : (List<ValuePair>) dayPairs) {
                            DayCoverage previous = (DayCoverage) pair.first;
                            DayCoverage following = (DayCoverage) pair.second;
                            // Equal dates in neighbouring rows are rejected as well as descending
                            // ones.
                            if (!previous.end.equals(following.start) || previous.date.compareTo(following.date) >= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    // Sums the row windows and requires the total to equal the window's elapsed
                    // seconds; rows of 7200 and 3600 fit a three-hour window of 10800.
                    BigDecimal dayElapsed = WatchHealthCodec.zeroDecimal;
                    int coverageCount = days.size();
                    int coverageIndex = 0;
                    while (coverageIndex < coverageCount) {
                        Object element = days.get(coverageIndex);
                        coverageIndex++;
                        DayCoverage coverage = (DayCoverage) element;
                        dayElapsed = dayElapsed.add(coverage.windowSeconds);
                    }
                    if (dayElapsed.compareTo(WatchHealthCodec.elapsedSeconds(from, to)) != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // toIntExact throws for values outside int range, which the catch turns into
                    // null; accepted ranges are 0 to 1000 sessions and 0 to 100000 observations.
                    int sessions = Math.toIntExact(SleepParser.requireLong(json, "includedSessions"));
                    if (sessions < 0 || sessions >= 1001) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int observations = Math.toIntExact(SleepParser.requireLong(json, "includedObservations"));
                    if (observations < 0 || observations >= 100001) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The key is stored normalized, while the registration check above receives it
                    // as given.
                    String normalizedKey = LightUtils.normalize(requestKey);
                    SleepParser.requireRevision(json, "controlRevision");
                    Instant computedAt = WatchHealthCodec.readInstant(json, "computedAt");
                    // Policy version and time basis are read again for the record; the checks
                    // above already restrict each one to its single allowed value.
                    String policyVersion = WatchHealthCodec.readString(json, "policyVersion");
                    String timeBasis = WatchHealthCodec.readString(json, "timeBasis");
                    record = new EntryRecord(normalizedKey, accountId, from, to, zoneId, computedAt, policyVersion, timeBasis, sessions, observations, periods,
                            days);
                } catch (RuntimeException exception) {
                    // Any failure is reported once, and no partly built record is returned.
                    ReportDiagnostics.reportCorrupt();
                    return result;
                }
                // Runs outside the try block on a fully parsed record; a mismatch is reported the
                // same way as corrupt input, and the record is discarded.
                if (from.equals(expectedFrom) && to.equals(expectedTo) && zoneId.equals(expectedZoneId)) {
                    result = record;
                } else {
                    ReportDiagnostics.reportCorrupt();
                }
                return result;
            }
            default: {
                // Watch usage statistics: every check failure yields null.
                JsonObjectNode json = (JsonObjectNode) receiver;
                // As in variant 0, the cast and the account read are outside the try block.
                long accountId = account.accountId;
                Instant from;
                Instant to;
                String zoneId;
                UsageReport report;
                try {
                    WatchHealthCodec.checkRegistration(accountId, json, requestKey);
                    JsonObjectNode statistics = WatchHealthCodec.requireObject(json, "statistics");
                    from = WatchHealthCodec.readInstant(statistics, "from");
                    to = WatchHealthCodec.readInstant(statistics, "");
                    // The start may not be earlier than the codec's receivedFloor, and the window
                    // must be non-empty and at most 366 days long.
                    if (from.compareTo(WatchHealthCodec.receivedFloor) < 0 || from.compareTo(to) >= 0
                            || Duration.between(from, to).compareTo(Duration.ofDays(366L)) > 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!WatchHealthCodec.readString(statistics, "definitionVersion").equals("WATCH_USAGE_CLIENT_REPORTED_V1")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JsonArrayNode dayArray = WatchHealthCodec.requireArray(100000, statistics, "days");
                    ArrayList days = new ArrayList<>(MembershipOrderUiKt.sizeHint(dayArray));
                    ArrayList dayElements = dayArray.elements;
                    int dayCount = dayElements.size();
                    int dayIndex = 0;
                    // Each usage row needs a date, a feature, an origin and a counts object;
                    // unknown enum names make valueOf throw IllegalArgumentException, which is
                    // caught below.
                    while (dayIndex < dayCount) {
                        Object element = dayElements.get(dayIndex);
                        dayIndex++;
                        JsonObjectNode usageDay = ((JsonElement2) element).asObject();
                        LocalDate date = LocalDate.parse(WatchHealthCodec.readString(usageDay, "date"));
                        MeasureType feature = MeasureType.valueOf(WatchHealthCodec.readString(usageDay, "feature"));
                        RecordSource origin = RecordSource.valueOf(WatchHealthCodec.readString(usageDay, "origin"));
                        UsageCounts counts = WatchHealthCodec.parseUsageCounts(WatchHealthCodec.requireObject(usageDay, "counts"));
                        days.add(new UsageDay(date, feature, origin, counts));
                    }
                    Set entries = WatchHealthCodec.requireObject(statistics, "excludedEvents").content.entrySet();
                    // Sizes the map from the entry count with a floor of 16, so small or empty
                    // objects still get a capacity of 16.
                    int capacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(entries));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // LinkedHashMap keeps the events in the order the source entries are iterated.
                    LinkedHashMap excludedEvents = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = ((EntrySetView) entries).iterator();
                    while (((LinkedSetIterator) iterator).hasNext()) {
                        String eventName = (String) ((LinkedSetIterator) iterator).advance().getKey();
                        // Each name must match an ExcludedEvent constant; the excludedEvents
                        // object is looked up again for every entry to read its count.
                        excludedEvents.put(ExcludedEvent.valueOf(eventName), WatchHealthCodec.readCount(WatchHealthCodec.requireObject(statistics, "excludedEvents"), eventName));
                    }
                    int loadedRecords = Math.toIntExact(SleepParser.requireLong(statistics, "loadedUsageRecords"));
                    // Accepts 0 to 1000 loaded records; an out-of-int value has already thrown in
                    // toIntExact.
                    if (loadedRecords < 0 || loadedRecords >= 1001) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String definitionVersion = WatchHealthCodec.readString(statistics, "definitionVersion");
                    // coverage, dateBasis and auxiliaryCountScope must each name a constant of
                    // their enum.
                    ObservationMode coverage = ObservationMode.valueOf(WatchHealthCodec.readString(statistics, "coverage"));
                    ClockSource dateBasis = ClockSource.valueOf(WatchHealthCodec.readString(statistics, "dateBasis"));
                    UsageLoadState countScope = UsageLoadState.valueOf(WatchHealthCodec.readString(statistics, "auxiliaryCountScope"));
                    zoneId = WatchHealthCodec.readString(statistics, "zoneId");
                    WatchHealthCodec.checkZoneId(zoneId);
                    ArrayList datedTotals = WatchHealthCodec.parseUsageFeatures(statistics, "datedTotals");
                    ArrayList undated = WatchHealthCodec.parseUsageFeatures(statistics, "undated");
                    ReportSummary2 summary = new ReportSummary2(definitionVersion, coverage, dateBasis, countScope, from, to, zoneId, loadedRecords, days, datedTotals, undated,
                            excludedEvents);
                    String normalizedKey = LightUtils.normalize(requestKey);
                    SleepParser.requireRevision(json, "controlRevision");
                    // trust must name a ReportSource constant.
                    ReportSource trust = ReportSource.valueOf(WatchHealthCodec.readString(json, "trust"));
                    Instant generatedAt = WatchHealthCodec.readInstant(json, "generatedAt");
                    report = new UsageReport(normalizedKey, accountId, trust, generatedAt, summary);
                } catch (RuntimeException exception) {
                    ReportDiagnostics.reportCorrupt();
                    return result;
                }
                // The same expected-window and zone check as in the coverage branch.
                if (from.equals(expectedFrom) && to.equals(expectedTo) && zoneId.equals(expectedZoneId)) {
                    result = report;
                } else {
                    ReportDiagnostics.reportCorrupt();
                }
                return result;
            }
        }
    }
}
