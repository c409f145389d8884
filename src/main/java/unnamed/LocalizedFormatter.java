/*
 * Builds a heart-rate warning text for one sample from format strings and an accepted bpm range
 * given at construction. A missing sample gives the in-sleep warning, a bpm inside the range gives
 * an empty string, and a bpm outside it gives the outside-sleep warning filled with the range
 * bounds.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class LocalizedFormatter {
    public final IntRange bpmRange;
    public final NumberFormatter sampleFormat;
    public final DateInputFormat monthInputFormat;
    public final String bpmInSleepWarningFormat;
    public final String bpmOutsideSleepWarningFormat;

    public LocalizedFormatter(
            IntRange bpmRange,
            NumberFormatter sampleFormat,
            DateInputFormat monthInputFormat,
            DateFormatter dateFormat,
            String bpmInSleepWarningFormat,
            String bpmOutsideSleepWarningFormat,
            String outsideSleepLastSeenFormat
    ) {
        this.bpmRange = bpmRange;
        this.sampleFormat = sampleFormat;
        this.monthInputFormat = monthInputFormat;
        this.bpmInSleepWarningFormat = bpmInSleepWarningFormat;
        this.bpmOutsideSleepWarningFormat = bpmOutsideSleepWarningFormat;
    }

    /**
     * Returns an empty string, never null, when no warning is needed.
     */
    public String format(HeartRateSample sample, Locale locale) {
        if (sample == null) {
            Object[] missingArgs = new Object[1];
            String monthUpper = this.monthInputFormat.pattern;
            Locale rootLocale = Locale.ROOT;
            // Uppercasing with Locale.ROOT keeps the month pattern free of locale-specific case
            // rules.
            monthUpper = monthUpper.toUpperCase(rootLocale);
            missingArgs[0] = monthUpper;
            missingArgs = Arrays.copyOf(missingArgs, 1);
            return String.format(bpmInSleepWarningFormat, missingArgs);
        }
        int bpm = sample.bpm;
        // The range check includes both ends: for a range of 40 to 100, a bpm of 100 returns an
        // empty string and 101 returns a warning.
        if (bpmRange.contains(bpm)) {
            return "";
        }
        Object[] args = new Object[2];
        // The warning shows the range bounds, formatted for the given locale, and never the
        // sample's own bpm.
        args[0] = HeartRecordUtil.formatNumberLocale(bpmRange.start, locale, 7);
        args[1] = HeartRecordUtil.formatNumberLocale(bpmRange.endInclusive, locale, 7);
        Object[] formatArgs = Arrays.copyOf(args, 2);
        return String.format(bpmOutsideSleepWarningFormat, formatArgs);
    }
}
