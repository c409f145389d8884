/*
 * Turns heart and activity history packets into calendar samples and maps one sample at a time
 * into a sleep-session record. buildSamples parses each history item of a packet and emits one
 * input per heart reading or per valid hourly activity total. The hourly inputs carry a local
 * timestamp text built with the shared formatter. buildClockRun later parses that text and keeps
 * the sample only if the packet and the sample time both fall inside the acknowledged clock run.
 * The two methods share no state beyond the formatter and the provenance note.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Maps preserved calendar components of watch history packets into app records.
 */
public abstract class CalendarSamples {

    /**
     * The pattern has whole seconds and no zone, so the text it builds for hourly samples is the
     * form that LocalDateTime.parse in buildClockRun reads back.
     */
    public static final DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss");

    // =======================================================================
    // Public API
    // =======================================================================

    /**
     * Builds a record only when the packet falls inside the acknowledged clock run
     * and the sample's local time lies between the run's window start and the packet
     * timestamp; otherwise returns null.
     */
    public static SleepSession buildClockRun(
            SleepInput hit,
            WatchPacket record,
            ReadOptions ctx,
            ClockSnapshot ctxClockSnapshot,
            Instant parseTime
    ) {
        // The packet timestamp is read before any other check, so record must not be null even
        // when ctx is null.
        Instant p = record.timestamp;

        if (ctx == null) return null;
        Instant runWindowStart = ctx.windowStart;
        ClockSnapshot runClockSnapshot = ctx.clock;
        // This is an identity test: a snapshot that is equal to the run's clock but is a different
        // object is rejected.
        if (ctxClockSnapshot != runClockSnapshot) return null;
        Instant runStartInstant = Instant.ofEpochMilli(runClockSnapshot.reading.epochMillis);
        // The packet must lie between the run start and parseTime, with both ends inclusive; with
        // a run start of 10:00:00 and a parseTime of 10:00:08, a packet at 10:00:05 passes and one
        // at 10:00:09 returns null.
        if (p.compareTo(runStartInstant) < 0) return null;
        if (p.compareTo(parseTime) > 0) return null;

        // ofTotalSeconds throws DateTimeException for offsets beyond plus or minus 18 hours, and
        // nothing here catches it.
        ZoneOffset offset = ZoneOffset.ofTotalSeconds(ctx.offsetSeconds);
        // The sample's local wall-clock text is pinned to the run's offset; with an offset of 3600
        // seconds, a local 08:00:00 becomes 07:00:00 UTC.
        Instant localWall = LocalDateTime.parse((String) hit.start.unit)
                .toInstant(offset);
        Instant localEnd = null;
        if (hit.measurement != null) {
            // Hourly measurements span one hour
            localEnd = localWall.plusSeconds(3600L);
        }

        // localWall must not precede the run's window start
        if (localWall.compareTo(runWindowStart) < 0) return null;
        // Hourly samples are tested by their end and other samples by their start: a local 09:00
        // hourly sample whose end falls at 10:00 is dropped for a packet at 09:30.
        Instant localSpanCheck = localEnd == null ? localWall : localEnd;
        if (localSpanCheck.compareTo(p) > 0) return null;

        int offsetSeconds = ctx.offsetSeconds;
        // The evidence stores the run's window start and the packet time cut to whole seconds, and
        // it passes the single offset in both offset positions.
        TimeEvidence evidence = new TimeEvidence(
                runWindowStart,
                Objects.requireNonNull(p.truncatedTo(ChronoUnit.SECONDS)),
                ctx.evidenceSource,
                offsetSeconds,
                offsetSeconds,
                "t1-hryfine-calendar-v1",
                SdkContinuousSyncType.SDK_CALENDAR_CLOCK_ACK_CONTINUOUS
        );
        SessionMetric activitySeries = hit.measurement;
        SleepPeriod sleepPeriod = null;
        // Only samples that carry an activity series are marked with an hourly period; heart
        // samples keep a null period and a null end.
        if (activitySeries != null) sleepPeriod = SleepPeriod.HOUR_INCREMENT;
        SleepSession entry = new SleepSession(
                hit.sourceId, hit.start, localWall, localEnd, evidence,
                hit.provenance, hit.heartRate, null,
                activitySeries, sleepPeriod,
                128
        );

        // The entry is encoded just before it is returned; the return value of encodeRecord is not
        // used here.
        RecordCodec.encodeRecord(entry);
        return entry;
    }

