/*
 * Static helpers that append values to a caller's StringBuilder in the order given. The first four
 * return the builder's full text. appendFields returns nothing, so the caller keeps the builder
 * open. buildWithTwoInts returns the builder itself for further appends.
 */
package unnamed;

/**
 * Outlined steps of data classes' toString and of string keys: each appends its arguments in the
 * order of the text they make.
 */
public final class CollectionsUtil {
    /**
     * appendParts, appendAndBuild and closeWith run the same steps: builder "Size(w=", value 3 and
     * suffix ")" give "Size(w=3)".
     */
    public static String appendParts(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Unlike the three above, the separator goes before the value: builder "a", ", " and 5 give
     * "a, 5".
     */
    public static String concatWithSeparator(StringBuilder builder, String separator, Object value) {
        return builder.append(separator).append(value).toString();
    }

    public static void appendFields(StringBuilder builder, int first, String label, int second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * The result is still open, so a caller can finish it with closeWith.
     */
    public static StringBuilder buildWithTwoInts(int first, int second, String head, String label, String nextLabel) {
        return new StringBuilder(head).append(first).append(label).append(second).append(nextLabel);
    }
}
