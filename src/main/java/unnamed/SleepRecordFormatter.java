/*
 * Turns a SleepSummary into a StepChart of Chinese display strings: date, duration text, start and
 * end times in two formats, zone id, source, completion, quality and segment texts, plus the raw
 * status enums. Times are formatted in the session's own zone, and every time string gets a suffix
 * from TestTagModifier.zoneSuffix, which receives the session zone and the zoneId argument. An
 * enum ordinal outside the handled cases calls ErrorReporter.unreachable and makes the method
 * return null.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public abstract class SleepRecordFormatter {
    /**
     * Has no zone attached, so it is applied to sleepSummary.date, which must carry year, month
     * and day fields itself.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy年MM月dd日");

    /**
     * Zero-padded with seconds; withZone is applied before use because an Instant has no calendar
     * fields without a zone.
     */
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss");

    /**
     * Month and day without zero padding and no seconds, used for the shorter start and end
     * strings at the end.
     */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm");

    public static StepChart buildSummary(SleepSummary sleepSummary, ZoneId zoneId) {
        sleepSummary.getClass();
        Session session = sleepSummary.session;
        ZoneId zoneId2 = session.zoneId;
        Instant end = session.end;
        Instant start = session.start;
        DateTimeFormatter dateTimeFormatter = SleepRecordFormatter.dateTimeFormat.withZone(zoneId2);
        String recordId = sleepSummary.id;
        String formattedShortDate = SleepRecordFormatter.dateFormat.format(sleepSummary.date);
        formattedShortDate.getClass();
        Number duration = sleepSummary.durationMinutes;
        String sleepDurationText;
        // A null minute count gives the "cannot confirm duration" text instead of a number.
        if (duration != null) {
            int minutes = duration.intValue();
            if (minutes == 0) {
                Integer seconds = sleepSummary.durationSeconds;
                // A null durationSeconds counts as 0, so zero minutes with no seconds falls
                // through to the plain "0 分钟" text, while any positive seconds give "under 1
                // minute".
                if ((seconds != null ? seconds : 0) > 0) {
                    sleepDurationText = "不足 1 分钟";
                } else {
                    sleepDurationText = minutes < 60 ? HashCombiner.withSuffix(minutes, " 分钟") : Strings.joinValues(minutes / 60, " 小时 ", minutes % 60, " 分钟");
                }
            } else {
                // Below 60 only minutes are shown; otherwise hours and leftover minutes, e.g. 135
                // is passed as 2 and 15.
                sleepDurationText = minutes < 60 ? HashCombiner.withSuffix(minutes, " 分钟") : Strings.joinValues(minutes / 60, " 小时 ", minutes % 60, " 分钟");
            }
        } else {
            sleepDurationText = "时长暂无法确认";
        }
        String format = dateTimeFormatter.format(start);
        String displayTimezoneName = TestTagModifier.zoneSuffix(zoneId2, zoneId);
        String displayTime = JsonBuilder.append(format, displayTimezoneName);
        String formattedEndTime = dateTimeFormatter.format(end);
        String formattedSleepEnd = TestTagModifier.zoneSuffix(zoneId2, zoneId);
        String formattedBedtime = JsonBuilder.append(formattedEndTime, formattedSleepEnd);
        String zoneName = zoneId2.getId();
        zoneName.getClass();
        String sourceText;
        
        // Ordinal 0 is app sleep detection, and 1 and 2 both read as a watch record.
        switch (session.source.kind.ordinal()) {
            case 0:
                sourceText = "App 睡眠检测";
                break;
            case 1:
            case 2:
                sourceText = "手表记录";
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        // Any completion other than COMPLETED, null included, reads as an interrupted record.
        String statusText = session.completion == SessionCompletion.COMPLETED ? "这段记录已结束" : "中断记录";
        String qualityText;
        switch (session.quality.ordinal()) {
            case 0:
                qualityText = "记录可用";
                break;
            case 1:
                qualityText = "记录信息不足";
                break;
            case 2:
                qualityText = "记录质量待确认";
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        SegmentStatus segmentStatus = sleepSummary.segmentStatus;
        String segmentText;
        // Ordinals 0, 1 and 2 mean no segments, partial segments and segments covering the whole
        // span.
        switch (segmentStatus.ordinal()) {
            case 0:
                segmentText = "未提供睡眠分段";
                break;
            case 1:
                segmentText = "部分时段有分段记录";
                break;
            case 2:
                segmentText = "分段覆盖完整时段";
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        SessionCompletion completion = session.completion;
        SessionQuality sessionQuality = session.quality;
        // Start and end are formatted again with the shorter pattern, each followed by the same
        // zone suffix.
        String bedtimeFormatted = SleepRecordFormatter.timeFormat.withZone(zoneId2).format(start);
        String start2 = JsonBuilder.append(bedtimeFormatted, TestTagModifier.zoneSuffix(zoneId2, zoneId));
        String endFormatted = SleepRecordFormatter.timeFormat.withZone(zoneId2).format(end);
        String end2 = JsonBuilder.append(endFormatted, TestTagModifier.zoneSuffix(zoneId2, zoneId));

        return new StepChart(recordId, formattedShortDate, sleepDurationText, displayTime, formattedBedtime, zoneName,
                sourceText, statusText, qualityText, segmentStatus, segmentText, completion, sessionQuality,
                start2, end2);
    }
}
