/*
 * Kotlin-style string helpers over java.lang.String: prefix, suffix, region and case-insensitive
 * comparisons, repeat and literal replace, and base-10 parsers that return null instead of
 * throwing. The parsers accumulate digits as a negative value so the most negative number fits,
 * and check for overflow before each multiply and before each subtraction. Several helpers call
 * getClass on arguments, which throws on null before any work is done.
 */
package unnamed;

public abstract class StringExtensionsKt extends StringBase {

    public static boolean startsWith(String str, String prefix) {
        return str.startsWith(prefix);
    }

    /**
     * Returns null for empty input, a lone sign, any non-digit or overflow. Digits build a
     * negative number so Integer.MIN_VALUE fits: "-12" gives -1 then -12 and is returned as is;
     * "12" also gives -12 and is negated.
     */
    public static Integer toIntOrNull(String str) {
        str.getClass();
        OrderStatusUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char firstChar = str.charAt(0);
        // A first char below '0' can only be a sign; '+' or '-' alone, or any other such char,
        // yields null.
        int comparison = OnboardingUtils.compareInts(firstChar, 48);
        // Without a minus the result may reach -limit, which is Integer.MAX_VALUE; a leading minus
        // widens the limit to Integer.MIN_VALUE.
        int limit = -2147483647;
        boolean negative = false;
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                negative = true;
            }
            i = 1;
        }
        // Coarse pre-multiply bound: the first time result drops below it, the bound is replaced
        // by limit / 10, and only a result below that returns null.
        int limitBeforeMultiply = -59652323;
        int result = 0;
        while (i < length) {
            int digit = Character.digit((int)str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply && (limitBeforeMultiply != -59652323 || result < (limitBeforeMultiply = limit / 10))) {
                return null;
            }
            int scaled = result * 10;
            // Subtracting the digit must not pass limit: for "2147483648" the last step has scaled
            // -2147483640 against limit + 8 = -2147483639, so null; "2147483647" has scaled equal
            // to limit + 7 and parses.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            i++;
        }
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    /**
     * Same scheme for Long, with -Long.MAX_VALUE as the default limit and Long.MIN_VALUE after a
     * minus; each check mirrors toIntOrNull.
     */
    public static Long toLongOrNull(String str) {
        str.getClass();
        OrderStatusUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int comparison = OnboardingUtils.compareInts(firstChar, 48);
        long limit = -9223372036854775807L;
        boolean negative = false;
        int i = 0;
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                negative = true;
            }
            i = 1;
        }
        long result = 0;
        long limitBeforeMultiply = -256204778801521550L;
        while (i < length) {
            int digit = Character.digit((int)str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiply && (limitBeforeMultiply != -256204778801521550L || (limitBeforeMultiply = limit / 10) > result)) {
                return null;
            }
            long scaled = result * 10;
            long digitValue = digit;
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
            i++;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    /**
     * A String receiver with a non-null other goes straight to String.contentEquals; otherwise
     * identical references, both null included, are equal, and anything else is compared by length
     * and then char by char.
     */
    public static boolean contentEquals2(CharSequence charSequence, CharSequence other) {
        boolean isString = charSequence instanceof String;
        if (isString && other != null) {
            return ((String) charSequence).contentEquals(other);
        }
        if (isString && other instanceof String) {
            return charSequence.equals(other);
        }
        if (charSequence == other) {
            return true;
        }
        if (charSequence == null || other == null || charSequence.length() != other.length()) {
            return false;
        }
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != other.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean endsWith(String str, String suffix) {
        str.getClass();
        return str.endsWith(suffix);
    }

    /**
     * Two nulls are equal; a null str against a non-null other is not.
     */
    public static boolean equalsIgnoreCase(String str, String other) {
        if (str == null) {
            return other == null;
        }
        return str.equalsIgnoreCase(other);
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        str.getClass();
        other.getClass();
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * A negative count goes to Unreachable.failArgument. Count 0, or an empty str, gives an empty
     * string; count 1 returns str.toString(); a one-char str fills a char array; otherwise a
     * builder sized length * count appends count copies, e.g. (3, "ab") gives "ababab".
     */
    public static String repeat(int count, String str) {
        str.getClass();
        if (count < 0) {
            Unreachable.failArgument(count, "Count 'n' must be non-negative, but was ");
            return null;
        }
        if (count == 0) {
            return "";
        }
        if (count == 1) {
            return str.toString();
        }
        int length = str.length();
        if (length == 0) {
            return "";
        }
        if (length == 1) {
            char ch = str.charAt(0);
            char[] chars = new char[count];
            for (int index = 0; index < count; index++) {
                chars[index] = ch;
            }
            return new String(chars);
        }
        StringBuilder sb = new StringBuilder(str.length() * count);
        for (int index = 1; index <= count; index++) {
            sb.append((CharSequence)str);
        }
        return sb.toString();
    }

    public static String replace(String str, char oldChar, char newChar) {
        str.getClass();
        return str.replace(oldChar, newChar);
    }

    public static String replace(String str, String oldValue, String newValue) {
        str.getClass();
        oldValue.getClass();
        int index = Strings.indexOf(str, oldValue, 0, false);
        if (index < 0) {
            return str;
        }
        int length = oldValue.length();
        // An empty search string still has to advance by one character per match.
        int step = length >= 1 ? length : 1;
        // Sized for one replacement; a negative sum means int overflow and is reported as
        // OutOfMemoryError.
        int capacity = (str.length() - length) + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int start = 0;
        // Each pass copies the text before the match and then newValue; for ("a.b.c", ".", "-") it
        // adds a then -, b then -, and the final append adds c, giving a-b-c.
        do {
            sb.append((CharSequence)str, start, index);
            sb.append(newValue);
            start = index + length;
            // A match at the string's end is only possible for an empty oldValue; stopping there
            // keeps the next search from starting past the end.
            if (index >= str.length()) {
                break;
            }
            index = Strings.indexOf(str, oldValue, index + step, false);
        } while (index > 0);
        sb.append((CharSequence)str, start, str.length());
        return sb.toString();
    }

    /**
     * With ignoreCase the whole prefix is compared via regionMatches starting at startIndex;
     * otherwise String.startsWith(prefix, startIndex) is used.
     */
    public static boolean startsWith(int startIndex, String str, String prefix, boolean ignoreCase) {
        str.getClass();
        return !ignoreCase ? str.startsWith(prefix, startIndex) : regionMatches(startIndex, 0, prefix.length(), str, prefix, ignoreCase);
    }

    /**
     * Same as the overload above with the match anchored at index 0.
     */
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        str.getClass();
        prefix.getClass();
        return !ignoreCase ? str.startsWith(prefix) : regionMatches(0, 0, prefix.length(), str, prefix, ignoreCase);
    }
}
