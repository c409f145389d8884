/*
 * Turns device health records into display rows, and checks sleep summaries before trusting their
 * totals. renderRecord dispatches on the record subtype to build fields, notes and a time label.
 * It calls formatTimeRange for spans, and totalSleepSeconds plus formatDuration for sleep
 * summaries. totalSleepSeconds checks a summary's stage mask, per-stage totals and segments
 * against each other, and returns null when anything is missing or inconsistent. getIntegerField
 * reads an exact integer from a JSON object, startTime picks each subtype's start instant, and
 * HEALTH_TYPE_CODES maps four metric types to fixed codes.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SleepReportUtil {
	/**
	 * Filled once by the static block with four metric type to code entries.
	 */
	public static final Map HEALTH_TYPE_CODES;

		public static RenderedRecord renderRecord(
		    SleepRecord2 record,
		    DateTimeFormatter dateTimeFormatter
		) {
		    // Shared empty list used as the notes for records that need no note.
		    List emptyNotes = EmptyItems.LIST;
		    // Raw samples yield a single field holding the payload text, no notes, and the sample
		    // time as label.
		    if (record instanceof RawSampleRecord) {
		        String timestampText = dateTimeFormatter.format(((RawSampleRecord) record).time);
		        String payloadText = TextUtil.concat(((RawSampleRecord) record).payload, "");
		        return new RenderedRecord(ListUtils.of(new RenderedField("", payloadText)), emptyNotes, "", timestampText);
		    }
		    if (record instanceof HeartRateRecord) {
		        String timestampText = dateTimeFormatter.format(((HeartRateRecord) record).time);
		        // Both heart rate values get the same fixed suffix, and this subtype always
		        // carries one fixed note.
		        String activeHeartRateText = TextUtil.concat(((HeartRateRecord) record).upperValue, "\uFF08\u5355\u4F4D\u5F85\u6838\u5BF9\uFF09");
		        String restingHeartRateText = TextUtil.concat(((HeartRateRecord) record).lowerValue, "\uFF08\u5355\u4F4D\u5F85\u6838\u5BF9\uFF09");
		        return new RenderedRecord(ListUtils.ofArray(new RenderedField[]{new RenderedField("", activeHeartRateText), new RenderedField("", restingHeartRateText)}), ListUtils.of("\u672C\u6761\u5386\u53F2\u8BB0\u5F55\u7684\u5355\u4F4D\u4E0E\u6D4B\u91CF\u65B9\u5F0F\u5C1A\u5F85\u6838\u5BF9\uFF0C\u4E0D\u5C06\u5176\u6807\u4E3A\u6C14\u56CA\u7CBE\u51C6\u6D4B\u91CF\u3002"), "", timestampText);
		    }
		    if (record instanceof HeartRecord) {
		        Number average = ((HeartRecord) record).average;
		        Number heartRate = ((HeartRecord) record).heartRate;
		        Number minimum = ((HeartRecord) record).minimum;
		        String timestampText = SleepReportUtil.formatTimeRange(dateTimeFormatter, ((HeartRecord) record).start, ((HeartRecord) record).end);
		        // Each of the three values becomes a field only when present; longValue drops any
		        // fraction, so 72.9 shows as 72.
		        RenderedField minimumHeartRateText = minimum != null ? new RenderedField("", CollectionsUtil.concat(minimum.longValue(), "")) : null;
		        RenderedField heartRateText = heartRate != null ? new RenderedField("", CollectionsUtil.concat(heartRate.longValue(), "")) : null;
		        RenderedField averageHeartRateText = average != null ? new RenderedField("", CollectionsUtil.concat(average.longValue(), "")) : null;
		        // withoutNulls keeps the order minimum, current, average, minus absent ones. A
		        // fixed note is added when any value is missing. Example: only minimum and average
		        // present gives two fields plus the note.
		        return new RenderedRecord(ArrayUtils.withoutNulls(new RenderedField[]{minimumHeartRateText, heartRateText, averageHeartRateText}), minimum == null || heartRate == null || average == null ? ListUtils.of("\u53EA\u5C55\u793A\u8BBE\u5907\u5B9E\u9645\u8FD4\u56DE\u4E14\u683C\u5F0F\u6709\u6548\u7684\u9879\u76EE\u3002") : emptyNotes, "", timestampText);
		    }
		    if (record instanceof SleepRecordSummary) {
		        List segments = ((SleepRecordSummary) record).segments;
		        // A null total means the summary failed validation or lacked data, and the
		        // duration field then shows an empty string.
		        Long totalSeconds = SleepReportUtil.totalSleepSeconds((SleepRecordSummary) record);
		        String durationText = totalSeconds != null ? SleepReportUtil.formatDuration(totalSeconds.longValue()) : "";
		        List fields = ListUtils.of(new RenderedField("\u5B9E\u9645\u7761\u7720\u65F6\u957F", durationText));
		        GrowableList notes2 = ListUtils.newBuilder();
		        // The first note depends on whether the total was accepted, so exactly one of two
		        // fixed notes always leads.
		        notes2.add(totalSeconds == null ? "\u7761\u7720\u6C47\u603B\u7F3A\u5931\u6216\u4E0E\u5206\u6BB5\u4E0D\u4E00\u81F4\uFF0C\u672A\u7528\u8D77\u6B62\u65F6\u95F4\u5DEE\u4EE3\u66FF\u3002" : "\u65F6\u957F\u6765\u81EA\u624B\u8868\u7761\u7720\u6C47\u603B\uFF0C\u4E0D\u5305\u542B\u6E05\u9192\u65F6\u6BB5\u3002");
		        if (segments.isEmpty()) {
		            notes2.add("\u8BBE\u5907\u6CA1\u6709\u63D0\u4F9B\u53EF\u5C55\u793A\u7684\u7761\u7720\u5206\u6BB5\u3002");
		        } else {
		            notes2.add("" + segments.size() + " \u4E2A\u8BBE\u5907\u5206\u6BB5\uFF1B\u5206\u6BB5\u5C55\u793A\u89C4\u5219\u5F85\u6838\u5BF9\uFF0C\u6682\u4E0D\u7ED8\u5236\u7761\u7720\u56FE\u3002");
		            // Counts segments whose stage is UNKNOWN; the count note is added only when it
		            // is nonzero.
		            int unknownCount = 0;
		            Iterator iterator = segments.iterator();
		            while (iterator.hasNext()) {
		                Object it = iterator.next();
		                if (!(((SleepSegment) it).stage == SleepStage.UNKNOWN)) continue;
		                ++unknownCount;
		            }
		            if (unknownCount > 0) {
		                notes2.add("" + unknownCount + " \u4E2A\u9636\u6BB5\u672A\u8BC6\u522B\u3002");
		            }
		        }
		        GrowableList notes = ListUtils.build(notes2);
		        String timeLabel = SleepReportUtil.formatTimeRange(dateTimeFormatter, ((SleepRecordSummary) record).start, ((SleepRecordSummary) record).end);
		        return new RenderedRecord(fields, notes, "", timeLabel);
		    }
		    // Raw records are reported through Logger2 and produce null instead of a row.
		    if (record instanceof RawRecord) {
		        Logger2.report("Raw records must not be rendered");
		        return null;
		    }
		    // Any other subtype reaches Unreachable.fail; the null after it is returned only if
		    // that call returns.
		    Unreachable.fail();
		    return null;
		}

		public static final String formatTimeRange(DateTimeFormatter dateTimeFormatter, Instant start, Instant end) {
		    // The end part is appended only when end is non-null, so an open span shows just its
		    // start.
		    return JsonBuilder.concat(dateTimeFormatter.format(start), end != null ? JsonBuilder.concatPrefix("", dateTimeFormatter.format(end)) : "");
		}

		/**
		 * Rounds down to whole minutes. Example: 3725 s gives 62 minutes, which is at least 60, so
		 * the result joins 1 hour and 2 minutes. Inputs from 1 to 59 s return an empty string.
		 * Zero, and negative values above -60, give 0 minutes and take the minutes branch.
		 */
		public static String formatDuration(long totalSeconds) {
		    long totalMinutes = totalSeconds / 60L;
		    if (1L <= totalSeconds && totalSeconds < 60L) {
		        return "";
		    }
		    if (totalMinutes < 60L) {
		        return CollectionsUtil.concat(totalMinutes, "");
		    }
		    return totalMinutes / 60L + "" + totalMinutes % 60L + "";
		}

		public static final Integer getIntegerField(JsonRecord json, String name) {
		    JsonElement2 element = json.w(name);
		    if (element != null) {
		        // Only JSON primitives wrapping a Number count; strings, booleans, objects, arrays
		        // and absent names give null.
		        if (!(element instanceof JsonPrimitive) || !(element.asPrimitive().a instanceof Number)) {
		            element = null;
		        }
		        if (element != null) {
		            BigDecimal decimal = element.asBigDecimal();
		            if (decimal != null) {
		                // intValueExact throws ArithmeticException for fractional or out-of-range
		                // values such as 1.5 or 3000000000, rather than returning null.
		                return decimal.intValueExact();
		            }
		        }
		    }
		    return null;
		}

		/**
		 * Picks the start instant of each record subtype; raw records map to Instant.MIN, the
		 * earliest possible instant.
		 */
		public static Instant startTime(SleepRecord2 record) {
		    if (record instanceof HeartRecord) {
		        return ((HeartRecord) record).start;
		    }
		    if (record instanceof RawSampleRecord) {
		        return ((RawSampleRecord) record).time;
		    }
		    if (record instanceof HeartRateRecord) {
		        return ((HeartRateRecord) record).time;
		    }
		    if (record instanceof SleepRecordSummary) {
		        return ((SleepRecordSummary) record).start;
		    }
		    if (record instanceof RawRecord) {
		        return Instant.MIN;
		    }
		    Unreachable.fail();
		    return null;
		}

		/**
		 * Every failed requirement throws inside the try, and the catch turns it into a
		 * CaughtFailure. Callers therefore get null for invalid data just as for missing data, and
		 * this method does not throw for a bad summary. The catch takes any Throwable, including
		 * ErrorCode(7) and cast errors from the totals map.
		 */
		public static Long totalSleepSeconds(SleepRecordSummary summary) {
		    List segments = summary.segments;
		    Instant start = summary.start;
		    Instant end = summary.end;
		    Map totals = summary.totals;
		    Object result;
		    try {
		        Long lastFellAsleepObject = summary.stageMask;
		        if (lastFellAsleepObject == null) {
		            return null;
		        }
		        long lastFellAsleep = lastFellAsleepObject;
		        // The stage mask must fit in 16 bits, 0 to 65535; a missing mask returns null
		        // before any check.
		        if (0L > lastFellAsleep || lastFellAsleep >= 0x10000L) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        // only the 0xFFFF marker permits REM totals and REM segments
		        int fellAsleepTicks = lastFellAsleep == 0xFFFFL ? 1 : 0;
		        Long deepObject = (Long) totals.get("deepSleepTotal");
		        if (deepObject == null) {
		            return null;
		        }
		        long deep = deepObject;
		        Long lightObject = (Long) totals.get("lightSleepTotal");
		        if (lightObject == null) {
		            return null;
		        }
		        long light = lightObject;
		        Long remObject = (Long) totals.get("rapidEyeMovementTotal");
		        // Each present total must lie in 0 to 172800 seconds, that is two days; a missing
		        // REM total is skipped here.
		        ArrayList presentTotals = (ArrayList) ArrayUtils.withoutNulls(new Long[]{deepObject, lightObject, remObject});
		        for (Object total : presentTotals) {
		            long l3 = ((Number) total).longValue();
		            if (0L > l3 || l3 >= 172801L) {
		                throw new IllegalArgumentException("Failed requirement.");
		            }
		        }
		        // Without the marker, a REM total may only be absent or zero; with the marker, a
		        // missing REM total gives null.
		        if (fellAsleepTicks == 0 && remObject != null && remObject.longValue() != 0L) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        if (fellAsleepTicks != 0 && remObject == null) {
		            return null;
		        }
		        // Example: deep 3600, light 7200 and the marker set with REM 1800 gives 12600.
		        // Without the marker, REM is not added.
		        long totalSleepTime = deep + light + (fellAsleepTicks != 0 ? remObject.longValue() : 0L);
		        // The record span must be 1 to 172800 seconds and must cover the claimed sleep.
		        // Example: a 4 hour span of 14400 s accepts 12600.
		        long wakeTime = Duration.between(start, end).getSeconds();
		        if (1L > wakeTime || wakeTime >= 172801L || 0L > totalSleepTime || totalSleepTime > wakeTime) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        Map stageTotals = new LinkedHashMap<>();
		        // stays true while the segments cover the record from its start without gaps or unknown stages
		        boolean leading = !segments.isEmpty();
		        Iterator iterator = segments.iterator();
		        long actualSleepSeconds = 0L;
		        long wokenTime = 0L;
		        while (iterator.hasNext()) {
		            SleepSegment segment = (SleepSegment) iterator.next();
		            if (fellAsleepTicks == 0 && segment.stage == SleepStage.REM) {
		                throw new IllegalArgumentException("Failed requirement.");
		            }
		            Instant segStart = segment.start;
		            SleepStage stage = segment.stage;
		            long segSeconds = segment.seconds;
		            // Segments must be 1 to 172800 s long and must not start before the previous
		            // segment's end, since start is advanced each pass. They must also end by the
		            // record end, so they are ordered and non-overlapping, though gaps are
		            // allowed.
		            if (1L > segSeconds || segSeconds >= 172801L || segStart.compareTo(start) < 0) {
		                throw new IllegalArgumentException("Failed requirement.");
		            }
		            Instant segEnd = segStart.plusSeconds(segSeconds);
		            if (segEnd.compareTo(end) > 0) {
		                throw new IllegalArgumentException("Failed requirement.");
		            }
		            if (leading && segStart.equals(start) && stage != SleepStage.UNKNOWN) {
		                leading = true;
		            } else {
		                leading = false;
		            }
		            Long previous = (Long) stageTotals.get(stage);
		            // Sums segment seconds per stage for the per-stage checks below.
		            stageTotals.put(stage, (previous != null ? previous.longValue() : 0L) + segSeconds);
		            // Ordinals 0 to 2 count as sleep and 3 as awake time, while 4 is ignored. Any
		            // further stage throws ErrorCode(7), which the catch turns into null.
		            switch (stage.ordinal()) {
		                case 0:
		                case 1:
		                case 2: {
		                    actualSleepSeconds += segSeconds;
		                    break;
		                }
		                case 3: {
		                    wokenTime += segSeconds;
		                    break;
		                }
		                case 4: {
		                    break;
		                }
		                default: {
		                    throw new ErrorCode(7);
		                }
		            }
		            start = segEnd;
		        }
		        // The segment time for each stage may not exceed the summary total for that stage;
		        // an absent REM total counts as 0.
		        Long deepStaged = (Long) stageTotals.get(SleepStage.DEEP);
		        if ((deepStaged != null ? deepStaged.longValue() : 0L) > deep) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        Long lightStaged = (Long) stageTotals.get(SleepStage.LIGHT);
		        if ((lightStaged != null ? lightStaged.longValue() : 0L) > light) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        Long remStaged = (Long) stageTotals.get(SleepStage.REM);
		        if ((remStaged != null ? remStaged.longValue() : 0L) > (remObject != null ? remObject.longValue() : 0L)) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        // The summary total must be at least the sleep seen in segments, and at most the
		        // span minus awake segments. Example: span 14400 with 1200 awake allows at most
		        // 13200.
		        if (totalSleepTime < actualSleepSeconds || totalSleepTime > wakeTime - wokenTime) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        // start now holds the last segment end. When known-stage segments tile the whole
		        // span without gaps, the summary total must equal the segment sleep exactly.
		        if (leading && start.equals(end) && totalSleepTime != actualSleepSeconds) {
		            throw new IllegalArgumentException("Failed requirement.");
		        }
		        result = totalSleepTime;
		    }
		    catch (Throwable throwable) {
		        result = new CaughtFailure(throwable);
		    }
		    // A CaughtFailure result means validation failed, and it becomes null.
		    return (Long) (result instanceof CaughtFailure ? null : result);
		}

		static {
		    // Maps each of four metric types to a fixed integer code.
		    Pair2[] pairArray = new Pair2[4];
		    Integer n = 1282;
		    pairArray[0] = new Pair2(MetricType.ACTIVITY, n);
		    n = 1286;
		    pairArray[1] = new Pair2(MetricType.HEART, n);
		    n = 1288;
		    pairArray[2] = new Pair2(MetricType.BLOOD_PRESSURE, n);
		    n = 1284;
		    pairArray[3] = new Pair2(MetricType.SLEEP, n);
		    HEALTH_TYPE_CODES = MapUtils.ofPairs(pairArray);
		}
}
