/*
 * Base set of static helpers, extended by HashCombiner, with no state of its own. Most members are
 * hashCode steps returning (hash + hash of value) * multiplier, in two argument orders: hash and
 * multiplier first, or value first. The string helpers either concatenate their arguments in a
 * fixed, sometimes shuffled order or append to a builder passed in. Two members do more: digest
 * encodes text with a charset and runs a MessageDigest over the bytes, and appendFormatted writes
 * a formatted slice of an argument array into a builder and advances an index.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public class HashUtils {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int accumulateHash(int hash, int multiplier, Object value) {
        // Chaining example with multiplier 31: starting from hash 0, a field whose hash is 2 gives
        // 62; feeding 62 and a field whose hash is 3 gives (62 + 3) * 31 = 2015. A null value
        // throws NullPointerException at hashCode().
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Value-first order: addHashFirst(v, h, m) equals addHash(h, m, v) for every input; only the
     * parameter order differs.
     */
    public static int addHashFirst(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineFlag(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineFloat(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The two combineHash overloads differ only in parameter order; overload resolution picks by
     * whether the int or the Object comes first, and both give the same number.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineSet(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineSetHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineWithBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int currentLine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int g(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int h(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashAppend(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineMap(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashField(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashMap(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashMapField(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashSet(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStringField(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Takes a primitive float and uses Float.hashCode, which is the float's IEEE bit pattern, so
     * 0.0f and -0.0f hash differently. Worked overflow: 1.0f has bits 1065353216; with hash 0 and
     * multiplier 31 the product 33025949696 does not fit an int and wraps to -1333788672, which is
     * expected, not an error.
     */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashValue(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Boxed counterpart of combine(float, int, int): a Float object's hashCode() gives the same
     * bits, so both forms agree for the same number.
     */
    public static int hashWithFloat(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixFloat(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Despite its name it takes an Object; an int argument is boxed to Integer, whose hash is the
     * int itself, so mixInt(0, 31, 5) gives 155.
     */
    public static int mixInt(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixSet(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static StringBuilder appendField(StringBuilder builder, Object p1, Object p2, Object p3) {
        // Appends the three parts to the given builder in place and returns that same builder, so
        // the caller's builder already holds the text and calls can be chained.
        return builder.append(p1).append(p2).append(p3);
    }

    public static StringBuilder appendLong(StringBuilder builder, Object p1, Object p2, Object p3) {
        return builder.append(p1).append(p2).append(p3);
    }

    public static StringBuilder appendLongBetween(StringBuilder builder, Object p1, Object p2, Object p3) {
        return builder.append(p1).append(p2).append(p3);
    }

    public static StringBuilder appendLongField(StringBuilder builder, Object p1, Object p2, Object p3) {
        return builder.append(p1).append(p2).append(p3);
    }

    public static String appendSuffix(Object value, String text) {
        return value + text;
    }

    public static String concat(Object value, String text) {
        return value + text;
    }

    /**
     * Order is p1, p0, p3, p2: concat(1, "n=", 2, ", m=") gives "n=1, m=2", so each label sits
     * after its value in the argument list.
     */
    public static String concat(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String concatCount(Object value, String text) {
        return value + text;
    }

    public static String countLabel(Object value, String text) {
        return value + text;
    }

    public static String countPhrase(Object value, String text) {
        return value + text;
    }

    public static String countWithSuffix(Object value, String text) {
        return value + text;
    }

    public static String describe(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String format(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    /**
     * Five-part order is p2, p0, p3, p1, p4: format(3, 7, "(", ", ", ")") gives "(3, 7)", with the
     * two values first and the pieces of text after them.
     */
    public static String format(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    /**
     * The value-plus-text helpers here all compute value + text; for 3 and " items" the result is
     * "3 items", and a null on either side becomes "null".
     */
    public static String formatCount(Object value, String text) {
        return value + text;
    }

    public static String formatFields(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String formatIntPair(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String formatIntString(Object value, String text) {
        return value + text;
    }

    public static String formatIntUnit(Object value, String text) {
        return value + text;
    }

    public static String formatPair(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String formatPosition(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String formatRange(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String formatRangeCounts(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String formatWithSuffix(Object value, String text) {
        return value + text;
    }

    public static String intWithSuffix(Object value, String text) {
        return value + text;
    }

    /**
     * This join returns a String in the shuffled p2, p0, p3, p1, p4 order, unlike HashUtil's
     * five-part join, which keeps p0 to p4 in order and returns a builder.
     */
    public static String join(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String joinParts(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String numberWithSuffix(Object value, String text) {
        return value + text;
    }

    public static String p(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String withSuffix(Object value, String text) {
        return value + text;
    }

    /**
     * Encodes text with the given charset, then MessageDigest.digest(byte[]) updates with those
     * bytes and completes the hash, which resets the digest for reuse; any bytes fed to it earlier
     * by update() are included in this result. The array length is the algorithm's digest size.
     */
    public static byte[] digest(String text, Charset charset, MessageDigest digest) {
        return digest.digest(text.getBytes(charset));
    }

    // Appends format applied to the first count args and returns the next index.
    public static int appendFormatted(Object[] args, int count, String format, StringBuilder builder, int index, int step) {
        // Arrays.copyOf takes the first count arguments, padding with null when count exceeds
        // args.length (a %s then prints "null"), and throws NegativeArraySizeException when count
        // is negative; too few arguments for the format's specifiers throws
        // MissingFormatArgumentException. String.format uses the default locale.
        builder.append(String.format(format, Arrays.copyOf(args, count)));
        // The returned index moves by step whatever was appended. Example: args {5, "km", 9},
        // count 2 and format "%d %s" append "5 km"; with index 4 and step 2 it returns 6.
        return index + step;
    }
}
