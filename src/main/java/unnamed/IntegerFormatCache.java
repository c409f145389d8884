/*
 * Formats ints with locale-aware NumberFormat instances that have grouping turned off. It reuses
 * one instance for each digit setting and locale through a shared WeakHashMap, keyed by a string
 * built from those settings and the locale's language tag.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormatCache {

    public static final WeakHashMap cache = new WeakHashMap<>();

    public static String formatInteger(int value, Locale locale, int flags) {
        // Flag value 1 allows a single digit; otherwise at least two are printed, so 7 becomes 07.
        int minDigits = (flags & 1) != 0 ? 1 : 2;
        // Flag value 8 ignores the given locale, and a null locale also falls back to the default.
        Locale resolved = (flags & 8) != 0 ? null : locale;
        if (resolved == null) {
            resolved = Locale.getDefault();
        }
        String localeTag = resolved.toLanguageTag();
        String key = CollectionsUtil.concatWithSeparator(
                new StringBuilder().append(minDigits).append(".").append(40).append(".").append(false), ".", localeTag);
        NumberFormat cached = (NumberFormat) cache.get(key);
        if (cached == null) {
            cached = NumberFormat.getIntegerInstance(resolved);
            cached.setGroupingUsed(false);
            cached.setMinimumIntegerDigits(minDigits);
            cached.setMaximumIntegerDigits(40);
            cache.put(key, cached);
        }
        return cached.format(Integer.valueOf(value));
    }
}
