package unnamed;

/**
 * Outlined steps of data classes' toString: each appends its arguments in the order of the text they make.
 */
public final class StringAppender {
    public static void append(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        builder.append(p1).append(p2).append(p3).append(p4);
    }

    public static String appendAndBuild(StringBuilder builder, Object p1, Object p2, Object p3, Object p4) {
        return builder.append(p1).append(p2).append(p3).append(p4).toString();
    }
}
