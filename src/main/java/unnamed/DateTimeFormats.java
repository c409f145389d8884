/*
 * Holds two Chinese-locale date patterns and formats an Instant in a caller-given zone with the
 * date-and-time pattern.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateTimeFormats {
    public static final DateTimeFormatter dateTimeFormat;
    public static final DateTimeFormatter dateFormat;

    static {
        Locale locale = Locale.CHINA;
        // Month and day print without leading zeros, while HH gives a two-digit 24-hour clock.
        dateTimeFormat = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm", locale);
        dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日", locale);
    }

    public static String formatDateTime(Instant instant, ZoneId zoneId) {
        // getClass forces a NullPointerException for a null instant or zone before any formatting.
        instant.getClass();
        zoneId.getClass();
        return instant.atZone(zoneId).format(dateTimeFormat);
    }
}
