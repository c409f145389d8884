/*
 * Maps two enums to fixed label strings by ordinal, and formats instants with one shared pattern
 * in a zone the caller supplies.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public abstract class LabelFormatter2 {
    /**
     * The pattern gives a four-digit year, an unpadded month and day, then 24-hour HH:mm:ss.
     * DateTimeFormatter is immutable, so this single instance serves every call.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm:ss");

    public static String getReadStatusLabel(MeasureType measureType) {
        // Ordinals 0 to 7 each return a fixed string. Any other ordinal calls Unreachable.fail()
        // and yields null if that call returns.
        switch (measureType.ordinal()) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "\u8bfb\u53d6\u5df2\u6709\u8bb0\u5f55";
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static String getSourceLabel(RecordSource recordSource) {
        // Ordinals 0 to 3 map to fixed strings, with ordinal 2 reaching the final return. Other
        // ordinals go to Unreachable.fail().
        int iOrdinal = recordSource.ordinal();
        if (iOrdinal == 0) {
            return "";
        }
        if (iOrdinal == 1) {
            return "";
        }
        if (iOrdinal != 2) {
            if (iOrdinal == 3) {
                return "\u64cd\u4f5c\u6765\u6e90\u5f85\u786e\u8ba4";
            }
            Unreachable.fail();
            return null;
        }
        return "\u8bbe\u5907\u81ea\u884c\u8bb0\u5f55";
    }

    public static String formatInstant(Instant instant, ZoneId zoneId) {
        // withZone returns a new formatter, so the shared one is not changed. The zone is needed
        // because an Instant alone has no year or time-of-day fields to print.
        return DATE_TIME_FORMATTER.withZone(zoneId).format(instant);
    }
}
