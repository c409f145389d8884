package unnamed;

/**
 * Static helpers the app calls under this name (the shrinker put the outlined steps of its data
 * classes' toString and hashCode, its key and text joins and its unboxed enums' ordinals in one
 * class): each builds, joins or hashes as its callers read it.
 */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    // ---------------------------------------------------------------- toString steps

    // The first five pieces of a data class's toString.
    public static StringBuilder t(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return t(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return t(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return t(a, b, c, d, e);
    }

    public static StringBuilder describe(String a, Object b, String c, Object d, String e) {
        return t(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, Object c, Object d, Object e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        return t(a, b, c, d, e);
    }

    // The last value of a toString and its closing text (Strings.appendAndFinish).
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return Strings.appendAndFinish(builder, value, tail);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String tail) {
        return Strings.appendAndFinish(builder, value, tail);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return Strings.appendAndFinish(builder, value, tail);
    }

    public static String appendClosing(StringBuilder builder, Object value, String tail) {
        return Strings.appendAndFinish(builder, value, tail);
    }

    public static String appendClosing(StringBuilder builder, Object value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    // ---------------------------------------------------------------- joins

    // A text and a value joined: request keys ("like:" + id), file names, labels.
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String buildKey(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String prefixed(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatLabel(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatPrefix(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String withSuffix(String text, Object suffix) {
        return concat(text, suffix);
    }

    public static String append(String text, Object value) {
        return concat(text, value);
    }

    public static String join(String text, Object value) {
        return concat(text, value);
    }

    public static String message(String text, Object value) {
        return concat(text, value);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    // ---------------------------------------------------------------- hashCode steps

    // A step of a data class's hashCode: adds the value's hash to hash, then multiplies.
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    // The same step for a long value.
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    // ---------------------------------------------------------------- numbers

    // (a - b) * factor + base: one step of a one-pole smoothing.
    public static float blend(float a, float b, float factor, float base) {
        return (a - b) * factor + base;
    }

    // An enum the shrinker turned into ints holds its ordinal plus one.
    public static int tokenKind(int value) {
        return value - 1;
    }

    public static int code(int value) {
        return value - 1;
    }

    // Such an enum's values: 1 to count.
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean ordinalEquals(int a, int b) {
        return a == b;
    }

    public static int ordinalHash(int value) {
        return value - 1;
    }
}
