/*
 * Two groups of static helpers with no shared state. The first group are hashCode steps that each
 * return (hash + hash of value) * multiplier, so a data class's hash is built by feeding each
 * step's result into the next as hash. The second group builds text: some return a finished
 * String, some return a StringBuilder left open, and some take a builder, append two parts and
 * finish it. Every result is new except where a builder is passed in, which is appended to in
 * place.
 */
package unnamed;

/**
 * Static helpers the app calls; each joins, hashes or checks as its name and callers say.
 */
public final class HashUtil {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int accumulate(int hash, int multiplier, Object value) {
        // Worked chain for fields "a" and 7 with multiplier 31: accumulate(0, 31, "a") gives (0 +
        // 97) * 31 = 3007, then feeding 3007 with 7 gives (3007 + 7) * 31 = 93434. A null value
        // throws NullPointerException at hashCode(), and large sums wrap around as int arithmetic
        // does, without error.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int accumulateHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLongHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Takes a primitive long, so there is no boxing; Long.hashCode folds the high half onto the
     * low half as (int)(value ^ (value >>> 32)). Example: hash 1, multiplier 31, value 4294967296L
     * folds to 1, giving (1 + 1) * 31 = 62. A boxed Long passed to the Object-taking steps yields
     * the same hash, since Long.hashCode() on the object uses the same fold.
     */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInstant(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLongHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineWithLong(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int d(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * mix, mixHash and the other names from here down repeat the same formula, so swapping one for
     * another gives identical results.
     */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInstant(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static String appendBoolean(StringBuilder builder, Object p1, Object p2) {
        // Appends p1 then p2 to the caller's builder and returns its whole contents, so the
        // builder itself also keeps the added text; for a builder holding "x=" with p1 3 and p2
        // ")", the result is "x=3)".
        return builder.append(p1).append(p2).toString();
    }

    public static String appendSuffix(Object value, String text) {
        return value + text;
    }

    /**
     * String.valueOf on p0 makes the + chain string concatenation even though every parameter is
     * an Object, and turns a null p0 into "null"; ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String beginConcat(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    /**
     * Returns the builder unfinished, so more text can still be appended, for example by passing
     * it to finishBuilder or o, before toString() is called.
     */
    public static StringBuilder buildToString(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder builder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder builderOf(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static String closeWithBoolean(StringBuilder builder, Object p1, Object p2) {
        return builder.append(p1).append(p2).toString();
    }

    /**
     * Two-part form; a null p1 appears as "null" in the result rather than throwing.
     */
    public static String concat(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    public static String concat(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static StringBuilder concatFields(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static String concatParts(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static String concatPath(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static StringBuilder concatToBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static String finishBuilder(StringBuilder builder, Object p1, Object p2) {
        return builder.append(p1).append(p2).toString();
    }

    public static String join(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    /**
     * Unlike the two-part join, this overload returns an unfinished StringBuilder; it starts empty
     * and appends p0, which gives the same text as the String.valueOf start used elsewhere, null
     * included.
     */
    public static StringBuilder join(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder().append(p0).append(p1).append(p2).append(p3).append(p4);
    }

    public static String joinFields(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static StringBuilder joinParts(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    /**
     * Both operands may be null: value + text turns either into "null", so l(null, "!") gives
     * "null!".
     */
    public static String l(Object value, String text) {
        return value + text;
    }

    public static StringBuilder labeled(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder labeledBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder newBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    /**
     * Same as finishBuilder: appends two parts to the given builder, mutating it, and returns the
     * full text.
     */
    public static String o(StringBuilder builder, Object p1, Object p2) {
        return builder.append(p1).append(p2).toString();
    }

    public static String prefixed(Object p0, Object p1) {
        return String.valueOf(p0) + p1;
    }

    public static StringBuilder startBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder startBuilderLabeled(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder startBuilderWithInt(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder startFields(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder startString(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Last of the builder-starting variants; they all produce the same p0 to p4 order, so only
        // the names tell them apart.
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }
}
