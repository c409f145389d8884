package unnamed;

/**
 * HashUtils under another name (its steps are inherited), with the names only these callers use:
 * hashCode steps and string joins.
 */
public final class HashCombiner extends HashUtils {
    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int add(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHashCode(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    // String building: the arguments joined in the order of the text they make.
    public static String append(Object value, String text) {
        return value + text;
    }

    public static String concatTwoInts(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return String.valueOf(p2) + p0 + p3 + p1 + p4;
    }

    public static String describe(Object value, String text) {
        return value + text;
    }

    public static String formatCounter(Object p0, Object p1, Object p2, Object p3) {
        return String.valueOf(p1) + p0 + p3 + p2;
    }

    public static String formatValue(Object value, String text) {
        return value + text;
    }

    public static String o(Object value, String text) {
        return value + text;
    }

}
