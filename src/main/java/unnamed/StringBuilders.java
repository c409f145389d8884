/*
 * Joins its arguments into text in a fixed order, onto a given builder, onto a new one or into a
 * String. Null arguments print as "null" through both append and concatenation.
 */
package unnamed;

/**
 * String building as the app calls it.
 */
public final class StringBuilders {
    // String building: the arguments joined in the order of the text they make.
    public static StringBuilder appendAll(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    /**
     * Appends the same four arguments as appendAll.
     */
    public static StringBuilder appendTwo(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static String appendTwoAndBuild(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static String builderOf(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // String.valueOf makes the first operand a String, so the + chain joins the rest as text.
        return String.valueOf(p0) + p1 + p2 + p3 + p4;
    }

    public static StringBuilder start(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    /**
     * p1 comes first, so (7, "a", "b") gives "a7b".
     */
    public static String startWithLong(Object p0, Object p1, Object p2) {
        return String.valueOf(p1) + p0 + p2;
    }

    public static StringBuilder of(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return new StringBuilder(String.valueOf(p0)).append(p1).append(p2).append(p3).append(p4);
    }

    public static String endWithLong(String head, long value, String suffix) {
        // ("n=", 42, ";") gives "n=42;".
        return head + value + suffix;
    }

    public static StringBuilder of(Object p0, Object p1) {
        // A new builder starting with p0's text and then p1, ready for more appends.
        return new StringBuilder(String.valueOf(p0)).append(p1);
    }
}
