/*
 * Turns health records into display text and chart values: metric labels, durations given in
 * seconds, per-day value ranges, session summaries, reason-code messages and zoned time ranges.
 * Methods that depend on the metric branch on the ordinal of MetricType2. Ordinal 0 reads step
 * fields, 1 reads heart-rate fields and 2 reads sleep fields. Any other ordinal calls
 * Unreachable.noBranchMatched and returns null if that call returns. summaryText builds on
 * totalSeconds and formatDuration to render sleep durations.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class RecordFormatter {

    /**
     * Singleton instance; every method shown is static, so it carries no state.
     */
    public static final RecordFormatter INSTANCE = new RecordFormatter();

    /**
     * Returns one fixed label for each of ordinals 0, 1 and 2; the metric must not be null.
     */
    public static String metricLabel(MetricType2 metricType) {
        metricType.getClass();
        int ordinal = metricType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.noBranchMatched();
                    return null;
                }
                return "\u7761\u7720";
            }
            return "\u5fc3\u7387";
        }
        return "\u6b65\u6570";
    }

    /**
     * Whole units only, with remainders dropped: 59 gives seconds, 125 gives 2 minutes, 3600 and
     * 7259 give whole hours because the leftover is under a minute, and 3725 gives 1 hour 2
     * minutes. Negative input takes the seconds branch.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 60) {
            return StringUtil.concat(seconds, "\u79d2");
        }
        if (seconds < 3600) {
            return StringUtil.concat(seconds / 60, "\u5206");
        }
        long remainder = seconds % 3600;
        if (remainder < 60) {
            return StringUtil.concat(seconds / 3600, "\u5c0f\u65f6");
        }
        return seconds / 3600 + "\u5c0f\u65f6" + remainder / 60 + "\u5206";
    }

    /**
     * Returns a low/high pair, or null when the summary has no record or the needed field is null.
     * Steps and sleep put the same value in both slots, and sleep is converted to hours (27000
     * seconds gives 7.5 and 7.5). Heart rate needs both min and max present.
     */
    public static Pair2 buildRange(DailySummary summary, MetricType2 metricType) {
        summary.getClass();
        metricType.getClass();
        AlertRecord record = summary.record;
        if (record != null) {
            int ordinal = metricType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    Number sleepSeconds = (Long) record.sleepSeconds;
                    if (sleepSeconds != null) {
                        double hours = sleepSeconds.longValue() / 3600.0;
                        Double first = hours;
                        Double second = hours;
                        return new Pair2(first, second);
                    }
                } else {
                    Integer heartRateMin = (Integer) record.heartRateMin;
                    if (heartRateMin != null) {
                        Double min = (double) heartRateMin.intValue();
                        Integer heartRateMax = (Integer) record.heartRateMax;
                        if (heartRateMax != null) {
                            Double max = (double) heartRateMax.intValue();
                            return new Pair2(min, max);
                        }
                    }
                }
            } else {
                Long steps = (Long) record.steps;
                if (steps != null) {
                    double count = steps.longValue();
                    Double first = count;
                    Double second = count;
                    return new Pair2(first, second);
                }
            }
        }
        return null;
    }

    /**
     * Ordinal 2 formats the sleep total from totalSeconds and falls back to a fixed text when
     * provenance or the total is missing. Ordinal 1 appends a suffix to the read count, and
     * ordinal 0 uses metric.source as a Long. Each falls back to its own fixed text when its value
     * is absent.
     */
    public static String summaryText(SleepSession session) {
        int ordinal = session.metricType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Provenance provenance = session.provenance;
                    if (provenance != null) {
                        Number seconds = totalSeconds(provenance);
                        if (seconds != null) {
                            return formatDuration(seconds.longValue());
                        }
                    }
                    return "\u65f6\u957f\u5f85\u786e\u8ba4";
                }
                Unreachable.noBranchMatched();
                return null;
            }
            Number readCount = session.readCount;
            if (readCount != null) {
                return HashUtils.concat(readCount.intValue(), " \u6b21/\u5206");
            }
            return "\u672a\u63d0\u4f9b\u8bfb\u6570";
        }
        SessionMetric metric = session.metric;
        if (metric != null) {
            Number steps = (Long) metric.source;
            if (steps != null) {
                return StringUtil.concat(steps.longValue(), " \u6b65");
            }
        }
        return "\u672a\u63d0\u4f9b\u6b65\u6570";
    }

    public static String reasonMessage(String reason) {
        // The match is exact and case-sensitive; any code not listed, including one that differs
        // only in case, gets the generic default message.
        reason.getClass();
        switch (reason) {
            case "STEPS_UNAVAILABLE":
                return "\u7f3a\u5c11\u6b65\u6570";
            case "SLEEP_ASSIGNED_TO_END_DATE":
                return "\u7761\u7720\u5f52\u5165\u7ed3\u675f\u65e5\u671f\u3002";
            case "SLEEP_DURATION_UNAVAILABLE_FOR_SOME_RECORDS":
                return "\u90e8\u5206\u8bb0\u5f55\u672a\u63d0\u4f9b\u7761\u7720\u65f6\u957f";
            case "CLIENT_DECLARED_CLOCK_CONTINUITY_NOT_VERIFIED_UTC":
                return "\u65f6\u95f4\u4f9d\u636e\u624b\u673a\u8bb0\u5f55\u7684\u6821\u65f6\u8fde\u7eed\u6027\uff0c\u672a\u7ecf\u72ec\u7acb\u6821\u9a8c\u3002";
            case "QUALITY_NOT_REPORTED":
                return "\u8bb0\u5f55\u8d28\u91cf\u6761\u4ef6\u5c1a\u672a\u786e\u8ba4";
            case "SLEEP_STAGES_UNAVAILABLE_FOR_SOME_RECORDS":
                return "\u90e8\u5206\u8bb0\u5f55\u672a\u63d0\u4f9b\u7761\u7720\u9636\u6bb5";
            case "PARTIAL_REPORTED_COVERAGE_NOT_WEAR_COVERAGE":
                return "\u90e8\u5206\u8bb0\u5f55\u4e0d\u4ee3\u8868\u5168\u5929\u8bb0\u5f55\u6216\u5168\u5929\u4f69\u6234\u3002";
            case "NO_ZERO_FILL_OR_INTERPOLATION":
                return "\u7f3a\u6d4b\u4fdd\u7559\u4e3a\u7a7a\uff0c\u4e0d\u8865\u96f6\u3001\u4e0d\u4f30\u7b97\u3002";
            case "NO_CROSS_SOURCE_FUSION":
                return "\u53ea\u6574\u7406\u5f53\u524d\u6765\u6e90\uff0c\u4e0d\u5408\u5e76\u5176\u4ed6\u6765\u6e90\u3002";
            case "OUTSIDE_WINDOW":
                return "\u4e0d\u5728\u672c\u6b21\u65e5\u671f\u8303\u56f4\u5185";
            case "SLEEP_QUALITY_NOT_USABLE":
                return "\u7761\u7720\u8bb0\u5f55\u8d28\u91cf\u6761\u4ef6\u4e0d\u8db3";
            case "CLOCK_CONTINUITY_UNAVAILABLE":
                return "\u8bb0\u5f55\u4e0d\u5728\u53ef\u786e\u8ba4\u7684\u8fde\u7eed\u6821\u65f6\u8303\u56f4\u5185";
            case "NO_PORTRAIT_MEMORY_AI_OR_NOTIFICATION_AUTHORIZATION":
                return "\u672c\u6b21\u67e5\u770b\u4e0d\u7528\u4e8e\u5065\u5eb7\u753b\u50cf\u3001\u8bb0\u5fc6\u3001AI\u6216\u901a\u77e5\u3002";
            case "ACTIVITY_INTERVAL_NOT_HOUR":
                return "\u6d3b\u52a8\u65f6\u6bb5\u4e0d\u662f1\u5c0f\u65f6";
            case "FUTURE_OR_UNFINISHED_INTERVAL":
                return "\u8bb0\u5f55\u65f6\u95f4\u5c1a\u672a\u7ed3\u675f";
            case "SLEEP_DURATION_AND_STAGES_UNAVAILABLE":
                return "\u7f3a\u5c11\u53ef\u7528\u7761\u7720\u65f6\u957f\u4e0e\u9636\u6bb5";
            case "ACTIVITY_CROSSES_LOCAL_DATE":
                return "\u6d3b\u52a8\u65f6\u6bb5\u8de8\u8d8a\u65e5\u671f";
            case "ACTIVITY_INTERVAL_SEMANTICS_UNKNOWN":
                return "\u5c1a\u4e0d\u80fd\u786e\u8ba4\u662f\u5206\u65f6\u6bb5\u6d3b\u52a8\u589e\u91cf";
            case "OVERLAPPING_SLEEP_INTERVALS":
                return "\u7761\u7720\u65f6\u6bb5\u91cd\u53e0\uff0c\u672a\u91cd\u590d\u7d2f\u8ba1";
            case "ACTIVITY_INTERVAL_NOT_HALF_HOUR":
                return "\u6d3b\u52a8\u65f6\u6bb5\u4e0d\u662f\u534a\u5c0f\u65f6";
            case "ORIGINAL_ZONE_DIFFERS_FROM_QUERY":
                return "\u539f\u8bb0\u5f55\u65f6\u533a\u4e0e\u672c\u6b21\u67e5\u770b\u4e0d\u540c";
            case "SLEEP_NOT_COMPLETED":
                return "\u7761\u7720\u8bb0\u5f55\u672a\u5b8c\u6574\u7ed3\u675f";
            case "ONLY_CLOCK_SYNCED_HISTORY_CURRENT_REVISIONS":
                return "\u4f7f\u7528\u5f53\u524d\u53ef\u67e5\u770b\u4e14\u65f6\u95f4\u5df2\u786e\u8ba4\u7684\u8bb0\u5f55\u3002";
            case "RAW_AND_LEGACY_ARCHIVES_EXCLUDED":
                return "\u5f85\u786e\u8ba4\u65f6\u95f4\u548c\u65e7\u683c\u5f0f\u5b58\u6863\u672a\u8ba1\u5165\u3002";
            case "HEART_RATE_VALUE_UNAVAILABLE":
                return "\u7f3a\u5c11\u53ef\u7528\u7684\u5fc3\u7387\u8bfb\u6570";
            case "OVERLAPPING_ACTIVITY_INTERVALS":
                return "\u6d3b\u52a8\u65f6\u6bb5\u91cd\u53e0\uff0c\u672a\u91cd\u590d\u7d2f\u8ba1";
            case "ACQUISITION_TIME_UNAVAILABLE":
                return "\u7f3a\u5c11\u8bb0\u5f55\u65f6\u95f4";
            case "SLEEP_STAGE_COVERAGE_PARTIAL":
                return "\u7761\u7720\u9636\u6bb5\u53ea\u8986\u76d6\u90e8\u5206\u65f6\u6bb5";
            default:
                return "\u5b58\u5728\u5176\u4ed6\u672a\u6ee1\u8db3\u7684\u8bb0\u5f55\u6761\u4ef6";
        }
    }

    public static Long totalSeconds(Provenance provenance) {
        provenance.getClass();
        // Basis ordinal 0 sums segment durations, 1 returns count widened to long (or null when
        // absent), and 2 always returns null.
        int ordinal = ((DurationBasis) provenance.basis).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.noBranchMatched();
                    return null;
                }
            } else {
                Integer count = (Integer) provenance.count;
                if (count != null) {
                    return (long) count.intValue();
                }
            }
            return null;
        }
        // An empty item list gives 0, not null.
        Iterable items = (List) provenance.items;
        ArrayList filtered = new ArrayList();
        for (Object item : items) {
            Object segmentObject;
            Object itemCopy = segmentObject = item;
            SleepSegment3 segment = (SleepSegment3) segmentObject;
            // Segments whose kind is AWAKE or UNKNOWN are left out. For example, segments of 3600
            // and 1800 seconds plus an AWAKE one of 600 total 5400.
            if (!ArrayUtils.asList(new RecordingState[]{RecordingState.AWAKE, RecordingState.UNKNOWN}).contains(segment.kind)) {
                filtered.add(itemCopy);
            }
        }
        int size = filtered.size();
        long total = 0;
        int index = 0;
        while (index < size) {
            Object item = filtered.get(index);
            index++;
            SleepSegment3 segment = (SleepSegment3) item;
            // getSeconds counts whole seconds between the two instants; any fraction is truncated.
            total += Duration.between(segment.start, segment.end).getSeconds();
        }
        return total;
    }

    public static String formatTimeRange(SleepSession session) {
        // The system default zone is only used to decide whether a zone suffix is shown; both
        // times are printed in the zone recorded in the evidence.
        ZoneId localZone = ZoneId.systemDefault();
        localZone.getClass();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm");
        TimeEvidence evidence = session.evidence;
        // ZoneId.of throws DateTimeException if evidence.zoneId is not a valid zone ID.
        DateTimeFormatter zonedFormatter = formatter.withZone(ZoneId.of(evidence.zoneId));
        String start = zonedFormatter.format(session.start);
        Instant end = session.end;
        // An open session without an end shows only the start, with no separator.
        String endText = end != null ? HashUtil.concat(" \u2014 ", zonedFormatter.format(end)) : "";
        ZoneId evidenceZone = ZoneId.of(evidence.zoneId);
        evidenceZone.getClass();
        return Strings.concat3(start, endText, TimeFormatUtils.zoneSuffixIfDifferent(evidenceZone, localZone));
    }
}
