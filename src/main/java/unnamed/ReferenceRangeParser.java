/*
 * Classifies a lab value against its reference range and an abnormal-flag string. Text is
 * normalized first. The reference range is parsed into optional low and high bounds with
 * inclusivity, and the indicator is read as a number. interpret then compares the number with the
 * bounds, falls back to the flag, and finally falls back to textual symbol sets. Number parsing
 * returns null rather than throwing, so every failure shows up as a null value or range.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Set;

public abstract class ReferenceRangeParser {
    /**
     * Optional ASCII or U+2212 minus, digits and an optional fraction. "12.5" fits the pattern,
     * while ".5" and "1e3" do not.
     */
    public static final RegexWrapper NUMBER_PATTERN = new RegexWrapper("[-\u2212]?\\d+(?:\\.\\d+)?");
    /**
     * Anchored at both ends. A lower number, a one- or two-character dash-like separator or one of
     * two single-token connectors, an upper number, and an optional unit from the list. A unit
     * needs at least one whitespace before it, so "3.9-6.1 mmol/L" matches but "3.9-6.1mmol/L"
     * does not.
     */
    public static final RegexWrapper RANGE_PATTERN = new RegexWrapper("^([-\u2212]?\\d+(?:\\.\\d+)?)\\s*(?:[-\u2212\u2013\u2014~\uff5e]{1,2}|\u81f3|\u5230)\\s*([-\u2212]?\\d+(?:\\.\\d+)?)(?:\\s+(?:mmol/L|\u03bcmol/L|\u00b5mol/L|mg/dL|mg/L|g/L|U/L|mL/min|%))?$");
    public static final RegexWrapper LESS_THAN_PATTERN = new RegexWrapper("^(?:<=|\u2264|<|\uff1c|\u2266|\u5c0f\u4e8e\u7b49\u4e8e|\u4e0d\u8d85\u8fc7|\u5c0f\u4e8e)\\s*([-\u2212]?\\d+(?:\\.\\d+)?)(?:\\s+(?:mmol/L|\u03bcmol/L|\u00b5mol/L|mg/dL|mg/L|g/L|U/L|mL/min|%))?$");
    public static final RegexWrapper GREATER_THAN_PATTERN = new RegexWrapper("^(?:>=|\u2265|>|\uff1e|\u2267|\u5927\u4e8e\u7b49\u4e8e|\u4e0d\u4f4e\u4e8e|\u5927\u4e8e)\\s*([-\u2212]?\\d+(?:\\.\\d+)?)(?:\\s+(?:mmol/L|\u03bcmol/L|\u00b5mol/L|mg/dL|mg/L|g/L|U/L|mL/min|%))?$");
    /**
     * interpret upper-cases the flag with Locale.ROOT before looking it up here, so "h" finds "H".
     * Entries without case are unaffected.
     */
    public static final Set HIGH_SYMBOLS = ArrayUtils.asSet(new String[]{"\u2191", "H", "HH", "\u9ad8", "\u504f\u9ad8", "\u5347\u9ad8", "\u2191\u2191"});
    public static final Set LOW_SYMBOLS = ArrayUtils.asSet(new String[]{"\u2193", "L", "LL", "\u4f4e", "\u504f\u4f4e", "\u964d\u4f4e", "\u2193\u2193"});
    public static final Set POSITIVE_SYMBOLS = ArrayUtils.asSet(new String[]{"\u9633\u6027", "+", "++", "+++", "++++", "\u5f02\u5e38", "\u5f31\u9633\u6027", "\u00b1", "*"});
    public static final Set NEGATIVE_SYMBOLS = ArrayUtils.asSet(new String[]{"\u9634\u6027", "-", "\u672a\u89c1", "\u672a\u89c1\u5f02\u5e38", "\u6b63\u5e38", "\u672a\u68c0\u51fa"});

    /**
     * Null becomes the empty string. The text is trimmed first, and then U+3000 is replaced with a
     * space and U+FF0C with a comma.
     */
    public static String normalize(String text) {
        String normalized = Strings.trim(text != null ? text : "").toString();
        normalized = StringExtensionsKt.replace(normalized, '\u3000', ' ');
        return StringExtensionsKt.replace(normalized, "\uff0c", ",");
    }

    /**
     * U+2212 becomes an ASCII minus so BigDecimal can read it. Any exception while parsing yields
     * null instead of propagating.
     */
    public static BigDecimal parseDecimal(String text) {
        Object result;
        try {
            String cleaned = StringExtensionsKt.replace(text, '\u2212', '-');
            result = new BigDecimal(cleaned);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        return result instanceof FailureResult ? null : (BigDecimal)result;
    }

    public static BigDecimal parseBound(String text) {
        String normalized = normalize(text);
        // Text that NUMBER_PATTERN does not accept yields null without reaching BigDecimal.
        return NUMBER_PATTERN.matches(normalized) ? parseDecimal(normalized) : null;
    }

    public static ParsedRange parseRange(String text) {
        String cleaned = normalize(text);
        // The two fixed label tokens are removed and the result trimmed. This matters because all
        // three patterns are anchored with ^ and $ and would fail on leading labels or spaces.
        cleaned = Strings.removeToken(cleaned, "\u53c2\u8003\u8303\u56f4");
        cleaned = Strings.removeToken(cleaned, "\u53c2\u8003\u503c");
        cleaned = Strings.trim(Strings.replaceChars(cleaned, ':', '\uff1a', ' ')).toString();
        // The patterns are tried in a fixed order: two-sided range, then upper limit only, then
        // lower limit only. The first match decides, and no match gives null.
        MatchResultWrapper rangeMatch = RANGE_PATTERN.findAt(cleaned, 0);
        if (rangeMatch != null) {
            BigDecimal lower = parseDecimal((String)((MatchGroupList)rangeMatch.groups()).get(1));
            if (lower == null) {
                return null;
            } else {
                BigDecimal upper = parseDecimal((String)((MatchGroupList)rangeMatch.groups()).get(2));
                if (upper == null) {
                    return null;
                } else {
                    // A reversed range is rejected: "6.1-3.9" gives null. Equal bounds such as
                    // "5-5" are accepted.
                    return lower.compareTo(upper) > 0 ? null : new ParsedRange(lower, upper, false, false, 12);
                }
            }
        } else {
            MatchResultWrapper lessMatch = LESS_THAN_PATTERN.findAt(cleaned, 0);
            if (lessMatch != null) {
                BigDecimal upper = parseDecimal((String)((MatchGroupList)lessMatch.groups()).get(1));
                if (upper == null) {
                    return null;
                } else {
                    // Strict "<", fullwidth "<" and "less than" make the bound exclusive.
                    boolean highInclusive = (!StringExtensionsKt.startsWith(cleaned, "<", false) || StringExtensionsKt.startsWith(cleaned, "<=", false))
                            && !StringExtensionsKt.startsWith(cleaned, "\uff1c", false)
                            && (!StringExtensionsKt.startsWith(cleaned, "\u5c0f\u4e8e", false) || StringExtensionsKt.startsWith(cleaned, "\u5c0f\u4e8e\u7b49\u4e8e", false));
                    // The low bound is null. For example, "<5" gives high 5 exclusive and "<=5"
                    // gives it inclusive; any other accepted prefix outside the listed exclusive
                    // ones stays inclusive.
                    return new ParsedRange(null, upper, false, highInclusive, 4);
                }
            } else {
                MatchResultWrapper greaterMatch = GREATER_THAN_PATTERN.findAt(cleaned, 0);
                if (greaterMatch == null) {
                    return null;
                } else {
                    BigDecimal lower = parseDecimal((String)((MatchGroupList)greaterMatch.groups()).get(1));
                    if (lower == null) {
                        return null;
                    } else {
                        // Strict ">", fullwidth ">" and "greater than" make the bound exclusive.
                        boolean lowInclusive = (!StringExtensionsKt.startsWith(cleaned, ">", false) || StringExtensionsKt.startsWith(cleaned, ">=", false))
                                && !StringExtensionsKt.startsWith(cleaned, "\uff1e", false)
                                && (!StringExtensionsKt.startsWith(cleaned, "\u5927\u4e8e", false) || StringExtensionsKt.startsWith(cleaned, "\u5927\u4e8e\u7b49\u4e8e", false));
                        // Mirror of the upper-limit case: ">2" gives low 2 exclusive, and the high
                        // bound is null.
                        return new ParsedRange(lower, null, lowInclusive, false, 8);
                    }
                }
            }
        }
    }

    public static RangeReading interpret(String indicator, String range, String abnormal) {
        BigDecimal value = parseBound(indicator);
        ParsedRange parsedRange = parseRange(range);
        String normalizedFlag = normalize(abnormal);
        Locale locale = Locale.ROOT;
        // An empty flag, or one found in none of the three sets, leaves flagStatus null. The
        // NEGATIVE set is not consulted for the flag.
        String flag = normalizedFlag.toUpperCase(locale);
        RangeStatus flagStatus;
        if (flag.length() != 0) {
            if (HIGH_SYMBOLS.contains(flag)) {
                flagStatus = RangeStatus.HIGH;
            } else if (LOW_SYMBOLS.contains(flag)) {
                flagStatus = RangeStatus.LOW;
            } else if (POSITIVE_SYMBOLS.contains(flag)) {
                flagStatus = RangeStatus.ABNORMAL_TEXT;
            } else {
                flagStatus = null;
            }
        } else {
            flagStatus = null;
        }

        if (value != null && parsedRange != null) {
            BigDecimal low = parsedRange.low;
            BigDecimal high = parsedRange.high;
            // The status starts as LOW and is raised when the value is above high, or equal to an
            // exclusive high; it becomes IN_RANGE when there is no low bound or the value clears
            // low. Under "<5", 5 is HIGH and 4 is IN_RANGE. Under ">2", 2 stays LOW.
            RangeStatus status = RangeStatus.LOW;
            if (high != null && (value.compareTo(high) > 0 || !parsedRange.highInclusive && value.compareTo(high) == 0)) {
                status = RangeStatus.HIGH;
            } else if (low == null || value.compareTo(low) >= 0 && (parsedRange.lowInclusive || value.compareTo(low) != 0)) {
                status = RangeStatus.IN_RANGE;
            }

            // A textual high/low flag that disagrees with the numeric result is a conflict.
            boolean conflict = flagStatus != null && flagStatus != RangeStatus.ABNORMAL_TEXT && flagStatus != status;
            // For example, under "<5" the value 4 with flag "H" is IN_RANGE and conflict is true.
            // A positive-text flag never counts as a conflict.
            return new RangeReading(status, value, parsedRange, conflict);
        } else if (flagStatus != null) {
            // When the number or the range is missing, a recognized flag decides, and the reading
            // carries whichever of value and range did parse.
            return new RangeReading(flagStatus, value, parsedRange, false);
        } else {
            String normalizedIndicator = normalize(indicator);
            String normalizedRange = normalize(range);
            // Text fallback when there is neither a usable number pair nor a flag. The indicator
            // and range are compared as normalized text, and only the positive lookup is
            // upper-cased. Indicator "+" with range "-" gives ABNORMAL_TEXT, and "-" with "-"
            // gives IN_RANGE.
            if (normalizedIndicator.length() > 0 && NEGATIVE_SYMBOLS.contains(normalizedRange)) {
                if (NEGATIVE_SYMBOLS.contains(normalizedIndicator)) {
                    return new RangeReading(RangeStatus.IN_RANGE, null, null, false);
                }

                String upperIndicator = normalizedIndicator.toUpperCase(locale);
                if (POSITIVE_SYMBOLS.contains(upperIndicator)) {
                    return new RangeReading(RangeStatus.ABNORMAL_TEXT, null, null, false);
                }
            }

            // Everything else, for example a number with an unparsable range and no flag, is
            // UNKNOWN and keeps whatever did parse.
            return new RangeReading(RangeStatus.UNKNOWN, value, parsedRange, false);
        }
    }
}
