/*
 * Turns one heart-rate HealthRecord into display strings. It checks the record type and takes the
 * cached sample only when the record qualifies. It then checks that sample against the record's
 * end time and formats start and end in the system zone with both a full and a short pattern.
 * Without a sample, the count is null and a fixed notice stands in for the value.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class HeartRateMapper {
    /**
     * The full pattern keeps seconds and zero-padded fields. The short one drops both, so month 3
     * prints as 3 rather than 03.
     */
    public static final DateTimeFormatter FULL_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss");
    public static final DateTimeFormatter SHORT_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm");

    public static HeartRateRecordView buildHeartRateRecord(HealthRecord value) {
        HeartRateSample sample;
        ZoneId zoneSystemDefault = ZoneId.systemDefault();
        Instant instant = value.startTime;
        Instant instant2 = value.endTime;
        // Any type other than HEART_RATE goes to Checks.fail, and null is returned if that call
        // returns.
        if (!value.type.equals("HEART_RATE")) {
            Checks.fail("Failed requirement.");
            return null;
        }
        // The sample is only used for available, client-reported records.
        if (value.availability == RecordAvailability.AVAILABLE && value.origin.equals("CLIENT_REPORTED")) {
            sample = value.cache;
        } else {
            sample = null;
        }
        boolean z = sample == null;
        // A sample must share the record's end time and have a positive count, so a count of 0 is
        // rejected just like a mismatched timestamp.
        if (sample != null && (!((Instant) sample.time).equals(instant2) || sample.count <= 0)) {
            Checks.fail("Failed requirement.");
            return null;
        }
        String str = z ? "来源暂未识别" : ((String) sample.device).equals("LANROVIO_WATCH") ? "" : "";

        Instant instant3 = instant2;
        Integer numValueOf = sample != null ? Integer.valueOf(sample.count) : null;
        // The patterns hold no zone, so each formatter gets the system zone through withZone;
        // formatting an Instant without a zone throws. End time fills the first full and short
        // strings, and start time fills the second.
        DateTimeFormatter dateTimeFormatterWithZone = FULL_DATE_TIME_FORMATTER.withZone(zoneSystemDefault);
        String strFormat = dateTimeFormatterWithZone.format(instant3);

        Instant instant4 = instant;
        DateTimeFormatter dateTimeFormatterWithZone2 = FULL_DATE_TIME_FORMATTER.withZone(zoneSystemDefault);
        String strFormat2 = dateTimeFormatterWithZone2.format(instant4);
        String strId = zoneSystemDefault.getId();
        DateTimeFormatter shortFormatter = SHORT_DATE_TIME_FORMATTER;
        DateTimeFormatter dateTimeFormatterWithZone3 = shortFormatter.withZone(zoneSystemDefault);
        String strFormat3 = dateTimeFormatterWithZone3.format(instant3);
        DateTimeFormatter dateTimeFormatterWithZone4 = shortFormatter.withZone(zoneSystemDefault);
        String strFormat4 = dateTimeFormatterWithZone4.format(instant4);
        return new HeartRateRecordView(
                value.recordId,
                numValueOf,
                strFormat,
                strFormat2,
                strId,
                str,
                z ? "记录来源尚未适配，保留时间信息，暂不展示心率数值。" : "",
                strFormat3,
                strFormat4,
                sample == null ? "" : ((String) sample.device).equals("LANROVIO_WATCH") ? "" : "其他来源记录"
        );
    }
}
