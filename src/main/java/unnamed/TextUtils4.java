/*
 * Static, stateless helpers in five groups: hash-combining steps, string joins, regex matches,
 * digests and UUIDs. No method calls another or keeps fields, so callers can use any of them in
 * any order. Many overloads share a body and differ only in name or parameter order. Where a value
 * must be an object, a null throws NullPointerException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class TextUtils4 {
    // A JSON object's string member, which must be there (kotlin: obj.get(name).asString).
    public static String getStringField(com.google.gson.JsonObject object, String name) {
        // Gson's get returns null for an absent member, so a missing name throws
        // NullPointerException here instead of giving a default.
        return object.get(name).getAsString();
    }

    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int hashCombine(Object value, int hash, int multiplier) {
        // Worked step: value "a" (hash 97), hash 1, multiplier 31 gives (1 + 97) * 31 = 3038. Int
        // overflow wraps silently, as in a generated hashCode.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same arithmetic as the method above, with the value moved to the last parameter.
     */
    public static int hashCombine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Despite the names, hashCombineInt, hashCombineList, hashCombineObject and mixInt all take an
     * Object and call its hashCode, like hashCombine.
     */
    public static int hashCombineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineList(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static StringBuilder appendAll(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        // Returns the same builder so the caller can keep chaining; a null argument is appended as
        // "null".
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static String finish(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static String endConcat(String head, Object p1, Object p2, Object p3, Object p4) {
        return head + p1 + p2 + p3 + p4;
    }

    /**
     * Example: prefix "id=", value 42, suffix ")" gives "id=42)".
     */
    public static String concatLongWith(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String newBuilderWith(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // One step of a formatting loop: appends the first count args formatted, and gives the next index.
    public static int appendFormat(Object[] args, int count, String format, StringBuilder builder, int index, int step) {
        // Arrays.copyOf pads with nulls when count exceeds args.length, and a negative count
        // throws NegativeArraySizeException. The returned index is index + step, for example 4 + 2
        // = 6, and does not depend on the formatting.
        builder.append(String.format(format, java.util.Arrays.copyOf(args, count)));
        return index + step;
    }

    public static String appendAllAndBuild(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static String appendAllToString(StringBuilder builder, Object p1, Object p2) {
        // Two-part form of the four-part appendAllToString further down.
        return builder.append(p1).append(p2).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static StringBuilder appendPair(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static String concatLong(Object value, String text) {
        // The text goes first, then the value: text "n=" and value 7 give "n=7".
        return text + value;
    }

    public static String concatWithInt(Object p0, Object p1, Object p2, Object p3) {
        // String.valueOf makes the chain a String concatenation even when p0 is not a String.
        return String.valueOf(p0) + p1 + p2 + p3;
    }

    public static String concatWithLong(Object value, String text) {
        return text + value;
    }

    public static String formatCount(Object p0, Object p1, Object p2) {
        // p1 leads, then p0, then p2: p0 3, p1 "(", p2 ")" give "(3)".
        return String.valueOf(p1) + p0 + p2;
    }

    public static String joinLong(Object p0, Object p1, Object p2) {
        return String.valueOf(p1) + p0 + p2;
    }

    // Regex(pattern).matches(input): the whole input must match.
    public static boolean matchesRegex(String pattern, CharSequence input) {
        // The pattern is compiled again on every call. matches() needs the whole input to match,
        // so "\\d+" fails on "12a".
        return Pattern.compile(pattern).matcher(input).matches();
    }

    public static boolean matches(String pattern, CharSequence input) {
        return Pattern.compile(pattern).matcher(input).matches();
    }

    public static boolean matchesPattern(String pattern, CharSequence input) {
        return Pattern.compile(pattern).matcher(input).matches();
    }

    public static String randomUuid() {
        // Random, type-4 UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    public static byte[] digestString(String text, Charset charset, MessageDigest digest) {
        // The text is encoded with the given charset before hashing, so the same text gives
        // different digests under different charsets. digest() also resets the MessageDigest, so
        // it can be reused.
        return digest.digest(text.getBytes(charset));
    }

    public static byte[] digest(String text, Charset charset, MessageDigest digest) {
        return digest.digest(text.getBytes(charset));
    }

    // Appends format applied to the first count args and returns the next index.
    public static int appendFormatted(Object[] args, int count, String format, StringBuilder builder, int index, int step) {
        // Same steps as appendFormat.
        builder.append(String.format(format, Arrays.copyOf(args, count)));
        return index + step;
    }

    public static String appendAllToString(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }
}
