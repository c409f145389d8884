/*
 * Static pass-throughs to Kotlin's kotlin.text functions (StringsKt) and plain string
 * concatenation, holding no state, so any method can be called at any time and in any order.
 * Several methods with different names share one body, which lets each caller keep the name it
 * uses. StringUtils extends this class and inherits its steps, and StringUtil's builder helpers
 * forward to appendAndFinish. Methods that take a StringBuilder change it in place and return
 * either that builder or its whole content.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * kotlin.text's functions on strings (StringsKt) as the app calls them.
 */
public class Strings {
    // String building: the arguments joined in the order of the text they make.
    public static String B(Object p0, Object p1, Object p2) {
        // String.valueOf(p0) makes the + a string concatenation from the first operand, so B(1, 2,
        // "x") gives "12x", and a null argument shows up as "null".
        return String.valueOf(p0) + p1 + p2;
    }

    public static String F(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    public static StringBuilder appendAndBuild(StringBuilder builder, Object p1, Object p2, Object p3) {
        // Returns the caller's own builder, so a caller can keep chaining on it; each argument is
        // appended as String.valueOf would render it.
        return builder.append(p1).append(p2).append(p3);
    }

    public static String appendAndFinish(StringBuilder builder, Object p1, Object p2) {
        // The result includes whatever the builder already held: a builder holding "a=" with 5 and
        // ";" gives "a=5;", and the builder keeps that text afterwards.
        return builder.append(p1).append(p2).toString();
    }

    public static String appendSuffix(Object value, String text) {
        return value + text;
    }

    public static String concat(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    public static String concat3(Object p0, Object p1, Object p2) {
        return String.valueOf(p0) + p1 + p2;
    }

    public static String concatIntStrings(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInt(Object p0, Object p1, Object p2) {
        // p1 leads and p0 sits in the middle: concatInt("x", "[", "]") gives "[x]".
        return String.valueOf(p1) + p0 + p2;
    }

    public static String concatIntStringIntString(Object p0, Object p1, Object p2, Object p3) {
        // Arguments are taken in the order p1, p0, p3, p2: concatIntStringIntString(5, "a=", 7, ",
        // b=") gives "a=5, b=7".
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String concatNumber(Object p0, Object p1, Object p2) {
        return String.valueOf(p1) + p0 + p2;
    }

    public static String j(Object p0, Object p1, Object p2) {
        return String.valueOf(p1) + p0 + p2;
    }

    /**
     * Same argument order as concatIntStringIntString.
     */
    public static String joinValues(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    /**
     * The text comes first here, unlike appendSuffix: withNumber(3, "n=") gives "n=3".
     */
    public static String withNumber(Object value, String text) {
        return text + value;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankLine(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean doesStringBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // A null text returns true before isBlank is reached; otherwise empty or whitespace-only
        // text such as "  " counts as blank.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Only a length of zero counts, so "  " gives false, unlike isBlank; a null text throws
        // NullPointerException at length().
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing characters that Kotlin treats as whitespace, and returns a
        // CharSequence rather than a String.
        return StringsKt.trim(text);
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimAll(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(String text, int count) {
        // Gives the first count characters, or the whole text when count exceeds its length; a
        // negative count throws IllegalArgumentException. The overload below takes the same
        // arguments in the other order.
        return StringsKt.take(text, count);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String h0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        // Gives the last count characters: takeLast(2, "abcdef") gives "ef".
        return StringsKt.takeLast(text, count);
    }

    public static String lastChars(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    public static String G(int count, String text) {
        // Drops the first count characters: G(2, "abcdef") gives "cdef", and a count past the end
        // gives "".
        return StringsKt.drop(text, count);
    }

    public static String substringFrom(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static Character getOrNull(CharSequence text, int index) {
        // Returns null for an index outside the text instead of throwing.
        return StringsKt.getOrNull(text, index);
    }

    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static List lines(CharSequence text) {
        // Splits on \r\n, \n or \r; a trailing line break yields a final empty entry, so "a\nb\n"
        // gives ["a", "b", ""].
        return StringsKt.lines(text);
    }

    // split with the defaults mask last (ignoreCase and limit keep their defaults).
    public static List split(CharSequence text, char[] delimiters, int defaults) {
        // The mask is not read, so every call splits case-sensitively with no limit; adjacent
        // delimiters give empty entries: "a,b;;c" on ',' and ';' gives ["a", "b", "", "c"].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List a0(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        // The match is case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        // Returns -1 when other does not occur at or after startIndex.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns the first position at or after startIndex that holds any of the given
        // characters, or -1 if there is none.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        // Cuts at the first occurrence of the delimiter ("key=val" on '=' gives "key"); if the
        // delimiter is absent, the whole text comes back.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        // Keeps what follows the first occurrence: "a:b:c" on ":" gives "b:c"; if the delimiter is
        // absent, the whole text comes back.
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        // Text that does not start with the prefix is returned unchanged.
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String removeToken(String text, String token) {
        // Removes every occurrence, case-sensitively: "a-b-c" without "-" gives "abc".
        return StringsKt.replace(text, token, "", false);
    }

    public static String trimStart(String text, char c) {
        // Strips every leading repeat of the character: "000120" without '0' gives "120".
        return StringsKt.trimStart(text, new char[]{c});
    }

    // The text without the given characters at its end.
    public static String l0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static int countDistinct(Iterable items) {
        // Duplicates are judged by equals and hashCode: [1, 2, 2, 3] gives 3.
        return CollectionsKt.toSet(items).size();
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text, and the whole of its content is returned.
        return builder.toString();
    }

    // padStart with '0', as its callers format two-digit numbers (hex bytes, counters).
    public static String padLeft(int length, String text) {
        // padLeft(2, "7") gives "07"; text already at or past the length comes back unchanged, and
        // a negative length throws IllegalArgumentException.
        return StringsKt.padStart(text, length, '0');
    }

    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }

    // trimIndent's step: the line without its first n characters.
    public static String dropIndent(int n, String line) {
        // dropIndent(4, "    x") gives "x".
        return StringsKt.drop(line, n);
    }

    // TextUtils3's string steps (that grab-bag holds Compose and JSON code too and stays out).
    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        // Returns everything in the builder, not just the three appended parts.
        return builder.toString();
    }

    // The number goes last: prefix, label, next label, number.
    public static StringBuilder newBuilderWithFields(String prefix, long value, String label, String nextLabel) {
        return new StringBuilder(prefix).append(label).append(nextLabel).append(value);
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String label) {
        // The number sits between the two texts: newBuilderWithLong(3, "n=", ";") holds "n=3;".
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        // The booleans are appended as "true" or "false".
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    // More of TextUtils3's steps, as their callers name them.
    public static String concat(Object p0, Object p1, Object p2) {
        return String.valueOf(p0) + p1 + p2;
    }

    public static String concat(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // The flag first (the value of the label already appended), then the labels and text.
    public static void appendBooleanAndLabels(String label, String text, String nextLabel, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(label);
        builder.append(text);
        builder.append(nextLabel);
    }
}
