/*
 * Static helpers that pick a time-zone suffix, add a test-tag label to a modifier chain, and
 * format an instant using a pattern chosen by comparing two local dates. A further helper returns
 * a device's cached metric entry only while it still matches the loader's current result.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class TestTagModifier {
    public static final String zoneSuffixIfDifferent(ZoneId deviceZone, ZoneId appZone) {
        deviceZone.getClass();
        appZone.getClass();
        // Returns the fixed suffix only when the two zones differ, and an empty string when they
        // are equal.
        return deviceZone.equals(appZone) ? "" : "（当地时间）";
    }

    public static String localZoneSuffix(ZoneId deviceZone) {
        ZoneId appZone = ZoneId.systemDefault();
        appZone.getClass();
        return zoneSuffixIfDifferent(deviceZone, appZone);
    }

    public static final Modifier withLabel(Modifier modifierChain, String label) {
        return modifierChain.then(new TestTagLabel(label));
    }

    /**
     * Only instant is formatted, and end only selects the pattern. The full year-date-time pattern
     * is used only when the two local dates fall in different years.
     */
    public static String formatDateRange(Instant instant, Instant end, ZoneId zoneId) {
        LocalDate startDate = instant.atZone(zoneId).toLocalDate();
        LocalDate endDate = end.atZone(zoneId).toLocalDate();
        String pattern;
        if (Intrinsics.areEqual(startDate, endDate)) {
            pattern = "";
        } else if (startDate.getYear() == endDate.getYear()) {
            pattern = "";
        } else {
            pattern = "yyyy年M月d日 HH:mm";
        }
        String format = DateTimeFormatter.ofPattern(pattern).withZone(zoneId).format(instant);
        format.getClass();
        return format;
    }


    public static final CacheEntry findValidCachedEntry(

            nx2 loader,
            Device2 device,
            Instant instant,
            MetricType metric) {

        final BatteryInfo2 batteryInfo2 = device.d;
        // Missing battery info, or no entry for this metric, does not count as unsupported, so the
        // lookup goes on.
        if ((batteryInfo2 != null ? batteryInfo2.d.get(metric) : null) != SupportStatus.UNSUPPORTED) {
            final LoadResult loadResult = (LoadResult) loader.g(metric);
            if (loadResult != null) {
                CacheEntry py = (CacheEntry) device.x.get(metric);

                // The cached entry must hold the very same LoadResult object. That result must be
                // for this metric, have b equal to 0, carry the fixed f string, and have c not
                // after instant.
                if (py != null && py.result == loadResult) {
                    boolean preprocessOk =
                            loadResult.a == metric && loadResult.b == 0 && loadResult.f.equals("hryfine-sdk-1.2.4-history-v1") && loadResult.c.compareTo(instant) <= 0;
                    if (preprocessOk) {
                        return py;
                    }
                }
            }
        }
        return null;
    }
}
