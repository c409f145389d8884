/*
 * Formats an optional epoch timestamp as a localized date, using either a long pattern (weekday
 * and full month) or a short one. One pattern cache is shared across calls, and every instance
 * compares equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatter {

    public final LinkedHashMap patternCache = new LinkedHashMap();

    public DateFormatter() {
    }

    public final String formatDate(Long timestamp, Locale locale, boolean useFullPattern) {
        // A null timestamp returns null without touching the cache.
        if (timestamp == null) return null;
        String pattern = useFullPattern ? "yMMMMEEEEd" : "yMMMd";
        return Divider.format(timestamp, pattern, locale, patternCache);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DateFormatter) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