    /**
     * Returns a raw list of SleepInput. The whole call returns null, dropping samples already
     * built, if a heart item has no reading or an activity item has no hourly series.
     */
    public static List buildSamples(WatchPacket packet) {
        // Only heart and activity packets carry calendar samples
        if (!CollectionsKt.contains((Iterable) ArraysKt.asList(new MetricType[] {MetricType.HEART, MetricType.ACTIVITY}), packet.header)) {
            return EmptyList.INSTANCE;
        }
        ArrayList out = new ArrayList<>();
        // Parsed items are walked by index; i is bumped before parsing, so the next index is
        // already set when an item is handled.
        ArrayList response = HistoryRecordParser.parseHistoryItems(packet);
        int i = 0;
        int n = response.size();
        while (i < n) {
            Object rawRecord = response.get(i);
            i++;
            HistoryParseResult parsed = HistoryRecordParser.parseRecord((HistoryItem) rawRecord);
            AlertRecord provenance = parsed.provenance;
            // Each sample gets a copy of the parsed provenance that keeps its id and kind, takes
            // the calendar tag as its second field, and has the clock-run note appended to its
            // message.
            AlertRecord baseProv = new AlertRecord(
                    (String) provenance.id,
                    "t1-hryfine-calendar-v1",
                    (String) provenance.kind,
                    ((String) provenance.message).concat(CalendarSamples.CALENDAR_SAMPLE_NOTE)
            );
            HealthDataType type = parsed.recordType;
            if (type == HealthDataType.HEART_RATE) {
                SessionMetric startMetric = parsed.startMetric;
                RawReading reading = parsed.reading;
                Long value = (Long) (reading != null ? (Object) reading.value : null);
                if (value == null) {
                    Preconditions2.fail("Required value was null.");
                    return null;
                }
                long longValue = value.longValue();
                // The reading is narrowed from long to int, so a value above Integer.MAX_VALUE
                // would wrap.
                int bpm = (int) longValue;
                out.add(new SleepInput(startMetric, baseProv, bpm, null, 8));
            } else if (type == HealthDataType.ACTIVITY) {
                // The start metric's unit text must be an ISO local date, or LocalDate.parse
                // throws.
                LocalDate day = LocalDate.parse((String) parsed.startMetric.unit);
                SessionMetric hourlySeries = parsed.activitySeries;
                if (hourlySeries == null) {
                    Preconditions2.fail("Required value was null.");
                    return null;
                }
                for (HourlyTotals h : (List<HourlyTotals>) hourlySeries.target) {
                    long calVal = h.calories;
                    long distVal = h.distanceMm;
                    long stepsVal = h.steps;
                    // Steps must be between 0 and 19999 inclusive; an hour with 20000 steps is
                    // skipped.
                    if (!(0L <= stepsVal && stepsVal < 20000L)) continue;
                    // Hours with negative calories or negative distance are skipped as well, so
                    // one bad hour drops only that hour.
                    if (calVal < 0 || distVal < 0) continue;
                    // The sample time is the start of that hour on the parsed day, so hour 7 gives
                    // a text ending in T07:00:00.
                    String ts = day.atTime(h.hour, 0).format(dateTimeFormatter);
                    SessionMetric start = new SessionMetric(
                            TimeRepresentation.LOCAL_DATE_TIME_SECONDS,
                            ts,
                            DeviceFieldType.SDK_PRESERVED_DEVICE_FIELD
                    );
                    Long steps = h.steps;
                    BigDecimal kcal = BigDecimal.valueOf(calVal);
                    // The distance is shifted three decimal places to the left, so 12345 becomes
                    // 12.345.
                    BigDecimal km = BigDecimal.valueOf(distVal).movePointLeft(3);
                    SessionMetric activitySeriesItem = new SessionMetric(steps, kcal, km);
                    // Activity inputs leave the heart rate null and carry the hourly item, which
                    // is the reverse of the heart branch.
                    out.add(new SleepInput(start, baseProv, null, activitySeriesItem, 4));
                }
            }
        }
        return out;
    }

    // =======================================================================
    // Constants
    // =======================================================================

    private static final String CALENDAR_SAMPLE_NOTE =
            " App maps preserved calendar components only inside a declared acknowledged "
                    + "clock run. The setter ACK does not echo watch time; its phone-clock window is "
                    + "at most 8 seconds, not independently verified UTC.";

}
