/*
 * Turns one watch packet into a day summary of heart-rate and step samples plus labelled notes,
 * then builds heart-rate and activity detail views from that summary. buildSummary groups the
 * packet's readings by key, moves conflicting or out-of-window groups into rejected notes and, for
 * activity packets, also flags implausible hourly entries. buildHeartRateDetail and
 * buildActivityDetail take that DaySummary and return null unless it has no failure and the
 * matching kind. They bucket samples by local date in the given zone to show today plus a
 * seven-day history. sumOrNull is the shared summing helper that skips null values.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class SummaryBuilder {
    /**
     * Formats month and day numbers around literal characters, followed by a 24-hour HH:mm time;
     * every note label uses it.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm");

    /**
     * Requires a non-null packet whose kind is HEART or ACTIVITY; any other kind raises
     * Failures.illegalArgument and returns null.
     */
    public static DaySummary buildSummary(WatchPacket packet, ReadOptions options, ClockSnapshot state, Instant today) {
        packet.getClass();
        Instant readAt = packet.readAt;
        MetricKind[] kinds = new MetricKind[2];
        kinds[0] = MetricKind.HEART;
        MetricKind activity = kinds[1] = MetricKind.ACTIVITY;
        Iterable supportedKinds = (Iterable) ArrayOps.asList(kinds);
        MetricKind kind = packet.kind;
        if (CollectionOps.contains(supportedKinds, kind)) {
            Iterable readings = ReadingExtractor.readings(packet);
            ZoneId zoneId;
            // Zone choice: the options' zone id when options are given, otherwise the device zone
            // from state, otherwise the system default.
            if (options == null || (zoneId = ZoneId.of(options.timeZoneId)) == null) {
                if (state != null) {
                    zoneId = ZoneId.of(state.device.timeZone);
                } else {
                    zoneId = null;
                }
                if (zoneId == null) {
                    zoneId = ZoneId.systemDefault();
                }
            }
            ArrayList stepSamples = new ArrayList<>();
            ArrayList heartSamples = new ArrayList<>();
            ArrayList rejected = new ArrayList<>();
            ArrayList allNotes = new ArrayList<>();
            // LinkedHashMap keeps groups in the order their key first appears, so notes follow
            // reading order.
            LinkedHashMap byKey = new LinkedHashMap<>();
            for (Object item : readings) {
                String key = ((WatchReading) item).groupKey();
                Object group = byKey.get(key);
                if (group == null) {
                    ArrayList created = new ArrayList<>();
                    byKey.put(key, created);
                    group = created;
                }
                ((List) group).add(item);
            }
            Iterator entries = byKey.entrySet().iterator();
            boolean usedFallback = false;
            DateTimeFormatter formatter = dateFormatter;
            // Each group adds one note to allNotes and at most one sample, and its first reading
            // speaks for the whole group.
            while (entries.hasNext()) {
                List group = (List) ((Map.Entry) entries.next()).getValue();
                WatchReading first = (WatchReading) CollectionOps.first(group);
                ArrayList values = new ArrayList<>(CollectionSizing.capacityFor(group));
                Iterator groupIterator = group.iterator();
                while (groupIterator.hasNext()) {
                    values.add(((WatchReading) groupIterator.next()).value());
                }
                // readings sharing one timestamp disagree with each other
                boolean conflicting = ValueSets.distinctCount(values) > 1;
                // The message is the conflict text when values differ, otherwise the heart rate
                // plus a unit suffix, otherwise the step count plus a suffix; that count prints as
                // "null" if steps or its count is null.
                String message;
                if (conflicting) {
                    message = "\u540c\u4e00\u65f6\u95f4\u6709\u4e0d\u540c\u8bfb\u6570";
                } else {
                    Integer heartRate = first.heartRate;
                    if (heartRate != null) {
                        message = heartRate + " \u6b21/\u5206";
                    } else {
                        ValueTriple steps = first.steps;
                        message = String.valueOf(steps != null ? (Long) steps.first : null) + " \u6b65";
                    }
                }
                ValueTriple time = first.time;
                Integer heartRate = first.heartRate;
                ValueTriple steps = first.steps;
                // time.third is parsed as an ISO local date-time, so any other format throws
                // DateTimeParseException.
                String label = LocalDateTime.parse((String) time.third).format(formatter);
                LabelPair note = new LabelPair(label, message);
                allNotes.add(note);
                ParsedReading parsed;
                // Conflicting groups skip ReadingExtractor.parse and go straight to the fallback
                // path.
                if (conflicting) {
                    parsed = null;
                } else {
                    parsed = ReadingExtractor.parse(first, packet, options, state, today);
                }
                if (parsed == null) {
                    // Fallback path: the local time is placed in the chosen zone to get an
                    // instant.
                    Instant instant = LocalDateTime.parse((String) first.time.third).atZone(zoneId).toInstant();
                    // steps must be an hour old, heart rate at most five minutes ahead of the read time
                    boolean outOfWindow;
                    // With readAt at 10:00, a step reading at 09:00 passes and one at 09:30 fails,
                    // while a heart reading at 10:05 passes and one at 10:06 fails; a reading with
                    // neither value is out of window.
                    if (steps != null ? instant.plusSeconds(3600L).compareTo(readAt) <= 0
                            : heartRate != null && instant.compareTo(readAt.plusSeconds(300L)) <= 0) {
                        outOfWindow = false;
                    } else {
                        outOfWindow = true;
                    }
                    // When steps are present, the step window decides even for a heart reading;
                    // heart samples take priority over steps when the reading passes.
                    if (!conflicting && !outOfWindow && heartRate != null) {
                        heartSamples.add(new HeartRateSample(Objects.requireNonNull(instant), heartRate.intValue()));
                    } else {
                        if (conflicting || outOfWindow || steps == null) {
                            // Out-of-window readings with exactly zero steps are dropped without a
                            // note; every other failing group lands in rejected.
                            if (outOfWindow && steps != null) {
                                Long stepCount = (Long) steps.first;
                                if (stepCount != null && stepCount.longValue() == 0L) {
                                    continue;
                                }
                            }
                            rejected.add(note);
                            // Rejected and dropped groups leave usedFallback unchanged.
                            continue;
                        }
                        BigDecimal secondValue;
                        // longValueExact throws ArithmeticException for a fractional or
                        // out-of-range value, such as 12.5.
                        stepSamples.add(new StepSample(Objects.requireNonNull(instant), (Long) steps.first,
                                (secondValue = (BigDecimal) steps.second) != null ? Long.valueOf(secondValue.longValueExact()) : null,
                                (BigDecimal) steps.third, 60));
                    }
                    // Set once any sample has come from the fallback path.
                    usedFallback = true;
                } else {
                    // Parsed path: heart rate is used first, and a parsed reading with neither
                    // value fails through Failures.illegalArgument and returns null.
                    Number parsedHeartRate = parsed.heartRate;
                    if (parsedHeartRate != null) {
                        heartSamples.add(new HeartRateSample(parsed.instant, parsedHeartRate.intValue()));
                    } else {
                        ValueTriple parsedSteps = parsed.steps;
                        if (parsedSteps == null) {
                            Failures.illegalArgument("Required value was null.");
                            return null;
                        }
                        BigDecimal secondValue;
                        stepSamples.add(new StepSample(parsed.instant, (Long) parsedSteps.first,
                                (secondValue = (BigDecimal) parsedSteps.second) != null ? Long.valueOf(secondValue.longValueExact()) : null,
                                (BigDecimal) parsedSteps.third, 60));
                    }
                }
            }
            // Activity packets are also checked block by block; only ACTIVITY blocks are
            // inspected, and each must carry hourly data.
            if (kind == activity) {
                ArrayList blocks = ActivityBlocks.blocks(packet);
                int size = blocks.size();
                int index = 0;
                while (index < size) {
                    Object block = blocks.get(index);
                    index++;
                    ActivityBlock parsedBlock = ActivityBlocks.parse((RawBlock) block);
                    if (parsedBlock.type == BlockType.ACTIVITY) {
                        ValueTriple hourly = parsedBlock.hourly;
                        if (hourly == null) {
                            Failures.illegalArgument("Required value was null.");
                            return null;
                        }
                        Iterable hourlyEntries = (List) hourly.second;
                        ArrayList suspicious = new ArrayList<>();
                        for (Object entry : hourlyEntries) {
                            HourlyEntry hourEntry = (HourlyEntry) entry;
                            long hourSteps = hourEntry.steps;
                            // An hour counts as plausible when its steps are from 0 to 19,999 and
                            // both other values are non-negative; 20,000 steps or -1 gets flagged.
                            if (0L <= hourSteps && hourSteps < 20000L && hourEntry.secondValue >= 0L && hourEntry.thirdValue >= 0L) {
                                continue;
                            }
                            suspicious.add(entry);
                        }
                        int suspiciousCount = suspicious.size();
                        int position = 0;
                        while (position < suspiciousCount) {
                            Object entry = suspicious.get(position);
                            position++;
                            HourlyEntry hourEntry = (HourlyEntry) entry;
                            // The label joins the block date with the zero-padded hour, so hour 7
                            // becomes T07:00:00 after the date.
                            String label = LocalDateTime.parse((String) parsedBlock.date.third + "T"
                                    + TextOps.zeroPad(2, String.valueOf(hourEntry.hour)) + ":00:00").format(formatter);
                            // Negative steps get one message; every other flagged hour, such as
                            // one with 25,000 steps, gets the other.
                            String message = hourEntry.steps < 0L ? "\u672a\u63d0\u4f9b\u6709\u6548\u6d3b\u52a8\u503c"
                                    : "\u6b64\u65f6\u6bb5\u8bfb\u6570\u9700\u6838\u5bf9";
                            LabelPair note = new LabelPair(label, message);
                            // Flagged hours go into both rejected and allNotes but add no samples.
                            rejected.add(note);
                            allNotes.add(note);
                        }
                    }
                }
            }
            // Passing through a set collapses duplicate notes before they become lists.
            return new DaySummary(packet, stepSamples, heartSamples, CollectionOps.toList(CollectionOps.toSet(rejected)),
                    CollectionOps.toList(CollectionOps.toSet(allNotes)), usedFallback, 32);
        }
        Failures.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Returns null for a null summary, a recorded failure or a non-HEART packet; zoneId and today
     * must be non-null.
     */
    public static HeartRateDetail buildHeartRateDetail(DaySummary summary, ZoneId zoneId, Instant today) {
        zoneId.getClass();
        today.getClass();
        if (summary != null) {
            WatchPacket packet = summary.packet;
            List heartSamples = summary.heartSamples;
            if (summary.failure == null && packet.kind == MetricKind.HEART) {
                // Today is the local date of the today instant in zoneId, not of the packet's read
                // time.
                LocalDate date = today.atZone(zoneId).toLocalDate();
                // Groups samples by the local date of their instant in zoneId.
                LinkedHashMap byDate = new LinkedHashMap<>();
                Iterator iterator = heartSamples.iterator();
                while (iterator.hasNext()) {
                    Object sample = iterator.next();
                    LocalDate sampleDate = ((HeartRateSample) sample).time.atZone(zoneId).toLocalDate();
                    Object group = byDate.get(sampleDate);
                    if (group == null) {
                        group = new ArrayList<>();
                        byDate.put(sampleDate, group);
                    }
                    ((List) group).add(sample);
                }
                date.getClass();
                List todaySamples = (List) byDate.get(date);
                EmptyItemList empty = EmptyItemList.INSTANCE;
                // No samples today yields an empty sorted list rather than null.
                List sortedToday = CollectionOps.sortedWith(todaySamples == null ? empty : todaySamples, new IndexedComparator(18));
                Iterator latestIterator = heartSamples.iterator();
                Object latest;
                // The latest sample is the one with the greatest time; ties keep the earlier one
                // in list order, and no samples gives null.
                if (!latestIterator.hasNext()) {
                    latest = null;
                } else {
                    latest = latestIterator.next();
                    if (latestIterator.hasNext()) {
                        Instant latestTime = ((HeartRateSample) latest).time;
                        do {
                            Object candidate = latestIterator.next();
                            Instant candidateTime = ((HeartRateSample) candidate).time;
                            if (latestTime.compareTo(candidateTime) < 0) {
                                latest = candidate;
                                latestTime = candidateTime;
                            }
                        } while (latestIterator.hasNext());
                    }
                }
                HeartRateSample latestSample = (HeartRateSample) latest;
                // Counts 6 down to 0, so dailyRanges runs from six days before today up to today,
                // oldest first.
                IntStepRange days = RangeOps.downTo(6, 0);
                ArrayList dailyRanges = new ArrayList<>(CollectionSizing.capacityFor(days));
                Iterator dayIterator = days.iterator();
                while (true) {
                    IntStepIterator cursor = (IntStepIterator) dayIterator;
                    if (!cursor.hasNext) {
                        break;
                    }
                    LocalDate day = date.minusDays(cursor.nextInt());
                    Iterable daySamples = (List) byDate.get(day);
                    if (daySamples == null) {
                        daySamples = empty;
                    }
                    ArrayList values = new ArrayList<>(CollectionSizing.capacityFor(daySamples));
                    for (HeartRateSample sample : (Iterable<HeartRateSample>) daySamples) {
                        values.add(Integer.valueOf(sample.bpm));
                    }
                    day.getClass();
                    // A day without samples gets null min, max and average; samples of 60, 70 and
                    // 75 give 60, 75 and round(68.33) = 68.
                    Integer min = (Integer) CollectionOps.minOrNull(values);
                    Integer max = (Integer) CollectionOps.maxOrNull(values);
                    if (values.isEmpty()) {
                        values = null;
                    }
                    Integer average;
                    if (values != null) {
                        average = (int) Math.round(CollectionOps.average(values));
                    } else {
                        average = null;
                    }
                    dailyRanges.add(new DailyHeartRange(day, min, max, average));
                }
                Instant readAt = packet.readAt;
                List notes = summary.notes;
                // Counts all heart samples once any came from the fallback path, and 0 otherwise.
                int fallbackCount = summary.usedFallback ? heartSamples.size() : 0;
                return new HeartRateDetail(date, sortedToday, latestSample, dailyRanges, empty, readAt, notes,
                        "\u4ec5\u5c55\u793a\u672c\u6b21\u4ece\u624b\u8868\u8bfb\u53d6\u5230\u7684\u5fc3\u7387\u8bb0\u5f55\uff0c\u4e0d\u80fd\u4ee3\u8868\u5168\u90e8\u5fc3\u7387\u53d8\u5316",
                        fallbackCount);
            }
        }
        return null;
    }

    /**
     * Same gating as the heart detail but for ACTIVITY packets; returns null otherwise.
     */
    public static WatchStepsView buildActivityDetail(DaySummary summary, ZoneId zoneId, Instant today) {
        zoneId.getClass();
        today.getClass();
        BigDecimal total = null;
        if (summary != null) {
            List stepSamples = summary.stepSamples;
            WatchPacket packet = summary.packet;
            if (summary.failure == null && packet.kind == MetricKind.ACTIVITY) {
                LocalDate date = today.atZone(zoneId).toLocalDate();
                LinkedHashMap byDate = new LinkedHashMap<>();
                Iterator iterator = stepSamples.iterator();
                while (iterator.hasNext()) {
                    Object sample = iterator.next();
                    LocalDate sampleDate = ((StepSample) sample).time.atZone(zoneId).toLocalDate();
                    Object group = byDate.get(sampleDate);
                    if (group == null) {
                        group = new ArrayList<>();
                        byDate.put(sampleDate, group);
                    }
                    ((List) group).add(sample);
                }
                List todaySamples = (List) byDate.get(date);
                EmptyItemList empty = EmptyItemList.INSTANCE;
                if (todaySamples == null) {
                    todaySamples = empty;
                }
                // Decimal total over today's samples that carry an amount; it is null when none
                // do, and amounts of 1.5 and 2.25 give 3.75.
                ArrayList amounts = new ArrayList<>();
                Iterator sampleIterator = todaySamples.iterator();
                while (sampleIterator.hasNext()) {
                    BigDecimal amount = ((StepSample) sampleIterator.next()).decimalAmount;
                    if (amount != null) {
                        amounts.add(amount);
                    }
                }
                if (amounts.isEmpty()) {
                    amounts = null;
                }
                if (amounts != null) {
                    total = BigDecimal.ZERO;
                    int size = amounts.size();
                    int i = 0;
                    while (i < size) {
                        Object amount = amounts.get(i);
                        i++;
                        total = total.add((BigDecimal) amount);
                    }
                }
                date.getClass();
                // Two more sums over today's samples with different selectors, each null if every
                // selected value is null.
                Long firstTotal = sumOrNull(todaySamples, new IndexedSelector(17));
                Long secondTotal = sumOrNull(todaySamples, new IndexedSelector(18));
                List sortedToday = CollectionOps.sortedWith(todaySamples, new IndexedComparator(19));
                // Seven daily totals, oldest first; a day without samples gets null because
                // sumOrNull receives a null list.
                IntStepRange days = RangeOps.downTo(6, 0);
                ArrayList dailyTotals = new ArrayList<>(CollectionSizing.capacityFor(days));
                Iterator dayIterator = days.iterator();
                while (true) {
                    IntStepIterator cursor = (IntStepIterator) dayIterator;
                    if (!cursor.hasNext) {
                        break;
                    }
                    LocalDate day = date.minusDays(cursor.nextInt());
                    dailyTotals.add(new DailyStepTotal(Objects.requireNonNull(day), sumOrNull((List) byDate.get(day), new IndexedSelector(19))));
                }
                Instant readAt = packet.readAt;
                List notes = summary.notes;
                // All step samples are counted once the fallback path was used at all.
                int fallbackCount = summary.usedFallback ? stepSamples.size() : 0;
                return new WatchStepsView(date, firstTotal, secondTotal, total, sortedToday, dailyTotals, empty, readAt, 60, notes,
                        fallbackCount);
            }
        }
        return null;
    }

    /**
     * Sums the non-null values the selector picks; a null list, or no non-null value, returns
     * null, so [5, null, 7] gives 12 and [null] gives null.
     */
    public static final Long sumOrNull(List items, Mapper selector) {
        if (items != null) {
            ArrayList values = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object value = selector.apply(iterator.next());
                if (value != null) {
                    values.add(value);
                }
            }
            if (values.isEmpty()) {
                values = null;
            }
            if (values != null) {
                Long sum = 0L;
                int size = values.size();
                int i = 0;
                while (i < size) {
                    Object value = values.get(i);
                    i++;
                    long longValue = ((Number) value).longValue();
                    // addExact throws ArithmeticException on long overflow instead of wrapping.
                    sum = Math.addExact(sum.longValue(), longValue);
                }
                return sum;
            }
        }
        return null;
    }
}
